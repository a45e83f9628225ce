/*
 * Observes the pin step's results for `AskPinVallevoActivity` and acts on each emitted value.
 * Values that are neither `Success` nor `Failure` are ignored.
 */
package app.payment.pin;

import android.content.Intent;

import com.dortedex.axisgrosir.menu.payment.askPinVallevo.AskPinVallevoActivity;

import app.dialog.ErrorDialog;
import app.model.PinVallevo;
import app.navigation.Result;

import androidx.lifecycle.Observer;

import java.util.Objects;

import w0.x.c.i;

/**
 * On Success it returns the PinVallevo to the calling activity and finishes. On Failure it shows an
 * error dialog.
 */
public final class PinVallevoResultObserver<T> implements Observer<T> {

    public final AskPinVallevoActivity activity;

    @Override
    public final void onChanged(T o) {
        // `T` is not checked, so the observed LiveData must emit `Result` objects or this cast
        // throws `ClassCastException`.
        Result result = (Result) o;
        AskPinVallevoActivity activity = this.activity;
        i.b(result, "it");
        int initialState = AskPinVallevoActivity.INITIAL_STATE;
        Objects.requireNonNull(activity);
        if (result instanceof Result.Success) {
            PinVallevo value = (PinVallevo) ((Result.Success) result).value;
            Intent intent = new Intent();
            intent.putExtra("key_pin_vallevo", value);
            // -1 is Activity.RESULT_OK. The caller reads the value under "key_pin_vallevo".
            activity.setResult(-1, intent);
            // `setResult` comes before `finish` so the result is attached when the activity
            // closes.
            activity.finish();
        } else if (result instanceof Result.Failure) {
            String message = ((Result.Failure) result).exception.getMessage();
            // A null exception message is replaced by fixed text.
            message = message == null ? "Unknown error occurred, please contact administrator" : message;
            // Unlike the `Success` branch, nothing here finishes the activity. The dialog gets
            // `DoNothingAction` as its callback and "AskPinVallevoActivity" as its tag.
            new ErrorDialog(activity, message, "AskPinVallevoActivity", DoNothingAction.INSTANCE).show();
        }
    }

    public PinVallevoResultObserver(AskPinVallevoActivity activity) {
        this.activity = activity;
    }
}
