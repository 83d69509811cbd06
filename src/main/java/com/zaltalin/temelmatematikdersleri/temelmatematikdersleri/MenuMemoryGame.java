/*
 * Menu screen for the memory game. The start button opens OyunLevelBir, and the back button opens
 * Anaamenu, then shows a full-screen interstitial ad if one has loaded. A banner and the
 * interstitial are both loaded in onCreate. The interstitial's listener loads a fresh ad each time
 * one closes, so a later back tap can show another. The system back key is replaced by a
 * confirmation dialog.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MenuMemoryGame extends AppCompatActivity {
    private AdView mAdView;
   Button basla,geri;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu_memory_game);


        basla = findViewById(R.id.baslam);
        geri = findViewById(R.id.gerim);
        //Reklam Etkin
        mInterstitialAd = new InterstitialAd(this);
        // One request object serves both the first interstitial load and the banner load below.
        final AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id has to be set before loadAd is called on the interstitial.
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));

        mInterstitialAd.loadAd(adRequest);

        // The listener only reacts to the ad closing, which cannot happen before a show, so
        // attaching it after the first load loses nothing.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Load the next interstitial.

                requestNewInterstitial();

            }

        });

        mAdView = findViewById(R.id.adView);

        mAdView.loadAd(adRequest);
        //Reklam Bitti
        basla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(),OyunLevelBir.class);
                startActivity(intent);
            }
        });
        geri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent1 = new Intent(getApplicationContext(),Anaamenu.class);
                startActivity(intent1);

                // Anaamenu has already been started and this screen is not finished, so it stays
                // on the back stack. If no ad is ready, the tap still navigates and only logs.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });







    }
    /**
     * Called only from onAdClosed. It builds its own request, which registers the given id as a
     * test device, and reloads the same interstitial object.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B95308ABC286974A652B1A8FD9E0041E")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Because super.onBackPressed is never called, the back key on its own leaves this screen
     * open.
     */
    @Override
    public void onBackPressed() {
        // The labels are swapped relative to the buttons: confirm reads "Hayır" (stay) and cancel
        // reads "Evet Oyundan Çık" (leave). Only the cancel listener navigates, and it closes the
        // dialog and this screen.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Oyunu kapatmak istediğinize emin misiniz ?")
                .setConfirmText("Hayır")
                .setCancelText("Evet Oyundan Çık")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        // Starting Anaamenu before finish() replaces this screen with the main
                        // menu rather than just revealing whatever lies beneath it.
                        Intent intent1 = new Intent(getApplicationContext(),Anaamenu.class);
                        startActivity(intent1);
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .show();


    }
}
