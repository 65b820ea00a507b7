package com.lordero.radio40boilerplate;

import java.util.ArrayList;

/**
 * The stations read from the SQLite cache, with their distinct categories.
 */
class StationsResult {
    ArrayList<Station> stations = new ArrayList<>();
    ArrayList<String> categories = new ArrayList<>();
}
