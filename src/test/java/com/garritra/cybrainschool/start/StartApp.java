/*
 * Drives the app one screen at a time. start grants permissions and builds LoginActivity. After
 * each tap, settle runs the main looper until the current activity starts another, which is then
 * built from its intent and becomes the screen that later step ids are looked up on. show prints
 * the visible text tree through print, plus the latest dialog while it shows, and under native
 * graphics it also saves a PNG under target. Typing steps print nothing, while every tap prints
 * the current screen afterwards, changed or not.
 */
package com.garritra.cybrainschool.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garritra.cybrainschool.support.StandInTestCase;
import com.google.android.material.textfield.TextInputLayout;
import com.garritra.cybrainschool.views.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): runs the app under Robolectric against the school server stand-in,
 * starting at the launcher activity, and prints the texts each screen shows. The steps in the system
 * property "start.steps" are done in order: "id=text" types into a view, "id" taps it; a started
 * activity becomes the current screen. Not a test: surefire runs it only when named.
 */
public class StartApp extends StandInTestCase {

    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        show(screen);
        // An unset property gives "", and split yields one empty token that is skipped below;
        // "edt_stu_reg_no=123 btn_login" is a typing step followed by a tap.
        for (String step : System.getProperty("start.steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) continue;
            // The limit of 2 keeps any later equals signs in the text: "a=b=c" types "b=c" into a.
            String[] parts = step.split("=", 2);
            // Ids are searched in the activity's own window, so a step cannot reach a view inside
            // a dialog.
            View view = screen.findViewById(screen.getResources().getIdentifier(parts[0], "id", screen.getPackageName()));
            if (view == null) throw new IllegalArgumentException("no view with id " + parts[0] + " on " + screen.getLocalClassName());
            if (parts.length == 2) {
                ((EditText) view).setText(parts[1]);
                continue;
            }
            view.performClick();
            Intent next = settle(screen);
            if (next != null) {
                // The new activity is built from the recorded intent so its extras arrive; the
                // previous activity is left as it was.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // The result is ignored, so an activity that the new screen starts by itself is
                // not followed.
                settle(screen);
            }
            show(screen);
        }
    }

    /** Lets replies arrive (about 3 s of app time) and returns the activity the screen started, if any. */
    private static Intent settle(Activity screen) throws InterruptedException {
        Intent next = null;
        // Thirty rounds of 100 ms give 3 s of looper time, ending early at the first started
        // activity; the real 30 ms sleep lets the server thread answer between rounds.
        for (int i = 0; i < 30 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            // Reading the record consumes it, so the same start is not seen twice.
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    private static void show(Activity screen) throws Exception {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        // The latest dialog is app-wide and may come from an earlier screen, so it is printed only
        // while it is still showing.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("-- dialog");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = screen.getWindow().getDecorView();
            // Before layout the decor view can be 0 by 0, which createBitmap rejects, so the
            // bitmap is at least 1 by 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File png = new File("target/" + screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(picture: " + png.getAbsolutePath() + ")");
        }
    }

    private static void print(View view) {
        // An invisible or gone view hides its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field shows its hint in brackets; a missing hint makes "[null]", which the
            // next check drops.
            if (text.length() == 0 && view instanceof EditText) text = "[" + ((EditText) view).getHint() + "]";
            if (text != null && text.length() > 0 && !"[null]".contentEquals(text)) {
                // For example "edt_stu_reg_no: 123"; views without an id print bare text, and line
                // breaks become " | ".
                String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
                System.out.println("  " + id + text.toString().replace("\n", " | "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
