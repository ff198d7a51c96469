/*
 * Tests the coin-earning mini game, in which one of nine buttons shows a word that names a
 * position. Twenty-five presses on the named button followed by Continue must add 30 coins, and
 * only once. A wrong press, or letting 35 s pass, must end the game with a toast and no coins.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import data.Prefs;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EarnMoneyTest extends GameTest {

    /**
     * WORDS[i] names the position of BUTTONS[i]. Both lists must keep the same order and length,
     * because button() uses a word's index to find its button.
     */
    static final List<String> WORDS = Arrays.asList("UP", "DOWN", "LEFT", "RIGHT", "CENTER", "TOP LEFT", "TOP RIGHT", "BOTTOM LEFT", "BOTTOM RIGHT");
    static final int[] BUTTONS = {R.id.btnup, R.id.btndown, R.id.btnleft, R.id.btnright, R.id.btncenter,
            R.id.btntopleft, R.id.btntopright, R.id.btnbottomleft, R.id.btnbottomright};

    /** The button at the position that the shown word names, or the one after it. */
    static Button button(EarnMoney game, boolean named) {
        for (int id : BUTTONS) {
            int word = WORDS.indexOf(((Button) game.findViewById(id)).getText().toString());
            // Passing named=false picks the next button in the list, wrapping around. For example,
            // BOTTOM RIGHT is at index 8, and (8 + 1) % 9 = 0 gives the up button. Because the
            // length is 9, this pick always differs from the named button.
            if (word >= 0) return game.findViewById(BUTTONS[(word + (named ? 0 : 1)) % BUTTONS.length]);
        }
        throw new AssertionError("no word shown");
    }

    @Test
    public void twentyFiveRightPressesThenContinueAddThirtyCoinsOnce() {
        MainActivity menu = openMainMenu();
        menu.findViewById(R.id.txtearn).performClick();
        EarnMoney game = follow(menu, EarnMoney.class);
        for (int hit = 0; hit < 25; hit++) button(game, true).performClick();
        View btncontinue = ShadowDialog.getLatestDialog().findViewById(R.id.btncontinue);
        btncontinue.performClick();
        // The second press checks that the reward is not paid twice.
        btncontinue.performClick();
        assertEquals(30, Prefs.getcoins(app()));
        // Lets 2 s pass before checking that the screen is closing.
        idle(2000);
        assertTrue(game.isFinishing());
    }

    @Test
    public void wrongPressOrTimeOutEndsWithoutCoins() {
        EarnMoney game = Robolectric.buildActivity(EarnMoney.class).setup().get();
        // One right press comes first, so the wrong press that follows ends a game already under
        // way.
        button(game, true).performClick();
        button(game, false).performClick();
        assertTrue(shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals("Incorrect. No coins gained", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());

        // A fresh screen is left untouched so that only the time limit can end it.
        game = Robolectric.buildActivity(EarnMoney.class).setup().get();
        idle(35000);
        assertEquals("Time up! No coins gained", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
        assertEquals(0, Prefs.getcoins(app()));
    }
}
