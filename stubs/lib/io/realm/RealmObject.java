/*
 * Stand-in for io.realm.RealmObject (Realm Java; its native library is built for devices, not for this JVM).
 * The base class of the stored model classes; the in-memory Realm keeps their fields as they are.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
