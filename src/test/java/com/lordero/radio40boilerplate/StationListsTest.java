/*
 * Checks how RSS stations, favourites and the category popup change MainActivity's station grid.
 * Each test launches the activity and drives it through the click, longPressAndConfirm and
 * pickCategory helpers. Because list changes arrive asynchronously, it then waits with
 * Launcher.waitFor before reading the adapter, title and button state. The RSS test starts
 * StorageServer and uses its base address to check feed item stream URLs. Favourite changes are
 * checked both in the shown list and in StationDatabase.
 */
package com.lordero.radio40boilerplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import storage.StorageServer;

/** RSS feeds, favourites and the category menu change the shown list. */
@RunWith(RobolectricTestRunner.class)
public class StationListsTest {

    @Test
    public void rssStationListsItsItemsAndSwitchesTheHeader() throws Exception {
        MainActivity activity = Launcher.launch().get();
        // base is the local server's address, and the feed items' stream URLs are expected to
        // begin with it.
        String base = StorageServer.start();

        click(activity, "VOA");
        // Opening a feed is asynchronous, so the test waits for the title to switch to the station
        // name before asserting.
        Launcher.waitFor(() -> activity.titleText.getText().toString().equals("VOA"));
        assertEquals(2, activity.adapter.getCount());
        assertTrue(activity.adapter.getStation(0).streamUrl.startsWith(base + "/radio_app/streams/stream.mp3?item=voa"));
        // Feed items carry type 0, and while a feed is open only the back button is visible;
        // category and search are hidden.
        assertEquals(0, activity.adapter.getStation(0).type);
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
        assertEquals(View.GONE, activity.categoryButton.getVisibility());
        assertEquals(View.GONE, activity.searchButton.getVisibility());

        activity.backButton.performClick();
        // Back returns to the full list, and waiting for 7 entries makes sure it reloaded before
        // the next station is looked up by name.
        Launcher.waitFor(() -> activity.adapter.getCount() == 7);
        click(activity, "Evening Stories");
        Launcher.waitFor(() -> activity.titleText.getText().toString().equals("Evening Stories"));
        // The second item of the Evening Stories feed is checked, its URL carrying item=story.
        assertTrue(activity.adapter.getStation(1).streamUrl.startsWith(base + "/radio_app/streams/stream.mp3?item=story"));
    }

    @Test
    public void favouritesAreAddedListedAndRemovedFromTheShownList() throws Exception {
        MainActivity activity = Launcher.launch().get();

        activity.favouriteButton.performClick();
        // Before any favourite exists, the favourite button shows this hint dialog; after one is
        // added, the same button switches to the favourite page (pageIndex 1).
        Launcher.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("PRESS and HOLD on Radio Station to add or remove it to/from your Favourite.",
                shadowOfLatestDialog().getMessage().toString());

        longPressAndConfirm(activity, 2);
        // allStations holds the full list, so favourite 1 at index 2 shows the flag was set on
        // Khartoum News there.
        Launcher.waitFor(() -> activity.allStations.get(2).favourite == 1);
        assertEquals("Added Khartoum News to Favourite", Launcher.toastText());
        // Reading the database confirms the favourite was stored, not just flagged in memory.
        StationDatabase db = StationDatabase.getInstance(activity);
        db.open();
        assertEquals(1, db.loadFavouriteUrls().size());
        db.close();

        activity.favouriteButton.performClick();
        Launcher.waitFor(() -> activity.pageIndex == 1);
        assertEquals("Favourite", activity.titleText.getText().toString());
        assertEquals("Khartoum News", activity.adapter.getStation(0).name);

        // On the favourite page the removed station drops out of the shown list at once, leaving 0
        // entries.
        longPressAndConfirm(activity, 0);
        Launcher.waitFor(() -> activity.adapter.getCount() == 0);
        assertEquals("Removed Khartoum News from Favourite", Launcher.toastText());
    }

    @Test
    public void categoryMenuFiltersTheList() throws Exception {
        MainActivity activity = Launcher.launch().get();

        // News narrows the 7 stations to 2, in list order Khartoum News then VOA.
        pickCategory(activity, "News");
        Launcher.waitFor(() -> activity.adapter.getCount() == 2);
        assertEquals("News", activity.titleText.getText().toString());
        assertEquals("Khartoum News", activity.adapter.getStation(0).name);
        assertEquals("VOA", activity.adapter.getStation(1).name);

        // The All entry's title carries the station count, so the label must match exactly, here
        // with 7.
        pickCategory(activity, "All (7 stations)");
        Launcher.waitFor(() -> activity.adapter.getCount() == 7);
        assertEquals(7, activity.adapter.getCount());
    }

    /**
     * Looks up the station by name in the adapter and clicks its grid position; a name not in the
     * list clicks nothing, and a repeated name clicks each match.
     */
    private static void click(MainActivity activity, String name) {
        GridView grid = activity.findViewById(com.fivejeagers.fm.sudan.R.id.grid_radio);
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            if (activity.adapter.getStation(i).name.equals(name)) {
                grid.performItemClick(null, i, i);
            }
        }
    }

    /**
     * Calls the long-click listener directly, then presses the positive button of the latest alert
     * dialog; this relies on the long press having just opened one, since getLatestAlertDialog
     * otherwise returns an older dialog or null.
     */
    static void longPressAndConfirm(MainActivity activity, int position) throws Exception {
        GridView grid = activity.findViewById(com.fivejeagers.fm.sudan.R.id.grid_radio);
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Opens the category popup and invokes its item listener directly for the item whose title
     * equals category exactly; if no title matches, nothing is picked.
     */
    private static void pickCategory(MainActivity activity, String category) {
        activity.categoryButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(category)) {
                org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
            }
        }
    }

    private static ShadowAlertDialog shadowOfLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return org.robolectric.Shadows.shadowOf(dialog);
    }
}
