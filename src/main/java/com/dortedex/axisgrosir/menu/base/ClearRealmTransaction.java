/*
 * A shared, stateless Realm transaction that BaseActivity.clearSession runs to wipe local data on
 * logout.
 */
package com.dortedex.axisgrosir.menu.base;

import io.realm.Realm;

// Clears every table of the Realm.
public final class ClearRealmTransaction implements Realm.Transaction {
    public static final ClearRealmTransaction INSTANCE = new ClearRealmTransaction();

    @Override
    public final void execute(Realm r) {
        r.deleteAll();
    }
}
