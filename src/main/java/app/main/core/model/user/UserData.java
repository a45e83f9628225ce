package app.main.core.model.user;

/**
 * Contact data of the logged-in dealer, copied from the stored Profile to prefill the feedback
 * form (KritikSaranActivity). Every value starts empty; an empty name marks a guest.
 */
public class UserData {
    private String name = "";
    private String emailAddress = "";
    private String eMail = "";
    private String phoneNumber = "";

    public String getName() { return name; }
    public void setName(String name) { this.name = name == null ? "" : name; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress == null ? "" : emailAddress; }
    public String getEMail() { return eMail; }
    public void setEMail(String eMail) { this.eMail = eMail == null ? "" : eMail; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber == null ? "" : phoneNumber; }
}
