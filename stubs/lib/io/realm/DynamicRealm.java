/*
 * Stand-in for io.realm.DynamicRealm (Realm Java; its native library is built for devices, not for this JVM).
 * Handed to a RealmMigration: the schema of the stored classes by name. The in-memory Realm starts empty in each
 * process, so it has no older file to migrate and never calls a migration itself.
 */
package io.realm;

public final class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
