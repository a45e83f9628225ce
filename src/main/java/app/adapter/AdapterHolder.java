/*
 * Holds an adapter together with an enabled flag. The validate method returns the index unchanged
 * while the flag is false. Once the flag is true, it checks the adapter for null and then throws
 * NullPointerException.
 */
package app.adapter;

import java.util.Objects;

public class AdapterHolder {
    public ItemAdapter adapter;
    public boolean enabled;

    /**
     * The enabled flag takes its value from hasStableIds, and nothing in this class changes it
     * afterwards.
     */
    public AdapterHolder(boolean hasStableIds) {
        this.enabled = hasStableIds;
    }

    public int validate(int index) {
        if (!enabled) {
            return index;
        }

        if (index == 0) {
            Objects.requireNonNull(adapter);
            throw null;
        }

        Objects.requireNonNull(adapter);
        throw null;
    }
}
