/*
 * Quiz screen that steps through 14 questions held in GecisEkrani.getInstance().sayilist, reading
 * each field through the inner Ogretici. sayac is the current question index shared by the
 * question image, the four option buttons, the progress bar and the hint dialog. Tapping an option
 * stores its text in mychoise and highlights it; yenisoru compares mychoise with the question's
 * answer and either advances or shows a toast. After the fourteenth correct answer the level is
 * recorded in preferences, and a success dialog shows the ad if it has loaded and returns to
 * Anaamenu.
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

public class SayiProbl extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    /**
     * Index of the current question, 0 to 13 while playing; it reaches 14 only after the last
     * correct answer.
     */
    int sayac = 0;
    ImageView textView;
    Ogretici ogretici = new Ogretici();
    /**
     * Text of the selected option; null until an option is tapped and again after each correct
     * answer.
     */
    private String mychoise;
    Button siklar0, siklar1, siklar2, siklar3, yenisoru;
    ProgressBar progressBar;
    ImageButton ipucu;
    /**
     * One dialog reused for every hint; showDialog sets its content each time.
     */
    Dialog myDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);

        myDialog = new Dialog(this);

        textView = findViewById(R.id.textView);

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);


        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);


        progressBar = findViewById(R.id.progress_bar);
        // Final bar state: max 14, progress 0, secondary progress 10; the setProgress(1) before
        // setMax is overwritten by setProgress(0).
        progressBar.setSecondaryProgress(10);
        progressBar.setProgress(1);
        progressBar.setMax(14);
        progressBar.setProgress(0);

        // Question 0 shows first; the option texts below use the literal 0, which equals sayac at
        // this point.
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
            public void onClick(View v) {
                // no choice selected yet counts as a wrong answer
                if (mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac))) {

                    // The check above compares the displayed text of the chosen option, so gcevap
                    // must equal one of the four option strings exactly.
                    sayac++;
                    // Progress follows sayac. After the first correct answer sayac is 1 and the
                    // bar shows 1 of 14; at 14 it is full.
                    progressBar.setProgress(sayac);
                    // Index 14 is never looked up: the bar is full, yenisoru and ipucu are
                    // disabled and the dialog takes over, so sayilist needs entries 0 to 13.
                    if (sayac == 14) {
                        createAlertDialog();
                        yenisoru.setEnabled(false);
                        ipucu.setEnabled(false);

                        //Bölüm tamamlama
                        SharedPreferences sharedPreferences = getSharedPreferences("besinci", MODE_PRIVATE);
                        // Stores 5 under the key "besinci" in the private preferences file of the
                        // same name; commit writes synchronously before the click handler returns.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("besinci", 5);
                        editor.commit();


                    } else {
                        // soru texti güncelledim metin yerine imageview kullanıyorum
                        textView.setImageDrawable(ogretici.Sorularim(sayac));

                        siklar0.setText(ogretici.Siklarim0(sayac));
                        siklar1.setText(ogretici.Siklarim1(sayac));
                        siklar2.setText(ogretici.Siklarim2(sayac));
                        siklar3.setText(ogretici.Siklarim3(sayac));
                        // Resetting all four backgrounds to #23395d makes no option look picked on
                        // the new question.
                        siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                        // Clearing the choice makes the next question fail the check until an
                        // option is tapped again, even if the old text is also one of the new
                        // options.
                        mychoise = null;

                    }
                } else {
                    // A wrong or missing choice leaves sayac, the options and the selection as
                    // they are, so the player can pick again.
                    Toast.makeText(getApplicationContext(), "yanlış cevap", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Each option listener stores its own text as the choice, colors itself #002929 and resets
        // the other three to #23395d, so one option is highlighted at a time.
        siklar0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Confirming shows the interstitial only if it has loaded, then opens Anaamenu and finishes
     * this activity.
     */
    public void createAlertDialog(){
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
     * Sets the popup layout again on each call, rebinds its close label and shows the hint image
     * for the current sayac.
     */
    public void showDialog(View v){
        myDialog.setContentView(R.layout.ipucu_popup);

        TextView closeImage= myDialog.findViewById(R.id.closepop);

        ImageView ipucu = myDialog.findViewById(R.id.ipucutext);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        ipucu.setImageDrawable(ogretici.ipuclar(sayac));
        myDialog.show();
    }


    /**
     * Each method returns one field of the i-th entry of GecisEkrani.getInstance().sayilist, so
     * question, options, answer and hint all come from that shared list.
     */
    public class Ogretici {

        /**
         * Holds one string, so ipuclari accepts only index 0.
         */
        String[] ipucu = new String[]{
                "x karşı tarafa - olarak geçer. "
        };

        public Drawable Sorularim(int i) {
            return GecisEkrani.getInstance().sayilist.get(i).getSoru();
        }

        public Drawable ipuclar(int i){
            return GecisEkrani.getInstance().sayilist.get(i).getIpucu();
        }

        public String Cevaplarim(int i) {
            return GecisEkrani.getInstance().sayilist.get(i).getGcevap();
        }

        public String Siklarim0(int i) {
            return GecisEkrani.getInstance().sayilist.get(i).getSiklar0();
        }

        public String Siklarim1(int i) {
            return GecisEkrani.getInstance().sayilist.get(i).getSiklar1();
        }

        public String Siklarim2(int i) {
            return GecisEkrani.getInstance().sayilist.get(i).getSiklar2();
        }

        public String Siklarim3(int i) {
            return GecisEkrani.getInstance().sayilist.get(i).getSiklar3();
        }

        public String ipuclari(int i) {
            return ipucu[i];
        }
    }
    /**
     * Only the cancel button, "Evet ", has a listener; it opens Anaamenu and finishes this
     * activity without recording progress.
     */
    @Override
    public void onBackPressed() {


        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Seviyeyi Sonladırmak İstediğinize Emin Misin?")
                .setConfirmText("Hayır")
                .setCancelText("Evet ")
                .showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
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


}
