/*
 * Receives a voucher list from a LiveData Observer and passes a filtered, sorted copy to a
 * VoucherStokFragment. The type field selects one of two near-identical branches. Each logs the
 * list size, then keeps items only when the fragment's product type equals the branch number. It
 * then keeps vouchers with one of four allow-type codes and a positive balance, sorts them with a
 * comparator built from the view model's expiryMapper, and calls showVouchers. A null list is
 * logged but nothing is shown.
 */
package unnamed;

import android.util.Log;
import app.pelvitro.DescendingKeyComparator;
import app.pelvitro.DescendingValueComparator;
import app.pelvitro.VoucherStokFragment;
import com.dortedex.axisgrosir.menu.cek_stok.PelviTroViewModel;

import com.orhanobut.logger.Logger;

import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * T is only cast to List inside onChanged, so a value of another type fails there with
 * ClassCastException.
 */
public final class VoucherFilterConsumer<T> implements androidx.lifecycle.Observer<T> {
    /**
     * Must be 0 or 1; any other value makes onChanged throw a NullPointerException from the
     * default branch.
     */
    public final int type;
    public final Object presenter;
    public VoucherFilterConsumer(int type, Object presenter) {
        this.type = type;
        this.presenter = presenter;
    }
    @Override
    public final void onChanged(T value) {
                    switch (type) {
           case 0    :
               {
           List list = (List) value;

                                  // Example: product type 0 and a list of three gives "type 0 - >
                                  // 3"; a null list gives "type 0 - > null".
                                  String msg = "type " + ((VoucherStokFragment) presenter).getProductType7() + " - > " + (list != null ? Integer
                     .valueOf(list.size()) : null);

     if (msg == null) {
          w0.x.c.i.f("msg");
        throw null;
     }

   // Logged at DEBUG under the tag "voucher type" with no throwable, before the null check, so a
   // null list is still recorded.
   Logger.log(Log.DEBUG, "voucher type", msg, null);

     if (list != null) {
          ArrayList filtered = new ArrayList();

     // The test reads the fragment's product type, not the item, so one call keeps either every
     // item or none; a null type or a type other than 0 empties the result.
     for (Object item : list) {
          Integer productType = ((VoucherStokFragment) presenter).getProductType7();
          if (productType != null && productType.intValue() == 0) {
               filtered.add(item);
          }
     }

          VoucherStokFragment fragment = (VoucherStokFragment) presenter;
          PelviTroViewModel viewModel = fragment.getViewModel11();
          // Throws NullPointerException before any voucher is examined if the fragment returns no
          // view model.
          Objects.requireNonNull(viewModel);
          ArrayList available = new ArrayList();

     // keep only stocked vouchers of the selected kinds
     for (Object item : filtered) {
          // Every item that got this far must be a Voucher, or the cast throws ClassCastException.
          Voucher voucher = (Voucher) item;
          if ((w0.x.c.i.a(voucher.getAllowType(), "VSF") || w0.x.c.i.a(voucher.getAllowType(), "VS")
                  || w0.x.c.i.a(voucher.getAllowType(), "VSFU") || w0.x.c.i.a(voucher.getAllowType(), "VSU"))
                  && voucher.getVoucherBalance() > 0) {
               available.add(item);
          }
     }

          // sortedWith returns a new sorted list built with a comparator around this mapper;
          // available itself is not reordered.
          kotlin.jvm.functions.Function1 expiryMapper = viewModel.expiryMapper;
                                         fragment.showVouchers(kotlin.collections.CollectionsKt.sortedWith(available,
                  new DescendingKeyComparator<>(expiryMapper)));
     }
           break;
               }
           case 1    :
               {
           // Same flow as type 0, but items pass only for product type 1, the four allowed codes
           // differ, and sorting uses DescendingValueComparator.
           List list = (List) value;

                                  String msg = "type " + ((VoucherStokFragment) presenter).getProductType7() + " - > " + (list != null ? Integer
                     .valueOf(list.size()) : null);

     if (msg == null) {
          w0.x.c.i.f("msg");
        throw null;
     }

   Logger.log(Log.DEBUG, "voucher type", msg, null);

     if (list != null) {
          ArrayList filtered = new ArrayList();

     for (Object item : list) {
          Integer productType = ((VoucherStokFragment) presenter).getProductType7();
          if (productType != null && productType.intValue() == 1) {
               filtered.add(item);
          }
     }

          VoucherStokFragment fragment = (VoucherStokFragment) presenter;
          PelviTroViewModel viewModel = fragment.getViewModel11();
          Objects.requireNonNull(viewModel);
          ArrayList available = new ArrayList();

     // keep only stocked vouchers of the selected kinds
     for (Object item : filtered) {
          Voucher voucher = (Voucher) item;
          if ((w0.x.c.i.a(voucher.getAllowType(), "TRS") || w0.x.c.i.a(voucher.getAllowType(), "TRVS")
                  || w0.x.c.i.a(voucher.getAllowType(), "TRSU") || w0.x.c.i.a(voucher.getAllowType(), "TRVSU"))
                  && voucher.getVoucherBalance() > 0) {
               // A voucher with one of these codes but a balance of 0 or less is dropped.
               available.add(item);
          }
     }

          kotlin.jvm.functions.Function1 expiryMapper = viewModel.expiryMapper;
                                         fragment.showVouchers(kotlin.collections.CollectionsKt.sortedWith(available,
                  new DescendingValueComparator<>(expiryMapper)));
     }
           break;
               }
           default    :
               // Reached for any type other than 0 or 1; throws NullPointerException without
               // logging.
               throw null;
                        }
             }
}
