package com.lordero.radio40boilerplate;

import java.util.ArrayList;

import unnamed.apv;

/**
 * Type token for deserializing ArrayList<Station>.
 */
class StationListTypeToken extends apv<ArrayList<Station>> {
    final LoadStationsTask outer;

    StationListTypeToken(LoadStationsTask outer) {
        this.outer = outer;
    }
}
