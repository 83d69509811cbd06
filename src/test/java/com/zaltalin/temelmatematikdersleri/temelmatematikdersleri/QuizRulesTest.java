/*
 * Checks quiz rules on the uslu topic by driving the app through Start's helpers. A check with no
 * pick or a wrong pick keeps the question and shows a toast. The hint button opens a dialog with
 * the current question's hint. Back followed by Evet finishes the quiz, and later the topic
 * screen, for the main menu. Each test reaches the quiz through QuizTest.gecis and the gecisbuton
 * tap, then compares the views with GecisEkrani's shared uslulist.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    /**
     * Opens the topic screen with only the uslu extra set, taps its start button and returns the
     * quiz activity then on top.
     */
    static Activity uslu() {
        QuizTest.gecis("uslu", "uslu");
        return Start.tap("gecisbuton");
    }

    /**
     * Asserts that the quiz shows the question at this index. The question image is compared by
     * identity and buton6's text against the entry's first choice.
     */
    static void assertOnQuestion(Activity quiz, int index) {
        SorularList question = GecisEkrani.getInstance().uslulist.get(index);
        assertSame(question.getSoru(), ((ImageView) quiz.findViewById(R.id.textView)).getDrawable());
        assertEquals(question.getSiklar0(), ((Button) quiz.findViewById(R.id.buton6)).getText().toString());
    }

    @Test
    public void noPickAndAWrongPickKeepTheQuestionAndToastWrongAnswer() {
        Activity quiz = uslu();
        Start.tap("buton2");
        assertEquals("yanlış cevap", ShadowToast.getTextOfLatestToast());
        assertOnQuestion(quiz, 0);

        ShadowToast.reset();
        String right = GecisEkrani.getInstance().uslulist.get(0).getGcevap();
        // Picks whichever of buton6 and buton5 does not carry the right answer, so the click is
        // always a wrong choice.
        Button wrong = quiz.findViewById(right.equals(((Button) quiz.findViewById(R.id.buton6)).getText().toString()) ? R.id.buton5 : R.id.buton6);
        wrong.performClick();
        Start.tap("buton2");
        assertEquals("yanlış cevap", ShadowToast.getTextOfLatestToast());
        assertOnQuestion(quiz, 0);
    }

    @Test
    public void hintButtonShowsTheCurrentQuestionsHint() {
        Activity quiz = uslu();
        // Tapping by text finds the choice button labelled with the right answer, and buton2 then
        // moves on to question 1.
        Start.tap(GecisEkrani.getInstance().uslulist.get(0).getGcevap());
        Start.tap("buton2");
        assertOnQuestion(quiz, 1);

        Start.tap("acipucu");
        ImageView hint = Start.dialog().findViewById(R.id.ipucutext);
        assertSame(GecisEkrani.getInstance().uslulist.get(1).getIpucu(), hint.getDrawable());
        Start.tap("closepop");
        assertEquals(null, Start.dialog());
    }

    @Test
    public void backAsksAndEvetClosesTheQuizAndTheTopicScreenForTheMainMenu() {
        Activity gecis = QuizTest.gecis("uslu", "uslu");
        Activity quiz = Start.tap("gecisbuton");
        Start.back();
        assertTrue(Start.tap("Evet") instanceof Anaamenu);
        assertTrue(quiz.isFinishing());

        // Back on the main menu leaves the topic screen on top again; backing out of it also asks,
        // and Evet finishes it.
        assertSame(gecis, Start.back());
        Start.back();
        assertTrue(Start.tap("Evet") instanceof Anaamenu);
        assertTrue(gecis.isFinishing());
    }
}
