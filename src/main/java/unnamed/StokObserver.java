/*
 * Observes voucher lists for the stock tab fragment and turns them into counts shown in its texts
 * and tab titles. Kind 0 counts vouchers that have not expired and whose allow type is not TRSF,
 * and shows a notice driven by the view model's countUsableVouchers. Kinds 1 and 2 count vouchers
 * with a positive balance whose allow type is in one of two fixed sets, and put that count into
 * tab titles 1 and 0. Null lists are ignored, and any throwable, including a date ParseException,
 * is rethrown unchecked.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import app.pelvitro.StokTabFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class StokObserver<T> implements androidx.lifecycle.Observer<T> {
    public final int kind;
    public final Object target;

    public StokObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T obj) {
        try {
            int i = this.kind;
            if (i == 0) {
                List list = (List) obj;
                if (list != null) {
                    // getViewModel must not return null here; it is called again below for the
                    // count.
                    Objects.requireNonNull(((StokTabFragment) this.target).getViewModel());
                    // Expiration dates must use dd-MMM-yyyy with English month names to parse
                    // under Locale.US.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
                    long time = new Date().getTime();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : list) {
                        Voucher voucher = (Voucher) obj2;
                        // Appending 23:59:59 keeps a voucher valid through its whole expiry day. A
                        // malformed date throws ParseException, which leaves through rethrow.
                        Date parse = simpleDateFormat.parse(voucher.getExpirationDate() + " 23:59:59");
                        w0.x.c.i.b(parse, "dateFormat.parse(\"${it.expirationDate} 23:59:59\")");
                        // Kept only if the end of its expiry day is not before now and its allow
                        // type differs from TRSF; an expiry equal to the current millisecond still
                        // counts.
                        if (!(parse.getTime() < time || w0.x.c.i.a(voucher.getAllowType(), "TRSF"))) {
                            arrayList.add(obj2);
                        }
                    }
                    int size = arrayList.size();
                    // Computed over the whole incoming list, not the filtered one.
                    int countExpired = ((StokTabFragment) this.target).getViewModel().countUsableVouchers(list);
                    TextView textView = (TextView) ((StokTabFragment) this.target).findCachedView(R.id.v_produk_desc);
                    w0.x.c.i.b(textView, "v_produk_desc");
                    textView.setText(Html.fromHtml(((StokTabFragment) this.target).getString(R.string.html_produk_desc, String.valueOf(size))));
                    TextView textView2 = (TextView) ((StokTabFragment) this.target).findCachedView(R.id.v_produk_notif);
                    w0.x.c.i.b(textView2, "v_produk_notif");
                    // View.VISIBLE is 0, so the notice appears only when the count is positive.
                    textView2.setVisibility(countExpired > View.VISIBLE ? View.VISIBLE : View.GONE);
                    TextView textView3 = (TextView) ((StokTabFragment) this.target).findCachedView(R.id.v_produk_notif);
                    w0.x.c.i.b(textView3, "v_produk_notif");
                    textView3.setText(Html.fromHtml(((StokTabFragment) this.target).getString(R.string.expired_wording, String.valueOf(countExpired))));
                }
            } else if (i == 1) {
                List list2 = (List) obj;
                if (list2 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : list2) {
                        Voucher voucher2 = (Voucher) obj3;
                        // Both conditions must hold, an allowed type and a balance above zero, so
                        // a voucher with a zero balance is left out.
                        if ((w0.x.c.i.a(voucher2.getAllowType(), "VSF") || w0.x.c.i.a(voucher2.getAllowType(), "VS") || w0.x.c.i.a(voucher2.getAllowType(), "VSFU") || w0.x.c.i.a(voucher2.getAllowType(), "VSU")) && voucher2.getVoucherBalance() > 0) {
                            arrayList2.add(obj3);
                        }
                    }
                    ((StokTabFragment) this.target).setTabTitle("AIGO (" + arrayList2.size() + ")", 1);
                }
            } else if (i == 2) {
                List list3 = (List) obj;
                if (list3 != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : list3) {
                        Voucher voucher3 = (Voucher) obj4;
                        if ((w0.x.c.i.a(voucher3.getAllowType(), "TRS") || w0.x.c.i.a(voucher3.getAllowType(), "TRVS") || w0.x.c.i.a(voucher3.getAllowType(), "TRSU") || w0.x.c.i.a(voucher3.getAllowType(), "TRVSU")) && voucher3.getVoucherBalance() > 0) {
                            arrayList3.add(obj4);
                        }
                    }
                    ((StokTabFragment) this.target).setTabTitle("SP (" + arrayList3.size() + ")", 0);
                }
            } else {
                throw null;
            }
        } catch (Throwable thrown) {
            // Rethrowing through the generic helper keeps the original exception type without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as ParseException on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
