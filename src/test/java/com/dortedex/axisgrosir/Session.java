package com.dortedex.axisgrosir;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: a dealer's session through the app's own log-in screen, against the server stand-in. */
public final class Session {
    private Session() {
    }

    /** Runs the main looper until the condition holds (the app's calls answer on it), at most 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** How many SMS the server stand-in has sent so far: the mark after which {@link #otpSentAfter} looks. */
    public static int smsSent(Store store) {
        synchronized (store) {
            return store.sms.size();
        }
    }

    /** Waits until the server has sent the number an SMS with a six-digit code after the mark; returns the newest code. */
    public static String otpSentAfter(Store store, int mark, String msisdn) throws InterruptedException {
        String[] code = new String[1];
        await(() -> {
            synchronized (store) {
                for (int i = store.sms.size() - 1; i >= mark && code[0] == null; i--) {
                    Matcher found = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)").matcher(store.sms.get(i).text);
                    if (Store.normalize(store.sms.get(i).msisdn).equals(Store.normalize(msisdn)) && found.find()) {
                        code[0] = found.group();
                    }
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** Waits until the screen shows the view with this id, its text starting with the given words. */
    public static void awaitText(Activity screen, int viewId, String start) throws InterruptedException {
        await(() -> screen.findViewById(viewId) instanceof TextView
                && ((TextView) screen.findViewById(viewId)).getText().toString().startsWith(start));
    }

    /** Types the code into the screen's fields, one character each, in order. */
    public static void type(Activity screen, String code, int... fields) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
    }

    /** Types the credentials into the launcher's form and taps the log-in button; returns the launcher. */
    public static Activity submit(String username, String password) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity login = Screens.launch();
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** Logs in and opens the screen the launcher starts next (the home screen). */
    public static Activity login(String username, String password) throws Exception {
        Activity login = submit(username, password);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        Activity home = Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps the view and opens the screen that the tap starts. */
    public static Activity open(Activity from, int viewId) throws ClassNotFoundException {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The dialog on screen now, or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Waits for a dialog on screen whose view with this id shows the text (any, when null), whatever else shows
     * beside it (such as the nice-number list's notice that no further page came); returns it.
     */
    public static Dialog dialogWith(int viewId, String text) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View view = dialog.isShowing() ? dialog.findViewById(viewId) : null;
                if (view != null && (text == null || text.equals(((TextView) view).getText().toString()))) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The value ("v") of the newest analytics event of this name that the app logged, or null. */
    public static String loggedValue(Activity screen, String event) {
        String value = null;
        for (FirebaseAnalytics.LoggedEvent logged : FirebaseAnalytics.getInstance(screen).getLoggedEvents()) {
            if (logged.name.equals(event)) value = logged.params.getString("v");
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
