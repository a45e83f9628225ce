/*
 * Wraps a login response holding a Subscriber, a User and a timer string, each bound to its JSON
 * key. The static Companion turns a Gson JsonObject into an ObjectLogin by letting Gson fill these
 * fields. No equals or hashCode is defined, so results compare by identity.
 */
package com.dortedex.axisgrosir.api.response.modules.user;

import com.dortedex.axisgrosir.api.response.modules.user.data.Subscriber;
import com.dortedex.axisgrosir.api.response.modules.user.data.User;
import com.google.gson.Gson;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import w0.x.c.i;

public final class ObjectLogin {

    /**
     * Created once when the class loads; the null marker only forwards to the no-argument
     * constructor.
     */
    public static final Companion Companion = new Companion(null);
    @SerializedName("subscriber") private Subscriber subscriber;

    @SerializedName("timer") private String timer;

    @SerializedName("user") private User user;

    public final Subscriber getSubscriber() {
        return this.subscriber;
    }

    public final String getTimer() {
        return this.timer;
    }

    public final User getUser() {
        return this.user;
    }

    public static final class Companion {
        public Companion() {
        }

        /** Parses a login response object into an {@link ObjectLogin}. */
        public final ObjectLogin parseObjectLogin(JsonObject obj) {
            // A new Gson is built on every call, and the JsonObject is passed in as a JsonElement.
            // The result goes through i.b before the cast.
            Object result = (new Gson()).fromJson(obj, ObjectLogin.class);
            i.b(result, "Gson().fromJson(obj, ObjectLogin::class.java)");
            return (ObjectLogin)result;
        }

        /** Marker overload used to create the static instance. */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
