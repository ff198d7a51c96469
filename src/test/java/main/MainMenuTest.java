/*
 * Tests the main menu. It checks the coin count and the promo picture, whose tap opens its link;
 * the music and sound toggle; the play button, which waits for the exit animation; the rate, more,
 * share and like pages; and the rewarded video offer. Several tests need registerMusic() first, so
 * that Sounds.mpm can play under Robolectric.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import data.Prefs;
import data.Sounds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class MainMenuTest extends GameTest {

    /**
     * Returns the resource ID that the view's drawable was created from, so the shown icon can be
     * compared with R.drawable values.
     */
    static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks the view and returns the intent it started, or null if it started none.
     * getNextStartedActivity consumes the intent, so each call sees only the newest start.
     */
    static Intent started(MainActivity menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Lets MediaPlayer play the music under Robolectric. */
    static void registerMusic() {
        // Without media info for the music's resource URI, ShadowMediaPlayer cannot prepare it.
        // The info gives a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void menuShowsCoinsAndThePromoWhoseTapOpensItsUrlAndBackStopsTheMusic() throws Exception {
        registerMusic();
        // Set before the menu opens, so the shown "40" must come from storage.
        Prefs.setcoins(app(), 40);
        MainActivity menu = openMainMenu();
        assertEquals("40", ((TextView) menu.findViewById(R.id.txtcoins)).getText().toString());
        ImageView imgad = menu.findViewById(R.id.imgad);
        // The promo picture loads on another thread, so the test waits up to 10 s for it.
        await(() -> imgad.getDrawable() != null);
        assertNotNull(imgad.getDrawable());
        Intent promo = started(menu, R.id.imgad);
        assertEquals(Uri.parse("market://details?id=com.example.games.promoted"), promo.getData());
        assertTrue(Sounds.mpm.isPlaying());
        menu.onBackPressed();
        assertFalse(Sounds.mpm.isPlaying());
    }

    @Test
    public void withoutAPromoItsPlaceOpensNothing() throws Exception {
        // With the server down, the menu gets no promo. The finally block restarts the server so
        // later tests in this class find it up.
        server.stop();
        try {
            MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(0);
            // Makes Robolectric throw on a start that no activity handles, as a device would.
            shadowOf(menu.getApplication()).checkActivities(true);
            assertNull(started(menu, R.id.imgad));
        } finally {
            startServer();
        }
    }

    @Test
    public void soundToggleFlipsSettingIconAndMusic() {
        registerMusic();
        MainActivity menu = openMainMenu();
        ImageView btnsound = menu.findViewById(R.id.btnsound);
        assertEquals(R.drawable.icsoundon, drawn(btnsound));
        btnsound.performClick();
        assertFalse(Prefs.getsound(app()));
        assertEquals(R.drawable.icsoundoff, drawn(btnsound));
        assertFalse(Sounds.mpm.isPlaying());
        btnsound.performClick();
        assertTrue(Prefs.getsound(app()));
        assertEquals(R.drawable.icsoundon, drawn(btnsound));
        assertTrue(Sounds.mpm.isPlaying());
    }

    @Test
    public void playOpensTheQuizAfterTheExitAnimations() {
        MainActivity menu = openMainMenu();
        menu.findViewById(R.id.btnplay).performClick();
        // The click starts nothing at once; the quiz opens only after the 500 ms slide animation.
        assertNull(shadowOf(menu).peekNextStartedActivity());
        idle(500);
        follow(menu, TruefalseActivity.class);
    }

    @Test
    public void rateMoreShareAndLikeOpenTheirPages() {
        MainActivity menu = openMainMenu();
        assertEquals(Uri.parse("market://details?id=" + app().getPackageName()), started(menu, R.id.btnrate).getData());
        assertEquals(Uri.parse("market://search?q=pub:Example+Studio"), started(menu, R.id.btnmore).getData());
        // The share intent is a chooser; the text is carried by the intent it wraps.
        Intent share = started(menu, R.id.btnshare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Prefs.Sharetext, share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(Prefs.Sharetext.contains(app().getPackageName()));
        assertEquals(Uri.parse("fb://page/bundled-page"), started(menu, R.id.btnlike).getData());
    }

    @Test
    public void likeOpensTheWebPageWithoutTheFacebookApp() {
        MainActivity menu = openMainMenu();
        // Registers a browser for https view intents and turns on activity checks. With no
        // activity for the fb scheme, the like button must fall back to the web page.
        ComponentName browser = new ComponentName("browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(menu.getApplication()).checkActivities(true);
        assertEquals(Uri.parse("https://www.facebook.com/bundled-page"), started(menu, R.id.btnlike).getData());
    }

    @Test
    public void watchingAVideoFromMenuOrQuizAddsThirtyCoins() {
        MainActivity menu = openMainMenu();
        menu.findViewById(R.id.lladd).performClick();
        // No declines the video and leaves coins at 0. Yes shows the rewarded ad, whose onRewarded
        // adds 30.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnno).performClick();
        assertEquals(0, Prefs.getcoins(app()));
        menu.findViewById(R.id.lladd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnyes).performClick();
        assertEquals(30, Prefs.getcoins(app()));

        // The quiz screen offers the same reward, so coins reach 30 + 30 = 60.
        menu.findViewById(R.id.btnplay).performClick();
        idle(500);
        TruefalseActivity quiz = follow(menu, TruefalseActivity.class);
        quiz.findViewById(R.id.lladd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnyes).performClick();
        assertEquals(60, Prefs.getcoins(app()));
    }
}
