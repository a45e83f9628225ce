/*
 * Shows each non-blank error message from the receiver screen as a short toast. Null, empty and
 * whitespace-only values are ignored, so clearing the message shows nothing.
 */
package app.voucher;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.menu.tembak.ReceiverActivity;

public final class ReceiverErrorObserver<T> implements Observer<String> {
  public final ReceiverActivity activity;

  @Override
  public void onChanged(String s) {
    boolean blank;
    if (s != null && !kotlin.text.StringsKt.isBlank(s)) {
      blank = false;
    } else {
      blank = true;
    }

    if (!blank) {
      Toast.makeText(this.activity, s, Toast.LENGTH_SHORT).show();
    }

  }

  public ReceiverErrorObserver(ReceiverActivity activity) {
    this.activity = activity;
  }
}
