/*
 * Realm model holding one voucher's amount, type code, description, validity dates, allow type and
 * usage counters. The constructor injects the proxy context, then writes a default into every
 * field through its realmSet$ setter. After that, each realmGet$/realmSet$ pair reads or writes
 * exactly one field.
 */
package com.dortedex.axisgrosir.model.modeltmp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VoucherTemp extends RealmObject {

    public int rowId;
    /**
     * amount is the one long field, so its default below is written as 0L.
     */
    public long amount;
    public String voucherTypeCode;
    public String description;
    public String effectiveDate;
    public String expirationDate;
    public String allowType;
    public int maxUse;
    public int usedCount;
    public int discountPercent;


    public VoucherTemp() {
        // A managed proxy needs its Realm context injected before use.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each setter touches one field, so order does not matter: realmSet$rowId,
        // realmSet$voucherTypeCode, realmSet$description, realmSet$effectiveDate,
        // realmSet$expirationDate, realmSet$maxUse, realmSet$usedCount, realmSet$discountPercent,
        // realmSet$allowType, realmSet$amount.
        realmSet$rowId(0);
        // Every String field starts as "" and every number as 0, so a freshly built object holds
        // no null field.
        realmSet$voucherTypeCode("");
        realmSet$description("");
        realmSet$effectiveDate("");
        realmSet$expirationDate("");
        realmSet$maxUse(0);
        realmSet$usedCount(0);
        realmSet$discountPercent(0);
        realmSet$allowType("");
        realmSet$amount(0L);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * In an unmanaged object, each realmGet$ and realmSet$ method simply reads or writes its own
     * field with no checks. Any value is accepted, including null strings and negative counts.
     */
    public int realmGet$rowId() {
        return rowId;
    }

    public int realmGet$maxUse() {
        return maxUse;
    }

    public void realmSet$discountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public int realmGet$discountPercent() {
        return discountPercent;
    }

    /**
     * The setters do not relate maxUse and usedCount; nothing here keeps usedCount at or below
     * maxUse.
     */
    public void realmSet$maxUse(int maxUse) {
        this.maxUse = maxUse;
    }

    public void realmSet$usedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public int realmGet$usedCount() {
        return usedCount;
    }

    public long realmGet$amount() {
        return amount;
    }

    public String realmGet$voucherTypeCode() {
        return voucherTypeCode;
    }

    public void realmSet$amount(long amount) {
        this.amount = amount;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$voucherTypeCode(String voucherTypeCode) {
        this.voucherTypeCode = voucherTypeCode;
    }

    public void realmSet$rowId(int rowId) {
        this.rowId = rowId;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$allowType(String allowType) {
        this.allowType = allowType;
    }

    public String realmGet$effectiveDate() {
        return effectiveDate;
    }

    public String realmGet$allowType() {
        return allowType;
    }

    public String realmGet$expirationDate() {
        return expirationDate;
    }

    /**
     * Both dates are plain strings. No setter parses or validates them, so expirationDate is never
     * checked against effectiveDate.
     */
    public void realmSet$expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void realmSet$effectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
