/*
 * Shows vouchers in a RecyclerView, sorted by expiration date, and reports a tap on a row to the
 * listener. setVouchers replaces the list and product type, and the caller then notifies the
 * adapter, as SearchVoucherObserver does. Each bind collapses rows whose balance is zero. For the
 * other rows it fills in the description, price, quantity, expiry state and an icon chosen from
 * the description and product type. Date parse failures are rethrown unchecked, both while sorting
 * and while binding.
 */
package app.voucher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import kotlin.comparisons.ComparisonsKt;
import app.util.StringFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class VoucherAdapter2 extends RecyclerView.Adapter<VoucherAdapter2.VoucherViewHolder> {

    /**
     * Holds either the sorted list returned by setVouchers or the initial empty list; getItemCount
     * reads its size.
     */
    public List<? extends Voucher> vouchers;
    /**
     * The product type passed with the last list. A value of 0 selects the multi-keyword icon
     * rules in onBindViewHolder, and any other value selects the two-icon rule.
     */
    public int productType;
    public final VoucherClickListener listener;

    public interface VoucherClickListener {
        void onVoucherClicked(Voucher voucher);
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = StringFormatter.inflate(parent, R.layout.item_voucher, parent, false);
        return new VoucherViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder holder, int position) {
        try {
            final Voucher voucher = vouchers.get(position);
            if (voucher.getVoucherBalance() == 0) {
                // Hide vouchers without stock
                View itemView = holder.itemView;
                itemView.setVisibility(View.GONE);
                // Zero-size layout params keep the hidden row from taking any space in the list.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                // Holders are recycled and an earlier bind may have collapsed this one, so the
                // visibility and the params saved at inflation are restored.
                holder.itemView.setLayoutParams(holder.shownParams);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
                long currentDate = StringFormatter.currentTimeMillis();
                // Expiry is the last second of the expiration day, because " 23:59:59" is appended
                // to the dd-MMM-yyyy date, so a voucher stays valid for the whole of its final
                // day.
                long passedExpDate = simpleDateFormat.parse(voucher.getExpirationDate() + " 23:59:59").getTime();
                TextView stockName = holder.stockName;
                if (stockName != null) {
                    stockName.setText(voucher.getDescription());
                }
                TextView priceText = holder.priceText;
                if (priceText != null) {
                    Long price = (long) voucher.getVoucherPrice();
                    StringFormatter.setFormattedText(new Object[]{price}, 1, Locale.US, "Rp.%,d",
                            "java.lang.String.format(locale, format, *args)", ",", ".", false, 4, priceText);
                }
                TextView quantityText = holder.quantityText;
                if (quantityText != null) {
                    quantityText.setText(voucher.getVoucherBalance() + " items");
                }
                ConstraintLayout layout = holder.layout;
                if (layout != null) {
                    // The lambda captures this bind's voucher, so a reused holder reports the
                    // voucher it was most recently bound to.
                    layout.setOnClickListener(view -> listener.onVoucherClicked(voucher));
                }
                // Past that last second, the row shows the expired label and overlay and hides the
                // expiry text; otherwise it does the reverse.
                if (currentDate > passedExpDate) {
                    if (holder.expiredLabel != null) {
                        holder.expiredLabel.setVisibility(View.VISIBLE);
                    }
                    if (holder.overlay != null) {
                        holder.overlay.setVisibility(View.VISIBLE);
                    }
                    if (holder.expiryText != null) {
                        holder.expiryText.setVisibility(View.GONE);
                    }
                } else {
                    if (holder.expiredLabel != null) {
                        holder.expiredLabel.setVisibility(View.GONE);
                    }
                    if (holder.overlay != null) {
                        holder.overlay.setVisibility(View.GONE);
                    }
                    if (holder.expiryText != null) {
                        holder.expiryText.setVisibility(View.VISIBLE);
                        String expirationDate = voucher.getExpirationDate();
                        // Whole days left, truncated: 36 hours left gives 129,600,000 ms, which
                        // converts to 1, and anything under 24 hours shows 0.
                        String remainingDays = "(" + TimeUnit.DAYS.convert(passedExpDate - currentDate, TimeUnit.MILLISECONDS) + " Hari)";
                        holder.expiryText.setText("Berlaku Hingga\n" + expirationDate + " " + remainingDays);
                    }
                }
                ImageView stockImage = holder.stockImage;
                if (stockImage != null) {
                    // Fallback icon, used for product type 0 when neither of the first two
                    // keywords below matches the description.
                    int imageRes = R.drawable.ic_aigo_lainnya;
                    if (productType == 0) {
                        // Matching ignores case and the first keyword found wins, so a description
                        // that contains both keywords gets the first icon.
                        if (kotlin.text.StringsKt.contains(voucher.getDescription(), "playgo", true)) {
                            imageRes = R.drawable.ic_aigo_play;
                        } else if (kotlin.text.StringsKt.contains(voucher.getDescription(), "owsem", true)) {
                            imageRes = R.drawable.ic_bronet_owsem;
                        } else {
                            kotlin.text.StringsKt.contains(voucher.getDescription(), "bronet", true);
                        }
                    } else {
                        // For a nonzero product type only one keyword is checked: a match gives
                        // one icon and anything else gives the other.
                        imageRes = kotlin.text.StringsKt.contains(voucher.getDescription(), "owsem", true) ? R.drawable.ic_sp_owsem : R.drawable.ic_sp_bronet;
                    }
                    stockImage.setImageResource(imageRes);
                }
            }
        } catch (ParseException e) {
            // rethrow itself throws the ParseException unchecked and never returns; the throw here
            // only lets the call end the catch block.
            throw rethrow(e);
        }
    }

    public VoucherAdapter2(VoucherClickListener listener) {
        super();
        this.listener = listener;
        this.vouchers = EmptyList.INSTANCE;
    }

    public final void setVouchers(List<? extends Voucher> vouchers, int productType) {
        // One formatter serves the whole sort. Dates must be dd-MMM-yyyy with English month
        // abbreviations, or the sort stops with the rethrown ParseException.
        final SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        // Sort by expiration date
        this.vouchers = CollectionsKt.sortedWith(vouchers, new Comparator<Voucher>() {
            @Override
            public final int compare(Voucher o1, Voucher o2) {
                try {
                    // compareValues orders the parsed Dates ascending, so the voucher that expires
                    // soonest comes first.
                    return ComparisonsKt.compareValues(format.parse(o1.getExpirationDate()), format.parse(o2.getExpirationDate()));
                } catch (ParseException e) {
                    throw rethrow(e);
                }
            }
        });
        this.productType = productType;
    }

    @Override
    public int getItemCount() {
        return this.vouchers.size();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Looks up a row's child views once per inflated row so that binds can reuse them. Any of them
     * may be null if the layout lacks that id, which is why the bind checks each one.
     */
    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout layout;
        public final ImageView stockImage;
        public final TextView stockName;
        public final TextView expiredLabel;
        public final TextView expiryText;
        public final TextView priceText;
        public final TextView quantityText;
        public final View overlay;
        private final ViewGroup.LayoutParams shownParams;

        public VoucherViewHolder(View view) {
            super(view);
            this.layout = (ConstraintLayout) view.findViewById(R.id.layout_stock);
            this.stockImage = (ImageView) view.findViewById(R.id.img_stock);
            this.stockName = (TextView) view.findViewById(R.id.text_stock_name);
            this.expiredLabel = (TextView) view.findViewById(R.id.text_expired);
            this.expiryText = (TextView) view.findViewById(R.id.text_expiry_time);
            this.priceText = (TextView) view.findViewById(R.id.text_price);
            this.quantityText = (TextView) view.findViewById(R.id.text_quantity);
            this.overlay = (View) view.findViewById(R.id.layout_overlay);
            // Keeps the params from inflation so that a row collapsed for zero stock can be
            // restored when the holder is reused.
            this.shownParams = view.getLayoutParams();
        }
    }
}
