package com.lordero.radio40boilerplate;

import android.view.View;

import unnamed.aqn;

/**
 * Image load callback that toggles between logo and name
 * depending on whether the logo loaded in the station list.
 */
class StationLogoCallback implements aqn {
    final StationListAdapter adapter;
    final StationRowHolder holder;

    StationLogoCallback(StationListAdapter adapter, StationRowHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a() {
        holder.logo.setVisibility(View.VISIBLE);
        holder.name.setVisibility(View.INVISIBLE);
    }

    @Override
    public void b() {
        holder.logo.setVisibility(View.INVISIBLE);
        holder.name.setVisibility(View.VISIBLE);
    }
}
