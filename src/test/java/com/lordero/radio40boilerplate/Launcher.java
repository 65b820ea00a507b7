package com.lordero.radio40boilerplate;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.fivejeagers.fm.sudan.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import storage.StorageServer;

/**
 * Starts MainActivity the way the launcher does, with the storage stand-in serving and the
 * storage.url setting pointing at it, and runs the main looper until the stations are shown.
 */
final class Launcher {

    static ActivityController<MainActivity> launch() throws Exception {
        return launch(StorageServer.start());
    }

    static ActivityController<MainActivity> launch(String storageUrl) throws Exception {
        System.setProperty("storage.url", storageUrl);
        // Each test has a new application: the singletons of an earlier one must not serve it.
        Field database = StationDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.adapter != null);
        return controller;
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The text of the latest custom toast that MainActivity.showToast built. */
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message)).getText().toString();
    }

    /**
     * Runs the main looper, with the clock moving on, until done holds while background tasks
     * and the stand-ins work.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }
}
