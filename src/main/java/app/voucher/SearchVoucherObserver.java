/*
 * Pushes each new voucher list from a LiveData into the search screen's adapter, along with the
 * activity's current product type, and then redraws the whole list.
 */
package app.voucher;

import androidx.lifecycle.Observer;

import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;
import com.dortedex.axisgrosir.menu.tembak.SearchVoucherActivity;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SearchVoucherObserver<T> implements Observer<List<? extends Voucher>> {

    public final SearchVoucherActivity activity;

    @Override
    public void onChanged(List<? extends Voucher> vouchers) {
        SearchVoucherActivity searchVoucherActivity = this.activity;
        VoucherAdapter2 adapter = (VoucherAdapter2) searchVoucherActivity.vouchersAdapter.getValue();
        // A null list is replaced by an empty one, so setVouchers, which sorts its input, gets a
        // list on this path.
        List<? extends Voucher> vouchers2 = vouchers != null ? vouchers : EmptyList.INSTANCE;
        SearchVoucherActivity searchVoucherActivity2 = this.activity;
        // A product type that is not yet set counts as 0.
        Integer productType = (Integer) searchVoucherActivity2.productType.getValue();
        adapter.setVouchers(vouchers2, productType != null ? productType.intValue() : 0);
        adapter.notifyDataSetChanged();
    }

    public SearchVoucherObserver(SearchVoucherActivity activity) {
        this.activity = activity;
    }
}
