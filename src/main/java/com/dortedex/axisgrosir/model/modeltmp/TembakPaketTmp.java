package com.dortedex.axisgrosir.model.modeltmp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TembakPaketTmp extends RealmObject {

    public int index;
    public VoucherTemp voucher;

    /**
     * Starts with index 0 and no linked voucher. A(null) leaves the link empty, so T0() can return
     * null.
     */
    public TembakPaketTmp() {
        // A managed proxy needs its Realm context injected before use.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(0);
        A(null);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int a() {
        return index;
    }

    public VoucherTemp T0() {
        return voucher;
    }

    public void b(int index) {
        this.index = index;
    }

    public void A(VoucherTemp voucher) {
        this.voucher = voucher;
    }
}
