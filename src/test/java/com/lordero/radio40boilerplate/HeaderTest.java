/*
 * Checks the header bar through MainActivity's public views: leaving the favourites view,
 * filtering with the search box, and the layout_mode toggle between grid and list. Each check runs
 * against the seven served stations.
 */
package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.fivejeagers.fm.sudan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back to all stations, search, grid/list switch. */
@RunWith(RobolectricTestRunner.class)
public class HeaderTest {

    @Test
    public void backFromFavouritesRestoresTheHeaderAndAllStations() throws Exception {
        MainActivity activity = Launcher.launch().get();
        // Marks station 4 as a favourite with the long-press helper from StationListsTest. The
        // flag is written asynchronously, so the test waits for it before the favourites view can
        // list the station.
        StationListsTest.longPressAndConfirm(activity, 4);
        Launcher.waitFor(() -> activity.allStations.get(4).favourite == 1);
        activity.favouriteButton.performClick();
        Launcher.waitFor(() -> activity.backButton.getVisibility() == View.VISIBLE);
        assertEquals(1, activity.adapter.getCount());

        // Back must undo everything the favourites view changed: the title, the full list of 7 and
        // which header buttons are shown.
        activity.backButton.performClick();
        assertEquals("Sudan FM Radio", activity.titleText.getText().toString());
        assertEquals(7, activity.adapter.getCount());
        assertEquals(View.GONE, activity.backButton.getVisibility());
        assertEquals(View.VISIBLE, activity.categoryButton.getVisibility());
        assertEquals(View.VISIBLE, activity.searchButton.getVisibility());
        assertEquals(View.VISIBLE, activity.favouriteButton.getVisibility());
    }

    @Test
    public void searchFiltersByNameAndCloseRestoresTheList() throws Exception {
        MainActivity activity = Launcher.launch().get();

        activity.searchButton.performClick();
        assertEquals(View.VISIBLE, activity.searchLayout.getVisibility());
        assertEquals(View.GONE, activity.titleLayout.getVisibility());

        // The lower-case query matches Blue Nile Radio, so the filter ignores case; two stations
        // match, and Blue Nile Radio is the second in adapter order.
        activity.searchEdit.setText("nile");
        assertEquals(2, activity.adapter.getCount());
        assertEquals("Blue Nile Radio", activity.adapter.getStation(1).name);

        // Closing the search must both empty the text and bring back all 7 stations.
        activity.findViewById(R.id.img_close).performClick();
        assertEquals(View.GONE, activity.searchLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.titleLayout.getVisibility());
        assertEquals("", activity.searchEdit.getText().toString());
        assertEquals(7, activity.adapter.getCount());
    }

    @Test
    public void modeSwitchesBetweenGridAndList() throws Exception {
        MainActivity activity = Launcher.launch().get();
        GridView grid = activity.findViewById(R.id.grid_radio);
        ListView list = activity.findViewById(R.id.list_radio);

        // The same view toggles both ways, so two clicks return to the starting grid.
        activity.findViewById(R.id.layout_mode).performClick();
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(7, list.getAdapter().getCount());

        activity.findViewById(R.id.layout_mode).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
