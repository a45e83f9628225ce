/*
 * Part of the API-gateway stand-in (see BackendServer): the server's own data — dealers with their balances,
 * the client tokens it issued, the sessions, and the SMS it "sent" (readable by a test).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
        public String gender = "L";
        /** "A" active, "M" maintenance. */
        public String status = "A";
        /** The role (AXISPOT dealers may book nice numbers and upgrade SIM cards). */
        public String role = "RO";
        public long balance;
        public long vallevoBalance;
        public String vallevoId = "";
        public String sessionId;
        public String sessionImei;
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

    public final Map<String, Dealer> dealers = new LinkedHashMap<>();
    public final List<String> clientTokens = new ArrayList<>();
    public final List<Sms> sms = new ArrayList<>();
    public String clientId = "CLIENT_ID_PLACEHOLDER";
    public String clientSecret = "CLIENT_SECRET_PLACEHOLDER";

    public Store() {
        Dealer dealer = new Dealer();
        dealer.id = 1;
        dealer.username = "dealer1";
        dealer.password = "Rahasia123";
        dealer.msisdn = "083812345678";
        dealer.email = "dealer1@mail.example";
        dealer.address = "Jl. Merdeka 1, Jakarta";
        dealer.balance = 5_000_000L;
        dealer.vallevoBalance = 250_000L;
        add(dealer);
    }

    public synchronized void add(Dealer dealer) {
        dealers.put(dealer.username, dealer);
    }

    /** The dealer whose username or MSISDN this is, or null. */
    public synchronized Dealer dealer(String usernameOrMsisdn) {
        for (Dealer dealer : dealers.values()) {
            if (dealer.username.equals(usernameOrMsisdn) || dealer.msisdn.equals(usernameOrMsisdn)) {
                return dealer;
            }
        }
        return null;
    }

    public synchronized Dealer bySession(String sessionId) {
        for (Dealer dealer : dealers.values()) {
            if (sessionId != null && sessionId.equals(dealer.sessionId)) {
                return dealer;
            }
        }
        return null;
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
}
