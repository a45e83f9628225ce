/*
 * Realm model for one transaction row with fourteen fields of ids, phone numbers, a status text
 * and integer counters. Three constructors chain into the fourteen-argument one, which injects the
 * proxy context and then writes each field through its realmSet$ setter. The mask constructor
 * first swaps chosen arguments for defaults, and the no-argument constructor goes through the mask
 * constructor. At the bottom, plain getters expose the same fields, some under two names.
 */
package com.dortedex.axisgrosir.model.temp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DataTrxTmp extends RealmObject {

    public String masterTrxId;
    public String stokId;
    public int code;
    public int count;
    public String description;
    public String aMsisdn;
    public String bMsisdn;
    public String updatedDtm;
    public String statusDetail;
    public String referenceId;
    public int retryCount;
    public int successCount;
    public int flagCount;
    public int priority;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public DataTrxTmp(String masterTrxId, String stokId, int code, int count, String description, String aMsisdn,
            String bMsisdn, String updatedDtm, String statusDetail, String referenceId, int retryCount,
            int successCount, int flagCount, int priority, int defaultsMask) {
        // Each mask bit stands for one argument in order: 1 is masterTrxId, 2 is stokId, 4 is
        // code, and so on up to 0x2000 for priority. 0x200 is never tested, so referenceId is
        // always passed on as given. For example, mask 0x21 replaces masterTrxId and aMsisdn with
        // "" and keeps the rest. Strings default to "" and ints to 0.
        this((defaultsMask & 1) != 0 ? "" : masterTrxId, (defaultsMask & 2) != 0 ? "" : stokId,
                (defaultsMask & 4) != 0 ? 0 : code, (defaultsMask & 8) != 0 ? 0 : count,
                (defaultsMask & 0x10) != 0 ? "" : description, (defaultsMask & 0x20) != 0 ? "" : aMsisdn,
                (defaultsMask & 0x40) != 0 ? "" : bMsisdn, (defaultsMask & 0x80) != 0 ? "" : updatedDtm,
                (defaultsMask & 0x100) != 0 ? "" : statusDetail, referenceId,
                (defaultsMask & 0x400) != 0 ? 0 : retryCount, (defaultsMask & 0x800) != 0 ? 0 : successCount,
                (defaultsMask & 0x1000) != 0 ? 0 : flagCount, (defaultsMask & 0x2000) != 0 ? 0 : priority);
        // This runs after the chained constructor has already written every field.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Writes through the setters rather than the fields, so a managed proxy records each value.
     * The calls follow the parameter list, and each setter touches only its own field.
     */
    public DataTrxTmp(String masterTrxId, String stokId, int code, int count, String description, String aMsisdn,
            String bMsisdn, String updatedDtm, String statusDetail, String referenceId, int retryCount,
            int successCount, int flagCount, int priority) {
        // A managed proxy needs its Realm context injected before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$masterTrxId(masterTrxId);
        realmSet$stokId(stokId);
        realmSet$code(code);
        realmSet$count(count);
        realmSet$description(description);
        realmSet$aMsisdn(aMsisdn);
        realmSet$bMsisdn(bMsisdn);
        realmSet$updatedDtm(updatedDtm);
        realmSet$statusDetail(statusDetail);
        realmSet$referenceId(referenceId);
        realmSet$retryCount(retryCount);
        realmSet$successCount(successCount);
        realmSet$flagCount(flagCount);
        realmSet$priority(priority);
    }

    public DataTrxTmp() {
        // 12288 is 0x3000, the bits for flagCount and priority. Every argument is already "" or 0,
        // so the mask changes nothing and all fourteen fields end up "" or 0, referenceId
        // included.
        this("", "", 0, 0, "", "", "", "", "", "", 0, 0, 0, 0, 12288);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realmGet$ returns its field unchanged, and each realmSet$ below stores its argument
     * unchanged; no method checks nulls or ranges.
     */
    public String realmGet$masterTrxId() {
        return masterTrxId;
    }

    public String realmGet$stokId() {
        return stokId;
    }

    public int realmGet$code() {
        return code;
    }

    public int realmGet$count() {
        return count;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$aMsisdn() {
        return aMsisdn;
    }

    public String realmGet$bMsisdn() {
        return bMsisdn;
    }

    public String realmGet$updatedDtm() {
        return updatedDtm;
    }

    public String realmGet$statusDetail() {
        return statusDetail;
    }

    public String realmGet$referenceId() {
        return referenceId;
    }

    public int realmGet$retryCount() {
        return retryCount;
    }

    public int realmGet$successCount() {
        return successCount;
    }

    public int realmGet$flagCount() {
        return flagCount;
    }

    public int realmGet$priority() {
        return priority;
    }

    public void realmSet$masterTrxId(String masterTrxId) {
        this.masterTrxId = masterTrxId;
    }

    public void realmSet$stokId(String stokId) {
        this.stokId = stokId;
    }

    public void realmSet$code(int code) {
        this.code = code;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$aMsisdn(String aMsisdn) {
        this.aMsisdn = aMsisdn;
    }

    public void realmSet$bMsisdn(String bMsisdn) {
        this.bMsisdn = bMsisdn;
    }

    public void realmSet$updatedDtm(String updatedDtm) {
        this.updatedDtm = updatedDtm;
    }

    public void realmSet$statusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public void realmSet$referenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void realmSet$retryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void realmSet$successCount(int successCount) {
        this.successCount = successCount;
    }

    public void realmSet$flagCount(int flagCount) {
        this.flagCount = flagCount;
    }

    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    // Readers by meaning, following the constructor's argument order (see InfoTrxViewModel): the
    // code shown is the master transaction id, the int "code" slot holds the item's price (an
    // extension's fee), "count" its discount, "retryCount" the transaction type, "successCount" the
    // voucher's unit price, "flagCount" its normal price and "priority" the quantity.
    public String getMasterTrxId() { return masterTrxId; }
    /**
     * getCode and getMasterTrxId both read masterTrxId. The int field named code is reachable only
     * through getExtendFee and realmGet$code.
     */
    public String getCode() { return masterTrxId; }
    public String getStokId() { return stokId; }
    public int getPrice() { return successCount; }
    public int getNormalPrice() { return flagCount; }
    public String getDescription() { return description; }
    /**
     * Some getters share one field: getDescription and getPaketName read description,
     * getUpdatedDtm and getTrxDate read updatedDtm, and getType and getStatusCode read retryCount.
     */
    public String getPaketName() { return description; }
    public String getMsisdn() { return aMsisdn; }
    public String getTargetMsisdn() { return bMsisdn; }
    public String getUpdatedDtm() { return updatedDtm; }
    public String getTrxDate() { return updatedDtm; }
    /**
     * getStatus returns the statusDetail text, which is separate from the int that getStatusCode
     * returns.
     */
    public String getStatus() { return statusDetail; }
    public int getType() { return retryCount; }
    public int getStatusCode() { return retryCount; }
    public int getExtendFee() { return code; }
    /**
     * The int count field has no named getter here; it is read only through realmGet$count.
     */
    public int getQty() { return priority; }
}
