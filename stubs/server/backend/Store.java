/*
 * Part of the API-gateway stand-in (see BackendServer): the server's own data — dealers with their balances,
 * the client tokens it issued, the sessions, the SMS it "sent" (readable by a test), the product catalogue,
 * each dealer's stock, AIGO voucher cards, transactions, OTPs, nice numbers, SIM cards, regions and agents.
 */
package backend;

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
        /** The lowest level the dealer holds whatever this month's purchases (Regular, Silver, Gold, Platinum, Diamond). */
        public String level = "Regular";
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

    /** An OTP the server generated for a number on a channel. */
    public static final class Otp {
        public String msisdn;
        public String channel;
        public String code;
        public long expires;
        public boolean validated;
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
    public final Map<String, Dealer> tokenOwners = new HashMap<>();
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
    private final Random random = new Random();
    private int nextId = 1;

    public Store() {
        clients.put(clientId, clientSecret);
        clients.put("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");

        products.add(new Product(101, "SP AXIS 5GB 30 Hari", "SP", 24_000L, "TRS", "SPAX5", "SRV-SP5", 30));
        products.add(new Product(102, "SP AXIS 10GB 30 Hari", "SP", 43_000L, "TRS", "SPAX10", "SRV-SP10", 30));
        products.add(new Product(201, "AIGO 2GB 7 Hari", "AIGO", 11_500L, "VSF", "AIGO2", "SRV-AG2", 7));
        products.add(new Product(202, "AIGO 8GB 30 Hari", "AIGO", 38_000L, "VSF", "AIGO8", "SRV-AG8", 30));

        Dealer dealer = new Dealer();
        dealer.id = 1;
        dealer.username = "dealer1";
        dealer.password = "Rahasia123";
        dealer.msisdn = "083812345678";
        dealer.email = "dealer1@mail.example";
        dealer.address = "Jl. Merdeka 1, Jakarta";
        dealer.fullname = "Budi Santoso";
        dealer.province = "DKI JAKARTA";
        dealer.district = "JAKARTA PUSAT";
        dealer.subdistrict = "GAMBIR";
        dealer.balance = 5_000_000L;
        dealer.vallevoBalance = 250_000L;
        dealer.vallevoId = "6283812345678";
        dealer.vallevoPin = "1234";
        add(dealer);
        addStock(dealer, product(101), 20, 30);
        addStock(dealer, product(201), 15, 7);
        addStock(dealer, product(202), 5, -3);

        Dealer spot = new Dealer();
        spot.id = 2;
        spot.username = "spot1";
        spot.password = "Rahasia123";
        spot.msisdn = "083898765432";
        spot.email = "spot1@mail.example";
        spot.address = "Jl. Asia Afrika 8, Bandung";
        spot.fullname = "Sari Wulandari";
        spot.province = "JAWA BARAT";
        spot.district = "KOTA BANDUNG";
        spot.subdistrict = "SUMUR BANDUNG";
        spot.role = "AXISPOT";
        spot.balance = 2_000_000L;
        add(spot);
        addStock(spot, product(102), 10, 30);

        Trx in = new Trx();
        in.kind = "trf-in";
        in.dealer = dealer;
        in.product = product(101);
        in.quantity = 20;
        in.price = 24_000L * 20;
        in.priceNormal = 25_000L * 20;
        in.sourceMsisdn = "6281122334455";
        in.targets.add(normalize(dealer.msisdn));
        in.description = "Terima stok " + in.product.name;
        record(in);

        for (int i = 1; i <= 5; i++) {
            AigoCard card = new AigoCard();
            card.serialNumber = "100020003000400" + i;
            aigoCards.add(card);
        }
        AigoCard used = new AigoCard();
        used.serialNumber = "1000200030009999";
        used.status = "USED";
        used.msisdn = "6283811110000";
        used.serviceId = "SRV-AG2";
        used.validity = day(2);
        used.aoName = "dealer1";
        used.trxDate = day(-5);
        used.usedDate = day(-4);
        aigoCards.add(used);

        String[][] nice = {
                {"083811112222", "REGULAR"}, {"083812121212", "REGULAR"}, {"083833334444", "REGULAR"},
                {"083855556789", "CAT18"}, {"083877778888", "CAT18"}, {"083888888888", "CAT17"}, {"083811111111", "CAT17"}};
        for (String[] n : nice) {
            NiceNumber number = new NiceNumber();
            number.msisdn = n[0];
            number.category = n[1];
            number.price = "CAT17".equals(n[1]) ? 150_000L : "CAT18".equals(n[1]) ? 100_000L : 50_000L;
            niceNumbers.add(number);
        }

        simCards.add(new SimCard("6283899990001", "8962116000000000011", false, true));
        simCards.add(new SimCard("6283899990002", "8962116000000000022", false, true));
        simCards.add(new SimCard("6283877770001", "8962116000000000101", true, false));
        simCards.add(new SimCard("6283877770002", "8962116000000000102", true, false));
        simCards.add(new SimCard("6283866660001", "8962116000000000201", true, true));
        simCards.add(new SimCard("6283855500001", "8962116000000000301", true, false));
        simCards.add(new SimCard("6283855500002", "8962116000000000302", true, false));

        region("DKI JAKARTA", "JAKARTA PUSAT", "GAMBIR", "MENTENG", "TANAH ABANG");
        region("DKI JAKARTA", "JAKARTA SELATAN", "KEBAYORAN BARU", "TEBET");
        region("JAWA BARAT", "KOTA BANDUNG", "SUMUR BANDUNG", "COBLONG");
        region("JAWA BARAT", "KOTA BOGOR", "BOGOR TENGAH");
        region("JAWA TIMUR", "KOTA SURABAYA", "GUBENG", "WONOKROMO");

        agent("6281311112222", "Andi Pratama", "DKI JAKARTA", "JAKARTA PUSAT", "GAMBIR", "JKT01", "Jakarta Pusat");
        agent("6281322223333", "Rina Kusuma", "JAWA BARAT", "KOTA BANDUNG", "SUMUR BANDUNG", "BDG01", "Bandung Kota");
        agent("6281333334444", "Dedi Saputra", "JAWA TIMUR", "KOTA SURABAYA", "GUBENG", "SBY01", "Surabaya Timur");

        denominations.put(5_000L, 6_000L);
        denominations.put(10_000L, 11_000L);
        denominations.put(25_000L, 25_500L);
        denominations.put(50_000L, 50_000L);
        denominations.put(100_000L, 99_000L);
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

    /** Logs the dealer in as user/login does: a new session (id and salt) tied to the client token. */
    public synchronized void openSession(Dealer dealer, String imei, String token) {
        dealer.sessionId = UUID.randomUUID().toString();
        dealer.sessionImei = imei;
        dealer.randomSalt = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        if (token != null) {
            tokenOwners.put(token, dealer);
        }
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

    /** Makes a 6-digit OTP for the number (valid 5 minutes) and sends it by SMS. */
    public synchronized Otp issueOtp(String msisdn, String channel) {
        Otp otp = new Otp();
        otp.msisdn = normalize(msisdn);
        otp.channel = channel;
        otp.code = String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
        otp.expires = System.currentTimeMillis() + 300_000L;
        otps.add(otp);
        send(msisdn, "JANGAN BERIKAN KODE INI KE SIAPAPUN. Kode OTP Anda: " + otp.code + ". Berlaku 5 menit.");
        return otp;
    }

    /** Whether code is the newest unexpired OTP of the number; a matching one is marked validated. */
    public synchronized boolean checkOtp(String msisdn, String code) {
        for (int i = otps.size() - 1; i >= 0; i--) {
            Otp otp = otps.get(i);
            if (otp.msisdn.equals(normalize(msisdn))) {
                boolean ok = otp.code.equals(code) && otp.expires > System.currentTimeMillis();
                otp.validated |= ok;
                return ok;
            }
        }
        return false;
    }

    public synchronized Product product(int bucketId) {
        for (Product product : products) {
            if (product.bucketId == bucketId) {
                return product;
            }
        }
        return null;
    }

    /** Adds a stock line of quantity units to the dealer, expiring in days days. */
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
        calendar.add(Calendar.DAY_OF_MONTH, days > 0 ? days : product.validityDays);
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

    private void region(String province, String district, String... subdistricts) {
        List<String> list = new ArrayList<>();
        for (String subdistrict : subdistricts) {
            list.add(subdistrict);
        }
        regions.computeIfAbsent(province, p -> new LinkedHashMap<>()).put(district, list);
    }

    private void agent(String phone, String name, String province, String district, String subdistrict, String cluster, String clusterName) {
        Agent agent = new Agent();
        agent.phoneNumber = phone;
        agent.headOfSales = name;
        agent.email = name.toLowerCase(Locale.ENGLISH).replace(' ', '.') + "@sales.example";
        agent.hosCode = "HOS-" + cluster;
        agent.clusterId = cluster;
        agent.clusterName = clusterName;
        agent.microClusterId = cluster + "-M1";
        agent.microClusterName = subdistrict;
        agent.province = province;
        agent.district = district;
        agent.subdistrict = subdistrict;
        agents.add(agent);
    }
}
