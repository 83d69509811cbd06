/*
 * Runs a seven-question ratio quiz. Each question image, its four choice labels, the correct
 * answer and the hint image are read by index from the list held by the GecisEkrani singleton. The
 * field sayac serves as both the current question index and the count of correct answers, and it
 * only advances when the selected choice text equals the stored answer. After the seventh correct
 * answer the buttons are disabled, a value is saved to shared preferences, and a success dialog
 * leads back to the main menu.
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

public class OranOranti extends AppCompatActivity {

    /**
     * Ranges from 0 to 7. Values 0 to 6 index the question list and 7 means finished, so the list
     * needs at least seven entries.
     */
    int sayac=0;
    private InterstitialAd mInterstitialAd;
    Button yenisoru,siklar0,siklar1,siklar2,siklar3;
    /**
     * Text of the highlighted choice, or null when nothing is selected. It is cleared whenever a
     * new question is shown.
     */
    private String mychoise;
    ImageButton ipucu;

    ProgressBar progressBar;
    ImageView textView;

    /**
     * Holds no question data itself and reads the singleton on every call, so it always reflects
     * the list's current contents.
     */
    Ogretici ogretici = new Ogretici();
    Dialog myDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);
        myDialog = new Dialog(this);
        textView = findViewById(R.id.textView);



        //Reklam Etkin
        mInterstitialAd = new InterstitialAd(this);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        // Loaded once here, and nothing in this class reloads it after it has been shown.
        mInterstitialAd.loadAd(adRequest);
        //Reklam Bitti

        //Progress Bar başla
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setSecondaryProgress(10); // Secondary Progress
        progressBar.setProgress(1); // Main Progress
        progressBar.setMax(7); // Maximum Progress
        // Overrides the earlier setProgress(1), so the bar starts empty with a maximum of seven.
        progressBar.setProgress(0);
        //Progress Bar Bitti
        textView.setImageDrawable(ogretici.Sorularim(sayac));
        ipucu = findViewById(R.id.acipucu);
        yenisoru = findViewById(R.id.buton2);
        siklar0 = findViewById(R.id.buton6);
        siklar1 = findViewById(R.id.buton5);
        siklar2 = findViewById(R.id.buton9);
        siklar3 = findViewById(R.id.buton10);


        // Choices for question 0 are filled here. Later questions are filled in the next-question
        // handler.
        siklar0.setText(ogretici.Siklarim0(0));
        siklar1.setText(ogretici.Siklarim1(0));
        siklar2.setText(ogretici.Siklarim2(0));
        siklar3.setText(ogretici.Siklarim3(0));

        yenisoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No choice selected yet counts as a wrong answer
                if(mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac))){
                    sayac++;
                    // Progress follows the question count. For example, after the first correct
                    // answer sayac is 1 and the bar shows 1/7. On the seventh it is full.
                    progressBar.setProgress(sayac);
                    // Reaching 7 ends the level without reading index 7 from the list, because the
                    // else branch is skipped.
                    if(sayac == 7){
                        createAlertDialog();
                        // Disabling both buttons stops any further checks once sayac is 7.
                        yenisoru.setEnabled(false);
                        ipucu.setEnabled(false);

                        // Stores the value 4 under the key "dorduncu" in a private preferences
                        // file of the same name. commit writes synchronously, and its boolean
                        // result is ignored.
                        SharedPreferences sharedPreferences = getSharedPreferences("dorduncu", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("dorduncu", 4);
                        editor.commit();
                    }else {
                        textView.setImageDrawable(ogretici.Sorularim(sayac));
                        siklar0.setText(ogretici.Siklarim0(sayac));
                        siklar1.setText(ogretici.Siklarim1(sayac));
                        siklar2.setText(ogretici.Siklarim2(sayac));
                        siklar3.setText(ogretici.Siklarim3(sayac));
                        // All four choices return to the unselected color because the previous
                        // selection no longer applies.
                        siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                        mychoise = null;
                    }

                }
                else{
                    // On a wrong or missing choice, sayac, the highlight and mychoise are left
                    // unchanged, so the user can pick again or resubmit.
                    Toast.makeText(getApplicationContext(), "yanlış cevap",  Toast.LENGTH_LONG).show();
                }
            }
        });
        siklar0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice handler paints its own button in the selected color and the other
                // three in the unselected one, so at most one is highlighted. The check compares
                // button text, so the stored answer must match a choice label exactly.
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
     * Shown when the seventh answer is correct. The confirm handler shows the interstitial if it
     * has loaded, or otherwise just logs. In both cases it then opens the main menu and finishes
     * this activity.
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

                        Intent intent=new Intent(getApplicationContext(),Anaamenu.class);
                        startActivity(intent);
                        sDialog.dismiss();
                        finish();
                    }
                })
                .show();

    }

    /**
     * Rebuilds the reused hint popup for the current sayac on every call. The View argument is not
     * read.
     */
    public void showDialog(View v) {
        myDialog.setContentView(R.layout.ipucu_popup);
        TextView textclose  = myDialog.findViewById(R.id.closepop);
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
     * Each method looks up the entry at the given index in the singleton's oranoranti list and
     * returns one of its fields. An index outside the list makes List.get throw.
     */
    public class Ogretici {
    public Drawable Sorularim(int indis){ return GecisEkrani.getInstance().oranoranti.get(indis).getSoru();
    }

    public Drawable ipuclar(int indis){ return GecisEkrani.getInstance().oranoranti.get(indis).getIpucu();
    }
    public String Cevaplarim(int indis){ return GecisEkrani.getInstance().oranoranti.get(indis).getGcevap();
    }
        /**
         * Holds a single text hint, so ipuclari accepts only index 0. Hint images for the popup
         * come from ipuclar instead.
         */
        String ipucu[] ={"x karşı tarafa - olarak geçer. "};

        public String Siklarim0(int indis){ return GecisEkrani.getInstance().oranoranti.get(indis).getSiklar0();
    }
        public String Siklarim1(int indis){ return GecisEkrani.getInstance().oranoranti.get(indis).getSiklar1();
    }
        public String Siklarim2(int indis){ return GecisEkrani.getInstance().oranoranti.get(indis).getSiklar2();
    }
        public String Siklarim3(int indis){ return GecisEkrani.getInstance().oranoranti.get(indis).getSiklar3();
    }



        public String ipuclari(int sirado){

            return ipucu[sirado];

        }
    }
    /**
     * Back never closes the level directly, since super is not called. Only the cancel button
     * "Evet " opens the main menu and finishes, and no listener is set on the confirm button
     * "Hayır".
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

                        Intent intent1 = new Intent(getApplicationContext(),Anaamenu.class);
                        startActivity(intent1);
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .show();



    }
}
