/*
 * Runs a fixed eight-question quiz. The inner Ogretici reads each question's image, four option
 * texts, answer and hint image from the hizlist held by the GecisEkrani singleton, indexed by
 * sayac. Tapping an option button stores its text in mychoise and highlights it. The yenisoru
 * button compares mychoise with the current answer and, if they are equal, advances sayac, the
 * progress bar and the displayed question. After the eighth correct answer it shows a success
 * dialog, disables the next and hint buttons and records 7 in SharedPreferences. Leaving through
 * the success dialog or the back-confirmation dialog starts Anaamenu and finishes this activity.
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

public class HizProbl extends AppCompatActivity {
    /**
     * Index of the question on screen, which is also the number of correct answers so far; it only
     * goes up, by one for each correct answer.
     */
    int sayac = 0;
    Button yenisoru,siklar0,siklar1,siklar2,siklar3;
    /**
     * Text of the option button last tapped, or null when nothing has been tapped for the current
     * question.
     */
    private String mychoise;
    ImageView textView;
    ImageButton ipucu;
    Dialog myDialog;
    ProgressBar progressBar;
    private InterstitialAd mInterstitialAd;
    Ogretici ogretici=new Ogretici();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_blank);

        myDialog = new Dialog(this);
        textView = findViewById(R.id.textView);
        // The interstitial starts loading here and is shown later, from the success dialog, only
        // if loading has finished by then.
        mInterstitialAd=new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);

        progressBar = findViewById(R.id.progress_bar);
        // Only the final values matter: the bar ends with max 8 and progress 0, so each correct
        // answer fills one eighth, which matches the sayac == 8 end test.
        progressBar.setSecondaryProgress(10);
        progressBar.setProgress(1);
        progressBar.setMax(8);
        progressBar.setProgress(0);



        // sayac is still 0 here, so the first question and its options at index 0 are shown.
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
        yenisoru.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // A null mychoise (nothing tapped yet) falls to the wrong-answer toast. Otherwise
                // the chosen button's text must equal the stored answer exactly, since
                // String.equals is used.
                if (mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac))) {
                    sayac++;

                    // Progress follows sayac directly: after three correct answers sayac is 3 and
                    // the bar shows 3 of 8.
                    progressBar.setProgress(sayac);
                    // Reached when the answer at index 7 is correct. With both buttons disabled
                    // below, no later tap reaches the lookups with sayac 8.
                    if (sayac == 8) {
                        createAlertDialog();
                        yenisoru.setEnabled(false);
                        ipucu.setEnabled(false);

                        // Stores 7 under the key yedinci in a private preferences file of the same
                        // name; commit() writes synchronously, and its boolean result is not
                        // checked.
                        SharedPreferences sharedPreferences = getSharedPreferences("yedinci", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("yedinci", 7);
                        editor.commit();




                    } else {
                        // Loads the next question. The colours reset and mychoise is cleared, so a
                        // new option must be tapped.
                        textView.setImageDrawable(ogretici.Sorularim(sayac));
                        siklar0.setText(ogretici.Siklarim0(sayac));
                        siklar1.setText(ogretici.Siklarim1(sayac));
                        siklar2.setText(ogretici.Siklarim2(sayac));
                        siklar3.setText(ogretici.Siklarim3(sayac));
                        siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                        siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                        mychoise = null;
                    }
                }
                else {
                    // sayac and mychoise stay unchanged, so the user can pick again and retry the
                    // same question.
                    Toast.makeText(getApplicationContext(),"yanlış cevap", Toast.LENGTH_LONG).show();
                }

            }
        });

        // All four option listeners follow one pattern: the tapped button gets #002929, the other
        // three go back to #23395d, and mychoise takes the tapped text. At most one option is
        // highlighted, and it is the one mychoise holds.
        siklar0.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                view.setBackgroundColor(Color.parseColor("#002929"));
                mychoise=siklar0.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));
            }
        });

        siklar1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mychoise=siklar1.getText().toString();
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                view.setBackgroundColor(Color.parseColor("#002929"));
            }
        });

        siklar2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mychoise=siklar2.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                siklar3.setBackgroundColor(Color.parseColor("#23395d"));
                view.setBackgroundColor(Color.parseColor("#002929"));
            }
        });

        siklar3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mychoise=siklar3.getText().toString();
                siklar1.setBackgroundColor(Color.parseColor("#23395d"));
                siklar2.setBackgroundColor(Color.parseColor("#23395d"));
                siklar0.setBackgroundColor(Color.parseColor("#23395d"));
                view.setBackgroundColor(Color.parseColor("#002929"));
            }
        });
    }

    /**
     * Builds the success dialog shown after the last question. Its confirm listener holds the exit
     * path, so the activity stays open until the user confirms.
     */
    public void createAlertDialog(){

        SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(this,SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Tebrikler Başarıyla Bölümü Tamamladınız..!")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Navigation to Anaamenu follows whether or not the ad was shown.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                        Intent intent=new Intent(getApplicationContext(),Anaamenu.class);
                        startActivity(intent);
                        sweetAlertDialog.dismiss();
                        finish();

                    }
                });
        sweetAlertDialog.show();
    }


    /**
     * Opens the hint popup for the question at sayac. myDialog is reused, and setContentView
     * replaces its layout on each call, so the close listener and image are set again on the new
     * views every time.
     */
    public void showDialog(View view) {

        myDialog.setContentView(R.layout.ipucu_popup);
        TextView kapat= myDialog.findViewById(R.id.closepop);
        ImageView ipucu2=myDialog.findViewById(R.id.ipucutext);
        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();

            }
        });
        ipucu2.setImageDrawable(ogretici.ipuclar(sayac));
        myDialog.show();

    }

    /**
     * Replaces the default back behaviour with a confirmation dialog. Only the cancel button,
     * labelled Evet, gets a listener in this code; it opens Anaamenu and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Seviyeyi Sonlandırmak İstediğinize Emin Misin?")
                .setConfirmText("Hayır")
                .setCancelText("Evet ")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent intent=new Intent(getApplicationContext(),Anaamenu.class);
                        startActivity(intent);
                        sDialog.dismiss();
                        finish();

                    }
                })
                .show();

    }

    /**
     * Accessor over GecisEkrani.getInstance().hizlist: each method looks the entry up again by
     * index on every call, and List.get throws for an index outside the list. ipuclari reads a
     * separate one-element array instead, so 0 is its only valid index.
     */
    public class Ogretici {


        String ipucu[]={"x karşı tarafa - olarak geçer. "};

        public Drawable Sorularim(int sayac) { return GecisEkrani.getInstance().hizlist.get(sayac).getSoru(); }
        public Drawable ipuclar(int sayac) { return GecisEkrani.getInstance().hizlist.get(sayac).getIpucu(); }
        public String Cevaplarim(int sayac) {
            return GecisEkrani.getInstance().hizlist.get(sayac).getGcevap();
        }

        public String Siklarim0(int sec) { return GecisEkrani.getInstance().hizlist.get(sec).getSiklar0(); }
        public String Siklarim1(int sec) { return GecisEkrani.getInstance().hizlist.get(sec).getSiklar1(); }
        public String Siklarim2(int sec) { return GecisEkrani.getInstance().hizlist.get(sec).getSiklar2(); }
        public String Siklarim3(int sec) { return GecisEkrani.getInstance().hizlist.get(sec).getSiklar3(); }
        public String ipuclari(int sec) {
            return ipucu[sec];
        }

    }


}
