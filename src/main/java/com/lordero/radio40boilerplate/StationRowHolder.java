/*
 * Keeps a row's child views after the first findViewById lookups, so StationListAdapter.getView
 * and StationLogoCallback can update them directly. category is filled only in the non-zero layout
 * mode.
 */
package com.lordero.radio40boilerplate;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * ViewHolder for a single station row.
 */
class StationRowHolder {
    final StationListAdapter adapter;
    RelativeLayout layoutRow;
    ImageViewSquare logo;
    TextView name;
    TextView category;

    StationRowHolder(StationListAdapter adapter) {
        this.adapter = adapter;
    }
}
