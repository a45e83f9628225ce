/*
 * Full-screen dialog that shows one transaction record and, when present, its list of per-number
 * results. onCreate sets up the window and fills labelled rows from the record. It hides rows
 * whose value is empty or zero, and it switches labels and visible rows by transaction type. With
 * a detail list it puts counts in the title and header, fills DetailAdapter and recomputes the
 * total from the list length. A null record instead shows a toast and dismisses, and the close
 * icon is wired in both cases.
 */
package app.copy;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.service.CommonUtils;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.fromapi.trx.DataTrxDetail;
import com.dortedex.axisgrosir.model.temp.DataTrxTmp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.orhanobut.logger.Logger;

public final class TrxDetailDialog extends Dialog {

    /**
     * Heading text; with details it becomes, for example, "title (4)".
     */
    public final String title;

    /**
     * Per-number results; when null, the list section is hidden and the quantity-based total
     * stays.
     */
    public final List<DataTrxDetail> details;
    public final DataTrxTmp trx;

    public TrxDetailDialog(Context context, List<DataTrxDetail> details, DataTrxTmp trx, String title) {
        // Uses the translucent no-title theme; together with the MATCH_PARENT window layout below,
        // the dialog fills the screen.
        super(context,android.R.style.Theme_Translucent_NoTitleBar);
        this.details = details;
        this.trx = trx;
        this.title = title;

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during window setup is swallowed so the content is still built.
        try {
            Window window = getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ignored) {}

            setContentView(R.layout.layout_detail_trx);
            // The dialog cannot be cancelled while the rows are filled; it is made cancelable
            // again at the end of onCreate.
            setCancelable(false);
        // Everything that reads trx sits in this branch, since each row dereferences it.
        if (trx != null) {
            String description = "";
            View vTrxCode = findViewById(R.id.vTrxCode);
            ((TextView)vTrxCode).setText(trx.getMasterTrxId());
            ((LinearLayout)findViewById(R.id.clickcopy)).setOnClickListener(new CopyClickListener(this));

            // Unit price; for type 6 this text is replaced by the extend fee further down.
            View pricesatuan = findViewById(R.id.pricesatuan);
            ((TextView)pricesatuan).setText(CommonUtils.formatRupiah(trx.getPrice()));

            View pricenormal = findViewById(R.id.pricenormal);
            ((TextView)pricenormal).setText(CommonUtils.formatRupiah(trx.getNormalPrice()));

            // Shows the transaction date as a full Indonesian date, or empty text if it cannot be parsed
            View vTglTrx = findViewById(R.id.vTglTrx);
            String sdate = trx.getTrxDate();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dddd", Locale.ENGLISH);
            // Output uses the Indonesian locale, so the day and month names appear in Indonesian:
            // a full weekday name, a two-digit day, an abbreviated month and the year.
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, dd MMM yyyy", new Locale("id"));
            String formattedDate = "";
            try {
                formattedDate = outputFormat.format(inputFormat.parse(sdate));
            } catch (ParseException ignored) {}
            ((TextView)vTglTrx).setText(formattedDate);

            View vPaketName = findViewById(R.id.vPaketName);
            ((TextView)vPaketName).setText(trx.getPaketName());

            View tstatus = findViewById(R.id.tstatus);
            ((TextView)tstatus).setText(trx.getStatus());

            View stokidv = findViewById(R.id.stokidv);
            ((TextView)stokidv).setText(trx.getStokId());
            // Exact, case-insensitive matches pick the package icon: "SP" matches the first
            // branch, but "sp owsem" does not, since equals compares whole strings; any unmatched
            // name gets the generic icon.
            if(StringsKt.equals(trx.getPaketName(),"sp",true )){
                View vImg =findViewById(R.id.vImg);
                ((ImageView)vImg).setImageResource(R.drawable.ic_sp_bronet);}
            else if(StringsKt.equals(trx.getPaketName(),"sp owsem",true )){
                View vImg =findViewById(R.id.vImg);
                ((ImageView)vImg).setImageResource(R.drawable.ic_sp_owsem);}
            else if(StringsKt.equals(trx.getPaketName(),"aigo",true )){
                View vImg =findViewById(R.id.vImg);
                ((ImageView)vImg).setImageResource(R.drawable.ic_bronet_owsem);
            }
            else if(StringsKt.equals(trx.getPaketName(),"aigo playgo",true )){
                View vImg =findViewById(R.id.vImg);
                ((ImageView)vImg).setImageResource(R.drawable.ic_aigo_play);
            }
            else
                {
                View vImg =findViewById(R.id.vImg);
                ((ImageView)vImg).setImageResource(R.drawable.ic_aigo_lainnya);
            }

            // An empty number hides the whole row; otherwise the target is appended only when it
            // is non-empty and not the literal text "null", so number A with target B shows "A to
            // B".
            if (trx.getMsisdn().length() == 0) {
                View laymsisdn = findViewById(R.id.laymsisdn);
                laymsisdn.setVisibility(View.GONE);
            }
            else {
                View msisdn = findViewById(R.id.msisdn);
                ((TextView)msisdn).setText(
                        trx.getMsisdn() + ((trx.getTargetMsisdn().length() == 0) || Intrinsics.areEqual(trx.getTargetMsisdn(),"null") ? description : (" to " + trx.getTargetMsisdn())));
            }

            // A zero quantity hides the quantity row.
            if (trx.getQty() == 0) {
                View layqty = findViewById(R.id.layqty);
                layqty.setVisibility(View.GONE);
            }
            else {
                View qtyv = findViewById(R.id.qtyv);
                ((TextView)qtyv).setText(String.valueOf(trx.getQty()));
            }

            // A zero price hides the total row; otherwise the total is price times quantity, with
            // a zero quantity counted as 1: price 5000 with qty 0 gives 5000, and with qty 3 gives
            // 15000.
            if (trx.getPrice() == 0) {
                View laytotal = findViewById(R.id.laytotal);
                laytotal.setVisibility(View.GONE);
            }
            else {
                int qty = trx.getQty() == 0 ? 1 : trx.getQty();
                View totalprice = findViewById(R.id.totalprice);
                ((TextView)totalprice).setText(CommonUtils.formatRupiah(trx.getPrice() * qty));
            }

            // Type 5 shows the stock id row, hides both price rows and relabels the quantity as an
            // item count.
            if (trx.getType() == 5) {
                View laystok_id = findViewById(R.id.laystok_id);
                laystok_id.setVisibility(View.VISIBLE);

                View layHargaSatuan = findViewById(R.id.layHargaSatuan);
                layHargaSatuan.setVisibility(View.GONE);

                View layHargaNormal = findViewById(R.id.layHargaNormal);
                layHargaNormal.setVisibility(View.GONE);

                View lblQty = findViewById(R.id.lblQty);
                ((TextView)lblQty).setText("Jumlah Item");
            }
            else if (trx.getType() == 6) {
                // Type 6 relabels the unit price as the stock extension fee and overwrites its
                // value with getExtendFee(), hides the normal price and shows the stock id row.
                View lblPriceSatuan = findViewById(R.id.lblPriceSatuan);
                ((TextView)lblPriceSatuan).setText("Biaya Extend Stok");
                View lblQty = findViewById(R.id.lblQty);
                ((TextView)lblQty).setText("Jumlah Item");

                View pricesatuan2 = findViewById(R.id.pricesatuan);
                ((TextView)pricesatuan2).setText(CommonUtils.formatRupiah(trx.getExtendFee()));

                View layHargaNormal = findViewById(R.id.layHargaNormal);
                layHargaNormal.setVisibility(View.GONE);

                View laystok_id2 = findViewById(R.id.laystok_id);
                laystok_id2.setVisibility(View.VISIBLE);
            }
            else {
                // Every other type hides the stock id row.
                View laystok_id3 = findViewById(R.id.laystok_id);
                laystok_id3.setVisibility(View.GONE);
            }


            View vTitle = findViewById(R.id.vTitle);
            ((TextView)vTitle).setText(title);

            // Details override the header, the count line and the total, whatever the record's
            // quantity: price 5000 with 4 entries, 3 of them Success, gives "title (4)", "TEMBAK
            // KE (3/4)" and a total of 20000.
            if (details != null) {
                View vTitle2 = findViewById(R.id.vTitle);
                StringBuilder sb = new StringBuilder();
                sb.append(title + " (");
                sb.append(details.size());
                sb.append(')');
                ((TextView)vTitle2).setText(sb.toString());

                View vTembakKe = findViewById(R.id.vTembakKe);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("TEMBAK KE (");
                // number of successful detail entries
                int ii = 0;
                for (DataTrxDetail dataTrxDetail : details) {
                    // Counts status "Success" in any letter case, which matches the green
                    // colouring in DetailAdapter.
                    if (StringsKt.equals(dataTrxDetail.getStatusDetail(), "Success",true)) {
                        ii++;
                    }
                }

                sb2.append(ii);
                sb2.append('/');
                sb2.append(details.size());
                sb2.append(')');
                ((TextView)vTembakKe).setText(sb2.toString());

                View recview = findViewById(R.id.recview);
                RecyclerView viewRecview = (RecyclerView)recview;
                viewRecview.setLayoutManager(new LinearLayoutManager(getContext()));

                View recview2 = findViewById(R.id.recview);
                RecyclerView viewRecview2 = (RecyclerView)recview2;
                viewRecview2.setAdapter(new DetailAdapter(details));

                View totalprice2 = findViewById(R.id.totalprice);
                int  price = details.size();

                ((TextView)totalprice2).setText(CommonUtils.formatRupiah(trx.getPrice() * price));
            }
            else {
                // Without details the list section is hidden and the header keeps the plain title.
                View laylist = findViewById(R.id.laylist);
                laylist.setVisibility(View.GONE);}

        }
        else {
            Toast.makeText(getContext(), "Detail tidak ditemukan", Toast.LENGTH_SHORT).show();
            // Dismissing does not return early; the content view is already set, so the code below
            // still finds vClose and wires it.
            dismiss();
        }

        // Logs the record's string form at debug level, even when it is null.
        String msg = "dTrx-> " + this.trx;
        Logger.log(Log.DEBUG, "datatrx", msg, null);
        setCancelable(true);
        View vClose = findViewById(R.id.vClose);
        ((ImageView)vClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismiss();
            }
        });

    }

    /**
     * Lists detail entries, each with a 1-based number, the phone number and a status coloured by
     * outcome. It keeps the given list by reference and reads views from itemView on each bind,
     * since DetailViewHolder stores none.
     */
    public static final class DetailAdapter extends RecyclerView.Adapter {
        public final List<DataTrxDetail> items;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object obj = this.items.get(position);

            // The number comes from the holder's adapter position plus one, so the first row reads
            // "1.".
            View vNum = holder.itemView.findViewById(R.id.vNum);
            ((TextView)vNum).setText(String.valueOf(holder.getAdapterPosition() + 1) + ".");

            View xmsisdn = holder.itemView.findViewById(R.id.xmsisdn);
            ((TextView)xmsisdn).setText(((DataTrxDetail)obj).getBMsisdn());

            View xstatus = holder.itemView.findViewById(R.id.xstatus);
            ((TextView)xstatus).setText(((DataTrxDetail)obj).getStatusDetail());
            // A case-insensitive "Success" shows green; any other status shows red.
            if (StringsKt.equals( ((DataTrxDetail)obj).getStatusDetail(),"Success" ,true)) {
                View xstatus2 = holder.itemView.findViewById(R.id.xstatus);
                View view = holder.itemView;
                Context context = view.getContext();
                ((TextView)xstatus2).setTextColor(ContextCompat.getColor(context, R.color.md_light_green_A700));
            }
            else {
                View xstatus3 = holder.itemView.findViewById(R.id.xstatus);
                View view2 = holder.itemView;
                Context context2 = view2.getContext();
                ((TextView)xstatus3).setTextColor(ContextCompat.getColor(context2, R.color.md_red_A700));
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // attachToRoot is false since the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_trx, parent, false);

            return new DetailAdapter.DetailViewHolder(view);
        }

        public static class DetailViewHolder extends RecyclerView.ViewHolder {
            public DetailViewHolder(View itemView) {
                super(itemView);
            }
        }

        public DetailAdapter(List<DataTrxDetail> list) {
            items = list;
        }
    }
}
