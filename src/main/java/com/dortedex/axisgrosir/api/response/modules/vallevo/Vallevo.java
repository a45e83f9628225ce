package com.dortedex.axisgrosir.api.response.modules.vallevo;

import com.google.gson.Gson;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public final class Vallevo {

    public static final Vallevo INSTANCE = new Vallevo();

    /** Reads the "noVallevo" value from the given JSON, or returns an empty string if it is missing or unparsable. */
    public final String parseNoVallevo(JsonElement json) {
        NoVallevo parse = null;
        try {
            // A new Gson is created on every call, and any exception here leaves parse null.
            parse = new Gson().fromJson(json, NoVallevo.class);
        } catch (Exception ex) {
            // unparsable input falls through to the empty default
        }
        if (parse != null) {

            String noVallevo = parse.getNoVallevo();
            if (noVallevo != null) {
                return noVallevo;
            }
        }

        return "";
    }

    public static final class NoVallevo {

        @SerializedName("maxReg") private final int maxReg;

        @SerializedName("noVallevo") private final String noVallevo;

        public final String getNoVallevo() {
            return noVallevo;
        }

        public NoVallevo() {
            if ("" == null) {
                w0.x.c.i.f("noVallevo");
                throw null;
            }

            this.maxReg = 0;
            this.noVallevo = "";
        }
    }
}
