/*
 * Launches the app from its launcher intent and expects the splash screen with its animated title.
 * Once three seconds have passed since launch, it expects the main menu on top and the splash
 * finishing.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsTheAnimatedTextThenTheMainMenuAfterThreeSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        long start = SystemClock.uptimeMillis();
        Activity splash = Start.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof SplashScreen);
        TextView yazi = splash.findViewById(R.id.yazi);
        assertEquals("Temel Matematik Dersleri", yazi.getText().toString());
        assertFalse(shadowOf(yazi).getAnimations().isEmpty());

        // Showing the screen already lets the text's animation run.
        assertTrue(Start.idle(2.9 - (SystemClock.uptimeMillis() - start) / 1000.0) instanceof SplashScreen);
        // 0.2 s more reaches about 3.1 s, past the three-second mark.
        assertTrue(Start.idle(0.2) instanceof Anaamenu);
        assertTrue(splash.isFinishing());
    }
}
