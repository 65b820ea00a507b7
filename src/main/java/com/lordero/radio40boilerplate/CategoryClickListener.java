/*
 * Forwards a click to the activity's showCategoryMenu, passing the clicked view along; holds no
 * state of its own.
 */
package com.lordero.radio40boilerplate;

import android.view.View;

/**
 * Opens the category menu.
 */
class CategoryClickListener implements View.OnClickListener {
    final MainActivity activity;

    CategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCategoryMenu(v);
    }
}
