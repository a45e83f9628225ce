/*
 * Click handler bound to one voucher card. It passes the voucher captured at bind time to the
 * adapter's listener.
 */
package app.voucher;

import android.view.View;

import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

public final class VoucherClickListener implements View.OnClickListener {
  public final VoucherAdapter adapter;
  public final Voucher voucher;
  
  @Override
  public final void onClick(View view) {
    this.adapter.listener.onVoucherClick(this.voucher);
  }

  public VoucherClickListener(VoucherAdapter adapter, Voucher voucher) {
    this.adapter = adapter;
    this.voucher = voucher;
  }
}
