package com.dortedex.axisgrosir.model.modeltmp;

import i1.b.l0;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class NumberTemp extends RealmObject implements l0 {

    public int id;
    public String number;

    /**
     * Defaults go through the setters, b for id 0 and C for number "", so a managed proxy stores
     * them in Realm rather than only in the Java fields.
     */
    public NumberTemp() {
        // A managed proxy needs its Realm context injected before use.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(0);
        C("");
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int a() {
        return id;
    }

    @Override
    public String Y0() {
        return number;
    }

    @Override
    public void b(int id) {
        this.id = id;
    }

    @Override
    public void C(String number) {
        this.number = number;
    }
}
