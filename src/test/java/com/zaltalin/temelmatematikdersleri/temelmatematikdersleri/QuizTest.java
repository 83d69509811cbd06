/*
 * Runs each topic's quiz end to end as one parameterized case. It opens GecisEkrani with the
 * topic's extras, taps gecisbuton and answers every question from the topic's asset JSON with its
 * right answer. It then expects a success dialog, disabled controls, a stored progress flag and a
 * return to the main menu. Each parameter row fills the constructor's fields. gecis and questions
 * are static so QuizRulesTest can reuse them.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

/** Each topic's quiz, opened from GecisEkrani as the topic menu opens it, answered to the end. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizTest {
    /**
     * Extra names the topic menu sends; gecis puts every one of them, so each launch carries all
     * nine.
     */
    static final String[] KEYS = {"TemelKavram", "BolmeBolunme", "uslu", "oran", "sayi", "yas", "hiz", "isci", "yuzde"};

    /**
     * Each row is key, value, expected quiz class, asset file, preferences file, flag name and
     * flag value, matching the constructor's order; the test is named by the value, such as uslu.
     */
    @Parameters(name = "{1}")
    public static Collection<Object[]> topics() {
        return Arrays.asList(new Object[][]{
                {"TemelKavram", "temel_kavram", TemelKavramlar.class, "temalmat.json", "ayarlar", "bolum", 1},
                {"BolmeBolunme", "bolme_bolunme", BolmeBolunme.class, "bolmebolunme.json", "bolumiki", "ikinci", 2},
                {"uslu", "uslu", UsluSayi.class, "uslu.json", "ucuncu", "ucuncu", 3},
                {"oran", "oran", OranOranti.class, "oran.json", "dorduncu", "dorduncu", 4},
                {"sayi", "sayi", SayiProbl.class, "sayi.json", "besinci", "besinci", 5},
                {"yas", "yas", YasProbl.class, "yas.json", "altinci", "altinci", 6},
                {"hiz", "hiz", HizProbl.class, "hiz.json", "yedinci", "yedinci", 7},
                {"isci", "isci", isciProbl.class, "isci.json", "sekizinci", "sekizinci", 8},
                {"yuzde", "yuzde", YuzdeProbl.class, "yuzde.json", "dokuz", "dokuz", 9},
        });
    }

    final String key, value, json, prefs, flag;
    final Class<?> quiz;
    final int flagValue;

    public QuizTest(String key, String value, Class<?> quiz, String json, String prefs, String flag, int flagValue) {
        this.key = key;
        this.value = value;
        this.quiz = quiz;
        this.json = json;
        this.prefs = prefs;
        this.flag = flag;
        this.flagValue = flagValue;
    }

    /** GecisEkrani with the nine extras the topic menu sends for the topic key. */
    static Activity gecis(String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GecisEkrani.class);
        // Only the chosen key gets the value; the rest get the text "null". For example,
        // gecis("oran", "oran") sends oran=oran and "null" for the other eight.
        for (String each : KEYS) intent.putExtra(each, each.equals(key) ? value : "null");
        return Start.launch(intent);
    }

    /**
     * Reads the whole asset as UTF-8 and parses it as a JSON array; the test reads each element's
     * gcevap field as the right answer's button text.
     */
    static JSONArray questions(String json) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(json)) {
            return new JSONArray(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    @Test
    public void rightAnswersToEveryQuestionEndInSuccessStoreTheFlagAndReturnToTheMenu() throws Exception {
        gecis(key, value);
        assertEquals(quiz, Start.tap("gecisbuton").getClass());

        JSONArray questions = questions(json);
        for (int i = 0; i < questions.length(); i++) {
            // No dialog may show before the last answer, so a finish dialog that appears early
            // fails with the index of that question.
            assertEquals("question " + i, null, Start.dialog());
            // Taps the button whose text is the right answer, then buton2 to check it and move on.
            Start.tap(questions.getJSONObject(i).getString("gcevap"));
            Start.tap("buton2");
        }
        SweetAlertDialog done = (SweetAlertDialog) Start.dialog();
        assertNotNull(done);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, done.getAlertType());
        // Nothing past the last question can be read.
        assertFalse(Start.find("buton2").isEnabled());
        assertFalse(Start.find("acipucu").isEnabled());
        Application app = RuntimeEnvironment.getApplication();
        // The flag is read with a default of 0, and every row expects 1 to 9, so a missing value
        // fails.
        assertEquals(flagValue, app.getSharedPreferences(prefs, Context.MODE_PRIVATE).getInt(flag, 0));

        // confirm_button belongs to the success dialog; tapping it must leave the main menu on
        // top.
        assertTrue(Start.tap("confirm_button") instanceof Anaamenu);
    }
}
