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
        // Java requires this(...) to come first, so context injection can only follow the
        // delegation. Bits 0x1 to 0x100 cover masterTrxId through statusDetail, and 0x400 to
        // 0x2000 cover retryCount through priority. Bit 0x200 is never tested, so referenceId is
        // always passed as given. For example, mask 0x21 blanks masterTrxId and aMsisdn.
        this((defaultsMask & 1) != 0 ? "" : masterTrxId, (defaultsMask & 2) != 0 ? "" : stokId,
                (defaultsMask & 4) != 0 ? 0 : code, (defaultsMask & 8) != 0 ? 0 : count,
                (defaultsMask & 0x10) != 0 ? "" : description, (defaultsMask & 0x20) != 0 ? "" : aMsisdn,
                (defaultsMask & 0x40) != 0 ? "" : bMsisdn, (defaultsMask & 0x80) != 0 ? "" : updatedDtm,
                (defaultsMask & 0x100) != 0 ? "" : statusDetail, referenceId,
                (defaultsMask & 0x400) != 0 ? 0 : retryCount, (defaultsMask & 0x800) != 0 ? 0 : successCount,
                (defaultsMask & 0x1000) != 0 ? 0 : flagCount, (defaultsMask & 0x2000) != 0 ? 0 : priority);
        // This runs after the delegated constructor has already injected the context, so injection
        // can happen more than once.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * All fourteen fields are assigned through setters in declaration order, so a managed proxy
     * receives every value. Null strings are stored as passed.
     */
    public DataTrxTmp(String masterTrxId, String stokId, int code, int count, String description, String aMsisdn,
            String bMsisdn, String updatedDtm, String statusDetail, String referenceId, int retryCount,
            int successCount, int flagCount, int priority) {
        // A managed proxy needs its Realm context injected before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        d1(masterTrxId);
        I1(stokId);
        y(code);
        w(count);
        c(description);
        Y(aMsisdn);
        t1(bMsisdn);
        Z0(updatedDtm);
        f1(statusDetail);
        W(referenceId);
        r(retryCount);
        f(successCount);
        A1(flagCount);
        e0(priority);
    }

    public DataTrxTmp() {
        // 12288 is 0x1000 | 0x2000, so only flagCount and priority are replaced by defaults, and
        // those are already 0 here. Every field ends up "" or 0.
        this("", "", 0, 0, "", "", "", "", "", "", 0, 0, 0, 0, 12288);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String L1() {
        return masterTrxId;
    }

    public String i1() {
        return stokId;
    }

    public int s() {
        return code;
    }

    public int H() {
        return count;
    }

    public String d() {
        return description;
    }

    public String L0() {
        return aMsisdn;
    }

    public String j0() {
        return bMsisdn;
    }

    public String N0() {
        return updatedDtm;
    }

    public String E() {
        return statusDetail;
    }

    public String o0() {
        return referenceId;
    }

    public int p() {
        return retryCount;
    }

    public int e() {
        return successCount;
    }

    public int t0() {
        return flagCount;
    }

    public int Q() {
        return priority;
    }

    public void d1(String masterTrxId) {
        this.masterTrxId = masterTrxId;
    }

    public void I1(String stokId) {
        this.stokId = stokId;
    }

    public void y(int code) {
        this.code = code;
    }

    public void w(int count) {
        this.count = count;
    }

    public void c(String description) {
        this.description = description;
    }

    public void Y(String aMsisdn) {
        this.aMsisdn = aMsisdn;
    }

    public void t1(String bMsisdn) {
        this.bMsisdn = bMsisdn;
    }

    public void Z0(String updatedDtm) {
        this.updatedDtm = updatedDtm;
    }

    public void f1(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public void W(String referenceId) {
        this.referenceId = referenceId;
    }

    public void r(int retryCount) {
        this.retryCount = retryCount;
    }

    public void f(int successCount) {
        this.successCount = successCount;
    }

    public void A1(int flagCount) {
        this.flagCount = flagCount;
    }

    public void e0(int priority) {
        this.priority = priority;
    }

    // Readers by meaning, following the constructor's argument order (see InfoTrxViewModel): the
    // code shown is the master transaction id, the int "code" slot holds the item's price (an
    // extension's fee), "count" its discount, "retryCount" the transaction type, "successCount" the
    // voucher's unit price, "flagCount" its normal price and "priority" the quantity.
    public String getMasterTrxId() { return masterTrxId; }
    public String getCode() { return masterTrxId; }
    public String getStokId() { return stokId; }
    public int getPrice() { return successCount; }
    public int getNormalPrice() { return flagCount; }
    public String getDescription() { return description; }
    public String getPaketName() { return description; }
    public String getMsisdn() { return aMsisdn; }
    public String getTargetMsisdn() { return bMsisdn; }
    public String getUpdatedDtm() { return updatedDtm; }
    public String getTrxDate() { return updatedDtm; }
    public String getStatus() { return statusDetail; }
    public int getType() { return retryCount; }
    public int getStatusCode() { return retryCount; }
    public int getExtendFee() { return code; }
    public int getQty() { return priority; }
}
