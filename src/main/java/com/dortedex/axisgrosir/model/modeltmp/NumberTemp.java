package com.dortedex.axisgrosir.model.modeltmp;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class NumberTemp extends RealmObject {

    public int id;
    public String number;

    /**
     * Defaults go through the setters, realmSet$id for id 0 and realmSet$number for number "", so a
     * managed proxy stores them in Realm rather than only in the Java fields.
     */
    public NumberTemp() {
        // A managed proxy needs its Realm context injected before use.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0);
        realmSet$number("");
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$number() {
        return number;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$number(String number) {
        this.number = number;
    }
}
