/*
 * Realm migration that changes the profile class only when the target schema version is exactly 5
 * and above the stored one. For example, 4 to 5 adds the two string fields, while 5 to 6 adds
 * nothing.
 */
package app.launcher;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public final class ProfileRealmMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // schema version 5 adds the OTP status and vallevo id columns to profile
        if (newVersion > oldVersion && newVersion == 5) {
            // The lookup gives null when the schema has no "profile" class, and then the block is
            // skipped.
            RealmObjectSchema profileSchema = schema.get("profile");
            if (profileSchema != null) {
                // A field that is already present is left alone, so a second run adds nothing and
                // does not fail on a duplicate name.
                if (!this.hasColumn(profileSchema, "dalleVoStatus")) {
                    profileSchema.addField("dalleVoStatus", String.class);
                }

                if (!this.hasColumn(profileSchema, "vallevoId")) {
                    profileSchema.addField("vallevoId", String.class);
                }
            }
        }

    }

    /**
     * An exact, case-sensitive name match.
     */
    public final boolean hasColumn(RealmObjectSchema profileSchema, String columnName) {
        return profileSchema.hasField(columnName);

    }
}
