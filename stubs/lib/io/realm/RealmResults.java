/*
 * Stand-in for io.realm.RealmResults (Realm Java; its native library is built for devices, not for this JVM).
 * A live view of the stored objects of one class, in the order they were stored: it reads the Realm's current
 * lists on every access, and its change listeners are called when a delivered commit changed them.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<RealmModel> lastDelivered;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) realm.objects(clazz).get(location);
    }

    @Override
    public int size() {
        return realm.objects(clazz).size();
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        return realm.deleteObjects(clazz, new ArrayList<>(realm.objects(clazz)));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (!isValid()) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        if (!realm.hasLooper()) throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        if (listeners.isEmpty()) {
            lastDelivered = realm.objects(clazz);
            realm.watchedResults.add(this);
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) realm.watchedResults.remove(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.watchedResults.remove(this);
    }

    void notifyIfChanged() {
        List<RealmModel> current = realm.objects(clazz);
        if (current == lastDelivered || (current.isEmpty() && lastDelivered.isEmpty())) return;
        lastDelivered = current;
        for (RealmChangeListener<RealmResults<E>> listener : listeners) listener.onChange(this);
    }
}
