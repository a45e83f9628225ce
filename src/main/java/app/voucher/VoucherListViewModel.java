/*
 * Holds a voucher list in two forms that survive configuration changes: an observable LiveData
 * with no value until set, and a plain mutable list that starts empty.
 */
package app.voucher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import java.util.ArrayList;
import java.util.List;

public final class VoucherListViewModel extends ViewModel {

    public final MutableLiveData<List<Voucher>> vouchers = new MutableLiveData<List<Voucher>>();
    public List<Voucher> voucherList = new ArrayList<Voucher>();
}
