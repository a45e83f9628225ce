/*
 * Part of the API-gateway stand-in (see BackendServer): the home screen — the product catalogue with the
 * dealer's level and achievement (info/products) and the network traffic indicator (getColor).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;

final class HomeApi {
    /** Level names and what a dealer must buy in a month (rupiah) to reach them. */
    static final String[] LEVELS = {"Regular", "Silver", "Gold", "Platinum", "Diamond"};
    static final long[] THRESHOLDS = {0L, 5_000_000L, 10_000_000L, 25_000_000L, 50_000_000L};
    /** The discount per unit each level gets on the catalogue price. */
    static final long[] DISCOUNTS = {0L, 250L, 500L, 750L, 1_000L};

    private HomeApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("examplegw/info/products", call -> {
            Store.Dealer dealer = Gateway.session(store, call);
            JsonObject common = new JsonObject();
            JsonObject reply = new JsonObject();
            reply.add("common", common);
            if (dealer == null) {
                common.addProperty("status", false);
                common.addProperty("message", "Sesi Anda berakhir, silahkan login kembali");
                return reply;
            }
            synchronized (store) {
                int level = level(store, dealer);
                JsonObject info = new JsonObject();
                info.addProperty("rId", dealer.id);
                info.addProperty("currentLevel", LEVELS[level]);
                info.addProperty("nextLevel", LEVELS[Math.min(level + 1, LEVELS.length - 1)]);
                info.addProperty("currentAchievement", bought(store, dealer, 0));
                info.addProperty("nextAchievement", THRESHOLDS[Math.min(level + 1, LEVELS.length - 1)]);
                info.addProperty("minBuy", 1);
                info.addProperty("maxBuy", 100);
                info.addProperty("campaignName", "Program Grosir Bulanan");
                info.addProperty("periode", Gateway.format("MMMM yyyy", new Date()));
                JsonArray months = new JsonArray();
                for (int back = 2; back >= 0; back--) {
                    Calendar month = Calendar.getInstance();
                    month.add(Calendar.MONTH, -back);
                    month.set(Calendar.DAY_OF_MONTH, 1);
                    long spent = bought(store, dealer, back);
                    JsonObject achievement = new JsonObject();
                    achievement.addProperty("levelName", LEVELS[levelOf(spent)]);
                    achievement.addProperty("monthName", Gateway.format("MMMM", month.getTime()));
                    achievement.addProperty("periodStartDate", Gateway.format("yyyy-MM-dd", month.getTime()));
                    achievement.addProperty("achievement", spent);
                    achievement.addProperty("campaignId", 1);
                    months.add(achievement);
                }
                info.add("achievementLevelList", months);
                int next = Math.min(level + 1, LEVELS.length - 1);
                JsonArray list = new JsonArray();
                for (Store.Product product : store.products) {
                    JsonObject grosir = new JsonObject();
                    grosir.addProperty("bId", product.bucketId);
                    grosir.addProperty("bName", product.name);
                    grosir.addProperty("description", product.description);
                    grosir.addProperty("price", price(product, level));
                    grosir.addProperty("nextBName", product.name + " (" + LEVELS[next] + ")");
                    grosir.addProperty("nextPrice", price(product, next));
                    grosir.addProperty("category", product.category);
                    grosir.addProperty("quantity", 0);
                    grosir.addProperty("tembakFee", product.tembakFee);
                    list.add(grosir);
                }
                JsonObject product = new JsonObject();
                product.add("infoGrosir", info);
                product.add("listGrosir", list);
                JsonObject payload = new JsonObject();
                payload.add("product", product);
                common.addProperty("status", true);
                common.addProperty("message", "Success");
                reply.add("payload", payload);
                return reply;
            }
        });
        server.on("examplegw/api/v1/indicator/oauth/getColor", call -> {
            if (!store.validToken(call.bearer)) {
                return Gateway.envelope("401", "Unauthorized", null);
            }
            JsonObject indicator = new JsonObject();
            indicator.addProperty("trafficLoad", store.traffic);
            indicator.addProperty("lastUpdate", Gateway.format("yyyy-MM-dd HH:mm:ss", new Date()));
            JsonObject payload = new JsonObject();
            payload.add("trafficIndicator", indicator);
            return Gateway.envelope("00", "Success", payload);
        });
    }

    /** The dealer's level this month, from what it bought (rupiah), on the app's scale (PasswordStrength.getLevel). */
    static int level(Store store, Store.Dealer dealer) {
        return levelOf(bought(store, dealer, 0));
    }

    static long price(Store.Product product, int level) {
        return product.price - DISCOUNTS[level];
    }

    private static int levelOf(long spent) {
        int level = 0;
        for (int i = 0; i < THRESHOLDS.length; i++) {
            if (spent >= THRESHOLDS[i]) {
                level = i;
            }
        }
        return level;
    }

    /** What the dealer paid for stock (bg transactions, rupiah) in the month monthsBack months ago. */
    private static long bought(Store store, Store.Dealer dealer, int monthsBack) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -monthsBack);
        String key = Gateway.format("yyyy-MM", month.getTime());
        long spent = 0;
        for (Store.Trx trx : store.trxs) {
            if (trx.dealer == dealer && "bg".equals(trx.kind) && "03".equals(trx.status) && key.equals(Gateway.format("yyyy-MM", trx.created))) {
                spent += trx.price;
            }
        }
        return spent;
    }
}
