/*
 * Filters each new voucher list against the fragment's product group and hands the result, with
 * the product type, to the fragment's vouchers adapter. It then looks up the voucher RecyclerView
 * through the fragment's view cache and gives it a vertical layout manager and that adapter. Group
 * checks run in order, and the first suffix that matches decides the rule.
 */
package app.voucher;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;

/** Filters the loaded vouchers by product group and shows them in the list. */
public final class VoucherListObserver<T> implements Observer<List<Voucher>> {
  public final VouchersFragment fragment;
  
  @Override
  public void onChanged(List<Voucher> vouchers) {
    // A null list stays null here and later becomes an empty list, so the adapter still receives a
    // list.
    List newVouchers = (vouchers != null) ? new ArrayList() : null;
    if (newVouchers != null) {
      for(Object item : vouchers) {
        boolean matches;
        Voucher voucher = (Voucher)item;
        if(this.fragment.getProductGroup() ==null) {
          // With no group, a voucher is kept only if its description contains none of the five
          // keywords, ignoring case.
          matches = kotlin.text.StringsKt.contains(voucher.getDescription(), "playgo", true) || kotlin.text.StringsKt.contains(voucher.getDescription(), "24jam", true) || kotlin.text.StringsKt.contains(voucher.getDescription(), "24 jam", true) || kotlin.text.StringsKt.contains(voucher.getDescription(), "owsem", true) || kotlin.text.StringsKt.contains(voucher.getDescription(), "new", true) ? false : true;
        } else {
          String group = this.fragment.getProductGroup();
          if (group != null && kotlin.text.StringsKt.endsWith(group, "bronet", true)) {
            // Keeps vouchers whose description has the tested keyword either with or without its
            // space.
            matches = kotlin.text.StringsKt.contains(voucher.getDescription(), "24 jam", true) || kotlin.text.StringsKt.contains(voucher.getDescription(), "24jam", true);
          } else {
            group = this.fragment.getProductGroup();
            // The two-word suffix is tested before the one-word suffix it ends with. Any group
            // matching the longer suffix also matches the shorter one and would otherwise get the
            // wrong rule.
            if (group != null && kotlin.text.StringsKt.endsWith(group, "new owsem", true)) {
              matches = kotlin.text.StringsKt.contains(voucher.getDescription(), "new", true);
            } else {
              group = this.fragment.getProductGroup();
              String groupName;
              String description;
              if (group != null && kotlin.text.StringsKt.endsWith(group, "owsem", true)) {
                description = voucher.getDescription();
                group = this.fragment.getProductGroup();
                if (group != null) {
                  groupName = group;
                } else {
                  groupName = "";
                }
                // For the one-word suffix, the whole group name must appear in the description and
                // "new" must not, which keeps the two-word group's vouchers out.
                matches = kotlin.text.StringsKt.contains(description, groupName, true) && !kotlin.text.StringsKt.contains(voucher.getDescription(), "new", true);
              } else {
                description = voucher.getDescription();
                group = this.fragment.getProductGroup();
                if (group != null) {
                  groupName = group;
                } else {
                  groupName = "";
                }

                // Any other group is a plain case-insensitive substring match on the full group
                // name.
                matches = kotlin.text.StringsKt.contains(description, groupName, true);
              }
            }
          }
        }

        if (matches) {
          newVouchers.add(item);
        }
      }    
    }

    VoucherAdapter2 adapter = (VoucherAdapter2)fragment.getVouchersAdapter();

    List items;
    if (newVouchers != null) {
      items = newVouchers;
    } else {
      items = EmptyList.INSTANCE;
    }

    // A missing product type is passed to the adapter as 0.
    Integer productType = fragment.getProductType();
    if(productType ==null) {
      productType = 0;
    }

    adapter.setVouchers(items, productType);
    Integer viewId = R.id.rv_vouchers;
    // The cache is created on first use and filled only when the fragment has a root view. A call
    // before the view exists therefore leaves rv null and skips the binding.
    if(this.fragment.viewCache == null) {
      this.fragment.viewCache = new HashMap();
    }

    View view = (View)this.fragment.viewCache.get(viewId);
    if (view == null) {
      View root = this.fragment.getView();
      if (root != null) {
        view = root.findViewById(R.id.rv_vouchers);
        this.fragment.viewCache.put(viewId, view);
      } else {
        view = null;
      }
    }

    RecyclerView rv = (RecyclerView)view;
    if (rv != null ) {
      this.fragment.getActivity();
      // Orientation 1 is vertical. The layout manager and adapter are set again on every change,
      // replacing the previous ones.
      rv.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity(), 1, false));
      rv.setAdapter((VoucherAdapter2)this.fragment.getVouchersAdapter());
    }

  }

  public VoucherListObserver(VouchersFragment fragment) {
    this.fragment = fragment;
  }
}
