/*
 * Enumerates the two pairing states, each carrying a short code string, and hands JSON conversion
 * to JalveRiaStatusJsonAdapter through the Gson annotation.
 */
package app.model;

import com.dortedex.axisgrosir.model.jsonAdapter.JalveRiaStatusJsonAdapter;
import com.google.gson.annotations.JsonAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

@JsonAdapter(JalveRiaStatusJsonAdapter.class)
public enum JalveRiaStatus {
    PAIRED("PAIR"),
    UNPAIRED("-");
    public final String code;

    
    public static final Companion Companion = new Companion(null);
    private JalveRiaStatus(String code) {
        this.code = code;
    }
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
