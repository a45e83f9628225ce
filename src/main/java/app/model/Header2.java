/*
 * Request header carried both as JSON through Gson and through Android Parcels; the username field
 * travels under the key uName. The constructor demands seven non-null strings, but afterwards only
 * requestId, session and username keep that rule. Their setters reject null, while the setters for
 * requestDS, channel, command and version accept it. That split shapes the Parcel round trip: the
 * creator builds the object with placeholders, then applies the nullable fields through setters.
 * All seven fields take part in equals, hashCode and toString.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Header2 implements Parcelable {
    /**
     * The framework finds this CREATOR by name to turn a Parcel back into a Header2.
     */
    public static final Creator CREATOR = new ParcelCreator();
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("requestDS")
    private String requestDs;
    @SerializedName("session")
    private String session;
    @SerializedName("uName")
    private String username;
    @SerializedName("channel")
    private String channel;
    @SerializedName("command")
    private String command;
    @SerializedName("version")
    private String version;

    /**
     * Any null argument throws from checkNotNullParameter. This includes requestDS, channel,
     * command and version, even though their setters can later store null.
     */
    public Header2(String requestId, String requestDS, String session, String username, String channel, String command, String version) {
        if (requestId == null) {
            Intrinsics.checkNotNullParameter(null, "requestId");
            throw null;
        }
        if (requestDS == null) {
            Intrinsics.checkNotNullParameter(null, "requestDS");
            throw null;
        }
        if (session == null) {
            Intrinsics.checkNotNullParameter(null, "session");
            throw null;
        }
        if (username == null) {
            Intrinsics.checkNotNullParameter(null, "username");
            throw null;
        }
        if (channel == null) {
            Intrinsics.checkNotNullParameter(null, "channel");
            throw null;
        }
        if (command == null) {
            Intrinsics.checkNotNullParameter(null, "command");
            throw null;
        }
        if (version == null) {
            Intrinsics.checkNotNullParameter(null, "version");
            throw null;
        }
        this.requestId = requestId;
        this.requestDs = requestDS;
        this.session = session;
        this.username = username;
        this.channel = channel;
        this.command = command;
        this.version = version;
    }

    /**
     * Accepts null. hashCode counts a null channel as 0, and Parcel.writeString can write a null.
     */
    public final void setChannel(String str) {
        this.channel = str;
    }

    public final void setCommand(String str) {
        this.command = str;
    }

    /**
     * requestDS may become null here. writeToParcel still writes it, and createFromParcel restores
     * it through this same setter.
     */
    public final void setRequestDS(String str) {
        this.requestDs = str;
    }

    /**
     * Null makes checkNotNullParameter throw with the name "<set-?>", so requestId can never
     * become null after construction.
     */
    public final void setRequestId(String str) {
        if (str != null) {
            this.requestId = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Follows the same non-null rule as setRequestId. session must stay non-null because
     * createFromParcel passes it to the checking constructor.
     */
    public final void setSession(String str) {
        if (str != null) {
            this.session = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * username must stay non-null for the same reason as session: the parcel reader feeds it to
     * the checking constructor.
     */
    public final void setUsername(String str) {
        if (str != null) {
            this.username = str;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setVersion(String str) {
        this.version = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // Seven strings in a fixed order that createFromParcel reads back by position. requestId,
        // session and username must be non-null here, because the reading side passes them through
        // the checking constructor.
        parcel.writeString(this.requestId);
        parcel.writeString(this.requestDs);
        parcel.writeString(this.session);
        parcel.writeString(this.username);
        parcel.writeString(this.channel);
        parcel.writeString(this.command);
        parcel.writeString(this.version);
    }

    // Each set bit of defaultMask replaces the matching argument with an empty string
    public Header2(String requestId, String requestDS, String session, String username, String channel, String command, String version, int defaultMask) {
        // Bit 1 is requestId, 2 requestDS, 4 session, 8 username, 16 channel, 32 command, 64
        // version. For example, mask 5 (1 + 4) blanks requestId and session, while the other five
        // arguments must still be non-null.
        this((defaultMask & 1) != 0 ? "" : requestId, (defaultMask & 2) != 0 ? "" : requestDS, (defaultMask & 4) != 0 ? "" : session, (defaultMask & 8) != 0 ? "" : username, (defaultMask & 16) != 0 ? "" : channel, (defaultMask & 32) != 0 ? "" : command, (defaultMask & 64) != 0 ? "" : version);
    }

    public Header2() {
        // 127 sets all seven bits, so every null here becomes "" before the checking constructor
        // sees it.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 127);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Header2) {
                Header2 header2 = (Header2) other;
                if (Intrinsics.areEqual(this.requestId, header2.requestId) && Intrinsics.areEqual(this.requestDs, header2.requestDs) && Intrinsics.areEqual(this.session, header2.session) && Intrinsics.areEqual(this.username, header2.username) && Intrinsics.areEqual(this.channel, header2.channel) && Intrinsics.areEqual(this.command, header2.command) && Intrinsics.areEqual(this.version, header2.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String requestId = this.requestId;
        int versionHash = 0;
        int afterRequestId = (requestId != null ? requestId.hashCode() : 0) * 31;
        String requestDs = this.requestDs;
        int afterRequestDs = (afterRequestId + (requestDs != null ? requestDs.hashCode() : 0)) * 31;
        String session = this.session;
        int afterSession = (afterRequestDs + (session != null ? session.hashCode() : 0)) * 31;
        String username = this.username;
        int afterUsername = (afterSession + (username != null ? username.hashCode() : 0)) * 31;
        String channel = this.channel;
        int afterChannel = (afterUsername + (channel != null ? channel.hashCode() : 0)) * 31;
        String command = this.command;
        int afterCommand = (afterChannel + (command != null ? command.hashCode() : 0)) * 31;
        String version = this.version;
        if (version != null) {
            versionHash = version.hashCode();
        }
        return afterCommand + versionHash;
    }

    @Override
    public String toString() {
        // The prefix is "Header(" rather than the class name, so logs show Header(requestId=...,
        // version=...).
        StringBuilder builder = new StringBuilder("Header(requestId=");
        builder.append(this.requestId);
        builder.append(", requestDS=");
        builder.append(this.requestDs);
        builder.append(", session=");
        builder.append(this.session);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", channel=");
        builder.append(this.channel);
        builder.append(", command=");
        builder.append(this.command);
        builder.append(", version=");
        return builder.append(this.version).append(")").toString();
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // Reading must follow the write order: requestId, requestDS, session, username, then
            // channel, command, version. requestDS is read in its slot to keep that order, but it
            // is applied later through its setter.
            if (in != null) {
                String requestId = in.readString();
                String requestDS = in.readString();
                String session = in.readString();
                String username = in.readString();
                // The four fields with null-accepting setters may come back null.
                Header2 header2 = new Header2(requestId, "", session, username, "", "", "");
                header2.setRequestDS(requestDS);
                header2.setChannel(in.readString());
                header2.setCommand(in.readString());
                header2.setVersion(in.readString());
                return header2;
            }
            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override
        public Object[] newArray(int size) {
            return new Header2[size];
        }
    }
}
