/*
 * Runs a quiz level of eight questions. Each question is read by index from the yaslist of the
 * GecisEkrani singleton through the inner Ogretici helper. The field sayac is the current question
 * index, shared by the answer check, the progress bar and the hint popup, and mychoise holds the
 * text of the last tapped option. Tapping an option only records and highlights it. yenisoru
 * compares that text with the stored answer; on a match it advances sayac, moves the bar and loads
 * the next question, and after the eighth it ends the level with a success dialog and a saved
 * preference.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.app.Dialog;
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

public class YasProbl extends AppCompatActivity {

    /**
     * Index of the question on screen, from 0 to 7 while answering. It reaches 8 only after the
     * last correct answer, and then the question-loading branch is skipped, so the yenisoru
     * handler never indexes with 8.
     */
    int sayac =0;

    /**
     * Text of the selected option button, or null before any pick and right after each advance. It
     * is compared with equals, so answer strings must match the button text exactly.
     */
    private String mychoise;
    private InterstitialAd mInterstitialAd;
    ImageView textView;
    ImageButton ipucu;
    Button yenisoru, siklar0, siklar1, siklar2, siklar3;
    Dialog myDialog;
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);


        myDialog = new Dialog(this);


        textView = findViewById(R.id.textView);


        // The interstitial is requested once here so it has time to load before the level ends.
        // createAlertDialog shows it only if isLoaded is true by then.
        mInterstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();


        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);


        progressBar = findViewById(R.id.progress_bar);

        // After these calls the bar shows 0 of a maximum of 8, one step per question in this
        // level.
        progressBar.setSecondaryProgress(10);
        progressBar.setProgress(1);
        progressBar.setMax(8);
        progressBar.setProgress(0);



        // Question 0 is shown before the option buttons are found. The option texts below use a
        // literal 0, which equals sayac at this point.
        textView.setImageDrawable(ogretici.Sorularim(sayac));


        ipucu = findViewById(R.id.acipucu);
        yenisoru = findViewById(R.id.buton2);
        siklar0 = findViewById(R.id.buton6);
        siklar1 = findViewById(R.id.buton5);
        siklar2 = findViewById(R.id.buton9);
        siklar3 = findViewById(R.id.buton10);


        siklar0.setText(ogretici.Siklarim0(0));
        siklar1.setText(ogretici.Siklarim1(0));
        siklar2.setText(ogretici.Siklarim2(0));
        siklar3.setText(ogretici.Siklarim3(0));


        yenisoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // No choice made yet counts as a wrong answer
                if (mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac))) {
                    sayac++;
                    // After the 3rd correct answer sayac is 3 and the bar is set to 3 of 8. On the
                    // last answer it is full.
                    progressBar.setProgress(sayac);

                    // 8 equals the bar's maximum and the number of questions, so reaching it ends
                    // the level instead of loading question 8.
                    if (sayac == 8) {
                        createAlertDialog();
                        // Both buttons are disabled here, so no further answer check runs with
                        // sayac at 8. The option buttons stay enabled, but they only record text.
                        yenisoru.setEnabled(false);
                        ipucu.setEnabled(false);
                        // Completion is saved as the int 6 under the key altinci, in the private
                        // preferences file of the same name. commit writes it synchronously before
                        // the handler returns.
                        SharedPreferences altinci = getSharedPreferences("altinci", MODE_PRIVATE);
                        SharedPreferences.Editor editor = altinci.edit();
                        editor.putInt("altinci", 6);
                        editor.commit();


                    } else {

                        textView.setImageDrawable(ogretici.Sorularim(sayac));
                        siklar0.setText(ogretici.Siklarim0(sayac));
                        siklar1.setText(ogretici.Siklarim1(sayac));
                        siklar2.setText(ogretici.Siklarim2(sayac));
                        siklar3.setText(ogretici.Siklarim3(sayac));


                        // The highlight is reset and mychoise is cleared, so pressing yenisoru
                        // again without a new pick counts as wrong.
                        siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                        mychoise = null;
                    }
                } else {
                    // On a wrong or missing choice, sayac, mychoise and the highlight stay as they
                    // are, so the player can pick again and retry.
                    Toast.makeText(getApplicationContext(), "yanlış cevap", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Each option handler stores its own button's text in mychoise, gives the tapped button
        // the dark highlight and resets the other three to the base colour. At most one option
        // looks selected at a time.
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
     * Its confirm button shows the interstitial if it has loaded and otherwise only logs. In both
     * cases it then opens Anaamenu and finishes this activity.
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


                        Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(intent);
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Opens the hint popup for the question in sayac. The content view is set again on each call,
     * so the close listener is attached to a freshly inflated view every time.
     */
    public void showDialog(View v) {
        myDialog.setContentView(R.layout.ipucu_popup);
        TextView close = myDialog.findViewById(R.id.closepop);

        ImageView ipucum = myDialog.findViewById(R.id.ipucutext);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });


        ipucum.setImageDrawable(ogretici.ipuclar(sayac));

        myDialog.show();

    }


    /**
     * Back does not call super, so it never leaves at once and asks for confirmation first. Only
     * the cancel button, labelled Evet, gets a listener here; it opens Anaamenu and finishes.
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
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(intent);
                        sDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Created as a field initializer, so it already exists when onCreate makes its first Sorularim
     * call.
     */
    Ogretici ogretici = new Ogretici();

    /**
     * Each method looks up GecisEkrani.getInstance().yaslist afresh and reads one field of the
     * entry at index i. So i must be a valid index into that list, and changes to the list show up
     * on the next call.
     */
    public class Ogretici {

        /**
         * Holds one hint string, so ipuclari accepts only index 0.
         */
        String ipucu[] = {"x karşı tarafa - olarak geçer. "};


        public Drawable Sorularim(int i) {
            return GecisEkrani.getInstance().yaslist.get(i).getSoru();
        }


        public Drawable ipuclar(int i) {
            return GecisEkrani.getInstance().yaslist.get(i).getIpucu();
        }


        public String Cevaplarim(int i) {
            return GecisEkrani.getInstance().yaslist.get(i).getGcevap();
        }

        public String Siklarim0(int i) {
            return GecisEkrani.getInstance().yaslist.get(i).getSiklar0();
        }

        public String Siklarim1(int i) {
            return GecisEkrani.getInstance().yaslist.get(i).getSiklar1();
        }

        public String Siklarim2(int i) {
            return GecisEkrani.getInstance().yaslist.get(i).getSiklar2();
        }

        public String Siklarim3(int i) {
            return GecisEkrani.getInstance().yaslist.get(i).getSiklar3();
        }

        public String ipuclari(int i) {
            return ipucu[i];
        }


    }
}
