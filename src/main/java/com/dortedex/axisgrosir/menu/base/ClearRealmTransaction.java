package com.dortedex.axisgrosir.menu.base;

import i1.b.p;
import i1.b.z;

import io.realm.internal.Table;

// Clears every table of the Realm.
public final class ClearRealmTransaction implements p.a {
    public static final ClearRealmTransaction INSTANCE = new ClearRealmTransaction();

    @Override
    public final void a(p r) {
        r.a();
        // Partially synchronized Realms are rejected before any table is touched.
        if (r.n4.isPartial()) {
            throw new IllegalStateException("This API is not supported by partially synchronized Realms. Either unsubscribe using 'Realm.unsubscribeAsync()' or delete the objects using a query and 'RealmResults.deleteAllFromRealm()'");
        }
        boolean isPartial = r.n4.isPartial();
        // Clears the rows of every table in the schema; the schema itself stays.
        for (z realmObjectSchema : r.s4.c()) {
            Table table = r.s4.g(realmObjectSchema.d());
            table.a();
            table.nativeClear(table.j4, isPartial);
        }
    }
}
