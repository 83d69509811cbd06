/*
 * Shows a full-screen splash with an animated text view, then after three seconds opens Anaamenu
 * and closes itself. The delayed move is posted on a Handler created with the activity, and
 * onDestroy clears that Handler so the move never runs once the activity is gone.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    TextView yazi;
    /**
     * Created while the activity is built, so the posted Runnable runs on that thread's looper.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        yazi = findViewById(R.id.yazi);


        Animation splash = AnimationUtils.loadAnimation(this, R.anim.animsplash);
        yazi.startAnimation(splash);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(getApplicationContext(), Anaamenu.class);
                startActivity(i);

                // Finishing removes the splash from the back stack, so Back from the menu does not
                // return here.
                finish();
            }
        }, 3000);
    }

    // Leaving the splash early (Back) drops the pending move to the menu.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
