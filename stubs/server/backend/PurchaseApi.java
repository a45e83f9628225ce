/*
 * Part of the API-gateway stand-in (see BackendServer): buying — stock to the dealer's own inventory
 * (buy-grosir: the balance or the Vallevo balance pays, the units join the stock) and the direct purchase of
 * one product injected at once into a customer's number or an AIGO voucher card.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class PurchaseApi {
    private PurchaseApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // wrong Vallevo PINs in a row per dealer: from 5 every payment is refused (each try still counts), from 10 for good
        Map<Store.Dealer, Integer> wrongPins = new HashMap<>();
        server.on("examplegw/buyvoucher/buy/products", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            JsonObject payload = Gateway.payload(call);
            boolean vallevo = Gateway.number(payload, "paymentMethod") == 2;
            synchronized (store) {
                int level = HomeApi.level(store, dealer);
                long total = 0;
                JsonArray orders = payload.has("buyGrosir") && payload.get("buyGrosir").isJsonArray() ? payload.getAsJsonArray("buyGrosir") : new JsonArray();
                for (JsonElement order : orders) {
                    Store.Product product = product(store, order.getAsJsonObject());
                    if (product != null) {
                        total += HomeApi.price(product, level) * Gateway.number(order.getAsJsonObject(), "qty");
                    }
                }
                if (orders.size() == 0 || total <= 0) {
                    return Gateway.envelope("01", "Keranjang kosong", null);
                }
                if (vallevo && dealer.vallevoId.isEmpty()) {
                    return Gateway.envelope("01", "Akun Vallevo belum terdaftar", null);
                }
                if (vallevo) {
                    String blocked = checkPin(wrongPins, dealer, Gateway.string(payload, "pin"));
                    if (blocked != null) {
                        return Gateway.envelope("01", blocked, null);
                    }
                    if (wrongPins.getOrDefault(dealer, 0) > 0) {
                        JsonArray failed = new JsonArray();
                        for (JsonElement order : orders) {
                            JsonObject line = new JsonObject();
                            line.addProperty("pName", Gateway.string(order.getAsJsonObject(), "orderType"));
                            line.addProperty("notes", "transaction failed");
                            failed.add(line);
                        }
                        JsonObject result = new JsonObject();
                        result.add("buyTrxs", failed);
                        return Gateway.envelope("00", "Success", result);
                    }
                }
                if ((vallevo ? dealer.vallevoBalance : dealer.balance) < total) {
                    return Gateway.envelope("01", "Saldo " + (vallevo ? "Vallevo" : "pulsa") + " Anda tidak mencukupi", null);
                }
                JsonArray trxs = new JsonArray();
                for (JsonElement order : orders) {
                    Store.Product product = product(store, order.getAsJsonObject());
                    int qty = (int) Gateway.number(order.getAsJsonObject(), "qty");
                    JsonObject line = new JsonObject();
                    line.addProperty("quantity", qty);
                    if (product == null || qty <= 0) {
                        line.addProperty("pName", Gateway.string(order.getAsJsonObject(), "orderType"));
                        line.addProperty("notes", "transaction failed");
                        trxs.add(line);
                        continue;
                    }
                    long cost = HomeApi.price(product, level) * qty;
                    if (vallevo) {
                        dealer.vallevoBalance -= cost;
                    } else {
                        dealer.balance -= cost;
                    }
                    store.addStock(dealer, product, qty, product.validityDays);
                    Store.Trx trx = new Store.Trx();
                    trx.kind = "bg";
                    trx.dealer = dealer;
                    trx.product = product;
                    trx.quantity = qty;
                    trx.price = cost;
                    trx.priceNormal = product.price * qty;
                    trx.description = "Beli stok " + product.name + (vallevo ? " (Vallevo)" : "");
                    trx.sourceMsisdn = vallevo ? "VALLEVO" : "PULSA";
                    store.record(trx);
                    line.addProperty("pName", product.name);
                    line.addProperty("trxId", trx.trxId);
                    line.addProperty("notes", "transaction success");
                    trxs.add(line);
                }
                JsonObject result = new JsonObject();
                result.addProperty("requestId", Gateway.string(Gateway.object(call.body, "header"), "requestId"));
                result.add("buyTrxs", trxs);
                return Gateway.envelope("00", "Success", result);
            }
        });
        server.on("examplegw/tembakV2/oauth/direct-purchase", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            JsonObject payload = Gateway.payload(call);
            boolean vallevo = Gateway.number(payload, "paymentMethod") == 2;
            String target = Gateway.string(payload, "target");
            String otp = Gateway.string(payload, "otp");
            synchronized (store) {
                JsonArray orders = payload.has("buyGrosir") && payload.get("buyGrosir").isJsonArray() ? payload.getAsJsonArray("buyGrosir") : new JsonArray();
                Store.Product product = orders.size() > 0 ? product(store, orders.get(0).getAsJsonObject()) : null;
                if (product == null || target == null || target.isEmpty()) {
                    return sellVoucher("", "failed transaction: produk atau tujuan tidak valid");
                }
                if (!"ACTIVE".equals(dealer.dalleVoStatus) && (otp == null || !store.checkOtp(dealer.msisdn, otp))) {
                    return sellVoucher("", "invalid_otp");
                }
                if (vallevo) {
                    String blocked = checkPin(wrongPins, dealer, Gateway.string(payload, "pin"));
                    if (blocked != null || wrongPins.getOrDefault(dealer, 0) > 0) {
                        return Gateway.envelope("01", blocked != null ? blocked : "Pin Vallevo salah", null);
                    }
                }
                long cost = HomeApi.price(product, HomeApi.level(store, dealer)) + product.tembakFee;
                if ((vallevo ? dealer.vallevoBalance : dealer.balance) < cost) {
                    return Gateway.envelope("01", "Saldo " + (vallevo ? "Vallevo" : "pulsa") + " Anda tidak mencukupi", null);
                }
                Store.AigoCard card = store.aigoCard(target.replace("-", ""));
                if (card == null && !Store.normalize(target).matches("62[0-9]{8,13}")) {
                    return sellVoucher("", "failed tembak: nomor tujuan tidak valid");
                }
                if (card != null && !("FREE".equals(card.status) && "|".equals(card.msisdn))) {
                    return sellVoucher("", "failed tembak: voucher sudah terisi");
                }
                if (vallevo) {
                    dealer.vallevoBalance -= cost;
                } else {
                    dealer.balance -= cost;
                }
                Store.Trx trx = new Store.Trx();
                trx.kind = card != null ? "pv" : "tf";
                trx.dealer = dealer;
                trx.product = product;
                trx.quantity = 1;
                trx.price = cost;
                trx.priceNormal = product.price + product.tembakFee;
                trx.description = "Beli langsung " + product.name;
                trx.targets.add(card != null ? card.serialNumber : Store.normalize(target));
                store.record(trx);
                if (card != null) {
                    TransferApi.fill(card, dealer, product, trx);
                }
                return sellVoucher(trx.trxId, "success");
            }
        });
    }

    /**
     * Checks the dealer's Vallevo PIN and counts the wrong ones in a row: null when the dealer may pay
     * (the count tells whether this PIN was right), else "Blocked temporary" (after 5 wrong) or "Blocked permanent" (after 10).
     */
    private static String checkPin(Map<Store.Dealer, Integer> wrongPins, Store.Dealer dealer, String pin) {
        int wrong = wrongPins.getOrDefault(dealer, 0);
        if (wrong >= 10) {
            return "Blocked permanent";
        }
        if (wrong >= 5) {
            wrongPins.put(dealer, wrong + 1);
            return "Blocked temporary";
        }
        wrongPins.put(dealer, dealer.vallevoPin.equals(pin) ? 0 : wrong + 1);
        return null;
    }

    private static Store.Product product(Store store, JsonObject order) {
        try {
            return store.product(Integer.parseInt(String.valueOf(Gateway.string(order, "orderType")).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The direct-purchase reply: header 00 and the sale's master transaction id (empty when refused). */
    private static JsonObject sellVoucher(String masterTrxId, String description) {
        JsonObject sell = new JsonObject();
        sell.addProperty("masterTrxId", masterTrxId);
        sell.addProperty("description", description);
        JsonObject payload = new JsonObject();
        payload.add("sellVoucher", sell);
        JsonObject reply = new JsonObject();
        JsonObject header = new JsonObject();
        header.addProperty("responseCode", "00");
        header.addProperty("responseMessage", "Success");
        reply.add("header", header);
        reply.add("payload", payload);
        return reply;
    }
}
