package com.dortedex.axisgrosir.model.modeltmp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class NumberTemp extends RealmObject {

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

    public int a() {
        return id;
    }

    public String Y0() {
        return number;
    }

    public void b(int id) {
        this.id = id;
    }

    public void C(String number) {
        this.number = number;
    }
}
