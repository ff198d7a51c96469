/*
 * Tests the splash screen. While it opens, it fetches and stores the ad IDs and the page ID, then
 * starts the main menu after exactly one second. When the package is unknown or the server is
 * down, it stores the bundled IDs instead. Pressing back before the second is up must leave
 * nothing started.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import data.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends GameTest {

    @Test
    public void splashStoresTheServedIdsAndOpensTheMainMenuASecondLater() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The IDs are already stored when setup returns, because GameTest runs the fetch at once.
        assertEquals("served-banner", Prefs.getadmobbannerID(app()));
        assertEquals("served-interstitial", Prefs.getadmobinterstitialID(app()));
        assertEquals("served-rewarded", Prefs.getadmobrewardedID(app()));
        assertEquals("served-page", Prefs.getfbID(app()));
        // At 999 ms nothing has started; at 1000 ms the menu has.
        idle(999);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(1);
        follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** Runs the splash from stale IDs and checks that it stored the bundled ones and went on. */
    static void assertBundledIdsStored() {
        // Stale values are written first, so the checks show that the splash overwrote them rather
        // than finding old ones.
        Prefs.setadmobbannerID(app(), "stale");
        Prefs.setadmobinterstitialID(app(), "stale");
        Prefs.setadmobrewardedID(app(), "stale");
        Prefs.setfbID(app(), "stale");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("bundled-banner", Prefs.getadmobbannerID(app()));
        assertEquals("bundled-interstitial", Prefs.getadmobinterstitialID(app()));
        assertEquals("bundled-rewarded", Prefs.getadmobrewardedID(app()));
        assertEquals("bundled-page", Prefs.getfbID(app()));
        idle(1000);
        follow(splash, MainActivity.class);
    }

    @Test
    public void unknownPackageNoIdsOrServerDownStoresTheBundledIds() throws Exception {
        String packagename = Prefs.Packagename;
        try {
            // Packagename is swapped for each name and restored in the finally block, because
            // other tests rely on the real one.
            for (String other : new String[] {"com.example.unknown", "com.example.noids"}) {
                Prefs.Packagename = other;
                assertBundledIdsStored();
            }
        } finally {
            Prefs.Packagename = packagename;
        }
        // The server is stopped for the last case and restarted in the finally block for the tests
        // that follow.
        server.stop();
        try {
            assertBundledIdsStored();
        } finally {
            startServer();
        }
    }

    @Test
    public void backOnTheSplashOpensNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back before the one-second delay must stop the menu from starting: 2 s later nothing has
        // started.
        splash.onBackPressed();
        idle(2000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
