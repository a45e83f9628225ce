/*
 * Handles clicks on BuyConfirmationActivity2: kind 0 runs the activity's confirmAction, and kind 1
 * builds an Intent for BuyConfirmationActivity carrying the selected stock and an injected value.
 * That value is either a normalized phone number sent as type 0 or a voucher code typed by the
 * user sent as type 1. Each branch that starts the activity also sets KEY_DIRECT_PURCHASE to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity2;
import com.google.android.material.tabs.TabLayout;

public final class BuyConfirmationClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public BuyConfirmationClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            BuyConfirmationActivity2 activity = (BuyConfirmationActivity2) this.target;
            Intent intent = new Intent(activity, BuyConfirmationActivity.class);
            intent.putExtra("KEY_SELECTED_STOCK", activity.getSelectedStock());
            EditText phoneInput = (EditText) activity.getCachedView(R.id.input_phone_number);
            String phoneNumber = phoneInput.getText().toString();
            // A stock whose description contains "sp", ignoring case, always takes the
            // phone-number path, whichever tab is selected.
            if (kotlin.text.StringsKt.contains(activity.getSelectedStock().getDescription(), "sp", true)) {
                // A null result from normalizeInjectNumber ends the click without starting the
                // activity.
                String injectedNumber = activity.normalizeInjectNumber(phoneNumber);
                if (injectedNumber != null) {
                    intent.putExtra("KEY_INJECTED_NUMBER", injectedNumber);
                    intent.putExtra("KEY_INJECTED_TYPE", 0);
                    intent.putExtra("KEY_DIRECT_PURCHASE", true);
                    activity.startActivity(intent);
                }
                return;
            }
            TabLayout tabLayout = (TabLayout) activity.getCachedView(R.id.tab_layout);
            // Tab 0 uses the phone number; any other tab reads the voucher code from the receiver
            // field instead.
            if (tabLayout.getSelectedTabPosition() == 0) {
                String injectedNumber = activity.normalizeInjectNumber(phoneNumber);
                if (injectedNumber != null) {
                    intent.putExtra("KEY_INJECTED_NUMBER", injectedNumber);
                    intent.putExtra("KEY_INJECTED_TYPE", 0);
                    intent.putExtra("KEY_DIRECT_PURCHASE", true);
                    activity.startActivity(intent);
                }
                return;
            }
            EditText receiverInput = (EditText) activity.getCachedView(R.id.input_receiver_number1);
            String voucherCode = receiverInput.getText().toString();
            // An empty voucher code shows a message and stops. Any non-empty text, even
            // whitespace, is put into the Intent unchanged.
            if (voucherCode == null || voucherCode.length() == 0) {
                activity.showMessage("Harap masukkan inject kode voucher terlebih dahulu");
                return;
            }
            intent.putExtra("KEY_INJECTED_NUMBER", voucherCode);
            intent.putExtra("KEY_INJECTED_TYPE", 1);
            intent.putExtra("KEY_DIRECT_PURCHASE", true);
            activity.startActivity(intent);
            return;
        }
        ((BuyConfirmationActivity2) this.target).confirmAction.invoke();
    }
}
