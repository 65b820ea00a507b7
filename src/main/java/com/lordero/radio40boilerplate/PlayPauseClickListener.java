package com.lordero.radio40boilerplate;

import android.view.View;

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
        com.google.android.exoplayer.g player = MainActivity.player;
        // A stopped player keeps play-when-ready, so idle (1) and ended (5) count as not playing.
        if (player != null && player.b() && player.a() != 1 && player.a() != 5) {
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
