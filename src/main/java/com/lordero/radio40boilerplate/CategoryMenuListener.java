/*
 * Handles a pick from the category popup: the item's title becomes the screen title and the filter
 * name, and its order becomes the id passed to a new CategoryFilterTask.
 */
package com.lordero.radio40boilerplate;

import android.view.MenuItem;
import android.widget.PopupMenu;

class CategoryMenuListener implements PopupMenu.OnMenuItemClickListener {

    final MainActivity activity;

    CategoryMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String category =  item.getTitle().toString();
        int category_id = item.getOrder();
        activity.titleText.setText(category);
        new CategoryFilterTask(activity, category, category_id).execute();

        return true;
    }
}
