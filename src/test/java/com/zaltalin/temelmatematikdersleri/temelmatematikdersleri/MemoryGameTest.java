/*
 * Drives the memory game from MenuMemoryGame's baslam button. It covers winning all three levels,
 * losing by misses, the per-level timer and the back dialog. Waits given to Start.idle are sized
 * from the 20 s timer, the 2 s color change, the 6 s replay delay and the end screen's stay.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {

    static Activity game() {
        Start.launch(new Intent(RuntimeEnvironment.getApplication(), MenuMemoryGame.class));
        return Start.tap("baslam");
    }

    /** Taps 1 to last in order and returns the screen that follows. */
    static Activity inOrder(int last) {
        for (int n = 1; n < last; n++) Start.tap(String.valueOf(n));
        return Start.tap(String.valueOf(last));
    }

    /**
     * Clicks the first button with no text, which the level counts as a miss. The cast to
     * OyunLevelBir ties it to level one.
     */
    static void tapEmpty(Activity level) {
        for (int id : ((OyunLevelBir) level).idList) {
            Button button = level.findViewById(id);
            if (button.getText().length() == 0) {
                button.performClick();
                return;
            }
        }
    }

    @Test
    public void menuStartsLevelOneAndEachLevelFinishedInOrderLeadsToTheEnd() throws Exception {
        Activity level = game();
        assertTrue(level instanceof OyunLevelBir);
        Button one = (Button) Start.find("1");
        // Before the 2 s color change, the number's text differs from the board color.
        int board = ((ColorDrawable) one.getBackground()).getColor();
        assertNotEquals(board, one.getCurrentTextColor());
        // The app's 2 s thread may change the views only through the main thread's queue.
        Thread.sleep(2500);
        assertNotEquals(board, one.getCurrentTextColor());
        // Idling runs the posted change, after which the number is drawn in the board color and
        // can no longer be seen.
        Start.idle(0.1);
        assertEquals(board, one.getCurrentTextColor());
        assertTrue(inOrder(4) instanceof OyunLevel2);
        assertTrue(inOrder(5) instanceof OyunLevel3);
        assertTrue(inOrder(6) instanceof BittiOyunTebrik);
        // BittiOyunTebrik stays just under 10 s and then returns to MenuMemoryGame.
        assertTrue(Start.idle(9.9) instanceof BittiOyunTebrik);
        assertTrue(Start.idle(0.1) instanceof MenuMemoryGame);
    }

    @Test
    public void eachMissHidesAHeartAndTheFourthReturnsToTheMainMenu() {
        Activity level = game();
        int[] hearts = {R.id.kalp, R.id.kalp1, R.id.kalp2};
        for (int miss = 0; miss < 3; miss++) {
            tapEmpty(level);
            assertEquals(View.INVISIBLE, level.findViewById(hearts[miss]).getVisibility());
        }
        // With nothing found yet, 2 is out of turn and counts as the fourth miss. About 2 s later
        // the game leaves for Anaamenu.
        Start.tap("2");
        assertTrue(Start.idle(2) instanceof Anaamenu);
    }

    @Test
    public void aFinishedLevelStopsItsTimerAndAnEarlyFiveKeepsTheNextLevelsTimer() {
        game();
        View one = Start.find("1");
        inOrder(4);
        // The early 5 is a miss. 26.5 s covers level two's 20 s timer plus the 6 s replay delay,
        // while level one's button stays hidden because that timer was cancelled when the level
        // was won.
        Start.tap("5");
        Start.idle(26.5);
        assertEquals(View.INVISIBLE, one.getVisibility());
        assertTrue(Start.tap("Evet") instanceof OyunLevelBir);
    }

    @Test
    public void leavingByTheBackDialogClosesTheScreenAndStopsWhatWasPending() {
        game();
        Activity level = inOrder(4);
        Button one = (Button) Start.find("1");
        Start.back();
        assertTrue(Start.tap("Evet Oyundan Çık") instanceof Anaamenu);
        assertTrue(level.isFinishing());

        Start.launch(new Intent(RuntimeEnvironment.getApplication(), BittiOyunTebrik.class));
        Start.back();
        assertTrue(Start.tap("Evet Oyundan Çık") instanceof Anaamenu);
        // 20.5 s outlasts the 20 s timer of the level left by back. Had that timer run, its
        // onFinish would have disabled one.
        assertTrue(Start.idle(20.5) instanceof Anaamenu);
        assertTrue(one.isEnabled());
    }

    @Test
    public void whenTimeRunsOutTheReplayDialogsEvetStartsLevelOneAgain() {
        Activity level = game();
        // At 19 s the timer is still running. By 26.5 s the dialog raised about 26 s after start
        // is showing.
        Start.idle(19);
        assertEquals(null, Start.dialog());
        Start.idle(7.5);
        Activity again = Start.tap("Evet");
        assertTrue(again instanceof OyunLevelBir);
        assertTrue(again != level);
    }
}
