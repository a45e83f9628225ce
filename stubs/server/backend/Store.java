/*
 * Part of the API-gateway stand-in (see BackendServer): the server's own data — dealers with their balances,
 * the client tokens it issued, the sessions, the SMS it "sent" (readable by a test), the product catalogue,
 * each dealer's stock, AIGO voucher cards, transactions, OTPs, nice numbers, SIM cards, regions and agents.
 * Its seed data comes from the plain data file SEED (seed.json next to this file).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class Store {
    /** A dealer (RO) account: the fields of the login answer's user and subscriber. */
    public static final class Dealer {
        public int id;
        public String username;
        public String password;
        public String msisdn;
        public String email;
        public String address;
        public String fullname;
        public String province = "";
        public String district = "";
        public String subdistrict = "";
        public String gender = "L";
        /** "A" active, "M" maintenance. */
        public String status = "A";
        /** The role (AXISPOT dealers may book nice numbers and upgrade SIM cards). */
        public String role = "RO";
        public long balance;
        public long vallevoBalance;
        public String vallevoId = "";
        public String vallevoPin = "";
        /** Daily OTP: "ACTIVE" or "NOT_ACTIVE". */
        public String dalleVoStatus = "NOT_ACTIVE";
        public String sessionId;
        public String sessionImei;
        /** The session's random salt (the app keeps it as its session key). */
        public String randomSalt;
        public final List<Stock> stock = new ArrayList<>();
    }

    /** An SMS the server sent: to whom and what. */
    public static final class Sms {
        public final String msisdn;
        public final String text;

        Sms(String msisdn, String text) {
            this.msisdn = msisdn;
            this.text = text;
        }
    }

    /** A catalogue product (grosir bucket): an SP or AIGO package sold per unit. */
    public static final class Product {
        public int bucketId;
        public String name;
        public String description;
        /** "SP" or "AIGO". */
        public String category;
        public long price;
        public int tembakFee;
        /** The stock's allowType: TRS (SP, shot onto numbers) or VSF (AIGO, onto numbers or voucher cards). */
        public String allowType;
        public String voucherTypeCode;
        public String serviceId;
        public int validityDays;

        Product(int bucketId, String name, String category, long price, String allowType, String voucherTypeCode, String serviceId, int validityDays) {
            this.bucketId = bucketId;
            this.name = name;
            this.description = name;
            this.category = category;
            this.price = price;
            this.allowType = allowType;
            this.voucherTypeCode = voucherTypeCode;
            this.serviceId = serviceId;
            this.validityDays = validityDays;
            this.tembakFee = "SP".equals(category) ? 0 : 500;
        }
    }

    /** A line of a dealer's stock: units of one product bought together, with the units left. */
    public static final class Stock {
        public int vId;
        public Product product;
        public Date effective;
        public Date expiry;
        public int initialBalance;
        public int balance;
        public long price;
        public int extensionFee = 1000;
    }

    /** A physical AIGO voucher card: FREE (empty, msisdn "|", or filled with a package) or USED; validity is the package's expiry date. */
    public static final class AigoCard {
        public String serialNumber;
        public String status = "FREE";
        public String msisdn = "|";
        public String serviceId = "";
        public String validity = "";
        public String aoName = "";
        public String trxDate = "";
        public String usedDate = "";
    }

    /** A transaction of a dealer, as the history lists it. kind: bg, ts, tb, pv, tf, trf-in, ext, reload, nice. */
    public static final class Trx {
        public String trxId;
        public String kind;
        public Dealer dealer;
        public Product product;
        public int quantity;
        public long price;
        public long priceNormal;
        public String description;
        /** "03" success, "04" failed. */
        public String status = "03";
        public Date created = new Date();
        public final List<String> targets = new ArrayList<>();
        public String sourceMsisdn = "";
        public String oldExpDate = "";
        public String newExpDate = "";
    }

    /**
     * An OTP the server generated for a number on a channel. Only the number's newest OTP counts; it is good
     * until expires, and once: validated (otp/validateotp) keeps it for the request that follows, used spends it.
     */
    public static final class Otp {
        public String msisdn;
        public String channel;
        public String code;
        public long expires;
        public boolean validated;
        public boolean used;
    }

    /** A nice number: free, RESERVED (booked by a dealer until effTo), PAID or PAIR (on a SIM). */
    public static final class NiceNumber {
        public String msisdn;
        public String category;
        public long price;
        public String status = "FREE";
        public Dealer dealer;
        public String trxId;
        public Date effTo;
        public Date trxDate;
        public String iccid = "";
    }

    /** A SIM card known to the network: its number, ICCID, whether it is 4G and activated. */
    public static final class SimCard {
        public String msisdn;
        public String iccid;
        public boolean is4g;
        public boolean activated;
        public boolean postpaid;
        public String upgradedTo;

        SimCard(String msisdn, String iccid, boolean is4g, boolean activated) {
            this.msisdn = msisdn;
            this.iccid = iccid;
            this.is4g = is4g;
            this.activated = activated;
        }
    }

    /** A sales agent (TS) covering a subdistrict. */
    public static final class Agent {
        public String phoneNumber;
        public String headOfSales;
        public String email;
        public String hosCode;
        public String clusterId;
        public String clusterName;
        public String microClusterId;
        public String microClusterName;
        public String province;
        public String district;
        public String subdistrict;
    }

    public final Map<String, Dealer> dealers = new LinkedHashMap<>();
    public final List<String> clientTokens = new ArrayList<>();
    public final List<Sms> sms = new ArrayList<>();
    public String clientId = "CLIENT_ID_PLACEHOLDER";
    public String clientSecret = "CLIENT_SECRET_PLACEHOLDER";
    /** Every client the gateway knows (id -> secret); the app's screens send different ones. */
    public final Map<String, String> clients = new HashMap<>();
    public final List<Product> products = new ArrayList<>();
    public final List<AigoCard> aigoCards = new ArrayList<>();
    public final List<Trx> trxs = new ArrayList<>();
    public final List<Otp> otps = new ArrayList<>();
    public final List<NiceNumber> niceNumbers = new ArrayList<>();
    public final List<SimCard> simCards = new ArrayList<>();
    public final List<Agent> agents = new ArrayList<>();
    public final List<Map<String, String>> suggestions = new ArrayList<>();
    /** province -> district -> subdistricts. */
    public final Map<String, Map<String, List<String>>> regions = new LinkedHashMap<>();
    /** Network traffic indicator: GREEN or YELLOW. */
    public String traffic = "GREEN";
    /** Vallevo reload denominations: value -> price. */
    public final Map<Long, Long> denominations = new LinkedHashMap<>();
    /** The Vallevo e-wallet accounts a dealer may link: number (62...) -> the balance it holds. */
    public final Map<String, Long> vallevoAccounts = new HashMap<>();
    /** The seed data file, relative to the project directory (where mvn runs the tests and the start command). */
    public static final String SEED = "stubs/server/backend/seed.json";
    /** How long an OTP is good: from its sending, and again from its validation. */
    public static final long OTP_LIFETIME = 300_000L;
    /**
     * The OTP SMS of each channel whose screen reads its SMS, in the wording that screen looks for, with the code
     * where its parser takes it (after the first ':'): registration, password (change and forgotten), the
     * transaction OTP and Vallevo pairing. Other channels get OTP_SMS_PLAIN.
     */
    static final Map<String, String> OTP_SMS = Map.of(
            "AXISWG1", "<#>Masukkan kode verifikasi berikut untuk registrasi di Grosir AXIS: %s. JANGAN BERIKAN KODE INI KE SIAPAPUN.",
            "AXISWG2", "<#>Masukkan kode berikut untuk reset PASSWORD di Web Grosir AXIS. Kode OTP:%s. JANGAN BERIKAN KODE INI KE SIAPAPUN.",
            "ACMEWG3", "<#>Masukkan kode berikut untuk tembak paket di Web Grosir ACME. Kode OTP:%s. JANGAN BERIKAN KODE INI KE SIAPAPUN.",
            "AXISWG5", "<#>Masukkan kode berikut untuk pairing VALLEVO di Web Grosir AXIS. Kode OTP:%s. JANGAN BERIKAN KODE INI KE SIAPAPUN.");
    static final String OTP_SMS_PLAIN = "JANGAN BERIKAN KODE INI KE SIAPAPUN. Kode OTP Anda: %s. Berlaku 5 menit.";
    private final Random random = new Random();
    private int nextId = 1;

    /** Builds the store from the seed data file (see its "_comment"). */
    public Store() {
        this(Paths.get(SEED));
    }

    public Store(Path seedFile) {
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("no seed data at " + seedFile.toAbsolutePath(), e);
        }
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> client : seed.getAsJsonObject("clients").entrySet()) {
            clients.put(client.getKey(), client.getValue().getAsString());
        }
        for (JsonElement element : seed.getAsJsonArray("products")) {
            JsonObject p = element.getAsJsonObject();
            products.add(new Product(p.get("bucketId").getAsInt(), p.get("name").getAsString(), p.get("category").getAsString(), p.get("price").getAsLong(),
                    p.get("allowType").getAsString(), p.get("voucherTypeCode").getAsString(), p.get("serviceId").getAsString(), p.get("validityDays").getAsInt()));
        }
        for (JsonElement element : seed.getAsJsonArray("dealers")) {
            JsonObject d = element.getAsJsonObject().deepCopy();
            JsonArray lines = d.remove("stock").getAsJsonArray();
            Dealer dealer = gson.fromJson(d, Dealer.class);
            add(dealer);
            for (JsonElement line : lines) {
                JsonObject l = line.getAsJsonObject();
                addStock(dealer, product(l.get("bucketId").getAsInt()), l.get("quantity").getAsInt(), l.get("days").getAsInt());
            }
        }
        for (JsonElement element : seed.getAsJsonArray("transactions")) {
            JsonObject t = element.getAsJsonObject();
            Trx trx = new Trx();
            trx.kind = t.get("kind").getAsString();
            trx.dealer = dealer(t.get("dealer").getAsString());
            trx.product = product(t.get("bucketId").getAsInt());
            trx.quantity = t.get("quantity").getAsInt();
            trx.price = t.get("price").getAsLong();
            trx.priceNormal = t.get("priceNormal").getAsLong();
            trx.sourceMsisdn = t.get("sourceMsisdn").getAsString();
            for (JsonElement target : t.getAsJsonArray("targets")) {
                trx.targets.add(target.getAsString());
            }
            trx.description = t.get("description").getAsString();
            record(trx);
        }
        for (JsonElement element : seed.getAsJsonArray("aigoCards")) {
            JsonObject c = element.getAsJsonObject().deepCopy();
            JsonElement validity = c.remove("validityDay");
            JsonElement trxDay = c.remove("trxDay");
            JsonElement usedDay = c.remove("usedDay");
            AigoCard card = gson.fromJson(c, AigoCard.class);
            card.validity = validity != null ? day(validity.getAsInt()) : card.validity;
            card.trxDate = trxDay != null ? day(trxDay.getAsInt()) : card.trxDate;
            card.usedDate = usedDay != null ? day(usedDay.getAsInt()) : card.usedDate;
            aigoCards.add(card);
        }
        for (JsonElement element : seed.getAsJsonArray("niceNumbers")) {
            niceNumbers.add(gson.fromJson(element, NiceNumber.class));
        }
        for (JsonElement element : seed.getAsJsonArray("simCards")) {
            JsonObject c = element.getAsJsonObject();
            simCards.add(new SimCard(c.get("msisdn").getAsString(), c.get("iccid").getAsString(), c.get("is4g").getAsBoolean(), c.get("activated").getAsBoolean()));
        }
        for (Map.Entry<String, JsonElement> province : seed.getAsJsonObject("regions").entrySet()) {
            for (Map.Entry<String, JsonElement> district : province.getValue().getAsJsonObject().entrySet()) {
                List<String> subdistricts = new ArrayList<>();
                for (JsonElement subdistrict : district.getValue().getAsJsonArray()) {
                    subdistricts.add(subdistrict.getAsString());
                }
                regions.computeIfAbsent(province.getKey(), p -> new LinkedHashMap<>()).put(district.getKey(), subdistricts);
            }
        }
        for (JsonElement element : seed.getAsJsonArray("agents")) {
            agents.add(gson.fromJson(element, Agent.class));
        }
        traffic = seed.get("traffic").getAsString();
        for (Map.Entry<String, JsonElement> denomination : seed.getAsJsonObject("denominations").entrySet()) {
            denominations.put(Long.parseLong(denomination.getKey()), denomination.getValue().getAsLong());
        }
        for (Map.Entry<String, JsonElement> account : seed.getAsJsonObject("vallevoAccounts").entrySet()) {
            vallevoAccounts.put(account.getKey(), account.getValue().getAsLong());
        }
    }

    public synchronized void add(Dealer dealer) {
        dealers.put(dealer.username, dealer);
    }

    /** The dealer whose username or MSISDN this is, or null. */
    public synchronized Dealer dealer(String usernameOrMsisdn) {
        if (usernameOrMsisdn == null || usernameOrMsisdn.isEmpty()) {
            return null;
        }
        for (Dealer dealer : dealers.values()) {
            if (dealer.username.equals(usernameOrMsisdn) || normalize(dealer.msisdn).equals(normalize(usernameOrMsisdn))) {
                return dealer;
            }
        }
        return null;
    }

    public synchronized Dealer bySession(String sessionId) {
        for (Dealer dealer : dealers.values()) {
            if (sessionId != null && (sessionId.equals(dealer.sessionId) || sessionId.equals(dealer.randomSalt))) {
                return dealer;
            }
        }
        return null;
    }

    /** Logs the dealer in as user/login does: a new session (id and salt). */
    public synchronized void openSession(Dealer dealer, String imei) {
        dealer.sessionId = UUID.randomUUID().toString();
        dealer.sessionImei = imei;
        dealer.randomSalt = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    public synchronized String issueClientToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        clientTokens.add(token);
        return token;
    }

    public synchronized boolean validToken(String token) {
        return token != null && clientTokens.contains(token);
    }

    public synchronized void send(String msisdn, String text) {
        sms.add(new Sms(msisdn, text));
    }

    /** The text of the last SMS sent to this number, or null. */
    public synchronized String lastSms(String msisdn) {
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (normalize(sms.get(i).msisdn).equals(normalize(msisdn))) {
                return sms.get(i).text;
            }
        }
        return null;
    }

    /** Makes a 6-digit OTP for the number (valid OTP_LIFETIME, 5 minutes) and sends it by SMS in its channel's wording. */
    public synchronized Otp issueOtp(String msisdn, String channel) {
        Otp otp = new Otp();
        otp.msisdn = normalize(msisdn);
        otp.channel = channel;
        otp.code = String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
        otp.expires = System.currentTimeMillis() + OTP_LIFETIME;
        otps.add(otp);
        send(msisdn, String.format(OTP_SMS.getOrDefault(String.valueOf(channel), OTP_SMS_PLAIN), otp.code));
        return otp;
    }

    /**
     * otp/validateotp: whether code is the number's newest OTP, unused and unexpired. A matching one is marked
     * validated and stays good (OTP_LIFETIME from now) for the one request that follows and carries it again.
     */
    public synchronized boolean validateOtp(String msisdn, String code) {
        Otp otp = newestOtp(msisdn);
        if (otp == null || otp.used || !otp.code.equals(code) || otp.expires <= System.currentTimeMillis()) {
            return false;
        }
        otp.validated = true;
        otp.expires = System.currentTimeMillis() + OTP_LIFETIME;
        return true;
    }

    /** A request that rests on an OTP: whether code is the number's newest OTP, unused and unexpired; a matching one is used up. */
    public synchronized boolean checkOtp(String msisdn, String code) {
        Otp otp = newestOtp(msisdn);
        if (otp == null || otp.used || !otp.code.equals(code) || otp.expires <= System.currentTimeMillis()) {
            return false;
        }
        otp.used = true;
        return true;
    }

    private Otp newestOtp(String msisdn) {
        for (int i = otps.size() - 1; i >= 0; i--) {
            if (otps.get(i).msisdn.equals(normalize(msisdn))) {
                return otps.get(i);
            }
        }
        return null;
    }

    public synchronized Product product(int bucketId) {
        for (Product product : products) {
            if (product.bucketId == bucketId) {
                return product;
            }
        }
        return null;
    }

    /**
     * Adds a stock line of quantity units to the dealer, expiring in days days (negative: expired that many days
     * ago), dated its product's validity before that (today at the latest).
     */
    public synchronized Stock addStock(Dealer dealer, Product product, int quantity, int days) {
        for (Stock stock : dealer.stock) {
            if (stock.product == product && stock.expiry.after(new Date()) && days > 0) {
                stock.initialBalance += quantity;
                stock.balance += quantity;
                return stock;
            }
        }
        Stock stock = new Stock();
        stock.vId = nextId++;
        stock.product = product;
        stock.price = product.price;
        stock.initialBalance = quantity;
        stock.balance = quantity;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, Math.min(0, days - product.validityDays));
        stock.effective = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, Math.max(days, product.validityDays));
        stock.expiry = calendar.getTime();
        dealer.stock.add(stock);
        return stock;
    }

    public synchronized Stock stock(Dealer dealer, String vId) {
        for (Stock stock : dealer.stock) {
            if (String.valueOf(stock.vId).equals(vId)) {
                return stock;
            }
        }
        return null;
    }

    /** Gives the transaction its id and keeps it. */
    public synchronized Trx record(Trx trx) {
        trx.trxId = "TRX" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(trx.created) + String.format(Locale.ENGLISH, "%04d", nextId++);
        trxs.add(trx);
        return trx;
    }

    public synchronized Trx trx(String trxId) {
        for (Trx trx : trxs) {
            if (trx.trxId.equals(trxId)) {
                return trx;
            }
        }
        return null;
    }

    public synchronized AigoCard aigoCard(String serial) {
        for (AigoCard card : aigoCards) {
            if (card.serialNumber.equals(serial)) {
                return card;
            }
        }
        return null;
    }

    public synchronized NiceNumber niceNumber(String msisdn) {
        for (NiceNumber number : niceNumbers) {
            if (normalize(number.msisdn).equals(normalize(msisdn))) {
                return number;
            }
        }
        return null;
    }

    public synchronized SimCard simCard(String msisdn) {
        for (SimCard sim : simCards) {
            if (sim.msisdn.equals(normalize(msisdn))) {
                return sim;
            }
        }
        return null;
    }

    /** 08xx, +628xx and 628xx all become 628xx. */
    public static String normalize(String msisdn) {
        if (msisdn == null) {
            return "";
        }
        String number = msisdn.replace("+", "").replace("-", "").replace(" ", "");
        return number.startsWith("0") ? "62" + number.substring(1) : number;
    }

    /** A day offset from today as dd-MM-yyyy HH:mm:ss (the AIGO card dates). */
    public static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(calendar.getTime());
    }
}
