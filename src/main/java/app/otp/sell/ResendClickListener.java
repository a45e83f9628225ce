/*
 * Handles taps on the resend label of the OTP screen. When the label shows the resend prompt, it
 * requests a new OTP through the activity's view model, restarts the countdown, disables the label
 * and updates the detail text with the target phone number.
 */
package app.otp.sell;

import android.view.View;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.sellro.OTPActivity;
import com.dortedex.axisgrosir.model.Profile;

public final class ResendClickListener implements View.OnClickListener {
    public final OTPActivity activity;

    public ResendClickListener(OTPActivity oTPActivity) {
        this.activity = oTPActivity;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = (TextView) this.activity.findCachedViewById(R.id.text_resend);
        // Any other label text makes the tap do nothing.
        if ("Kirim Ulang Kode".equals(textView.getText().toString())) {
            OTPViewModel oTPViewModel = (OTPViewModel) this.activity.viewModel$delegate.getValue();
            String channel = (String) this.activity.channel$delegate.getValue();
            Profile profile = this.activity.getProfile();
            // A missing profile is replaced by an empty one for the request only; the activity's
            // profile stays null.
            if (profile == null) {
                profile = new Profile();
            }
            oTPViewModel.requestOTP(channel, profile);
            this.activity.countDownTimer.start();
            TextView resendView = (TextView) this.activity.findCachedViewById(R.id.text_resend);
            resendView.setEnabled(false);
            TextView textView2 = (TextView) this.activity.findCachedViewById(R.id.text_label_transaction_detail);
            StringBuilder builder = new StringBuilder();
            builder.append("Kode telah dikirimkan ke ");
            Profile currentProfile = this.activity.getProfile();
            // With a null profile, String.valueOf receives a null Object and appends the text
            // "null", so the label reads the prefix followed by null.
            builder.append(String.valueOf(currentProfile != null ? currentProfile.getPhoneNumber() : null));
            textView2.setText(builder.toString());
        }
    }
}
