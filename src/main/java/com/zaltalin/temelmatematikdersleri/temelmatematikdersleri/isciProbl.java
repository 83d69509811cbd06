/*
 * Runs an eight-question multiple-choice screen whose questions come from
 * GecisEkrani.getInstance().iscilist through the inner Ogretici helper. The counter sayac indexes
 * the current question, and mychoise holds the text of the option button last tapped. Tapping an
 * option only records and highlights it. The next button grades by comparing that text with the
 * item's gcevap and advances only on a match. When sayac reaches 8, a completion value is saved to
 * preferences and a success dialog is shown. Confirming that dialog shows a preloaded interstitial
 * if ready, then returns to Anaamenu.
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

public class isciProbl extends AppCompatActivity {
    ProgressBar progressBar;
    Dialog myDialog;
    Button siklar0, siklar1, siklar2, siklar3, yenisoru;
    ImageView textView;
    ImageButton ipucu;
    /**
     * Serves both as the index of the question on screen and as the count of correct answers so
     * far. It runs from 0 to 8 and never goes down.
     */
    int sayac = 0;
    /**
     * Holds the text of the selected option, or null before any pick and after each correct
     * answer.
     */
    private String mychoise;
    private InterstitialAd mInterstitialAd;
    /**
     * Every Ogretici call reads the shared list again, so items are taken from whatever
     * GecisEkrani holds at that moment.
     */
    Ogretici ogretici = new Ogretici();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);
        myDialog = new Dialog(this);
        textView = findViewById(R.id.textView);
        // The ad is requested at start so it has the whole quiz to load before createAlertDialog
        // checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setSecondaryProgress(10);
        progressBar.setProgress(1);
        // The max is set after the earlier setProgress(1), and the next line resets progress to 0.
        // The bar therefore starts at 0 of 8.
        progressBar.setMax(8);
        progressBar.setProgress(0);
        textView.setImageDrawable(ogretici.Sorularim(sayac));
        ipucu = findViewById(R.id.acipucu);
        yenisoru = findViewById(R.id.buton2);
        siklar0 = findViewById(R.id.buton6);
        siklar1 = findViewById(R.id.buton5);
        siklar2 = findViewById(R.id.buton9);
        siklar3 = findViewById(R.id.buton10);
        // Index 0 is used directly here, which equals sayac at this point, so the options match
        // the question shown above.
        siklar0.setText(ogretici.Siklarim0(0));
        siklar1.setText(ogretici.Siklarim1(0));
        siklar2.setText(ogretici.Siklarim2(0));
        siklar3.setText(ogretici.Siklarim3(0));

        yenisoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No option chosen yet counts as a wrong answer
                if (mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac)) ) {
                    sayac++;
                    // The bar shows the number of questions answered, so answering question 1
                    // (sayac 0 to 1) sets 1. At sayac 8 it is full.
                    progressBar.setProgress(sayac);
                    // Once the count reaches 8, no item is read at index 8. Disabling the next and
                    // hint buttons stops later clicks from doing a lookup with that index.
                    if(sayac == 8){
                        createAlertDialog();
                        yenisoru.setEnabled(false);
                        ipucu.setEnabled(false);
                        // The value 8 is stored under "sekizinci" in the preferences file of the
                        // same name. commit() writes synchronously before the dialog is used.
                        SharedPreferences preferences = getSharedPreferences("sekizinci",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("sekizinci",8);
                        editor.commit();
                    }else{
                        // Shows the item at the new sayac and resets all four option backgrounds,
                        // so no option still looks selected.
                        textView.setImageDrawable(ogretici.Sorularim(sayac));
                        siklar0.setText(ogretici.Siklarim0(sayac));
                        siklar1.setText(ogretici.Siklarim1(sayac));
                        siklar2.setText(ogretici.Siklarim2(sayac));
                        siklar3.setText(ogretici.Siklarim3(sayac));
                        siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                        // Clearing the choice forces a fresh pick. Otherwise, a stale text that
                        // happens to equal the next gcevap would pass without any tap.
                        mychoise = null;

                    }
                } else {
                    // A wrong or missing choice leaves sayac and mychoise as they were, so the
                    // user can pick again or resubmit.
                    Toast.makeText(getApplicationContext(), "yanlış cevap", Toast.LENGTH_LONG).show();

                }
            }

        });

        siklar0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option listener does the same three things: it highlights the tapped
                // button, stores its current text as the choice, and resets the other three. Their
                // order differs between listeners but does not matter, since each step touches a
                // different view.
                v.setBackgroundColor(Color.parseColor("#002929"));
                mychoise = siklar0.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));

            }
        });
        siklar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mychoise = siklar1.getText().toString();
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                v.setBackgroundColor(Color.parseColor("#002929"));

            }
        });
        siklar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mychoise = siklar2.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                v.setBackgroundColor(Color.parseColor("#002929"));

            }
        });
        siklar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mychoise = siklar3.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                v.setBackgroundColor(Color.parseColor("#002929"));
            }
        });
    }

    /**
     * On confirm, shows the interstitial if it has loaded, then starts Anaamenu either way and
     * closes this finished quiz.
     */
    public void createAlertDialog() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Tebrikler Başarıyla Bölümü Tamamladınız..!")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                        Intent i = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(i);
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Each accessor fetches item i from the shared list and returns one of its fields. Callers
     * must keep i between 0 and the list size minus one, which sayac does for 0 to 7.
     */
    public class Ogretici {
        String[] ipucu;
        public Ogretici() {
            // This array holds a single text, so ipuclari has only index 0 in range. The image
            // hint shown by showDialog comes from ipuclar instead.
            ipucu = new String[]{
                    "x karşı tarafa - olarak geçer. ",
            };
        }
        public Drawable Sorularim(int i){ return GecisEkrani.getInstance().iscilist.get(i).getSoru(); }
        public Drawable ipuclar(int i) { return GecisEkrani.getInstance().iscilist.get(i).getIpucu(); }
        public String Cevaplarim(int i){ return GecisEkrani.getInstance().iscilist.get(i).getGcevap(); }
        public String Siklarim0(int i){ return GecisEkrani.getInstance().iscilist.get(i).getSiklar0(); }
        public String Siklarim1(int i){ return GecisEkrani.getInstance().iscilist.get(i).getSiklar1(); }
        public String Siklarim2(int i){ return GecisEkrani.getInstance().iscilist.get(i).getSiklar2(); }
        public String Siklarim3(int i){ return GecisEkrani.getInstance().iscilist.get(i).getSiklar3(); }
        public String ipuclari(int i) { return ipucu[i]; }
    }
    /**
     * Reuses the one myDialog built in onCreate, setting its layout again on each call. It shows
     * the hint image for the current sayac, so the hint always follows the question on screen.
     */
    public void showDialog(View v){
        myDialog.setContentView(R.layout.ipucu_popup);
        TextView txtClose = myDialog.findViewById(R.id.closepop);
        ImageView imageView = myDialog.findViewById(R.id.ipucutext);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        imageView.setImageDrawable(ogretici.ipuclar(sayac));
        myDialog.show();
    }
    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly. Only the cancel button's
        // listener starts Anaamenu and finishes. The confirm button gets no listener here.
        new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Seviyeyi Sonlandırmak İstediğinize Emin Misin?")
                .setConfirmText("Hayır")
                .setCancelText("Evet ")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        Intent i = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(i);
                        sDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

}
