/*
 * Stand-in for io.realm.RealmChangeListener (Realm Java; its native library is built for devices, not for this
 * JVM). Called on the listener's looper thread after a commit changed what it watches.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
