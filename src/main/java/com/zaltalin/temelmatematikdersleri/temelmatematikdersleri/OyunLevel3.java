/*
 * buta places the numbers on random buttons. A thread then changes the button text color after 2
 * seconds, while a 20-second countdown runs alongside. Every tap goes through btnListener, which
 * counts numbers found in order in kontrol and misses in kalpsayisi, then calls kalpup to hide
 * hearts or end the game on the fourth miss. If time runs out, the board is revealed and disabled
 * and a replay dialog appears about 6 seconds later. Tapping 6 in turn cancels the timer and opens
 * the next screen after the interstitial.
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

/**
 * Last memory game level: the numbers 1 to 6 on six of the 21 buttons, tapped in order within 20
 * seconds. Finishing it opens BittiOyunTebrik.
 */
public class OyunLevel3 extends AppCompatActivity {
    /**
     * buttons[i] is found through the same id as idList[i], so one index means the same button in
     * both arrays. btnListener relies on this.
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
     * Number of misses so far, that is, taps on an empty button or on a number out of turn.
     */
    int kalpsayisi = 0;
    Random rand = new Random();
    int rndButon;
    private InterstitialAd mInterstitialAd;
    CountDownTimer myCountTimer;
    Handler handler = new Handler();
    Random ra = new Random();
    int[] randNo = new int[6];
    /**
     * How many numbers have been tapped in order. The next expected number is kontrol + 1.
     */
    int kontrol = 0;
    int[] butonNo = new int[6];
    /**
     * Raw lists holding the same values as randNo and butonNo. buta calls contains on them to
     * reject repeats.
     */
    ArrayList numbers = new ArrayList();
    ArrayList butonl = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oyun_level2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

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

        mInterstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);
        // The numbers are placed before the timer and the color-change thread start.
        buta();
        // Counts 20,000 ms with a tick every 1,000 ms. The label shows whole seconds left, so
        // 13,400 ms left shows 13.
        myCountTimer = new CountDownTimer(20000, 1000) {

            public void onTick(long millisUntilFinished) {

                timer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                // Time is up: every button is shown again with black text and disabled, which
                // reveals the numbers and ignores further taps.
                for (int i = 0; i < 21; i++) {
                    buttons[i].setVisibility(View.VISIBLE);
                    buttons[i].setTextColor(Color.parseColor("#000000"));
                    buttons[i].setEnabled(false);
                }
                // The thread sleeps 3 s and the handler then waits another 3 s, so the replay
                // dialog appears about 6 s after time runs out, roughly 26 s after start. Because
                // the post sits in finally, it still happens if the sleep is interrupted.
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

        // After 2 s the text color of all 21 buttons changes. The change is posted to handler,
        // which was created on the main thread along with the activity, because views may only be
        // changed there.
        Thread mCountdown = new Thread() {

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

        // One shared listener serves all 21 buttons and tells them apart by view id.
        for (Button btn : buttons) {
            btn.setOnClickListener(btnListener);
        }
    }

    /**
     * Evet starts a new OyunLevelBir, and Hayır Oyundan Çık starts Anaamenu.
     */
    public void sweetDia() {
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
            // Finds the tapped button's index by matching its id in idList, then judges it by its
            // current text.
            for (int i = 0; i < buttons.length; i++) {
                if (view.getId() == idList[i]) {
                    // An empty button holds no number, so tapping it is a miss.
                    if (buttons[i].getText().equals("")) {
                        kalpsayisi++;
                    }

                    // 1 is accepted without a check, because only one button carries it and that
                    // button turns invisible, so it cannot be clicked twice.
                    if (buttons[i].getText().equals("1")) {
                        buttons[i].setVisibility(View.INVISIBLE);
                        kontrol++;
                    }
                    // Each number n from 2 to 6 is accepted only when kontrol equals n - 1. For
                    // example, with 1 and 2 found (kontrol 2), tapping 4 adds a miss and leaves
                    // the 4 visible.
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
                    if (buttons[i].getText().equals("5")) {
                        if (kontrol == 4) {
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol++;
                        } else {
                            kalpsayisi++;
                        }
                    }
                    if (buttons[i].getText().equals("6")) {
                        if (kontrol == 5) {
                            // The timer is cancelled first so its onFinish cannot disable the
                            // board or raise the replay dialog after the level is won.
                            myCountTimer.cancel();
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol++;
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }
                            Intent intent = new Intent(getApplicationContext(), BittiOyunTebrik.class);
                            startActivity(intent);
                        } else {
                            kalpsayisi++;
                        }
                    }
                }
            }
            // Runs after every tap, correct ones included.
            kalpup();
        }
    };

    /**
     * Each check tests an exact count, so the hearts disappear one by one as misses reach 1, 2 and
     * 3, and the earlier ones stay hidden.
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

        // The fourth miss stops the timer and reveals and disables every button. After 2 s it
        // shows the interstitial if ready and starts Anaamenu.
        if (kalpsayisi == 4) {
            myCountTimer.cancel();
            for (int i = 0; i < 21; i++) {
                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setTextColor(Color.parseColor("#000000"));

                buttons[i].setEnabled(false);
            }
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
     * super is not called, so back never closes this screen by itself. Only the Evet Oyundan Çık
     * button, set as the cancel action, stops the timer, opens Anaamenu and finishes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Oyunu Terk Etmek İstediğine Emin Misin?")
                .setConfirmText("Hayır").setCancelText("Evet Oyundan Çık").showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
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
     * Picks six distinct numbers from 1 to 6, so each of 1 to 6 appears exactly once, and six
     * distinct button indices from 0 to 20. It writes the i-th number onto the i-th chosen button
     * as it goes.
     */
    void buta() {
        for (int i = 0; i < 6; i++) {
            rnd = rand.nextInt(6) + 1;
            rndButon = ra.nextInt(21);
            if (i == 0) {
                butonNo[0] = rndButon;
                butonl.add(butonNo[0]);
                randNo[0] = rnd;
                numbers.add(randNo[0]);
            } else {
                // These redraw loops end because in round i only i of the 21 indices and i of the
                // 6 numbers are taken, so a free value always remains, though each redraw is
                // random.
                while (butonl.contains(rndButon)) {
                    rndButon = rand.nextInt(21);
                }
                while (numbers.contains(rnd)) {
                    rnd = rand.nextInt(6) + 1;
                }
                randNo[i] = rnd;
                numbers.add(randNo[i]);
                butonNo[i] = rndButon;
                butonl.add(butonNo[i]);
            }
            buttons[(int) butonl.get(i)].setText(String.valueOf(numbers.get(i)));
        }
    }
}
