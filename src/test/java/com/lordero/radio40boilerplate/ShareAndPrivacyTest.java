/*
 * Drives MainActivity under Robolectric to check the share dialog opened from layout_rate and the
 * privacy dialog opened from layout_privacy. Each share option is reached through the share
 * helper, which opens a fresh dialog, clicks one item and asserts that the dialog closed. The test
 * then reads the effect from the next started activity or from ShadowLog entries under the
 * ShareDialog tag.
 */
package com.lordero.radio40boilerplate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.fivejeagers.fm.sudan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The share dialog and the privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndPrivacyTest {

    /**
     * Web store link expected at the end of the logged Facebook share and as the EXTRA_TEXT of the
     * share-more send intent.
     */
    private static final String PLAY_LINK = "https://play.google.com/store/apps/details?id=com.fivejeagers.fm.sudan";

    /** Opens the share dialog from layout_rate, clicks the item id and checks the dialog closed. */
    private static void share(MainActivity activity, int id) {
        activity.findViewById(R.id.layout_rate).performClick();
        // getLatestDialog returns the dialog this click just opened, so each call to share works
        // on a new dialog rather than the previous one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareDialogRatesSharesOnFacebookAndToOtherApps() throws Exception {
        MainActivity activity = Launcher.launch().get();

        share(activity, R.id.layout_google_play);
        // Rating opens a market: URI rather than the web link, so the check compares the data
        // string of the started activity.
        assertEquals("market://details?id=com.fivejeagers.fm.sudan", shadowOf(activity).getNextStartedActivity().getDataString());

        share(activity, R.id.layout_facebook);
        // ShareDialog.show logs "share: title | description | link" under its tag, so the message
        // ends with the link; get(0) takes the first such entry, which is this share because none
        // came before it in the test.
        assertTrue(ShadowLog.getLogsForTag("ShareDialog").get(0).msg.endsWith(PLAY_LINK));

        share(activity, R.id.layout_share_more);
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared text is read from
        // that inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(PLAY_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyShowsThePrivacyText() throws Exception {
        MainActivity activity = Launcher.launch().get();

        activity.findViewById(R.id.layout_privacy).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.privacy_text), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click queues the dismissal on the main looper, so idling it lets the dialog
        // close before isShowing is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
