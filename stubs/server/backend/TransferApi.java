/*
 * Part of the API-gateway stand-in (see BackendServer): moving stock and credit — the transfer ("tembak") of
 * stock units onto customers' numbers or AIGO voucher cards (paket), the airtime reload paid from the Vallevo
 * e-wallet with its denominations (BRVallevo), and the pairing of a Vallevo account (sync dealer).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class TransferApi {
    private TransferApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/tembakV2/oauth/paket", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return paket("99", "Sesi Anda berakhir, silahkan login kembali", "SESSION_EXPIRED");
            }
            String command = Gateway.command(call);
            JsonObject sell = Gateway.object(Gateway.payload(call), "sellVoucher");
            synchronized (store) {
                Store.Stock stock = store.stock(dealer, Gateway.string(sell, "vId"));
                List<String> targets = new ArrayList<>();
                if (sell != null && sell.has("target") && sell.get("target").isJsonArray()) {
                    for (JsonElement target : sell.getAsJsonArray("target")) {
                        if (!target.getAsString().trim().isEmpty()) {
                            targets.add(target.getAsString().trim());
                        }
                    }
                }
                boolean cards = "tembak-paket-pv".equals(command);
                if (stock == null) {
                    return paket("01", "Stok tidak ditemukan", "STOCK_NOT_FOUND");
                }
                if (targets.isEmpty() || targets.size() > 25) {
                    return paket("01", "Masukkan 1 sampai 25 tujuan", "INVALID_TARGET");
                }
                if (stock.expiry.before(new Date())) {
                    return paket("01", "Stok " + stock.product.name + " sudah kadaluarsa", "EXPIRED");
                }
                if (("TRS".equals(stock.product.allowType)) != "tembak-paket-ir".equals(command)) {
                    return paket("01", "Stok ini tidak bisa ditembak dengan cara ini", "INVALID_PRODUCT");
                }
                if (stock.balance < targets.size()) {
                    return paket("01", "Stok tidak mencukupi, sisa " + stock.balance, "INSUFFICIENT_STOCK");
                }
                long fee = (long) stock.product.tembakFee * targets.size();
                if (dealer.balance < fee) {
                    return paket("01", "Saldo tidak mencukupi untuk biaya tembak " + Gateway.rupiah(fee), "INSUFFICIENT_BALANCE");
                }
                if (!"ACTIVE".equals(dealer.dalleVoStatus) && !store.checkOtp(dealer.msisdn, Gateway.string(sell, "otp"))) {
                    return paket("01", "Kode OTP salah, pastikan kode yang Anda masukkan sudah benar", "INVALID_OTP");
                }
                List<Store.AigoCard> filled = new ArrayList<>();
                for (String target : targets) {
                    if (cards) {
                        Store.AigoCard card = store.aigoCard(target.replace("-", ""));
                        if (card == null || !"FREE".equals(card.status) || !"|".equals(card.msisdn)) {
                            return paket("01", "Voucher " + target + " tidak ditemukan atau sudah terisi", "INVALID_VOUCHER");
                        }
                        filled.add(card);
                    } else if (!Store.normalize(target).matches("62[0-9]{8,13}")) {
                        return paket("01", "Nomor " + target + " tidak valid", "INVALID_TARGET");
                    }
                }
                stock.balance -= targets.size();
                dealer.balance -= fee;
                Store.Trx trx = new Store.Trx();
                trx.kind = cards ? "pv" : "tembak-fivi".equals(command) ? "tf" : targets.size() == 1 ? "ts" : "tb";
                trx.dealer = dealer;
                trx.product = stock.product;
                trx.quantity = targets.size();
                trx.price = stock.price * targets.size() + fee;
                trx.priceNormal = stock.product.price * targets.size() + fee;
                trx.description = "Tembak " + stock.product.name;
                for (String target : targets) {
                    trx.targets.add(cards ? target.replace("-", "") : Store.normalize(target));
                }
                store.record(trx);
                for (Store.AigoCard card : filled) {
                    fill(card, dealer, stock.product, trx);
                }
                return paket("00", "Tembak " + stock.product.name + " ke " + targets.size() + " tujuan berhasil. No. transaksi " + trx.trxId, "");
            }
        });
        server.on("examplegw/vallevo/oauth/BRVallevo", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            synchronized (store) {
                if (dealer.vallevoId.isEmpty()) {
                    return Gateway.envelope("01", "Akun Vallevo belum terdaftar", null);
                }
                JsonArray denominations = new JsonArray();
                for (Map.Entry<Long, Long> denomination : store.denominations.entrySet()) {
                    JsonObject balance = new JsonObject();
                    balance.addProperty("name", "Pulsa " + Gateway.rupiah(denomination.getKey()));
                    balance.addProperty("value", denomination.getKey());
                    balance.addProperty("price", denomination.getValue());
                    denominations.add(balance);
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("noVallevo", dealer.vallevoId);
                payload.addProperty("maxReg", 5);
                payload.addProperty("vallevoBalance", dealer.vallevoBalance);
                payload.add("denominations", denominations);
                return Gateway.envelope("00", "Success", payload);
            }
        });
        server.on("examplegw/reload/oauth/reload", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            JsonObject payload = Gateway.payload(call);
            String msisdn = Store.normalize(Gateway.string(payload, "msisdn"));
            // the app sends the denomination's face value under "price"; the e-wallet pays the denomination's price
            long value = Gateway.number(payload, "price");
            synchronized (store) {
                Long price = store.denominations.get(value);
                if (dealer.vallevoId.isEmpty()) {
                    return Gateway.envelope("01", "Akun Vallevo belum terdaftar", null);
                }
                if (price == null) {
                    return Gateway.envelope("01", "Nominal tidak tersedia", null);
                }
                if (!msisdn.matches("62[0-9]{8,13}")) {
                    return Gateway.envelope("01", "Nomor tujuan tidak valid", null);
                }
                if (dealer.vallevoBalance < price) {
                    return Gateway.envelope("01", "Saldo Vallevo Anda tidak mencukupi", null);
                }
                dealer.vallevoBalance -= price;
                Store.Trx trx = new Store.Trx();
                trx.kind = "reload";
                trx.dealer = dealer;
                trx.quantity = 1;
                trx.price = price;
                trx.priceNormal = value;
                trx.description = "Isi pulsa " + Gateway.rupiah(value);
                trx.targets.add(msisdn);
                store.record(trx);
                store.send(msisdn, "Anda menerima pulsa " + Gateway.rupiah(value) + " dari " + dealer.msisdn + ". Ref " + trx.trxId);
                return Gateway.envelope("00", "Isi pulsa " + Gateway.rupiah(value) + " ke " + msisdn + " berhasil. No. transaksi " + trx.trxId, null);
            }
        });
        server.on("examplegw/pairing/oauth/sync/dealer", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            JsonObject payload = Gateway.payload(call);
            String number = Store.normalize(Gateway.string(payload, "noVallevo"));
            String pin = Gateway.string(payload, "pinVallevo");
            synchronized (store) {
                if (!number.matches("62[0-9]{8,13}")) {
                    return Gateway.envelope("01", "Nomor Vallevo tidak valid", null);
                }
                if (pin == null || !pin.matches("[0-9]{4,6}")) {
                    return Gateway.envelope("01", "PIN Vallevo harus 4 sampai 6 angka", null);
                }
                if (!store.checkOtp(number, Gateway.string(payload, "otp"))) {
                    return Gateway.envelope("01", "Kode OTP salah", null);
                }
                Long balance = store.vallevoAccounts.get(number);
                if (balance == null) {
                    return Gateway.envelope("01", "Nomor Vallevo tidak terdaftar", null);
                }
                for (Store.Dealer other : store.dealers.values()) {
                    if (other != dealer && number.equals(other.vallevoId)) {
                        return Gateway.envelope("01", "Nomor Vallevo sudah terhubung dengan akun lain", null);
                    }
                }
                dealer.vallevoId = number;
                dealer.vallevoPin = pin;
                dealer.vallevoBalance = balance;
                return Gateway.envelope("00", "Akun Vallevo " + number + " berhasil terhubung", null);
            }
        });
    }

    /** An AIGO card filled with a package by a dealer's transaction: FREE, but now holding it. */
    static void fill(Store.AigoCard card, Store.Dealer dealer, Store.Product product, Store.Trx trx) {
        card.msisdn = Store.normalize(dealer.msisdn);
        card.serviceId = product.serviceId;
        // the app reads the card's dates as dd-MM-yyyy HH:mm:ss; validity is the package's expiry
        Calendar expiry = Calendar.getInstance();
        expiry.setTime(trx.created);
        expiry.add(Calendar.DAY_OF_MONTH, product.validityDays);
        card.validity = Gateway.format("dd-MM-yyyy HH:mm:ss", expiry.getTime());
        card.aoName = dealer.username;
        card.trxDate = Gateway.format("dd-MM-yyyy HH:mm:ss", trx.created);
    }

    /** The paket reply: the outcome's message and, when refused, the reason. */
    private static JsonObject paket(String code, String message, String reason) {
        JsonObject sell = new JsonObject();
        sell.addProperty("message", message);
        sell.addProperty("reason", reason);
        JsonObject payload = new JsonObject();
        payload.add("sellVoucher", sell);
        return Gateway.envelope(code, message, payload);
    }
}
