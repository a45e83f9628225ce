package com.dortedex.axisgrosir.model.modeltmp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TembakPaketTmp extends RealmObject {

    public int index;
    public VoucherTemp voucher;

    /**
     * Starts with index 0 and no linked voucher. realmSet$voucher(null) leaves the link empty, so
     * realmGet$voucher() can return null.
     */
    public TembakPaketTmp() {
        // A managed proxy needs its Realm context injected before use.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$index(0);
        realmSet$voucher(null);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int realmGet$index() {
        return index;
    }

    public VoucherTemp realmGet$voucher() {
        return voucher;
    }

    public void realmSet$index(int index) {
        this.index = index;
    }

    public void realmSet$voucher(VoucherTemp voucher) {
        this.voucher = voucher;
    }
}
