/*
 * Tests the true-or-false quiz screen. A right answer shows the question and answer in a dialog,
 * and Continue then adds 10 coins, stores the next index and shows the next question. A wrong
 * answer, or 10 s without one, takes 20 coins and leads back. The tests also check that progress
 * persists across screens, the banner and interstitial ads, and the end of the quiz.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import data.Ads;
import data.Data;
import data.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends GameTest {

    /**
     * Opens the quiz directly, without the splash or menu, so it starts from whatever Prefs
     * already holds.
     */
    static TruefalseActivity openQuiz() {
        return Robolectric.buildActivity(TruefalseActivity.class).setup().get();
    }

    /** Presses the button that says the current question's answer, or the other one. */
    static void answer(TruefalseActivity quiz, boolean right) {
        // Each answer button's tag holds the answer it stands for. The right button is the one
        // whose tag equals Data.answers at the stored progress.
        String answer = Data.answers[Prefs.getprogress(app())];
        TextView txt1 = quiz.findViewById(R.id.txt1);
        TextView txt2 = quiz.findViewById(R.id.txt2);
        (txt1.getTag().equals(answer) == right ? txt1 : txt2).performClick();
    }

    /**
     * Presses Continue on the newest dialog, then lets 2 s pass so the next step can happen.
     */
    static void pressContinue() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btncontinue).performClick();
        idle(2000);
    }

    @Test
    public void rightAnswerShowsItThenContinueAddsTenCoinsOnceAndGoesOn() {
        TruefalseActivity quiz = openQuiz();
        assertEquals("Question 1", ((TextView) quiz.findViewById(R.id.qno)).getText().toString());
        assertEquals(Data.questions[0].toUpperCase(), ((TextView) quiz.findViewById(R.id.txtquestion)).getText().toString());
        answer(quiz, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Data.questions[0].toUpperCase(), ((TextView) dialog.findViewById(R.id.txtriddle)).getText().toString());
        assertEquals(Data.answers[0], ((TextView) dialog.findViewById(R.id.txtanswer)).getText().toString());
        // This press and the one in pressContinue make two; coins at 10 afterwards shows the
        // reward is paid only once.
        dialog.findViewById(R.id.btncontinue).performClick();
        pressContinue();
        assertFalse(dialog.isShowing());
        assertEquals(10, Prefs.getcoins(app()));
        assertEquals(1, Prefs.getprogress(app()));
        assertEquals("10", ((TextView) quiz.findViewById(R.id.txtcoins)).getText().toString());
        assertEquals("Question 2", ((TextView) quiz.findViewById(R.id.qno)).getText().toString());
        assertEquals(Data.questions[1].toUpperCase(), ((TextView) quiz.findViewById(R.id.txtquestion)).getText().toString());
    }

    @Test
    public void wrongAnswerOrTimeOutTakesTwentyCoinsAndContinueGoesBack() {
        TruefalseActivity quiz = openQuiz();
        answer(quiz, false);
        // Coins can go below zero: 0 − 20 = −20.
        assertEquals(-20, Prefs.getcoins(app()));
        pressContinue();
        assertTrue(quiz.isFinishing());

        quiz = openQuiz();
        // At 9 s no dialog is showing yet. At 10 s the timeout has shown one and taken another 20:
        // −20 − 20 = −40.
        idle(9000);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        idle(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(-40, Prefs.getcoins(app()));
        pressContinue();
        assertTrue(quiz.isFinishing());
        assertEquals(0, Prefs.getprogress(app()));
    }

    @Test
    public void aQuizScreenThatIsDestroyedTimesNothingOut() {
        // The screen is destroyed right after setup. Ten seconds later no coins have been taken,
        // so the pending timeout must not fire.
        Robolectric.buildActivity(TruefalseActivity.class).setup().destroy();
        idle(10000);
        assertEquals(0, Prefs.getcoins(app()));
    }

    @Test
    public void quizResumesAtTheSavedQuestionWithBannerAndEveryFifthAnInterstitial() {
        // The banner ID and the interstitial are set before the screen opens. Progress 4 is the
        // fifth question.
        Prefs.setadmobbannerID(app(), "banner-id");
        Ads.loadinterstitialad(app());
        Prefs.setprogress(app(), 4);
        Object interstitial = Ads.interstitialAd;
        TruefalseActivity quiz = openQuiz();
        // Opening the screen alone does not show the interstitial, so the same object is still in
        // place.
        assertSame(interstitial, Ads.interstitialAd);
        assertEquals("Question 5", ((TextView) quiz.findViewById(R.id.qno)).getText().toString());
        assertTrue(texts(quiz.getWindow().getDecorView()).contains("AD banner-id"));
        answer(quiz, true);
        pressContinue();
        // Answering question 5 shows the interstitial. Its onClosed reloads it, which puts a new
        // object in Ads.interstitialAd.
        assertNotSame(interstitial, Ads.interstitialAd);
        assertEquals("Question 6", ((TextView) quiz.findViewById(R.id.qno)).getText().toString());

        // A new screen resumes at the stored progress, 5, which is question 6.
        quiz = openQuiz();
        assertEquals("Question 6", ((TextView) quiz.findViewById(R.id.qno)).getText().toString());
        assertEquals(Data.questions[5].toUpperCase(), ((TextView) quiz.findViewById(R.id.txtquestion)).getText().toString());
    }

    @Test
    public void lastQuestionEndsTheQuizWithCongratulations() {
        // Starts at index length − 2; one right answer from there ends the quiz.
        Prefs.setprogress(app(), Data.answers.length - 2);
        TruefalseActivity quiz = openQuiz();
        answer(quiz, true);
        pressContinue();
        assertEquals("CONGRATULATIONS!! SOLVED ALL", ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.isFinishing());
    }
}
