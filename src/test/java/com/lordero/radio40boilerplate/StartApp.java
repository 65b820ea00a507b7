package com.lordero.radio40boilerplate;

import android.widget.TextView;

import com.fivejeagers.fm.sudan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches MainActivity under Robolectric and prints what the main
 * screen shows. Not a test; surefire's default names leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Launcher.launch().get();
        TextView message = activity.findViewById(R.id.txt_message);
        System.out.println("Title: " + activity.titleText.getText());
        System.out.println("Message: " + (message.getVisibility() == TextView.VISIBLE ? message.getText() : ""));
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            Station station = activity.adapter.getStation(i);
            System.out.println("Station: " + station.name + " (" + station.category + ")");
        }
    }
}
