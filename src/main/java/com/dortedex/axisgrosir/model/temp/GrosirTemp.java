/*
 * Realm model holding an id, a description, three long time values, a name and an int status. The
 * constructor injects the proxy context and writes a default into each field through its setter.
 * After that, each realmGet$/realmSet$ pair reads or writes exactly one field.
 */
package com.dortedex.axisgrosir.model.temp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class GrosirTemp extends RealmObject {

    public String grosirId;
    public String description;
    /**
     * The three time fields are longs that start at 0L. No method here fills them or keeps
     * createdAt, updatedAt and expiredAt in any order.
     */
    public long createdAt;
    public long updatedAt;
    public long expiredAt;
    public String nextBName;
    /**
     * status is a plain int that starts at 0; no method limits it to a set of values.
     */
    public int status;

    /**
     * Defaults go through setters so a managed proxy stores them: realmSet$grosirId "",
     * realmSet$status 0, realmSet$createdAt, realmSet$updatedAt and realmSet$expiredAt 0L,
     * realmSet$description "", realmSet$nextBName "". The order differs from the field order, but
     * each setter writes one field.
     */
    public GrosirTemp() {
        // A managed proxy needs its Realm context injected before use.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$grosirId("");
        realmSet$status(0);
        realmSet$createdAt(0L);
        realmSet$updatedAt(0L);
        realmSet$description("");
        realmSet$nextBName("");
        realmSet$expiredAt(0L);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters return each field as it is, so after construction the strings read "" rather than
     * null until a setter stores something else.
     */
    public String realmGet$grosirId() {
        return grosirId;
    }

    public String realmGet$description() {
        return description;
    }

    public long realmGet$createdAt() {
        return createdAt;
    }

    public long realmGet$updatedAt() {
        return updatedAt;
    }

    public long realmGet$expiredAt() {
        return expiredAt;
    }

    public String realmGet$nextBName() {
        return nextBName;
    }

    public int realmGet$status() {
        return status;
    }

    /**
     * Setters accept any value, null strings included, without validation.
     */
    public void realmSet$grosirId(String grosirId) {
        this.grosirId = grosirId;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void realmSet$expiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void realmSet$nextBName(String nextBName) {
        this.nextBName = nextBName;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }
}
