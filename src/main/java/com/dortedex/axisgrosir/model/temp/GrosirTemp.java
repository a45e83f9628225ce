package com.dortedex.axisgrosir.model.temp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class GrosirTemp extends RealmObject {

    public String grosirId;
    public String description;
    public long createdAt;
    public long updatedAt;
    public long expiredAt;
    public String nextBName;
    /**
     * status is a raw int, and nothing here limits its range.
     */
    public int status;

    /**
     * Defaults go through setters so a managed proxy stores them: E1 grosirId "", r status 0, x
     * createdAt, b0 updatedAt and q0 expiredAt 0L, c description "", u1 nextBName "". The order
     * differs from the field order, but each setter writes one field.
     */
    public GrosirTemp() {
        // A managed proxy needs its Realm context injected before use.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        E1("");
        r(0);
        x(0L);
        b0(0L);
        c("");
        u1("");
        q0(0L);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String a() {
        return grosirId;
    }

    public String d() {
        return description;
    }

    public long s() {
        return createdAt;
    }

    public long J1() {
        return updatedAt;
    }

    public long c0() {
        return expiredAt;
    }

    public String V() {
        return nextBName;
    }

    public int p() {
        return status;
    }

    public void E1(String grosirId) {
        this.grosirId = grosirId;
    }

    public void c(String description) {
        this.description = description;
    }

    public void x(long createdAt) {
        this.createdAt = createdAt;
    }

    public void b0(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void q0(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void u1(String nextBName) {
        this.nextBName = nextBName;
    }

    public void r(int status) {
        this.status = status;
    }
}
