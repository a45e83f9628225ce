package com.dortedex.axisgrosir.model.modeltmp;

import i1.b.m0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TembakPaketTmp extends RealmObject implements m0 {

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

    @Override
    public int a() {
        return index;
    }

    @Override
    public VoucherTemp T0() {
        return voucher;
    }

    @Override
    public void b(int index) {
        this.index = index;
    }

    @Override
    public void A(VoucherTemp voucher) {
        this.voucher = voucher;
    }
}
