/*
 * Tests PrefsStore saves and loads against the Robolectric application context. Loads report
 * through a BundleCallback that stores its Bundle in result, and the test relies on the callback
 * having run by the time the load future completes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AtomicReference<Bundle> result = new AtomicReference<>();
    private final BundleCallback callback = result::set;

    /**
     * Waits up to 5 seconds for the load, then returns what the callback last stored; result is
     * not cleared between calls, so a load that never calls back would return an earlier Bundle.
     */
    private Bundle await(ListenableFuture<Void> future) throws Exception {
        future.get(5, TimeUnit.SECONDS);
        return result.get();
    }

    @Test
    public void savedValuesAreReadBack() throws Exception {
        PrefsStore.saveContentOptOut(context, false).get(5, TimeUnit.SECONDS);
        // Opt-out is saved as false, so the read shows the stored value rather than the default,
        // which is true.
        assertFalse(await(PrefsStore.loadContentOptOut(context, callback)).getBoolean("content_url_opted_out"));

        PrefsStore.saveContentUrlHashes(context, "h1,h2").get(5, TimeUnit.SECONDS);
        assertEquals("h1,h2", await(PrefsStore.loadContentUrlHashes(context, callback)).getString("content_url_hashes"));
    }

    @Test
    public void loadersDeliverTheirDefaultsWhenNothingIsStored() throws Exception {
        // The -1 fallback makes a missing key fail, so a result of 0 proves the loader put the
        // default into the Bundle.
        assertEquals(0, await(PrefsStore.loadCacheVersion(context, callback)).getInt("webview_cache_version", -1));
        assertTrue(await(PrefsStore.loadContentOptOut(context, callback)).getBoolean("content_url_opted_out", false));
        assertEquals("", await(PrefsStore.loadContentUrlHashes(context, callback)).getString("content_url_hashes"));
    }
}
