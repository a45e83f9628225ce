package app.model.account;

/**
 * The dealer's account as the SP check sends it: who asks (username, msisdn) and with which
 * credentials (email, token).
 */
public final class AccountData {
    public String email;
    public String token;
    public String username;
    public String msisdn;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
