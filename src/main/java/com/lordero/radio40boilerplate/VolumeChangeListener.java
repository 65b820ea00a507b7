/*
 * Uses each progress value as the music stream's volume index, as it is.
 */
package com.lordero.radio40boilerplate;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * Sets the music stream volume to the bar's progress.
 */
class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;
    final AudioManager manager;

    VolumeChangeListener(MainActivity activity, AudioManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Flags 0 shows no system volume panel and plays no sound; fromUser is not checked, so
        // progress set from code also changes the volume.
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
