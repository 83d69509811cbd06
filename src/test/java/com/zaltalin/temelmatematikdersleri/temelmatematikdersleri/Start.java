/*
 * Drives the app in Robolectric, keeping its own stack of running activities. launch builds the
 * first one, and idle, back and tap each end in follow, which builds every activity the app asked
 * to start and drops finishing ones. The screens list is static and shared by all tests; launch
 * clears it, so each test starts from a single root. Lookups search a showing dialog owned by the
 * top activity before the activity's own views. run replays steps from the steps system property,
 * printing and saving the screen after each.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app in Robolectric as a user would, from its launcher intent:
 * mvn -q test -Dtest=Start -Dsteps="wait:3,tap:Mağaza,back". A step is wait:SECONDS,
 * tap:ID-NAME-OR-TEXT or back. After each one it prints the screen and writes target/screen-N.png.
 * The tests use its helpers to move through the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * Activities from oldest to newest; the last is on screen, and the list must be non-empty
     * before top is called.
     */
    static final List<Activity> screens = new ArrayList<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print(0, "start");
        // An empty property splits into one empty step, which is skipped, so only the start screen
        // is printed.
        String[] steps = System.getProperty("steps", "").split(",");
        for (int n = 0; n < steps.length; n++) {
            String step = steps[n].trim();
            if (step.startsWith("wait:")) {
                idle(Double.parseDouble(step.substring(5)));
            } else if (step.startsWith("tap:")) {
                tap(step.substring(4));
            } else if (step.equals("back")) {
                back();
            } else if (!step.isEmpty()) {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            // Step screens are numbered from 1; screen-0 is the launch.
            if (!step.isEmpty()) print(n + 1, step);
        }
    }

    /** Starts an activity from an intent, as the system would, and follows what it starts. */
    static Activity launch(Intent intent) {
        // Clearing drops activities left by earlier tests, since the list is static.
        screens.clear();
        screens.add(build(intent));
        return follow();
    }

    /** Starts every activity the app has asked for; drops finished ones. Returns the top one. */
    static Activity follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Drains the queue of started intents in order, so an activity started while one is being
        // built here is followed too.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            screens.add(build(next));
        }
        // Finished activities leave the list; a splash that starts the menu and finishes leaves
        // only the menu.
        screens.removeIf(Activity::isFinishing);
        return top();
    }

    /** The dialog showing over the activity on screen, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context owner = dialog.getContext();
        // Unwraps context wrappers until an activity or a plain context remains, so a dialog built
        // on a themed wrapper still matches its activity.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A still-showing dialog from an activity that is no longer on top counts as no dialog.
        return owner == top() ? dialog : null;
    }

    static Activity top() {
        return screens.get(screens.size() - 1);
    }

    private static Activity build(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume and makes the window visible, so its views count
            // as shown and can be found.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets time pass on the main looper and, for the app's own threads, on the wall clock. */
    static Activity idle(double seconds) {
        // Advances in steps of at most 100 ms, moving the looper clock and sleeping the same
        // amount. For example, 0.25 s runs 100, 100 and 50 ms.
        for (long ms = (long) (seconds * 1000); ms > 0; ms -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 100)));
            try {
                Thread.sleep(Math.min(ms, 100));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs whatever is due now even when seconds is 0 or less, then follows any started
        // activities.
        shadowOf(Looper.getMainLooper()).idle();
        return follow();
    }

    static Activity back() {
        top().onBackPressed();
        return idle(0);
    }

    /** Taps the view with this id name, or else this text, in the showing dialog or the screen. */
    static Activity tap(String idOrText) {
        // Fails with a listing of the screen's visible texts, so the message shows what could have
        // been tapped.
        View view = find(idOrText);
        if (view == null) throw new AssertionError("nothing to tap: " + idOrText + "\n" + describe());
        view.performClick();
        return idle(0);
    }

    static View find(String idOrText) {
        Dialog dialog = dialog();
        if (dialog != null) {
            // A match in the dialog wins; otherwise the search falls through to the activity under
            // it.
            View found = find(dialog.getWindow().getDecorView(), idOrText);
            if (found != null) return found;
        }
        return find(top().getWindow().getDecorView(), idOrText);
    }

    /**
     * Depth-first search that tries children last to first, so where siblings overlap the one
     * drawn on top wins. The id name is checked before the text, and text counts only on clickable
     * views, compared trimmed.
     */
    private static View find(View view, String idOrText) {
        // Hidden subtrees are skipped entirely.
        if (!view.isShown()) return null;
        if (idOrText.equals(idName(view))) return view;
        if (view.isClickable() && String.valueOf(label(view)).trim().equals(idOrText.trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), idOrText);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static CharSequence label(View view) {
        return view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
    }

    private static String idName(View view) {
        try {
            // Ids of zero or below have no name, and a lookup that throws also gives null.
            return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The activity on screen and a showing dialog, each with the texts of its visible views. */
    static String describe() {
        StringBuilder out = new StringBuilder("screen: " + top().getClass().getSimpleName() + "\n");
        texts(top().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getSimpleName()).append("\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        CharSequence text = label(view);
        // Lists only views with a non-empty label, each indented, its id in brackets when it has
        // one, and marked when disabled.
        if (text != null && text.length() > 0) {
            String id = idName(view);
            out.append("  ").append(id == null ? "" : "[" + id + "] ").append(text)
                    .append(view.isEnabled() ? "" : " (disabled)").append("\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(int n, String step) throws Exception {
        System.out.println("== " + n + ": " + step + "\n" + describe());
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog's window over the screen before drawing it, since the dialog's
            // decor view is laid out separately from the activity's.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // Writes into target relative to the working directory, one file per step number.
        try (FileOutputStream file = new FileOutputStream("target/screen-" + n + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }
}
