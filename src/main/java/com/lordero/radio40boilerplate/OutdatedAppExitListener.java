package com.lordero.radio40boilerplate;

import android.content.DialogInterface;

/**
 * Exit listener when the app is flagged as outdated.
 */
class OutdatedAppExitListener implements DialogInterface.OnClickListener {
    final AdConfigTask task;

    OutdatedAppExitListener(AdConfigTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.activity.finish();
    }
}
