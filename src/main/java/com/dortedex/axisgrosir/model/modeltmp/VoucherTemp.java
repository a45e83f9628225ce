package com.dortedex.axisgrosir.model.modeltmp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The date fields are plain strings. Nothing here parses them or checks their format.
 */
public class VoucherTemp extends RealmObject {

    public int rowId;
    public long amount;
    public String voucherTypeCode;
    public String description;
    public String effectiveDate;
    public String expirationDate;
    public String allowType;
    public int maxUse;
    public int usedCount;
    public int discountPercent;


    /**
     * Every field gets a default through its setter: strings "", counts and discountPercent 0,
     * amount 0L. Setters are used so a managed proxy stores the values in Realm.
     */
    public VoucherTemp() {
        // A managed proxy needs its Realm context injected before use.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each setter touches one field, so order does not matter: b rowId, l type code, c
        // description, j effective date, i expiration date, t maxUse, k usedCount, f
        // discountPercent, q allowType, l1 amount.
        b(0);
        l("");
        c("");
        j("");
        i("");
        t(0);
        k(0);
        f(0);
        q("");
        l1(0L);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int a() {
        return rowId;
    }

    public int o() {
        return maxUse;
    }

    public void f(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public int e() {
        return discountPercent;
    }

    public void t(int maxUse) {
        this.maxUse = maxUse;
    }

    public void k(int usedCount) {
        this.usedCount = usedCount;
    }

    public int m() {
        return usedCount;
    }

    public long a0() {
        return amount;
    }

    public String g() {
        return voucherTypeCode;
    }

    public void l1(long amount) {
        this.amount = amount;
    }

    public String d() {
        return description;
    }

    public void l(String voucherTypeCode) {
        this.voucherTypeCode = voucherTypeCode;
    }

    public void b(int rowId) {
        this.rowId = rowId;
    }

    public void c(String description) {
        this.description = description;
    }

    public void q(String allowType) {
        this.allowType = allowType;
    }

    public String h() {
        return effectiveDate;
    }

    public String u() {
        return allowType;
    }

    public String n() {
        return expirationDate;
    }

    public void i(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void j(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
