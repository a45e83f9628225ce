/*
 * Immutable request header of seven strings, used by the request wrappers. The constructor rejects
 * a null requestId, session or uName, while requestDs, channel, command and version may be null.
 * equals, hashCode and toString cover all seven fields in one fixed order: requestId, requestDs,
 * session, uName, channel, command, version.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class Header {
    private final String channel;
    private final String command;
    private final String requestDs;
    private final String requestId;
    private final String session;
    private final String uName;
    private final String version;

    /**
     * Parameters are checked in the order requestId, session, uName. The first null one ends
     * construction with i.f on its name followed by throw null, which raises a
     * NullPointerException if i.f returns. No field is assigned on a failing path, and the
     * parameter order differs from the field declaration order.
     */
    public Header(String requestId, String requestDs, String session, String uName, String channel, String command,
            String version) {
        if (requestId == null) {
            i.f("requestId");
            throw null;
        } else if (session == null) {
            i.f("session");
            throw null;
        } else if (uName != null) {
            this.requestId = requestId;
            this.requestDs = requestDs;
            this.session = session;
            this.uName = uName;
            this.channel = channel;
            this.command = command;
            this.version = version;
        } else {
            i.f("uName");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Header) {
                Header header = (Header) obj;
                if (i.a(this.requestId, header.requestId) && i.a(this.requestDs, header.requestDs) && i.a(this.session, header.session) && i.a(this.uName, header.uName) && i.a(this.channel, header.channel) && i.a(this.command, header.command) && i.a(this.version, header.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the seven hashes left to right as h = h * 31 + next, with null counting as 0. The
     * result is
     * ((((((requestId*31+requestDs)*31+session)*31+uName)*31+channel)*31+command)*31+version), and
     * int overflow wraps silently. Reordering the steps changes every hash.
     */
    @Override
    public int hashCode() {
        String requestId = this.requestId;
        int versionHash = 0;
        int hashCode = (requestId != null ? requestId.hashCode() : 0) * 31;
        String requestDs = this.requestDs;
        int withRequestDs = (hashCode + (requestDs != null ? requestDs.hashCode() : 0)) * 31;
        String session = this.session;
        int withSession = (withRequestDs + (session != null ? session.hashCode() : 0)) * 31;
        String uName = this.uName;
        int withUName = (withSession + (uName != null ? uName.hashCode() : 0)) * 31;
        String channel = this.channel;
        int withChannel = (withUName + (channel != null ? channel.hashCode() : 0)) * 31;
        String command = this.command;
        int withCommand = (withChannel + (command != null ? command.hashCode() : 0)) * 31;
        String version = this.version;
        if (version != null) {
            versionHash = version.hashCode();
        }
        return withCommand + versionHash;
    }

    /**
     * Prints every field, session included, as Header(requestId=..., ..., version=...), with a
     * null shown as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Header(requestId=");
        builder.append(this.requestId);
        builder.append(", requestDs=");
        builder.append(this.requestDs);
        builder.append(", session=");
        builder.append(this.session);
        builder.append(", uName=");
        builder.append(this.uName);
        builder.append(", channel=");
        builder.append(this.channel);
        builder.append(", command=");
        builder.append(this.command);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(")");
        return builder.toString();
    }
}
