/*
 * Walks a whole lesson in MainActivity, opened from a GecisEkrani prepared with the first topic's
 * extra. Each check confirms that the shown image is the very Drawable object held in
 * GecisEkrani's lists.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    static ImageView shown() {
        return (ImageView) Start.find("textView");
    }

    @Test
    public void lessonPagesAlternateWithQuestionsWhoseRightAnswerBringsBackTheButton() {
        QuizTest.gecis("TemelKavram", "temel_kavram");
        GecisEkrani gecis = GecisEkrani.getInstance();
        Activity lesson = Start.tap("konubuton");
        assertTrue(lesson instanceof MainActivity);
        assertSame(gecis.konularArrayList.get(0).getKonu(), shown().getDrawable());

        Start.tap("buttt");
        View button = lesson.findViewById(R.id.buttt);
        // Moving to a question hides buttt, so the lesson cannot go on until that question is
        // answered.
        assertEquals(View.GONE, button.getVisibility());
        assertSame(gecis.sorularArrayList.get(0).getSoru(), shown().getDrawable());

        Start.tap("acipucu");
        ImageView hint = (ImageView) Start.find("ipucutext");
        assertSame(gecis.sorularArrayList.get(0).getIpucu(), hint.getDrawable());
        Start.tap("closepop");
        // A null dialog means closepop dismissed the hint popup.
        assertNull(Start.dialog());

        // The right answer is tapped by its text, and buton2 then checks it.
        Start.tap(gecis.sorularArrayList.get(0).getGcevap());
        Start.tap("buton2");
        assertEquals(View.VISIBLE, button.getVisibility());

        Start.tap("buttt");
        assertSame(gecis.konularArrayList.get(1).getKonu(), shown().getDrawable());

        // After the last question there is no page to go on to.
        int last = gecis.sorularArrayList.size() - 1;
        // Round 1 needs one buttt tap because konu 1 is already shown. Each later round taps
        // twice, moving from question i-1 through konu i to question i.
        for (int i = 1; i <= last; i++) {
            if (i > 1) Start.tap("buttt");
            Start.tap("buttt");
            Start.tap(gecis.sorularArrayList.get(i).getGcevap());
            Start.tap("buton2");
        }
        assertEquals(View.GONE, button.getVisibility());
    }
}
