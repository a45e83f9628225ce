/*
 * Holds a user account record of 25 fields bound to JSON keys with @SerializedName: strings, an
 * int id, long values such as joinDate and lastUpdDt, and an Object future3. Getters expose a
 * subset. Fields without one, such as createDt, gender, subsNo and future3, are read inside the
 * class only by equals, hashCode and toString. Those three methods visit the fields in one fixed
 * order, starting with id and msisdn and ending with lastActivitiyDt and dalleVoStatus.
 */
package com.dortedex.axisgrosir.api.response.modules.user.data;

import com.google.gson.annotations.SerializedName;

import w0.x.c.i;

/**
 * Holds 25 fields. equals, hashCode and toString each cover all of them, so any new field must go
 * into all three.
 */
public final class User {

    @SerializedName("address")
    private String address;

    /**
     * createDt, joinDate, lastActivitiyDt and lastUpdDt are longs. equals compares them with ==,
     * and hashCode folds each one to an int.
     */
    @SerializedName("createDt")
    private long createDt;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("deleteDate")
    private String deleteDate;

    /** The daily-OTP (DalleVo) switch of the account, as the server reports it. */
    @SerializedName("dalleVoStatus")
    private String dalleVoStatus;

    @SerializedName("email")
    private String email;

    @SerializedName("emailVerify")
    private String emailVerify;

    @SerializedName("flagIr")
    private String flagIr;

    @SerializedName("future1")
    private String future1;

    @SerializedName("future2")
    private String future2;

    /**
     * Declared as Object, so it takes whatever JSON value Gson produces for this key. hashCode
     * calls that value's own hashCode, with null as 0.
     */
    @SerializedName("future3")
    private Object future3;

    @SerializedName("gender")
    private String gender;

    /**
     * The only int field. equals checks it first with ==, and hashCode starts its fold with it.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("joinDate")
    private long joinDate;

    @SerializedName("lastActivitiyDt")
    private long lastActivitiyDt;

    @SerializedName("lastUpdBy")
    private String lastUpdBy;

    @SerializedName("lastUpdDt")
    private long lastUpdDt;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("password")
    private String password;

    @SerializedName("randomSalt")
    private String randomSalt;

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("status")
    private String status;

    @SerializedName("subsNo")
    private String subsNo;

    @SerializedName("username")
    private String username;

    public final String getAddress() {
        return address;
    }

    public final String getDalleVoStatus() {
        return this.dalleVoStatus;
    }

    public final String getEmail() {
        return email;
    }

    public final String getEmailVerify() {
        return emailVerify;
    }

    public final String getFuture1() {
        return future1;
    }

    public final String getFuture2() {
        return future2;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final long getJoinDate() {
        return this.joinDate;
    }

    public final String getMsisdn() {
        return msisdn;
    }

    public final String getPassword() {
        return password;
    }

    public final String getRandomSalt() {
        return randomSalt;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getStatus() {
        return status;
    }

    public final String getUsername() {
        return username;
    }


    /**
     * Numeric fields are compared with == and all others through i.a. The && chain stops at the
     * first difference, so id is checked before any string. Null or a non-User argument returns
     * false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof com.dortedex.axisgrosir.api.response.modules.user.data.User) {
                com.dortedex.axisgrosir.api.response.modules.user.data.User user = (com.dortedex.axisgrosir.api.response.modules.user.data.User)other;
                if (this.id == user.id && i.a(this.msisdn, user.msisdn) && i.a(this.subsNo, user.subsNo) && i.a(this.username, user.username) && i.a(this.password, user.password) && i.a(this.randomSalt, user.randomSalt) && i.a(this.email, user.email) && i.a(this.emailVerify, user.emailVerify) && this.joinDate == user.joinDate && i.a(this.deleteDate, user.deleteDate) && i.a(this.status, user.status) && i.a(this.imageUrl, user.imageUrl) && i.a(this.address, user.address) && i.a(this.gender, user.gender) && i.a(this.flagIr, user.flagIr) && i.a(this.sessionId, user.sessionId) && this.createDt == user.createDt && i.a(this.createdBy, user.createdBy) && this.lastUpdDt == user.lastUpdDt && i.a(this.lastUpdBy, user.lastUpdBy) && i.a(this.future1, user.future1) && i.a(this.future2, user.future2) && i.a(this.future3, user.future3) && this.lastActivitiyDt == user.lastActivitiyDt && i.a(this.dalleVoStatus, user.dalleVoStatus)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Lists every field in the same order as equals, including password, randomSalt and sessionId.
     */
    public String toString() {
        return "User(id=" + this.id + ", msisdn=" + this.msisdn + ", subsNo=" + this.subsNo + ", username=" + this.username + ", password=" + this.password + ", randomSalt=" + this.randomSalt + ", email=" + this.email + ", emailVerify=" + this.emailVerify + ", joinDate=" + this.joinDate + ", deleteDate=" + this.deleteDate + ", status=" + this.status + ", imageUrl=" + this.imageUrl + ", address=" + this.address + ", gender=" + this.gender + ", flagIr=" + this.flagIr + ", sessionId=" + this.sessionId + ", createDt=" + this.createDt + ", createdBy=" + this.createdBy + ", lastUpdDt=" + this.lastUpdDt + ", lastUpdBy=" + this.lastUpdBy + ", future1=" + this.future1 + ", future2=" + this.future2 + ", future3=" + this.future3 + ", lastActivitiyDt=" + this.lastActivitiyDt + ", dalleVoStatus=" + this.dalleVoStatus + ")";
    }

