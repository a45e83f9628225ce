/*
 * RecyclerView adapter for voucher stock cards. Each binding hides cards whose balance is zero.
 * For the rest it fills in the name, price and quantity, and compares now with the end of the
 * expiration day to mark the card expired or show the days left. It also picks an icon from the
 * description keywords and mode, and sends card taps to VoucherListener through
 * VoucherClickListener.
 */
package app.voucher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;
import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

public final class VoucherAdapter extends RecyclerView.Adapter {
  public final VoucherListener listener;
  /**
   * Starts as the shared empty list. A caller must assign a list and notify the adapter before any
   * card appears.
   */
  public List<? extends Voucher> vouchers;

  @Override
  public int getItemCount() {
    return this.vouchers.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    VoucherViewHolder holder = (VoucherViewHolder)viewHolder;

    Voucher voucher = vouchers.get(position);
    // Both the item view and its inner layout are hidden, but the row still counts in getItemCount
    // and keeps its position.
    if(voucher.getVoucherBalance() ==  0) {
      View itemView = holder.itemView;
      itemView.setVisibility(View.GONE);
      ViewGroup layout = holder.layout;
      if (layout != null) {
        layout.setVisibility(View.GONE);
      }

    } else {
      voucher.getVoucherBalance();
      // A recycled holder may come from a hidden zero-balance row, so visibility is restored
      // explicitly.
      holder.itemView.setVisibility(View.VISIBLE);
      if (holder.layout != null) {
        holder.layout.setVisibility(View.VISIBLE);
      }
      // A new formatter is built on every bind. The expiration text must match dd-MMM-yyyy with an
      // English month abbreviation, and " 23:59:59" is appended so the voucher stays valid through
      // its whole last day.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
      long now = StringFormatter.currentTimeMillis();
      Date date;
      try {
        date = simpleDateFormat.parse(voucher.getExpirationDate() + " 23:59:59");
      } catch (ParseException e) {
        // An unparseable date is rethrown unchecked and fails the bind.
        throw sneakyThrow(e);
      }
      long expiryTime = date.getTime();
      TextView name = holder.name;
      if (name != null) {
        name.setText(voucher.getDescription());
      }

      TextView price = holder.price;
      if (price != null) {
        // The price is widened to long for the %,d pattern, which inserts grouping separators.
        StringFormatter.setFormattedText(new Object[]{(long)voucher.getVoucherPrice()}, 1, Locale.US, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4, price);
      }

      TextView qty = holder.quantity;
      if (qty != null) {
        qty.setText(voucher.getVoucherBalance() + " items");
      }

      ViewGroup layout = holder.layout;
      if (layout != null) {
          layout.setOnClickListener(new VoucherClickListener(this, voucher));
      }

      // Once the end of the expiry day has passed, the expired label and overlay are shown and the
      // countdown is hidden. Otherwise the reverse applies.
      if(now > expiryTime) {
        TextView expired = holder.expired;
        if (expired != null) {
          expired.setVisibility(View.VISIBLE);
        }

        View overlay = holder.overlay;
        if (overlay != null) {
          overlay.setVisibility(View.VISIBLE);
        }

        if (holder.expiry != null) {
          holder.expiry.setVisibility(View.GONE);
        }

      } else {
        TextView expired = holder.expired;
        if (expired != null) {
          expired.setVisibility(View.GONE);
        }
        
        View overlay = holder.overlay;
        if (overlay != null) {
          overlay.setVisibility(View.GONE);
        }

        TextView expiry = holder.expiry;
        if (expiry != null) {
          expiry.setVisibility(View.VISIBLE);
          // DAYS.convert truncates, so 36 hours left shows 1 day and anything under 24 hours shows
          // 0.
          expiry.setText("Berlaku Hingga\n" + voucher.getExpirationDate() + " (" + TimeUnit.DAYS.convert(expiryTime - now, TimeUnit.MILLISECONDS) + " Hari)");
        }
      } 
      
      ImageView image = holder.image;
      if (image != null) {
        int iconRes;
        // Mode 0 chooses an icon from case-insensitive description keywords and falls back to a
        // default. Any other mode chooses between two icons based on a single keyword.
        if (this.mode == 0) {
          if (kotlin.text.StringsKt.contains(voucher.getDescription(), "playgo", true)) {
            iconRes = R.drawable.ic_aigo_play;
          } else if (kotlin.text.StringsKt.contains(voucher.getDescription(), "owsem", true)) {
            iconRes = R.drawable.ic_bronet_owsem;
          } else if(kotlin.text.StringsKt.contains(voucher.getDescription(), "bronet", true)) {
            iconRes = R.drawable.ic_aigo_lainnya;
          } else {
            iconRes = R.drawable.ic_aigo_lainnya;
          }
        } else if (kotlin.text.StringsKt.contains(voucher.getDescription(), "owsem", true)) {
          iconRes = R.drawable.ic_sp_owsem;
        } else {
          iconRes = R.drawable.ic_sp_bronet;
        }

        image.setImageResource(iconRes);
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = StringFormatter.inflate(parent, R.layout.item_voucher, parent, false);
    return new VoucherAdapter.VoucherViewHolder(view);
  }

  public VoucherAdapter(VoucherListener listener) {
    super();
    this.listener = listener;
    this.vouchers = EmptyList.INSTANCE;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the checked exception escapes unchanged. The declared
    // return type only lets callers write throw.
    throw (T) thrown;
  }

  /**
   * Not assigned anywhere in this adapter, so it stays 0 unless a caller sets it.
   */
  public int mode;
  public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout layout;
    public final TextView name;
    public final TextView expired;
    public final TextView expiry;
    public final TextView price;
    public final TextView quantity;
    public final ImageView image;
    public final View overlay;

    /**
     * A view missing from the layout leaves its field null, and onBindViewHolder checks for that
     * before use.
     */
    public VoucherViewHolder(View viewHolder) {
      super(viewHolder);
      this.layout = (ConstraintLayout)viewHolder.findViewById(R.id.layout_stock);
      this.image = (ImageView)viewHolder.findViewById(R.id.img_stock);
      this.name = (TextView)viewHolder.findViewById(R.id.text_stock_name);
      this.expired = (TextView)viewHolder.findViewById(R.id.text_expired);
      this.expiry = (TextView)viewHolder.findViewById(R.id.text_expiry_time);
      this.price = (TextView)viewHolder.findViewById(R.id.text_price);
      this.quantity = (TextView)viewHolder.findViewById(R.id.text_quantity);
      this.overlay = viewHolder.findViewById(R.id.layout_overlay);
    }
  }

  public interface VoucherListener {
    void onVoucherClick(Voucher voucher);
  }
}
