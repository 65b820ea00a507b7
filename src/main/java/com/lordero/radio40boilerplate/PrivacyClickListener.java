/*
 * Builds and shows a plain alert with the privacy text and one OK button, whose listener is a
 * NoOpDialogListener given this listener.
 */
package com.lordero.radio40boilerplate;

import android.app.AlertDialog;
import android.view.View;

import com.fivejeagers.fm.sudan.R;

/**
 * Shows the privacy text in a dialog.
 */
class PrivacyClickListener implements View.OnClickListener {
    final MainActivity activity;

    PrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setMessage(R.string.privacy_text);
        b.setPositiveButton(android.R.string.ok, new NoOpDialogListener(this));
        b.show();
    }
}
