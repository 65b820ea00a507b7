/*
 * Rebinds the visible list on each text change. It keeps the stations in allStations whose name
 * contains the typed text, ignoring case.
 */
package com.lordero.radio40boilerplate;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Filters all stations by name as the search text changes.
 */
class SearchTextWatcher implements TextWatcher {
    final MainActivity activity;

    SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Before allStations is set, typing changes nothing.
        if (activity.allStations != null) {
            String text = s.toString().toLowerCase();
            ArrayList<Station> result = new ArrayList<>();
            // Empty text matches every name, so clearing the box shows all stations again in their
            // original order.
            for (Station st : activity.allStations) {
                if (st.name.toLowerCase().contains(text)) {
                    result.add(st);
                }
            }
            activity.setStationList(result, 1, 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
