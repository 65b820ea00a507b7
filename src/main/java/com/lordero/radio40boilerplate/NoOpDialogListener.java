/*
 * Dialog button handler whose click does nothing, so the dialog only closes itself; it holds the
 * PrivacyClickListener it was built with.
 */
package com.lordero.radio40boilerplate;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {

    final PrivacyClickListener privacyListener;

    NoOpDialogListener(PrivacyClickListener privacyListener) {
        this.privacyListener = privacyListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
