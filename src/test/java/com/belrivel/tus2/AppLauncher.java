/*
 * Runs the app's launcher activity in Robolectric from a plain main method and prints its screen
 * as text. main hands the nested HomeScreen test to JUnitCore. The test resolves the launch intent
 * through the package manager and builds that activity with setup. It then walks the decor view
 * depth-first, printing visible texts or resource names, and finally prints any alert dialog still
 * showing with its two button labels.
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the app under Robolectric, its host here, the way the phone's launcher does
 * (the manifest's MAIN/LAUNCHER activity), and prints what the home screen shows.
 * Run with: mvn -q test-compile exec:java
 */
public class AppLauncher {

    @RunWith(RobolectricTestRunner.class)
    public static class HomeScreen {
        @Test
        public void show() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // The launch intent comes from the manifest's launcher entry, so a change there
            // changes which activity is shown, with no edit here.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup() drives the activity through create, start and resume, so anything it shows
            // on the way, such as a first-run dialog, is already up.
            Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

            System.out.println(context.getString(R.string.app_name) + " - " + launcher.getSimpleName());
            print(home.getWindow().getDecorView());
            // Only the newest dialog is checked, and it is printed only while still showing, so a
            // dialog already dismissed is skipped.
            AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
            if (question != null && question.isShowing()) {
                System.out.println("? " + shadowOf(question).getMessage() + "  ["
                        + question.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
                        + question.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
            }
        }

        /**
         * The return comes before the recursion, so an invisible view is skipped together with its
         * whole subtree.
         */
        private void print(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            // A view with text prints the text. A leaf with an id but no text, such as an image
            // button, prints its id's entry name. A group prints nothing itself, only its
            // children.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("[" + ((TextView) view).getText() + "]");
            } else if (view.getId() != View.NO_ID && !(view instanceof ViewGroup)) {
                System.out.println("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    public static void main(String[] args) {
        // runClasses reports failures in the Result instead of throwing, so they are printed below
        // and decide the exit code.
        Result result = JUnitCore.runClasses(HomeScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon thread behind, so the start ends here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
