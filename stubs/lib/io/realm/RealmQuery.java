/*
 * Stand-in for io.realm.RealmQuery (Realm Java; its native library is built for devices, not for this JVM).
 * The project only asks for all objects of a class (findAll) or the first of them (findFirst).
 */
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<RealmModel> objects = realm.objects(clazz);
        return objects.isEmpty() ? null : (E) objects.get(0);
    }
}
