package com.belrivel.tus2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a user would: open a screen with the intent its caller sends, tap views,
 * answer dialogs through their buttons, and read the stores the app writes.
 */
final class Steps {
    private Steps() {}

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The intent of the last screen that 'from' started, checked to be for 'screen'. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        return sent;
    }

    /** Opens the screen that 'from' started last, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void pick(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    static void answer(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static SharedPreferences store(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ayarlar as the app reaches it, through the extras screen, with its sounds playable. */
    static Ayarlar openAyarlar() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ekstralar extras = open(ekstralar.class, null);
        tap(extras, R.id.ekstraAyarlarButton);
        return follow(extras, Ayarlar.class);
    }

    /** The "dersLabel" array ProgramYarat sends: slot 0 unused, unchosen rows "Ders Seçiniz". */
    static String[] labels(String... lessons) {
        String[] labels = new String[25];
        Arrays.fill(labels, 1, 25, "Ders Seçiniz");
        System.arraycopy(lessons, 0, labels, 1, lessons.length);
        return labels;
    }
}