    /**
     * A polynomial fold with multiplier 31 over all 25 fields in equals order. Null counts as 0
     * and int overflow wraps.
     */
    public int hashCode() {


        int result =0;
        // With result at 0, this is just id, so id enters unscaled. For example, id 2 with msisdn
        // "a" (hash 97) gives 2 * 31 + 97 = 159 after msisdn. A null subsNo then makes it 159 * 31
        // = 4929.
        int shifted = result * 31 + this.id;
        String value = this.msisdn;
        result = shifted * 31 + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.subsNo;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.username;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.password;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.randomSalt;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.email;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        value = this.emailVerify;
        result = shifted + (value != null ? value.hashCode() : 0);
        shifted = result * 31;
        // From joinDate on, each statement adds a hash and multiplies by 31 in one step, so result
        // already carries the factor for the next field, and the field order is unchanged. Longs
        // fold as (int)(time ^ time >>> 32), where the shift binds first. For example, 1L << 32
        // gives (int)0x100000001 = 1.
        long time = this.joinDate;
        result = (shifted + (int)(time ^ time >>> 32)) * 31;
        value = this.deleteDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.status;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.imageUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.address;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.gender;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.flagIr;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sessionId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        time = this.createDt;
        result = (result + ((int)(time ^ time >>> 32))) * 31;
        value = this.createdBy;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        time = this.lastUpdDt;
        result = (result + ((int)(time ^ time >>> 32))) * 31;
        value = this.lastUpdBy;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.future1;
        // previous only holds result before the update and does not change the value.
        int previous = result;
        result = (previous + (value != null ? value.hashCode() : 0)) * 31;
        value = this.future2;
        previous = result;
        result = (previous + (value != null ? value.hashCode() : 0)) * 31;
        // future3 is folded like the strings, using its own hashCode with null counting as 0.
        Object extra = this.future3;
        previous = result;
        result = (previous + (extra != null ? extra.hashCode() : 0)) * 31;
        long lastActivity = this.lastActivitiyDt;
        // lastActivitiyDt is added without a trailing multiply, so the field added after it takes
        // one more *31 first.
        result += (int)(lastActivity ^ lastActivity >>> 32);
        value = this.dalleVoStatus;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }

}
