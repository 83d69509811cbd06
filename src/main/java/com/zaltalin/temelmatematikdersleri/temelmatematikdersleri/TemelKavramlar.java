/*
 * Runs a ten-question quiz over GecisEkrani's sorularArrayList. The field sayac is both the index
 * of the shown question and the count of correct answers, and mychoise holds the text of the
 * option button last tapped. Tapping an option stores its text and highlights it; the yenisoru
 * button compares that text with the answer, advances sayac and reloads the image and options.
 * After the tenth correct answer it saves progress in shared preferences and shows a success
 * dialog that offers an interstitial ad and returns to Anaamenu.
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

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TemelKavramlar extends AppCompatActivity {


    /**
     * Ranges from 0 to 10 and only grows, by one per correct answer; at 10 no question is looked
     * up.
     */
    int sayac = 0;
    ProgressBar progressBar;
    ImageView textView;
    Button yenisoru, siklar0, siklar1, siklar2, siklar3;
    /**
     * Null until an option is tapped and again after each advance, so pressing yenisoru with
     * nothing picked does nothing.
     */
    private String mychoise;
    Ogretici ogretici = new Ogretici();
    Dialog myDialog;
    ImageButton ipucu;
    /**
     * Loaded once in onCreate and shown only from the completion dialog, if loading has finished
     * by then.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);
        // The request starts here, so the ad can load for the whole quiz before createAlertDialog
        // checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);

        myDialog = new Dialog(this);

        textView = findViewById(R.id.textView);
        progressBar = findViewById(R.id.progress_bar);
        // The last call wins: the bar ends empty with a maximum of 10, one step per question.
        progressBar.setSecondaryProgress(10);
        progressBar.setProgress(1);
        progressBar.setMax(10);
        progressBar.setProgress(0);

        textView.setImageDrawable(ogretici.Sorularim(sayac));
        ipucu = findViewById(R.id.acipucu);
        yenisoru = findViewById(R.id.buton2);
        siklar0 = findViewById(R.id.buton6);
        siklar1 = findViewById(R.id.buton5);
        siklar2 = findViewById(R.id.buton9);
        siklar3 = findViewById(R.id.buton10);

        // The literal 0 equals sayac at this point, so the options belong to the question image
        // set above.
        siklar0.setText(ogretici.Siklarim0(0));
        siklar1.setText(ogretici.Siklarim1(0));
        siklar2.setText(ogretici.Siklarim2(0));
        siklar3.setText(ogretici.Siklarim3(0));


        yenisoru.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Null is checked first, so equals is never called on a missing choice, and the
                // match is exact String equality with gcevap. A wrong or missing choice leaves
                // every field and view unchanged.
                if (mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac))) {
                    sayac++;
                    // The bar shows sayac, the number answered. After the first correct answer
                    // sayac is 1 and the bar reads 1 of 10.
                    progressBar.setProgress(sayac);//progress bar güncelleniyor
                    // Ten correct answers end the level: when sayac goes from 9 to 10 the bar is
                    // full, and the else branch, which would read index 10, is skipped.
                    if (sayac == 10) {
                        createAlertDialog();
                        // Disabling both buttons stops further answer checks and turns off the
                        // hint button behind the dialog.
                        yenisoru.setEnabled(false);
                        ipucu.setEnabled(false);
                        // Writes bolum = 1 to the private ayarlar preferences; commit writes
                        // synchronously before returning.
                        SharedPreferences preferences=getSharedPreferences("ayarlar",MODE_PRIVATE);
                        SharedPreferences.Editor editor=preferences.edit();
                        editor.putInt("bolum",1);
                        editor.commit();
                    } else {

                        textView.setImageDrawable(ogretici.Sorularim(sayac));

                        siklar0.setText(ogretici.Siklarim0(sayac));
                        siklar1.setText(ogretici.Siklarim1(sayac));
                        siklar2.setText(ogretici.Siklarim2(sayac));
                        siklar3.setText(ogretici.Siklarim3(sayac));
                        // All four buttons go back to the unselected colour, so no option looks
                        // picked for the new question.
                        siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                        // Clearing the choice forces a fresh tap; otherwise stale text could match
                        // the next answer.
                        mychoise = null;

                    }

                }
            }
        });


        siklar0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each option listener paints its own button in the selected colour and the other
                // three in the default colour, so at most one button looks chosen and mychoise
                // matches it.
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
     * Each method reads item sayac from the list shared through GecisEkrani.getInstance(). The
     * list must hold at least ten items, since the activity asks for indexes 0 through 9.
     */
    public class Ogretici {

        String[] ipucu = {"x karşı tarafa - olarak geçer. "};

        public Drawable Sorularim(int sayac) {
            return GecisEkrani.getInstance().sorularArrayList.get(sayac).getSoru();
        }

        public Drawable ipuclar(int sayac) {
            return GecisEkrani.getInstance().sorularArrayList.get(sayac).getIpucu();
        }

        public String Cevaplarim(int sayac) {
            return GecisEkrani.getInstance().sorularArrayList.get(sayac).getGcevap();
        }

        public String Siklarim0(int sayac) {
            return GecisEkrani.getInstance().sorularArrayList.get(sayac).getSiklar0();
        }

        public String Siklarim1(int sayac) {
            return GecisEkrani.getInstance().sorularArrayList.get(sayac).getSiklar1();
        }
        public String Siklarim2(int sayac) {
            return GecisEkrani.getInstance().sorularArrayList.get(sayac).getSiklar2();
        }
        public String Siklarim3(int sayac) {
            return GecisEkrani.getInstance().sorularArrayList.get(sayac).getSiklar3();
        }

        public String ipuclari(int sayac) {
            return ipucu[sayac];
        }

    }





    /**
     * Success dialog shown once the level is done. Its confirm action shows the interstitial only
     * if it has loaded, and otherwise logs that it has not. In both cases it then opens Anaamenu
     * and finishes this activity.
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
     * Reuses the single myDialog, setting its layout again on each call, and fills it with the
     * hint image of the question at the current sayac.
     */
    public void showDialog(View view) {

        myDialog.setContentView(R.layout.ipucu_popup);

        TextView closePop = myDialog.findViewById(R.id.closepop);
        ImageView ipucu = myDialog.findViewById(R.id.ipucutext);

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
     * Does not call super, so Back never closes the quiz directly. Instead it shows a warning
     * dialog in which only the button labelled Evet has a listener, which opens Anaamenu and
     * finishes this activity.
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
