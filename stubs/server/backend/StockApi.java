/*
 * Part of the API-gateway stand-in (see BackendServer): the dealer's stock — the stock list (ro-stocks), the
 * extension of expired stock, and the checks of a starter pack's number (check SP) and of an AIGO voucher
 * card's serial number (check AIGO), both looked up in what the dealers' transfers did.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;

final class StockApi {
    private StockApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/inventory/v2/oauth/vouchers", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.envelope("99", "Sesi Anda berakhir, silahkan login kembali", null);
            }
            synchronized (store) {
                JsonArray products = new JsonArray();
                for (Store.Stock stock : dealer.stock) {
                    products.add(voucher(stock));
                }
                JsonObject payload = new JsonObject();
                payload.add("products", products);
                return Gateway.envelope("00", "Success", payload);
            }
        });
        server.on("examplegw/inventory/v2/oauth/saleExpDateExtension", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            if (dealer == null) {
                return Gateway.echo(call, "99", "Sesi Anda berakhir", null);
            }
            JsonObject payload = Gateway.payload(call);
            synchronized (store) {
                Store.Stock stock = store.stock(dealer, Gateway.string(payload, "vId"));
                if (stock == null || stock.balance <= 0) {
                    return Gateway.echo(call, "01", "Stok tidak ditemukan", null);
                }
                long fee = stock.extensionFee;
                boolean vallevo = "VALLEVO".equalsIgnoreCase(Gateway.string(payload, "paymentMethod"));
                if ((vallevo ? dealer.vallevoBalance : dealer.balance) < fee) {
                    return Gateway.echo(call, "01", "Saldo tidak mencukupi", null);
                }
                if (vallevo) {
                    dealer.vallevoBalance -= fee;
                } else {
                    dealer.balance -= fee;
                }
                Store.Trx trx = new Store.Trx();
                trx.kind = "ext";
                trx.dealer = dealer;
                trx.product = stock.product;
                trx.quantity = stock.balance;
                trx.price = fee;
                trx.priceNormal = fee;
                trx.oldExpDate = Gateway.format("yyyy-MM-dd", stock.expiry);
                Calendar expiry = Calendar.getInstance();
                expiry.setTime(stock.expiry.after(new Date()) ? stock.expiry : new Date());
                expiry.add(Calendar.DAY_OF_MONTH, 30);
                stock.expiry = expiry.getTime();
                trx.newExpDate = Gateway.format("yyyy-MM-dd", stock.expiry);
                trx.description = "Perpanjang masa jual " + stock.product.name;
                store.record(trx);
                JsonObject result = new JsonObject();
                result.addProperty("trxId", trx.trxId);
                return Gateway.echo(call, "00", "Success", result);
            }
        });
        server.on("examplegw/checksp/oauth/checksp", call -> {
            if (!store.validToken(call.bearer)) {
                return Gateway.envelope("401", "Unauthorized", null);
            }
            JsonObject request = Gateway.object(Gateway.payload(call), "opGetSubscriberPackagesAllowanceRq");
            String msisdn = Store.normalize(Gateway.string(request, "msisdn"));
            synchronized (store) {
                Store.Trx shot = null;
                for (Store.Trx trx : store.trxs) {
                    if (("ts".equals(trx.kind) || "tb".equals(trx.kind) || "tf".equals(trx.kind)) && "03".equals(trx.status) && trx.targets.contains(msisdn)) {
                        shot = trx;
                    }
                }
                JsonObject status = new JsonObject();
                status.addProperty("msisdn", msisdn);
                if (shot == null) {
                    if (store.simCard(msisdn) == null) {
                        return Gateway.envelope("01", "Nomor " + msisdn + " tidak ditemukan", null);
                    }
                    status.addProperty("actDate", "");
                    status.addProperty("statusReg", "Belum teregistrasi");
                    return Gateway.envelope("00", "Success", status);
                }
                Calendar expiry = Calendar.getInstance();
                expiry.setTime(shot.created);
                expiry.add(Calendar.DAY_OF_MONTH, shot.product.validityDays);
                String act = Gateway.format("yyyy-MM-dd HH:mm:ss", shot.created);
                String exp = Gateway.format("yyyy-MM-dd HH:mm:ss", expiry.getTime());
                status.addProperty("actDate", act);
                status.addProperty("statusReg", "Sudah teregistrasi");
                JsonObject benefit = new JsonObject();
                benefit.addProperty("itemid", shot.product.serviceId + "-1");
                benefit.addProperty("bname", "Kuota " + shot.product.name);
                benefit.addProperty("btype", "DATA");
                benefit.addProperty("quota", quota(shot.product));
                benefit.addProperty("remaining", quota(shot.product));
                benefit.addProperty("expDate", exp);
                JsonArray benefits = new JsonArray();
                benefits.add(benefit);
                JsonObject benefitList = new JsonObject();
                benefitList.add("benefit_allowance", benefits);
                JsonObject offer = new JsonObject();
                offer.add("benefits", benefitList);
                offer.addProperty("soccd", shot.product.voucherTypeCode);
                offer.addProperty("idService", shot.product.serviceId);
                offer.addProperty("name", shot.product.name);
                offer.addProperty("regDate", act);
                offer.addProperty("recDate", act);
                offer.addProperty("expDate", exp);
                offer.addProperty("maxquota", quota(shot.product));
                JsonArray offers = new JsonArray();
                offers.add(offer);
                JsonObject variant = new JsonObject();
                variant.addProperty("varId", String.valueOf(shot.product.bucketId));
                variant.addProperty("vName", shot.product.name);
                variant.addProperty("type", shot.product.category);
                variant.addProperty("maxQuota", quota(shot.product));
                variant.addProperty("remQuota", quota(shot.product));
                variant.addProperty("regdate", act);
                variant.addProperty("recdate", act);
                variant.addProperty("expdate", exp);
                variant.add("offer_allowance", offers);
                JsonArray variants = new JsonArray();
                variants.add(variant);
                JsonObject info = new JsonObject();
                info.addProperty("msisdn", msisdn);
                info.add("variant", variants);
                JsonObject headerRs = new JsonObject();
                headerRs.addProperty("responseCode", "00");
                headerRs.addProperty("responseMessage", "Success");
                JsonObject packages = new JsonObject();
                packages.add("headerRs", headerRs);
                packages.add("subsPackageInfoRs", info);
                status.add("opGetSubscriberPackagesAllowanceRs", packages);
                return Gateway.envelope("00", "Success", status);
            }
        });
        server.on("examplegw/transactionV2/oauth/checkStatusPV", call -> {
            if (!store.validToken(call.bearer)) {
                return AccountApi.reply("401", "Unauthorized", null);
            }
            String serial = String.valueOf(AccountApi.text(call.body, "serialNumber")).replace("-", "").trim();
            synchronized (store) {
                Store.AigoCard card = store.aigoCard(serial);
                JsonObject voucher = new JsonObject();
                JsonObject headerRs = new JsonObject();
                voucher.addProperty("serialNumber", serial);
                voucher.addProperty("requestDateTime", Gateway.format("dd-MM-yyyy HH:mm:ss", new Date()));
                voucher.addProperty("referenceId", String.valueOf(System.currentTimeMillis()));
                if (card == null) {
                    headerRs.addProperty("responseCode", "14");
                    headerRs.addProperty("responseMessage", "Nomor seri voucher tidak ditemukan");
                    voucher.addProperty("voucherStatus", "");
                    voucher.addProperty("reasonCode", "14");
                } else {
                    headerRs.addProperty("responseCode", "00");
                    headerRs.addProperty("responseMessage", "Success");
                    voucher.addProperty("voucherStatus", card.status);
                    voucher.addProperty("msisdn", card.msisdn);
                    voucher.addProperty("serviceId", card.serviceId);
                    voucher.addProperty("voucherValidity", card.validity);
                    voucher.addProperty("aoName", card.aoName);
                    voucher.addProperty("trxDate", card.trxDate);
                    voucher.addProperty("usedDate", card.usedDate);
                    voucher.addProperty("reasonCode", "00");
                }
                JsonObject status = new JsonObject();
                status.add("headerRs", headerRs);
                status.add("voucherStatusRs", voucher);
                JsonObject object = new JsonObject();
                object.add("opVoucherStatusRs", status);
                return AccountApi.reply("00", "Success", object);
            }
        });
    }

    /** A stock line as the app's Voucher reads it (dates dd-MMM-yyyy). */
    static JsonObject voucher(Store.Stock stock) {
        JsonObject voucher = new JsonObject();
        voucher.addProperty("vId", stock.vId);
        voucher.addProperty("voucherTypeCode", stock.product.voucherTypeCode);
        voucher.addProperty("description", stock.product.name);
        voucher.addProperty("effectiveDate", Gateway.format("dd-MMM-yyyy", stock.effective));
        voucher.addProperty("expirationDate", Gateway.format("dd-MMM-yyyy", stock.expiry));
        voucher.addProperty("initialBalance", stock.initialBalance);
        voucher.addProperty("voucherBalance", stock.balance);
        voucher.addProperty("voucherPrice", stock.price);
        voucher.addProperty("allowType", stock.product.allowType);
        voucher.addProperty("bucketId", String.valueOf(stock.product.bucketId));
        voucher.addProperty("serviceId", stock.product.serviceId);
        voucher.addProperty("extensionFee", stock.extensionFee);
        voucher.addProperty("tembakFee", stock.product.tembakFee);
        return voucher;
    }

    private static String quota(Store.Product product) {
        return product.name.replaceAll(".*?([0-9]+GB).*", "$1");
    }
}
