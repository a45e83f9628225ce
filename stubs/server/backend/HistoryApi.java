/*
 * Part of the API-gateway stand-in (see BackendServer): the transaction history — the dealer's transactions of
 * one kind between two dates (infotrx; the header's command names the kind) and the per-target details of one
 * transaction (infodetailtrx).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class HistoryApi {
    /** The info command of each kind of transaction. */
    static final Map<String, String> KINDS = new HashMap<>();

    static {
        KINDS.put("info-trx-bg", "bg");
        KINDS.put("info-trx-ts", "ts");
        KINDS.put("info-trx-tb", "tb");
        KINDS.put("info-trx-pv", "pv");
        KINDS.put("info-trx-tf", "tf");
        KINDS.put("info-trf-in", "trf-in");
        KINDS.put("info-ext-exp", "ext");
    }

    private HistoryApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/transaction/transaction/infotrx", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            String kind = KINDS.get(Gateway.command(call));
            if (kind == null) {
                return Gateway.envelope("01", "Jenis transaksi tidak dikenal", null);
            }
            JsonObject payload = Gateway.payload(call);
            Date begin = date(Gateway.string(payload, "beginDate"), 0);
            Date end = date(Gateway.string(payload, "endDate"), 1);
            synchronized (store) {
                JsonArray list = new JsonArray();
                for (int i = store.trxs.size() - 1; i >= 0; i--) {
                    Store.Trx trx = store.trxs.get(i);
                    if (trx.dealer == dealer && kind.equals(trx.kind) && (begin == null || !trx.created.before(begin))
                            && (end == null || trx.created.before(end))) {
                        list.add(item(trx));
                    }
                }
                JsonObject result = new JsonObject();
                result.add("infoTrx", list);
                return Gateway.envelope("00", "Success", result);
            }
        });
        server.on("examplegw/transaction/transaction/infodetailtrx", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            synchronized (store) {
                Store.Trx trx = store.trx(Gateway.string(Gateway.payload(call), "masterTrxId"));
                if (trx == null || trx.dealer != dealer) {
                    return Gateway.envelope("01", "Transaksi tidak ditemukan", null);
                }
                JsonArray list = new JsonArray();
                for (String target : trx.targets) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("masterTrxId", trx.trxId);
                    detail.addProperty("description", trx.description);
                    detail.addProperty("bMsisdn", target);
                    detail.addProperty("updatedDtm", Gateway.format("yyyy-MM-dd HH:mm:ss", trx.created));
                    detail.addProperty("statusDetail", "03".equals(trx.status) ? "SUCCESS" : "FAILED");
                    detail.addProperty("fileName", "");
                    list.add(detail);
                }
                JsonObject result = new JsonObject();
                result.add("infoTrx", list);
                return Gateway.envelope("00", "Success", result);
            }
        });
    }

    /** One transaction with the fields of every history item type (DataTrx, DataTrxBg and the *Item classes). */
    static JsonObject item(Store.Trx trx) {
        JsonObject item = new JsonObject();
        String created = Gateway.format("yyyy-MM-dd HH:mm:ss", trx.created);
        String status = "03".equals(trx.status) ? "SUCCESS" : "FAILED";
        // as the app reads each kind: transfers in answer the two-digit status code, tembak satuan and inject user
        // the one-digit one, the others SUCCESS or FAILED
        if ("trf-in".equals(trx.kind)) {
            status = trx.status;
        } else if ("ts".equals(trx.kind) || "tf".equals(trx.kind)) {
            status = trx.status.substring(1);
        }
        item.addProperty("id", trx.trxId);
        item.addProperty("trxId", trx.trxId);
        item.addProperty("masterTrxId", trx.trxId);
        item.addProperty("roUserId", trx.dealer.id);
        item.addProperty("roMsisdn", Store.normalize(trx.dealer.msisdn));
        item.addProperty("status", status);
        item.addProperty("description", trx.description);
        item.addProperty("voucherDescription", trx.product != null ? trx.product.name : trx.description);
        item.addProperty("voucherTypeCode", trx.product != null ? trx.product.voucherTypeCode : "");
        item.addProperty("bucketId", trx.product != null ? String.valueOf(trx.product.bucketId) : "");
        item.addProperty("soarServiceId", trx.product != null ? trx.product.serviceId : "");
        item.addProperty("createdDt", created);
        item.addProperty("createdDtm", created);
        item.addProperty("updatedDtm", created);
        item.addProperty("createdBy", trx.dealer.username);
        item.addProperty("updatedBy", trx.dealer.username);
        item.addProperty("quantity", trx.quantity);
        item.addProperty("qty", trx.quantity);
        item.addProperty("totalActivityUnit", trx.quantity);
        item.addProperty("qtyVallevo", "VALLEVO".equals(trx.sourceMsisdn) ? trx.quantity : 0);
        item.addProperty("countMsisdn", trx.targets.size());
        item.addProperty("price", trx.price);
        item.addProperty("voucherPrice", trx.price / Math.max(trx.quantity, 1));
        item.addProperty("priceNormal", trx.priceNormal / Math.max(trx.quantity, 1));
        item.addProperty("priceDiscount", trx.priceNormal - trx.price);
        item.addProperty("fee", trx.product != null ? (long) trx.product.tembakFee * trx.targets.size() : 0L);
        item.addProperty("sourceMsisdn", "trf-in".equals(trx.kind) ? trx.sourceMsisdn : Store.normalize(trx.dealer.msisdn));
        item.addProperty("targetMsisdn", trx.targets.isEmpty() ? "" : trx.targets.get(0));
        // after targetMsisdn, which DataTrx reads into the same field
        item.addProperty("bNumber", String.join(",", trx.targets));
        item.addProperty("oldExpDate", trx.oldExpDate);
        item.addProperty("newExpDate", trx.newExpDate);
        return item;
    }

    /** dd-MM-yyyy plus days days (1 gives the end of that day), or null. */
    private static Date date(String text, int days) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(text));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return calendar.getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
