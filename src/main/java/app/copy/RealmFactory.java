/*
 * Lazy initializer that returns the default Realm; HistoryFragment's lazy delegate calls it once
 * and closes the result in onDestroy.
 */
package app.copy;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RealmFactory extends Lambda<Realm> implements Function0<Realm> {
    @Override
    public final Realm invoke() {
        return  Realm.getDefaultInstance();
    }

    public static final RealmFactory INSTANCE = new RealmFactory();

    public RealmFactory() {
        super(0);
    }
}
