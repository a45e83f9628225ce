/*
 * Binds a list of OfferAllowance items to RecyclerView rows. onCreateViewHolder inflates
 * list_paket_sp into an OfferViewHolder, which looks up its four text views once. onBindViewHolder
 * then fills those views from the item at the given position. The adapter keeps the list it was
 * given, so getItemCount follows that list's current size.
 */
package app.offer.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.checksp.OfferAllowance;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class OfferAllowanceAdapter extends RecyclerView.Adapter {
    public final List<OfferAllowance> offers;

    public OfferAllowanceAdapter(List<OfferAllowance> offers) {
        this.offers = offers;
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OfferViewHolder holder = (OfferViewHolder) viewHolder;
        // Expiry text arrives as year-month-day and is shown as day, full month name and year.
        // Both formats use the default locale and are created anew on every bind.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format2 = new SimpleDateFormat("dd MMMM yyyy");
        OfferAllowance of = offers.get(i);
        // Each view is set only if its id was found in the inflated layout, so a missing view is
        // skipped rather than failing the bind.
        if (holder.nameView != null)
            holder.nameView.setText(of.getName());
        try {
            if (holder.expiredView != null)
                holder.expiredView.setText(format2.format(format.parse(of.getExpDate())));
        } catch (ParseException ex) {
            // Expiry text that does not match the input pattern rethrows the ParseException
            // unchecked, so the bind fails.
            throw sneakyThrow(ex);
        }
        if (holder.serviceIdView != null)
            holder.serviceIdView.setText(of.getIdService());
        if (holder.descView != null)
            holder.descView.setText(of.buildBenefitSummary());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.list_paket_sp, parent, false));
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class OfferViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView serviceIdView;
        public TextView descView;
        public TextView expiredView;

        public OfferViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.vPaketName);
            serviceIdView = view.findViewById(R.id.vServiceId);
            descView = view.findViewById(R.id.vPaketDesc);
            expiredView = view.findViewById(R.id.vPaketExpired);
        }
    }
}
