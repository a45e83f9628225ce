/*
 * Runs as a function on a Realm, copying every item of a held collection into it. Before copying,
 * it prepares auto-increment keys when the first item needs them, and for each item it picks
 * update-or-insert or plain insert depending on whether the item has a primary key.
 */
package app.copy;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrxSaveAction extends Lambda<Unit> implements Function1<Realm, Unit> {
    @Override
    public final Unit invoke(Realm input) {
        Unit result;
        switch (this.mode) {
            case 0: {
                Realm realm = input;
                // Only the first item decides whether keys are set for the whole collection, and
                // first throws NoSuchElementException when the collection is empty, so items must
                // not be empty.
                if (RealmExtensionsKt.isAutoIncrementPK((RealmModel) CollectionsKt.first((Collection) this.items))) {
                    RealmExtensionsKt.initPk((Collection) this.items, realm);
                }

                // Each item goes through one of two calls, chosen per item by RealmExtensionsKt.hasPrimaryKey.
                for (RealmModel item : (Collection<RealmModel>) this.items) {
                    if (RealmExtensionsKt.hasPrimaryKey(item, realm)) {
                        realm.copyToRealmOrUpdate(item);
                    } else {
                        realm.copyToRealm(item);
                    }
                }
                result = Unit.INSTANCE;
                break;
            }

            // Mode 1 runs the same steps as mode 0.
            case 1: {
                Realm realm = input;
                if (RealmExtensionsKt.isAutoIncrementPK((RealmModel) CollectionsKt.first((Collection) this.items))) {
                    RealmExtensionsKt.initPk((Collection) this.items, realm);
                }

                for (RealmModel item : (Collection<RealmModel>) this.items) {
                    if (RealmExtensionsKt.hasPrimaryKey(item, realm)) {
                        realm.copyToRealmOrUpdate(item);
                    } else {
                        realm.copyToRealm(item);
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            // Any mode other than 0 or 1 ends in an exception.
            default:
                throw null;
        }

        return result;
    }

    /**
     * items is held as Object and cast to a Collection of RealmModel inside invoke, so anything
     * else fails there with ClassCastException.
     */
    public TrxSaveAction(int mode, Object items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    public final int mode;
    public final Object items;
}
