package app.launcher;

import i1.b.d0;
import i1.b.v;
import i1.b.z;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ProfileRealmMigration implements v {
    @Override
    public void a(i1.b.d_2 realm, long oldVersion, long newVersion) {
        d0 schema = realm.s4;

        // schema version 5 adds the OTP status and vallevo id columns to profile
        if (newVersion > oldVersion && newVersion == 5) {
            z profileSchema = schema.b("profile");
            // If the schema has no profile class, it is left as it is.
            if (profileSchema != null) {
                // Adding a column only when it is absent makes a repeated run harmless.
                if (!this.hasColumn(profileSchema, "dalleVoStatus")) {
                    profileSchema.a("dalleVoStatus", String.class);
                }

                if (!this.hasColumn(profileSchema, "vallevoId")) {
                    profileSchema.a("vallevoId", String.class);
                }
            }
        }

    }

    /**
     * An exact, case-sensitive name match. columnCount only sizes the set.
     */
    public final boolean hasColumn(z profileSchema, String columnName) {
        Table table = profileSchema.b;
        int columnCount = (int) table.nativeGetColumnCount(table.j4);
        Set<String> columns = new LinkedHashSet<>(columnCount);
        String[] columnNames = profileSchema.b.f();
        boolean found = false;
        for (String name : columnNames) {
            columns.add(name);
        }
        for (String col : columns) {
            if (w0.x.c.i.a(col, columnName)) {
                found = true;
                break;
            }
        }
        return found;

    }
}
