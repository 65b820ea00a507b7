/*
 * Subclassing TypeToken captures the generic type ArrayList<Station>, which LoadStationsTask hands
 * to Gson to build station objects from JSON.
 */
package com.lordero.radio40boilerplate;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for deserializing ArrayList<Station>.
 */
class StationListTypeToken extends TypeToken<ArrayList<Station>> {
    final LoadStationsTask outer;

    StationListTypeToken(LoadStationsTask outer) {
        this.outer = outer;
    }
}
