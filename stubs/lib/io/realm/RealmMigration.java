/*
 * Stand-in for io.realm.RealmMigration (Realm Java; its native library is built for devices, not for this JVM).
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
