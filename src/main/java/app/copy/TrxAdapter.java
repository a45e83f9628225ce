/*
 * Shows stored DataTrxTmp rows in a RecyclerView, reading them straight from a Realm collection
 * and checking that the collection is still valid before each read. Each bound row gets a
 * TrxClickListener that hands that row to the click function given at construction. A row shows
 * code, description, a reformatted date and a status text.
 */
package app.copy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.temp.DataTrxTmp;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class TrxAdapter extends RealmRecyclerViewAdapter<DataTrxTmp, RecyclerView.ViewHolder> {
    /**
     * Reports 0 once the collection is null or no longer valid, so the list shows nothing instead
     * of reading from an invalid collection.
     */
    @Override
    public int getItemCount() {
        List items = getData();
        int count;
        if (items != null && getData().isValid()) {
            count = items.size();
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrxViewHolder viewHolder = (TrxViewHolder) holder;
        Object item;
        // When the data is no longer valid no item is read and the row keeps whatever it showed before.
        if (getData() != null && getData().isValid()) {
            item = getData().get(position);
        } else {
            item = null;
        }

        DataTrxTmp it = (DataTrxTmp) item;
        if (it != null) {
            Function1<DataTrxTmp, Unit> click = this.clickListener;
            viewHolder.itemView.setOnClickListener(new TrxClickListener(click, it));

            View itemView = viewHolder.itemView;
            TextView codeView = (TextView) itemView.findViewById(R.id.trxcode);
            codeView.setText(it.getCode());
            TextView packageView = (TextView) itemView.findViewById(R.id.paket);
            packageView.setText(it.getDescription());
            TextView dateView = (TextView) itemView.findViewById(R.id.tgl);
            String updatedDtm = it.getUpdatedDtm();
            Locale locale = Locale.ENGLISH;

            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dddd", locale);
            SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy", locale);
            // If parsing fails the ParseException is swallowed and the date view is set to this
            // empty default.
            String formattedDate = "";

            try {
                formattedDate = output.format(input.parse(updatedDtm));
            } catch (ParseException ex) {
            }

            dateView.setText(formattedDate);
            TextView statusView = (TextView) itemView.findViewById(R.id.status);

            // Status codes 2 and 3 are shown as "Detail"
            int statusCode = it.getStatusCode();
            String statusText;
            // Example: code 2 or 3 shows Detail; 1 or 4 shows the text from getStatus.
            if (2 > statusCode || 3 < statusCode) {
                statusText = it.getStatus();
            } else {
                statusText = "Detail";
            }

            statusView.setText(statusText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trx, parent, false);
        return new TrxViewHolder(view);
    }

    public TrxAdapter(OrderedRealmCollection<DataTrxTmp> items, Function1<? super DataTrxTmp, Unit> clickListener) {
        // With RealmRecyclerViewAdapter, true turns on automatic updates from the Realm collection
        // and false leaves out per-row modification notices.
        super(items, true, false);
        this.clickListener = (Function1<DataTrxTmp, Unit>) clickListener;
        Reflection.getOrCreateKotlinClass(TrxAdapter.class).getSimpleName();
    }

    public static class TrxViewHolder extends RecyclerView.ViewHolder {
        public TrxViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final Function1<DataTrxTmp, Unit> clickListener;
}
