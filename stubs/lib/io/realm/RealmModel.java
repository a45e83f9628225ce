/*
 * Stand-in for io.realm.RealmModel (Realm Java; its native library is built for devices, not for this JVM).
 * Marks a class whose objects a Realm stores.
 */
package io.realm;

public interface RealmModel {
}
