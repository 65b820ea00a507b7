package com.lordero.radio40boilerplate;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Image load callback that toggles between logo and name
 * depending on whether the logo loaded in the station list.
 */
class StationLogoCallback implements Callback {
    final StationListAdapter adapter;
    final StationRowHolder holder;

    StationLogoCallback(StationListAdapter adapter, StationRowHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.logo.setVisibility(View.VISIBLE);
        holder.name.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError() {
        holder.logo.setVisibility(View.INVISIBLE);
        holder.name.setVisibility(View.VISIBLE);
    }
}
