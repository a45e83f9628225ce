/*
 * Touch handler on a receiver input field. A release over the field's right-hand drawable becomes
 * a scan request for the row position captured at bind time. Other touches fall through to the
 * EditText.
 */
package app.voucher;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.util.StringFormatter;

public final class ScanTouchListener implements View.OnTouchListener {
  public final EditText editText;
  public final ReceiverInputAdapter adapter;
  public final int position;
  
  /** A tap released on the right-hand drawable asks the listener to scan a number. */
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Action 1 is ACTION_UP. Event x is relative to the view, so adding getLeft moves it into the
    // parent coordinates that getRight uses, and the sum is compared with the edge leftOfDrawable
    // derives from the drawable and getRight.
    if (event.getAction() == 1 && event.getX() + this.editText.getLeft() >= StringFormatter.leftOfDrawable(this.editText.getCompoundDrawables()[2], "this.compoundDrawables[2]", this.editText.getRight())) {
      this.adapter.listener.onScanClick(this.position);
      return true;
    } else {
      return false;
    }
  }
  
  public ScanTouchListener(EditText editText, ReceiverInputAdapter adapter, int position) {
    this.editText = editText;
    this.adapter = adapter;
    this.position = position;
  }
}
