package com.lordero.radio40boilerplate;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the drawer and dismisses the dialog.
 */
class DialogCloseListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    DialogCloseListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.closeDrawer();
        dialog.dismiss();
    }
}
