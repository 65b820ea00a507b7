/*
 * Pauses the shared player when a call rings or goes off-hook; a return to idle does nothing here,
 * so playback stays paused after the call.
 */
package com.lordero.radio40boilerplate;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Pauses playback when a call rings or is answered.
 */
class CallStateListener extends PhoneStateListener {
    final MainActivity activity;

    CallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
            MainActivity.pausePlayer();
        }
        super.onCallStateChanged(state, incomingNumber);
    }
}
