package com.lordero.radio40boilerplate;

import android.view.View;

import com.google.android.exoplayer.ExoPlayer;

/**
 * Pauses what plays, or plays the last played station again.
 */
class PlayPauseClickListener implements View.OnClickListener {
    final MainActivity activity;

    PlayPauseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExoPlayer player = MainActivity.player;
        // A stopped player keeps play-when-ready, so idle and ended count as not playing.
        if (player != null && player.getPlayWhenReady() && player.getPlaybackState() != ExoPlayer.STATE_IDLE
                && player.getPlaybackState() != ExoPlayer.STATE_ENDED) {
            MainActivity.pausePlayer();
        } else {
            Station station = new Station();
            station.name = Prefs.getString(activity, "station_name");
            station.streamUrl = Prefs.getString(activity, "station_url");
            station.logoUrl = Prefs.getString(activity, "station_logo");
            // Nothing has been played yet.
            if (station.streamUrl != null) {
                activity.playStation(station);
            }
        }
    }
}
