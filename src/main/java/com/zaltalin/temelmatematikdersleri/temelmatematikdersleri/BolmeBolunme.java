/*
 * Runs a quiz in which the index sayac picks the question, hint, options and right answer through
 * Ogretici, which reads them from the shared GecisEkrani list on every call. Option taps only
 * record and highlight a choice. The yenisoru tap checks that choice and either advances sayac or
 * shows a toast. After the eighth right answer, the success dialog shows the interstitial loaded
 * in onCreate if it is ready and returns to Anaamenu. The back key goes through a confirmation
 * dialog instead of closing the screen.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Quiz of 8 questions read by position from GecisEkrani.getInstance().bolmebolunme. Finishing it
 * stores 2 under "ikinci" in "bolumiki", which unlocks Üslü Sayılar.
 */
public class BolmeBolunme extends AppCompatActivity {

    /**
     * Index of the current question, from 0 to 7 while answering. It reaches 8 only once the last
     * question is answered, and it also selects which hint is shown.
     */
    int sayac = 0;
    private InterstitialAd mInterstitialAd;
    Button yenisoru, siklar0, siklar1, siklar2, siklar3;
    /**
     * Text of the selected option, or null when nothing has been picked since the last question
     * change. It is compared with the right answer string.
     */
    private String mychoise;
    ImageButton ipucu;
    ProgressBar progressBar;
    ImageView textView;
    Ogretici ogretici = new Ogretici();
    /**
     * A single dialog reused for every hint popup.
     */
    Dialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);
        myDialog = new Dialog(this);
        textView = findViewById(R.id.textView);

        // Loaded at the start so it has time to arrive before the quiz ends. If it has not arrived
        // by then, the end dialog skips it.
        mInterstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);

        progressBar = findViewById(R.id.progress_bar);
        // After these calls the maximum is 8 and the progress is 0, so each right answer moves the
        // bar one step of eight.
        progressBar.setSecondaryProgress(10);
        progressBar.setProgress(1);
        progressBar.setMax(8);
        progressBar.setProgress(0);

        textView.setImageDrawable(ogretici.Sorularim(sayac));
        ipucu = findViewById(R.id.acipucu);
        yenisoru = findViewById(R.id.buton2);
        siklar0 = findViewById(R.id.buton6);
        siklar1 = findViewById(R.id.buton5);
        siklar2 = findViewById(R.id.buton9);
        siklar3 = findViewById(R.id.buton10);

        // Options for question 0 are filled here because the click handler fills them only after
        // an answer is accepted.
        siklar0.setText(ogretici.Siklarim0(0));
        siklar1.setText(ogretici.Siklarim1(0));
        siklar2.setText(ogretici.Siklarim2(0));
        siklar3.setText(ogretici.Siklarim3(0));

        yenisoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right answer is stored as text, so it must match one button's text exactly.
                // A null choice, meaning nothing was picked, falls through to the wrong-answer
                // toast just like a mismatch, and sayac stays unchanged.
                if (mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac))) {
                    sayac++;
                    progressBar.setProgress(sayac);
                    // sayac 8 means questions 0 to 7 are done. Stopping here keeps index 8 from
                    // ever being read from the list.
                    if (sayac == 8) {
                        createAlertDialog();
                        // Disabling both buttons stops further answer checks and hint requests
                        // once the quiz is over.
                        yenisoru.setEnabled(false);
                        ipucu.setEnabled(false);
                        // commit writes before it returns, so the unlock is stored before the
                        // dialog can move the user on.
                        SharedPreferences sharedPreferences = getSharedPreferences("bolumiki", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("ikinci", 2);
                        editor.commit();
                    } else {
                        textView.setImageDrawable(ogretici.Sorularim(sayac));
                        siklar0.setText(ogretici.Siklarim0(sayac));
                        siklar1.setText(ogretici.Siklarim1(sayac));
                        siklar2.setText(ogretici.Siklarim2(sayac));
                        siklar3.setText(ogretici.Siklarim3(sayac));
                        // All four buttons go back to the unselected color so the old highlight
                        // does not carry over to the new question.
                        siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                        // Clearing the choice forces a new tap. Otherwise the previous text would
                        // be checked against the next answer.
                        mychoise = null;
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "yanlış cevap", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Each option listener highlights its own button with the selected color, resets the other
        // three and stores its text in mychoise.
        siklar0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setBackgroundColor(Color.parseColor("#002929"));
                mychoise = siklar0.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));
            }
        });
        siklar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mychoise = siklar1.getText().toString();
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                view.setBackgroundColor(Color.parseColor("#002929"));
            }
        });
        siklar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mychoise = siklar2.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                view.setBackgroundColor(Color.parseColor("#002929"));
            }
        });
        siklar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mychoise = siklar3.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                view.setBackgroundColor(Color.parseColor("#002929"));
            }
        });
    }

    /**
     * Confirming shows the interstitial if it has finished loading, then starts Anaamenu and
     * finishes this activity so that back does not return to the completed quiz.
     */
    public void createAlertDialog() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Tebrikler Başarıyla Bölümü Tamamladınız..!")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                        Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(intent);
                        sDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Has the public void (View) form that a layout onClick attribute needs. It shows the hint for
     * the current sayac in the reused dialog and sets that dialog's layout and close listener
     * again on every call.
     */
    public void showDialog(View v) {
        myDialog.setContentView(R.layout.ipucu_popup);
        TextView textclose = myDialog.findViewById(R.id.closepop);
        ImageView textView1 = myDialog.findViewById(R.id.ipucutext);
        textclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        textView1.setImageDrawable(ogretici.ipuclar(sayac));
        myDialog.show();
    }

    /**
     * Each method looks up GecisEkrani.getInstance() again and indexes bolmebolunme with the given
     * position. That list therefore needs an entry for every index that is asked for.
     */
    public class Ogretici {
        public Drawable Sorularim(int i) { return GecisEkrani.getInstance().bolmebolunme.get(i).getSoru(); }
        public Drawable ipuclar(int i) { return GecisEkrani.getInstance().bolmebolunme.get(i).getIpucu(); }
        public String Cevaplarim(int i) { return GecisEkrani.getInstance().bolmebolunme.get(i).getGcevap(); }
        public String Siklarim0(int i) { return GecisEkrani.getInstance().bolmebolunme.get(i).getSiklar0(); }
        public String Siklarim1(int i) { return GecisEkrani.getInstance().bolmebolunme.get(i).getSiklar1(); }
        public String Siklarim2(int i) { return GecisEkrani.getInstance().bolmebolunme.get(i).getSiklar2(); }
        public String Siklarim3(int i) { return GecisEkrani.getInstance().bolmebolunme.get(i).getSiklar3(); }
    }

    /**
     * super is not called, so back never closes the quiz directly. Only the Evet button, wired as
     * the cancel action, leaves: it starts Anaamenu and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Seviyeyi Sonlandırmak İstediğinize Emin Misin?")
                .setConfirmText("Hayır")
                .setCancelText("Evet ")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(intent);
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }
}
