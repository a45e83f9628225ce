/*
 * When the dialog button it is attached to is pressed, it ignores which button was used and calls
 * registerAccount on the held fragment.
 */
package app.password;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public final RegisterOtpFragment activity;
  public ConfirmClickListener(RegisterOtpFragment activity) {this.activity = activity;}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.registerAccount();
  }
}
