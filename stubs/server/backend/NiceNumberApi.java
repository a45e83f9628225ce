/*
 * Part of the API-gateway stand-in (see BackendServer): nice numbers for AXISPOT dealers — list the free
 * numbers of a price category, book one (RESERVED for 24 hours; at most ten bookings a day), pay it from the balance
 * (PAID), pair it onto a starter-pack SIM by its ICCID (PAIR), and list the dealer's booked numbers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;

final class NiceNumberApi {
    /** Numbers a dealer may book in one day (the app's message: "maksimal 10 nomor" a day). */
    static final int BOOKING_LIMIT = 10;

    private NiceNumberApi() {
    }

    static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/nice/number/oauth/list", call -> {
            Store.Dealer dealer = spot(store, call);
            if (dealer == null) {
                return refused();
            }
            JsonObject payload = Gateway.payload(call);
            String category = Gateway.string(payload, "category");
            String pattern = Gateway.string(payload, "pattern");
            // "page" is the page number (from 1) of PAGE_SIZE free numbers per category
            long skip = (Math.max(Gateway.number(payload, "page"), 1) - 1) * PAGE_SIZE;
            synchronized (store) {
                expire(store);
                JsonArray numbers = new JsonArray();
                Long price = null;
                for (Store.NiceNumber number : store.niceNumbers) {
                    if (number.category.equals(category)) {
                        price = number.price;
                        if ("FREE".equals(number.status) && (pattern == null || pattern.isEmpty() || number.msisdn.contains(pattern))
                                && skip-- <= 0 && numbers.size() < PAGE_SIZE) {
                            numbers.add(number.msisdn);
                        }
                    }
                }
                JsonObject jalveRia = new JsonObject();
                if (price != null) {
                    jalveRia.addProperty("price", price);
                }
                jalveRia.add("listJalveRia", numbers);
                return reply("00", "Success", jalveRia);
            }
        });
        server.on("examplegw/nice/number/oauth/booking", call -> {
            Store.Dealer dealer = spot(store, call);
            if (dealer == null) {
                return refused();
            }
            JsonObject payload = Gateway.payload(call);
            synchronized (store) {
                expire(store);
                Store.NiceNumber number = store.niceNumber(Gateway.string(payload, "bookedMsisdn"));
                if (number == null) {
                    return transaction("FAILED", null, null);
                }
                if (!"FREE".equals(number.status)) {
                    return transaction("Can't Reserve because Nice Number Already Booked", null, null);
                }
                int bookedToday = 0;
                String today = Gateway.format("yyyyMMdd", new Date());
                for (Store.NiceNumber other : store.niceNumbers) {
                    if (other.dealer == dealer && other.trxDate != null && today.equals(Gateway.format("yyyyMMdd", other.trxDate))) {
                        bookedToday++;
                    }
                }
                if (bookedToday >= BOOKING_LIMIT) {
                    return transaction("Anda sudah limit booking nomor", null, null);
                }
                Store.Trx trx = new Store.Trx();
                trx.kind = "nice";
                trx.dealer = dealer;
                trx.quantity = 1;
                trx.price = number.price;
                trx.priceNormal = number.price;
                trx.description = "Booking nomor cantik " + number.msisdn;
                trx.targets.add(Store.normalize(number.msisdn));
                store.record(trx);
                number.status = "RESERVED";
                number.dealer = dealer;
                number.trxId = trx.trxId;
                number.trxDate = trx.created;
                number.effTo = later(Calendar.HOUR_OF_DAY, 24);
                return transaction("RESERVED", number.trxId, number.effTo);
            }
        });
        server.on("examplegw/nice/number/oauth/charging", call -> {
            Store.Dealer dealer = spot(store, call);
            if (dealer == null) {
                return refused();
            }
            JsonObject payload = Gateway.payload(call);
            synchronized (store) {
                expire(store);
                Store.NiceNumber number = store.niceNumber(Gateway.string(payload, "bookedMsisdn"));
                if (number == null || number.dealer != dealer || !"RESERVED".equals(number.status)) {
                    return transaction("Msisdn belum dibooking", null, null);
                }
                if (dealer.balance < number.price) {
                    return transaction("Saldo tidak mencukupi", null, null);
                }
                dealer.balance -= number.price;
                Store.Trx trx = store.trx(number.trxId);
                trx.description = "Pembayaran nomor cantik " + number.msisdn;
                number.status = "PAID";
                number.effTo = later(Calendar.DAY_OF_MONTH, 30);
                return transaction("PAID", number.trxId, number.effTo);
            }
        });
        server.on("examplegw/nice/number/oauth/pairing", call -> {
            Store.Dealer dealer = spot(store, call);
            if (dealer == null) {
                return refused();
            }
            JsonObject payload = Gateway.payload(call);
            String iccid = Gateway.string(payload, "physicalIccid");
            synchronized (store) {
                Store.NiceNumber number = store.niceNumber(Gateway.string(payload, "bookedMsisdn"));
                if (number == null || number.dealer != dealer || !"PAID".equals(number.status)) {
                    return transaction("Nomor belum dibayar", null, null);
                }
                Store.SimCard sim = null;
                for (Store.SimCard card : store.simCards) {
                    if (card.iccid.equals(iccid)) {
                        sim = card;
                    }
                }
                if (sim == null || sim.activated) {
                    return transaction("ICCID tidak ditemukan atau kartu sudah aktif", null, null);
                }
                sim.msisdn = Store.normalize(number.msisdn);
                sim.activated = true;
                number.status = "PAIR";
                number.iccid = iccid;
                return transaction("PAIR", number.trxId, number.effTo);
            }
        });
        server.on("examplegw/nice/number/oauth/list-booked", call -> {
            Store.Dealer dealer = spot(store, call);
            if (dealer == null) {
                return refused();
            }
            synchronized (store) {
                expire(store);
                JsonArray list = new JsonArray();
                for (Store.NiceNumber number : store.niceNumbers) {
                    if (number.dealer == dealer) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", number.trxId);
                        item.addProperty("bookedMsisdn", number.msisdn);
                        item.addProperty("status", number.status);
                        item.addProperty("trxId", number.trxId);
                        item.addProperty("price", number.price);
                        item.addProperty("physicalIccid", number.iccid);
                        item.addProperty("effTo", effTo(number.effTo));
                        item.addProperty("trxDate", effTo(number.trxDate));
                        list.add(item);
                    }
                }
                JsonObject payload = new JsonObject();
                payload.add("listBooked", list);
                JsonObject reply = new JsonObject();
                reply.add("header", header("00", "Success"));
                reply.add("payload", payload);
                return reply;
            }
        });
    }

    /** The calling dealer when logged in with the AXISPOT role (the app's own Authorization value is its access token), else null. */
    private static Store.Dealer spot(Store store, BackendServer.Call call) {
        if (call.authorization != null && !store.validToken(call.authorization)) {
            return null;
        }
        Store.Dealer dealer = Gateway.session(store, call);
        return dealer != null && "AXISPOT".equals(dealer.role) ? dealer : null;
    }

    /** Bookings whose 24 hours are over become free again. */
    private static void expire(Store store) {
        for (Store.NiceNumber number : store.niceNumbers) {
            if ("RESERVED".equals(number.status) && number.effTo.before(new Date())) {
                number.status = "FREE";
                number.dealer = null;
                number.trxId = null;
                number.effTo = null;
            }
        }
    }

    private static Date later(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** The app parses effTo with dd-MM-yyyy HH:mm:sss, a 24-hour hour. */
    private static String effTo(Date date) {
        return date == null ? "" : Gateway.format("dd-MM-yyyy HH:mm:ss", date);
    }

    private static JsonObject header(String code, String message) {
        JsonObject header = new JsonObject();
        header.addProperty("responseCode", code);
        header.addProperty("responseMessage", message);
        return header;
    }

    private static JsonObject reply(String code, String message, JsonObject jalveRia) {
        JsonObject payload = new JsonObject();
        payload.add("jalveRia", jalveRia);
        JsonObject reply = new JsonObject();
        reply.add("header", header(code, message));
        reply.add("payload", payload);
        return reply;
    }

    /** A booking/charging/pairing answer: status, and the transaction id and effTo when it went through. */
    private static JsonObject transaction(String status, String trxId, Date effTo) {
        JsonObject jalveRia = new JsonObject();
        jalveRia.addProperty("status", status);
        if (trxId != null) {
            jalveRia.addProperty("trxId", trxId);
            jalveRia.addProperty("effTo", effTo(effTo));
        }
        return reply("00", "Success", jalveRia);
    }

    /** Not logged in or not an AXISPOT dealer: a header and no payload. */
    private static JsonObject refused() {
        JsonObject reply = new JsonObject();
        reply.add("header", header("99", "Layanan hanya untuk AXISPOT yang sudah login"));
        return reply;
    }
}
