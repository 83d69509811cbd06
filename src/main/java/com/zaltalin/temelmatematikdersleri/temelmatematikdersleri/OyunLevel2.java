/*
 * Runs a memory game level in which the numbers 1 to 5 are placed on five different buttons,
 * chosen at random from a grid of 21. After two seconds, every button's text is recolored orange,
 * and a 20-second countdown shows the seconds left. The player must tap the numbered buttons in
 * ascending order: kontrol counts correct taps, and kalpsayisi counts mistakes, which kalpup turns
 * into hidden heart images. A fifth correct tap cancels the timer and opens OyunLevel3. A fourth
 * mistake, or the timer running out, shows every button in black, disables them, and then leaves
 * for Anaamenu or asks whether to play again.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class OyunLevel2 extends AppCompatActivity {
    /**
     * Index i here and in idList refer to the same view, because onCreate fills buttons[i] from
     * the id at position i; the click listener relies on this pairing.
     */
    Button[] buttons = new Button[21];
    int[] idList = new int[]{R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11
            , R.id.button12, R.id.button13, R.id.button14, R.id.button15, R.id.button16, R.id.button17, R.id.button18, R.id.button19, R.id.button20, R.id.button21};
    ImageView kalp;
    ImageView kalp1;
    ImageView kalp2;
    TextView timer;
    int rnd;
    /**
     * Number of wrong taps so far; kalpup reads values 1 to 4, hiding one heart at each of the
     * first three and ending the game at 4.
     */
    int kalpsayisi = 0;
    Random rand = new Random();
    int rndButon;
    private InterstitialAd mInterstitialAd;//tam ekran
    CountDownTimer myCountTimer;
    Handler handler = new Handler();
    Random ra = new Random();
    /**
     * randNo and butonNo keep, for each of the five picks in buta, the number and the button
     * index; numbers and butonl hold the same values as boxed Integers so contains can reject
     * repeats.
     */
    int[] randNo = new int[5];
    /**
     * Count of correctly ordered taps, so it equals the highest number removed so far; the tap on
     * "n" is accepted only while kontrol is n - 1.
     */
    int kontrol = 0;
    int[] butonNo = new int[5];
    ArrayList numbers = new ArrayList();
    ArrayList butonl = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oyun_level2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


    // The order here must match idList, since btnListener finds a button by the position of its id
    // in idList.
    buttons[0] = findViewById(R.id.button);
      buttons[1] = findViewById(R.id.button2);
       buttons[2] = findViewById(R.id.button3);
      buttons[3] = findViewById(R.id.button4);
       buttons[4] = findViewById(R.id.button5);
     buttons[5] = findViewById(R.id.button6);
      buttons[6] = findViewById(R.id.button7);
     buttons[7] = findViewById(R.id.button8);
     buttons[8] = findViewById(R.id.button9);
     buttons[9] = findViewById(R.id.button10);
     buttons[10] = findViewById(R.id.button11);
     buttons[11] = findViewById(R.id.button12);
     buttons[12] = findViewById(R.id.button13);
     buttons[13] = findViewById(R.id.button14);
     buttons[14] = findViewById(R.id.button15);
     buttons[15] = findViewById(R.id.button16);
     buttons[16] = findViewById(R.id.button17);
     buttons[17] = findViewById(R.id.button18);
     buttons[18] = findViewById(R.id.button19);
     buttons[19] = findViewById(R.id.button20);
     buttons[20] = findViewById(R.id.button21);

        kalp = findViewById(R.id.kalp);
        kalp1 = findViewById(R.id.kalp1);
        kalp2 = findViewById(R.id.kalp2);
        timer = findViewById(R.id.timer);

        //TAM EKRAN REKLAM
        mInterstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id)
        );
        mInterstitialAd.loadAd(adRequest);
        //*TAM EKRAN REKLAM
        buta();
        // 20 seconds with a tick each second; onTick shows whole seconds left, e.g. 19500 ms left
        // displays 19.
        myCountTimer = new CountDownTimer(20000, 1000) {

            public void onTick(long millisUntilFinished) {

                timer.setText(String.valueOf(millisUntilFinished / 1000));

            }

            // Time ran out: every button, including already removed ones, is shown with black text
            // and disabled, so no more taps count.
            public void onFinish() {
                for (int i = 0; i < 21; i++) {
                    buttons[i].setVisibility(View.VISIBLE);
                    buttons[i].setTextColor(Color.parseColor("#000000"));
                    buttons[i].setEnabled(false);
                }
                // The thread sleeps 3 seconds and then posts with a further 3-second delay, so the
                // replay dialog appears about 6 seconds after the timeout; the finally block posts
                // even if the sleep is interrupted.
                Thread mCountdown4 = new Thread() {

                    @Override
                    public void run() {
                        try {
                            sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();

                        } finally {
                            handler.postDelayed(new Runnable() {
                                public void run() {

                                    sweetDia();

                                }
                            }, 3000);


                        }
                    }
                };
                mCountdown4.start();

            }
        }.start();

        // Waits 2 seconds off the main thread, then posts the recolor to handler, because views
        // may only be changed on the main thread.
        Thread mCountdown = new Thread() { //geri sayım...

            @Override
            public void run() {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();

                } finally {
                    handler.post(new Runnable() {
                        public void run() {
                            for (int i = 0; i < 21; i++) {
                                buttons[i].setTextColor(Color.parseColor("#ff7f00"));
                            }
                        }
                    });
                }
            }
        };
        mCountdown.start();


        // Every one of the 21 buttons shares one listener, which tells them apart by view id.
        for (Button btn : buttons) {
            btn.setOnClickListener(btnListener);
        }

    }


    /**
     * "Evet" starts OyunLevelBir again and "Hayır" goes to Anaamenu. This activity is not finished
     * in either case.
     */
    public void sweetDia() {
        // The confirm and cancel listeners only start the next activity; they do not dismiss this
        // dialog.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Tekrar Oynamak İster Misin?")
                .setConfirmText("Evet").setCancelText("Hayır Oyundan Çık").showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = new Intent(getApplicationContext(), OyunLevelBir.class);
                        startActivity(intent);
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(intent);
                    }
                })
                .show();
    }

    private View.OnClickListener btnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Scans idList for the tapped view's id; exactly one index matches because each id
            // appears once.
            for (int i = 0; i < buttons.length; i++) { //1(0) 2(1) 3(2) 4(3)  5(4)
                if (view.getId() == idList[i]) {
                    // A button with no number counts as a mistake.
                    if (buttons[i].getText().equals("")) {
                        kalpsayisi++;
                    }

                    // "1" has no order check, because kontrol is 0 until it is tapped, and the
                    // button is then hidden so it cannot be tapped twice.
                    if (buttons[i].getText().equals("1")) {
                        buttons[i].setVisibility(View.INVISIBLE);
                        kontrol++;
                    }
                    // Each later number is accepted only right after its predecessor; e.g. tapping
                    // "3" while kontrol is 1 adds a mistake and leaves the button visible.
                    if (buttons[i].getText().equals("2")) {
                        if (kontrol == 1) {
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol++;
                        } else {
                            kalpsayisi++;
                        }
                    }

                    if (buttons[i].getText().equals("3")) {
                        if (kontrol == 2) {
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol++;
                        } else {
                            kalpsayisi++;
                        }
                    }
                    if (buttons[i].getText().equals("4")) {
                        if (kontrol == 3) {
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol++;
                        } else {
                            kalpsayisi++;
                        }
                    }
                    // The last correct tap cancels the timer first, so onFinish cannot reveal the
                    // board or open the replay dialog after the player has moved on.
                    if (buttons[i].getText().equals("5")) {
                        if (kontrol == 4) {
                            myCountTimer.cancel();
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol++;
                            // The ad is shown only if it finished loading; either way OyunLevel3
                            // is started next.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }
                            Intent intent = new Intent(getApplicationContext(), OyunLevel3.class);
                            startActivity(intent);
                        } else {
                            kalpsayisi++;
                        }
                    }

                }
            }
            // Runs after every tap, even a correct one, so the heart images always reflect the
            // current kalpsayisi.
            kalpup();
        }
    };

    /**
     * Each check uses equality, so a heart is hidden only at the exact tap that reaches its count,
     * e.g. the second mistake hides kalp1.
     */
    public void kalpup() {
        if (kalpsayisi == 1) {
            kalp.setVisibility(View.INVISIBLE);

        }

        if (kalpsayisi == 2) {
            kalp1.setVisibility(View.INVISIBLE);

        }
        if (kalpsayisi == 3) {
            kalp2.setVisibility(View.INVISIBLE);

        }

        // The fourth mistake ends the level like a timeout, but after 2 seconds it goes straight
        // to Anaamenu instead of asking to replay; cancelling the timer keeps onFinish from also
        // firing.
        if (kalpsayisi == 4) {
            myCountTimer.cancel();
            for (int i = 0; i < 21; i++) {
                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setTextColor(Color.parseColor("#000000"));


                buttons[i].setEnabled(false);
            }
            // This local Handler shadows the field; it is created inside a click callback on the
            // main thread, so the delayed Runnable also runs there.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                    Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                    startActivity(intent);
                }
            }, 2000);
        }
    }

    /**
     * Replaces the default back behaviour. This screen is left only through the cancel button,
     * which stops the timer, opens Anaamenu and closes this level.
     */
    @Override
    public void onBackPressed() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Oyunu Terk Etmek İstediğine Emin Misin?")
                .setConfirmText("Hayır").setCancelText("Evet Oyundan Çık").showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Cancelling before leaving stops onFinish from later showing the replay
                        // dialog over the next screen.
                        myCountTimer.cancel();
                        Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(intent);
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Picks five distinct button indices in 0 to 20 and five distinct values in 1 to 5, so the
     * five values are always a permutation of 1 to 5.
     */
    void buta() {
        for (int i = 0; i < 5; i++) {
            // rnd is in 1 to 5 and rndButon in 0 to 20; for i == 0 there is nothing to collide
            // with, so both are stored as drawn.
            rnd = rand.nextInt(5) + 1;
            rndButon = ra.nextInt(21);
            if (i == 0) {
                butonNo[0] = rndButon;
                butonl.add(butonNo[0]);
                randNo[0] = rnd;
                numbers.add(randNo[0]);

            } else {
                // Redraws until the index is unused; with at most 4 taken of 21, a clash is rare.
                while (butonl.contains(rndButon)) {
                    rndButon = rand.nextInt(21);
                }
                // Redraws until the number is new; at i == 4 only one of the five values is left,
                // so this loop takes about five draws on average.
                while (numbers.contains(rnd)) {
                    rnd = rand.nextInt(5) + 1;
                }
                randNo[i] = rnd;
                numbers.add(randNo[i]);
                butonNo[i] = rndButon;
                butonl.add(butonNo[i]);

            }
            // Writes the i-th number on the i-th chosen button; the raw list yields an Integer,
            // which the cast unboxes into an index.
            buttons[(int) butonl.get(i)].setText(String.valueOf(numbers.get(i)));
        }
    }
}
