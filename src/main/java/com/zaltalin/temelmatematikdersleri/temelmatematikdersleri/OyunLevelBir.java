/*
 * Runs one round of a number-order memory game on a grid of 21 buttons. buta writes the numbers 1
 * to 4 onto four distinct random buttons, a worker thread recolors every label orange two seconds
 * later, and a 20-second CountDownTimer shows the seconds left. Every tap goes through
 * btnListener, which uses kontrol to accept the numbers only in order and kalpsayisi to count
 * misses. It then calls kalpup, which hides one heart per miss and closes the round at four.
 * Tapping 4 in turn opens OyunLevel2; running out of time reveals all numbers and later offers a
 * replay through sweetDia.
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

public class OyunLevelBir extends AppCompatActivity {
    /**
     * Three heart images; kalpup hides kalp, kalp1 and kalp2 in that order as misses reach 1, 2
     * and 3.
     */
    ImageView kalp1, kalp, kalp2;
    private InterstitialAd mInterstitialAd;
    /**
     * Misses so far: a tap on an empty button or on a number out of turn adds one, and kalpup acts
     * on the values 1 to 4.
     */
    int kalpsayisi = 0;
    /**
     * rnd and rndButon are scratch values for buta; kontrol counts numbers cleared in order, so it
     * is 0 at start and 4 once 4 is tapped after 1, 2 and 3.
     */
    int rnd, rndButon, kontrol;
    Random rand = new Random();
    TextView timer;
    CountDownTimer myCountTimer;
    /**
     * Created with the activity on the main thread, so runnables posted to it from the worker
     * threads run there and may touch the views.
     */
    Handler handler = new Handler();
    Random ra = new Random();
    /**
     * buta writes only indices 0 to 3 of these two arrays.
     */
    int[] randNo = new int[5];
    int[] butonNo = new int[5];
    /**
     * Raw list of the drawn numbers in draw order; contains(rnd) autoboxes rnd to Integer, so the
     * duplicate test compares values.
     */
    ArrayList numbers = new ArrayList<>();
    /**
     * Button indices chosen by buta, parallel to numbers: the button at butonl.get(i) gets the
     * label numbers.get(i).
     */
    ArrayList<Integer> butonl = new ArrayList<>();


    /**
     * Filled in onCreate in the same order as idList, so a button's index here matches the index
     * of its id there.
     */
    Button[] buttons = new Button[21];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oyun_level_bir);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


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


        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);

        //Request Add
        AdRequest adRequest = new AdRequest.Builder().build();

        // Set the adUnitId (defined in values/strings.xml)
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.tam_gec_ad_id));
        mInterstitialAd.loadAd(adRequest);

        // Numbers are placed before the timer and the recolor thread start, so the labels exist
        // when the countdown begins.
        buta();


        // Counts down 20 seconds in one-second ticks; it is cancelled early when 4 is tapped in
        // turn, when misses reach four, or when the player leaves through the back dialog.
        myCountTimer = new CountDownTimer(20000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a tick with 19,400 ms left shows 19.
                timer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

                // Makes every button visible again, including those hidden after correct taps,
                // shows all labels in black and disables them so no more taps count.
                for (int i = 0; i < 21; i++) {

                    buttons[i].setVisibility(View.VISIBLE);
                    buttons[i].setTextColor(Color.parseColor("#000000"));
                    buttons[i].setEnabled(false);

                }

                // Sleeps three seconds off the main thread, then posts sweetDia with a further
                // three-second delay, so the replay dialog appears about six seconds after time
                // runs out.
                new Thread() {
                    public void run() {

                        try {
                            sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            // Posting from finally schedules the dialog even if the sleep is
                            // interrupted.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sweetDia();

                                }
                            }, 3000);

                        }
                    }
                }.start();

            }
        }.start();

        //tüm butonların texti turuncuya döndürdüm
        new Thread() {
            public void run() {

                try {
                    // After two seconds the color change is posted to handler, because views must
                    // be changed on the main thread.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < 21; i++) {
                                buttons[i].setTextColor(Color.parseColor("#ff7f00"));
                            }
                        }
                    });
                }
            }
        }.start();
        // One shared listener serves all 21 buttons and finds the tapped one by its id.
        for (Button button : buttons) {
            button.setOnClickListener(btnListener);
        }
    }

    /**
     * Replaying starts OyunLevelBir again, and declining returns to Anaamenu.
     */
    public void sweetDia() {

        // Reached only from the timer's finish path.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Tekrar Oynamak İster Misin?")
                .setConfirmText("Evet")
                .setCancelText("Hayır Oyundan Çık")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = new Intent(getApplicationContext(), OyunLevelBir.class);
                        startActivity(intent);

                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(intent);

                    }
                })
                .show();
    }

    /**
     * Called after every tap. Example: a third miss hides kalp2; a fourth cancels the timer,
     * reveals and disables every button, and two seconds later opens Anaamenu.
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
        if (kalpsayisi == 4) {
            // Stops the countdown so onFinish does not also schedule the replay dialog.
            myCountTimer.cancel();
            for (int i = 0; i < 21; i++) {

                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setTextColor(Color.parseColor("#000000"));

                //tüm butonun click özelliğini false yaptim
                buttons[i].setEnabled(false);
            }

            // The two-second delay keeps the revealed numbers on screen before leaving.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                    startActivity(intent);

                }
            }, 2000);

        }
    }

    //butonlara basınca olanlar
    private View.OnClickListener btnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Only the index whose id matches the tapped view is tested, and at most one text
            // check below can match it, so one tap adds at most one miss.
            for (int i = 0; i < buttons.length; i++) {
                if (view.getId() == idList[i]) {
                    // A button with no number is always a miss.
                    if (buttons[i].getText().equals("")) {
                        kalpsayisi += 1;

                    }
                    // 1 is accepted at any time, hiding its button and raising kontrol.
                    if (buttons[i].getText().equals("1")) {
                        buttons[i].setVisibility(View.INVISIBLE);
                        kontrol = kontrol + 1;
                    }
                    if (buttons[i].getText().equals("2")) {
                        // Each later number is accepted only when kontrol equals the count before
                        // it, e.g. 3 needs kontrol == 2 after 1 and 2; otherwise it is a miss and
                        // the button stays.
                        if (kontrol == 1) {
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol = kontrol + 1;
                        } else {
                            kalpsayisi += 1;

                        }
                    }
                    if (buttons[i].getText().equals("3")) {
                        if (kontrol == 2) {
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol = kontrol + 1;
                        } else {
                            kalpsayisi += 1;
                        }
                    }
                    if (buttons[i].getText().equals("4")) {
                        if (kontrol == 3) {
                            // Finishing in order stops the countdown before moving on, so onFinish
                            // does not fire for a completed round.
                            myCountTimer.cancel();
                            buttons[i].setVisibility(View.INVISIBLE);
                            kontrol = kontrol + 1;



                            // The ad shows only if it has loaded; OyunLevel2 starts either way.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }
                            Intent intent = new Intent(getApplicationContext(), OyunLevel2.class);
                            startActivity(intent);



                        } else {
                            kalpsayisi += 1;
                        }
                    }

                }
            }
            // Runs after every tap, correct or not; with an unchanged count it only re-applies the
            // same heart state, and at 0 it does nothing.
            kalpup();
        }

    };
    /**
     * Button ids in the same order as buttons, read by btnListener at click time; reordering one
     * without the other pairs a tap with the wrong button.
     */
    int[] idList = new int[]{R.id.button, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8,
            R.id.button9, R.id.button10, R.id.button11, R.id.button12, R.id.button13,
            R.id.button14, R.id.button15, R.id.button16, R.id.button17, R.id.button18, R.id.button19, R.id.button20, R.id.button21};


    @Override
    public void onBackPressed() {


        // The confirm button, labelled "Hayır", has no listener. Only the cancel button leaves,
        // stopping the round's timer and closing this level for MenuMemoryGame.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Oyunu Terk Etmek İstediğine Emin Misin?")
                .setConfirmText("Hayır")
                .setCancelText("Evet Oyundan Çık")
                .showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                myCountTimer.cancel();
                Intent intent = new Intent(getApplicationContext(), MenuMemoryGame.class);
                startActivity(intent);
                sDialog.dismiss();
                finish();
            }
        })
                .show();
    }
     /*

    Buton için rastgele sayı çekmeye başladım
     */

    void buta() {

        // Four draws, each picking a value 1 to 4 and a button index 0 to 20; for i above 0 both
        // are redrawn until unused, so the values 1 to 4 land in random order on four distinct
        // buttons.
        for (int i = 0; i < 4; i++) {
            rnd = rand.nextInt(4) + 1;
            rndButon = ra.nextInt(21);

            if (i == 0) {
                butonNo[0] = rndButon;
                butonl.add(butonNo[0]);

                randNo[0] = rnd;
                numbers.add(randNo[0]);


            } else {
                // Redraws the index until it is unused; at most three of the 21 are taken.
                while (butonl.contains(rndButon)) {
                    rndButon = rand.nextInt(21);
                }
                // Redraws the value until it is unused; by the fourth draw only one of the four
                // values is left, so on average four tries are needed there.
                while (numbers.contains(rnd)) {
                    rnd = rand.nextInt(4) + 1;
                }

                randNo[i] = rnd;
                numbers.add(randNo[i]);

                butonNo[i] = rndButon;
                butonl.add(butonNo[i]);
            }
            // Example: with butonl [7, 3, 15, 0] and numbers [2, 4, 1, 3], button index 7 shows
            // "2" and index 0 shows "3".
            buttons[butonl.get(i)].setText(String.valueOf(numbers.get(i)));
        }
    }

}
