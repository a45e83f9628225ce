/*
 * Driven by CheckAigoCallback: showVoucher for a voucher with status text, and showMessage with
 * "<code>#<text>" otherwise.
 */
package app.network.callback;

import com.dortedex.axisgrosir.api.response.fromapi.checkAigo.AigoVoucher;

public interface VoucherCallback {

    void showVoucher(AigoVoucher voucher, String statusTxt);

    void showMessage(String title, String msg);
}
