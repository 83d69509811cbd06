/*
 * Robolectric checks of the main menu. They cover which topic buttons the saved progress enables,
 * the extras a topic tap sends to GecisEkrani, and switching between the topic and store
 * fragments.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnaamenuTest {
    /**
     * Parallel arrays in which CAPTIONS[i] belongs to TOPICS[i]. Entry 0 is never read, because
     * the first topic gets no caption check.
     */
    static final int[] TOPICS = {R.id.buton4, R.id.buton5, R.id.uslusayi, R.id.oran, R.id.sayi,
            R.id.yas, R.id.hiz, R.id.isci, R.id.yuzde};
    static final int[] CAPTIONS = {0, R.id.bolmebolunme, R.id.uslutext, R.id.orantext,
            R.id.sayitext, R.id.yastext, R.id.hiztext, R.id.iscitext, R.id.yuzdetext};

    static Activity menu() {
        return Start.launch(new Intent(RuntimeEnvironment.getApplication(), Anaamenu.class));
    }

    /**
     * Topic i must be enabled exactly when i < count, and from the second topic on its caption
     * must be visible under the same rule. With count 2, topics 0 and 1 are enabled, caption 1 is
     * visible, and the other seven topics are disabled with their captions hidden.
     */
    static void assertUnlocked(Activity menu, int count) {
        for (int i = 0; i < TOPICS.length; i++) {
            assertEquals("topic " + i, i < count, menu.findViewById(TOPICS[i]).isEnabled());
            if (i > 0) {
                assertEquals("caption " + i, i < count, menu.findViewById(CAPTIONS[i]).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void freshInstallUnlocksOnlyTheFirstTopicAndTemelKavramlarUnlocksTheSecond() {
        assertUnlocked(menu(), 1);

        // The value is written between the two launches, so the first menu was built from an empty
        // store.
        RuntimeEnvironment.getApplication().getSharedPreferences("ayarlar", Context.MODE_PRIVATE)
                .edit().putInt("bolum", 1).commit();
        assertUnlocked(menu(), 2);
    }

    @Test
    public void anEnabledTopicOpensGecisEkraniWithItsExtraAndNullForTheOthers() {
        menu();
        Activity gecis = Start.tap("buton4");
        assertTrue(gecis instanceof GecisEkrani);
        Intent intent = gecis.getIntent();
        assertEquals("temel_kavram", intent.getStringExtra("TemelKavram"));
        for (String key : new String[]{"BolmeBolunme", "uslu", "oran", "sayi", "yas", "hiz", "isci", "yuzde"}) {
            // Each other key carries the four-letter text "null" rather than being absent.
            assertEquals(key, "null", intent.getStringExtra(key));
        }
    }

    @Test
    public void storeShowsThePurchaseImageAndTheGameButtonOpensTheGameMenu() {
        Activity menu = menu();
        Start.tap("magazabuton");
        assertTrue(menu.findViewById(R.id.satinalma).isShown());
        // A null lookup shows that the store fragment replaced the topic fragment instead of
        // covering it.
        assertNull(menu.findViewById(R.id.buton4));

        Start.tap("konularbuton");
        assertTrue(menu.findViewById(R.id.buton4).isShown());

        assertTrue(Start.tap("oyunbuton") instanceof MenuMemoryGame);
    }
}
