package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Shows the search bar in place of the title bar.
 */
class SearchClickListener implements View.OnClickListener {
    final MainActivity activity;

    SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.titleLayout.setVisibility(View.GONE);
        activity.searchLayout.setVisibility(View.VISIBLE);
    }
}
