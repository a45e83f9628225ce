package app.main.client.model.data;

/**
 * Contact data copied from a stored Profile to prefill the feedback form shown before log-in
 * (KritikSaranAwalActivity). Every value starts empty; an empty name marks a guest.
 */
public class ProfileData {
    private String name = "";
    private String email = "";
    private String phone = "";
    private String sessionId = "";

    public String getName() { return name; }
    public void setName(String name) { this.name = name == null ? "" : name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email == null ? "" : email; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone == null ? "" : phone; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId == null ? "" : sessionId; }
}
