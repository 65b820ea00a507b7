package com.lordero.radio40boilerplate;

import android.content.DialogInterface;

/**
 * Exit listener when the app is flagged as outdated (fallback dialog).
 */
class OutdatedAppExitFallbackListener implements DialogInterface.OnClickListener {
    final AdConfigTask task;

    OutdatedAppExitFallbackListener(AdConfigTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.activity.finish();
    }
}
