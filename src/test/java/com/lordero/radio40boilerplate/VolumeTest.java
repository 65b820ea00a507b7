/*
 * Checks that moving the sb_volume seek bar sets the same value on the music stream of
 * Robolectric's AudioManager.
 */
package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import com.fivejeagers.fm.sudan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The volume bar sets the music stream volume. */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {

    @Test
    public void volumeBarSetsTheMusicStream() throws Exception {
        MainActivity activity = Launcher.launch().get();
        SeekBar bar = activity.findViewById(R.id.sb_volume);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        // One below the maximum, so the check shows the bar's progress reaches the stream as the
        // same number.
        bar.setProgress(bar.getMax() - 1);
        assertEquals(bar.getMax() - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
