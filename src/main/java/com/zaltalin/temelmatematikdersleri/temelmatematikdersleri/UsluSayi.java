/*
 * Runs a nine-question quiz over GecisEkrani's uslulist with the same flow as the other quiz
 * screen: sayac indexes the current question and counts correct answers, and mychoise keeps the
 * text of the last tapped option. The yenisoru button checks that text against the answer; a match
 * advances sayac and redraws the question, and a miss shows a toast. After the ninth correct
 * answer it stores progress in the ucuncu preferences, disables the controls and opens a success
 * dialog that may show an interstitial before returning to Anaamenu.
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

public class UsluSayi extends AppCompatActivity {

    ProgressBar progressBar;
    ImageView textView;
    Button yenisoru, siklar0, siklar1, siklar2, siklar3;
    /**
     * Text of the chosen option; null before any tap and after each advance.
     */
    private String mychoise;
    Ogretici ogretici = new Ogretici();
    Dialog myDialog;
    ImageButton ipucu;
    /**
     * Goes from 0 up to 9; at 9 the level is over and index 9 is never read.
     */
    int sayac=0;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);

        // One Dialog is built here and reused by every showDialog call.
        myDialog=new Dialog(this);
        textView=findViewById(R.id.textView);
        // Requested at start so the ad can load while the questions are answered;
        // createAlertDialog shows it only if isLoaded is true by then.
        mInterstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);
        progressBar = findViewById(R.id.progress_bar);
        // Net effect: an empty bar with maximum 9, so each correct answer adds one ninth and the
        // ninth answer fills it.
        progressBar.setSecondaryProgress(10);
        progressBar.setProgress(1);
        progressBar.setMax(9);
        progressBar.setProgress(0);

        // Loads question 0; the options below use the literal 0, which equals sayac here.
        textView.setImageDrawable(ogretici.Sorularim(sayac));
        ipucu=findViewById(R.id.acipucu);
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
                // Null is tested first so equals runs only on a real choice; the comparison with
                // gcevap is exact and case-sensitive.
                if (mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac))) {
                    sayac++;
                    // The bar shows sayac, the number answered. After the first correct answer
                    // sayac is 1 and the bar reads 1 of 9.
                    progressBar.setProgress(sayac);//progress bar güncelleniyor
                    // Example: answering the ninth question moves sayac from 8 to 9, the bar
                    // reaches 9 of 9, and this branch ends the level instead of loading index 9.
                    if (sayac == 9) {
                        createAlertDialog();
                        yenisoru.setEnabled(false);
                        ipucu.setEnabled(false);
                        // Saves 3 under key ucuncu in the private ucuncu preferences; commit
                        // blocks until the value is written.
                        SharedPreferences preferences=getSharedPreferences("ucuncu",MODE_PRIVATE);
                        SharedPreferences.Editor editor=preferences.edit();
                        editor.putInt("ucuncu",3);
                        editor.commit();
                    } else {

                        textView.setImageDrawable(ogretici.Sorularim(sayac));
                        siklar0.setText(ogretici.Siklarim0(sayac));
                        siklar1.setText(ogretici.Siklarim1(sayac));
                        siklar2.setText(ogretici.Siklarim2(sayac));
                        siklar3.setText(ogretici.Siklarim3(sayac));
                        // All four buttons go back to the unselected colour for the new question.
                        siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                        // Without this reset, the previous answer's text would stay selected and
                        // could pass the next check if it matched.
                        mychoise = null;

                    }

                }else {
                    // Covers both a wrong pick and no pick at all. sayac, the bar and the
                    // selection stay as they were, so the user can choose again.
                    Toast.makeText(getApplicationContext(),"yanlış cevap",Toast.LENGTH_LONG).show();
                }
            }
        });


        siklar0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Option taps only record and highlight; the check waits for yenisoru. Each
                // listener sets its own button to the selected colour and the rest to the default,
                // which keeps a single highlighted button in step with mychoise.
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
     * Every method fetches item sayac of uslulist through GecisEkrani.getInstance() and returns
     * one field. The list needs at least nine items, because indexes 0 to 8 are read.
     */
    public class Ogretici {

        String[] ipucu = {"x karşı tarafa - olarak geçer. "};

        public Drawable Sorularim(int sayac) {
            return GecisEkrani.getInstance().uslulist.get(sayac).getSoru();
        }

        public Drawable ipuclar(int sayac) {
            return GecisEkrani.getInstance().uslulist.get(sayac).getIpucu();
        }

        public String Cevaplarim(int sayac) {
            return GecisEkrani.getInstance().uslulist.get(sayac).getGcevap();
        }

        public String Siklarim0(int sayac) {
            return GecisEkrani.getInstance().uslulist.get(sayac).getSiklar0();
        }

        public String Siklarim1(int sayac) {
            return GecisEkrani.getInstance().uslulist.get(sayac).getSiklar1();
        }
        public String Siklarim2(int sayac) {
            return GecisEkrani.getInstance().uslulist.get(sayac).getSiklar2();
        }
        public String Siklarim3(int sayac) {
            return GecisEkrani.getInstance().uslulist.get(sayac).getSiklar3();
        }

        public String ipuclari(int sayac) {
            return ipucu[sayac];
        }

    }




    /**
     * Shown when the ninth answer is right. Confirming shows the interstitial if it has loaded,
     * and otherwise logs that it has not. It then opens Anaamenu, dismisses the dialog and
     * finishes this activity.
     */
    public void createAlertDialog(){
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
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
                });

        dialog.show();
    }



    /**
     * Sets the popup layout on the shared dialog each time, wires its close text to dismiss it,
     * and shows the hint image for the question now at sayac.
     */
    public void showDialog(View view) {
        myDialog.setContentView(R.layout.ipucu_popup);

        TextView closePop=myDialog.findViewById(R.id.closepop);
        ImageView ipucu=myDialog.findViewById(R.id.ipucutext);

        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });

        ipucu.setImageDrawable(ogretici.ipuclar(sayac));

        myDialog.show();

    }
    /**
     * Back is intercepted without calling super. A warning dialog appears, and only its
     * cancel-side button, labelled Evet, has a listener, which leaves for Anaamenu and finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Seviyeyi Sonladırmak İstediğinize Emin Misin?")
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


                });

        dialog.show();
    }

}
