package main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the game as Android would, from its launcher SplashActivity, with the replacement
 * servers up, and prints the screen that the splash leads to. Run: mvn -B test -Dtest=Start
 */
public class Start extends GameTest {

    @Override
    public void runTasksAtOnce() {
        // the fetches run on AsyncTask's own threads, as on a device
    }

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Screen: " + screen.getClass().getName() + "\nTexts: " + texts(screen.getWindow().getDecorView()));
    }
}
