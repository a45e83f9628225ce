/*
 * Immutable payload of a status, an otp and a device id. otp and deviceId are required while
 * status may be null, and equals, hashCode and toString cover all three in the order status, otp,
 * deviceId.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class PayloadFeatureDalleVo {
    private final String deviceId;
    private final String otp;
    private final String status;

    /**
     * otp is checked before deviceId, and the first null one ends construction through i.f and
     * throw null. status is never checked.
     */
    public PayloadFeatureDalleVo(String status, String otp, String deviceId) {
        if (otp == null) {
            i.f("otp");
            throw null;
        } else if (deviceId != null) {
            this.status = status;
            this.otp = otp;
            this.deviceId = deviceId;
        } else {
            i.f("deviceId");
            throw null;
        }
    }

    /**
     * Equal only when status, otp and deviceId each pass i.a; the && chain stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadFeatureDalleVo) {
                PayloadFeatureDalleVo payloadFeatureDalleVo = (PayloadFeatureDalleVo) obj;
                if (i.a(this.status, payloadFeatureDalleVo.status) && i.a(this.otp, payloadFeatureDalleVo.otp) && i.a(this.deviceId, payloadFeatureDalleVo.deviceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns (h(status) * 31 + h(otp)) * 31 + h(deviceId). A null status with otp "1" and
     * deviceId "2" gives (0 + 49) * 31 + 50 = 1569.
     */
    @Override
    public int hashCode() {
        String status = this.status;
        int deviceIdHash = 0;
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        String otp = this.otp;
        int withOtp = (hashCode + (otp != null ? otp.hashCode() : 0)) * 31;
        String deviceId = this.deviceId;
        if (deviceId != null) {
            deviceIdHash = deviceId.hashCode();
        }
        return withOtp + deviceIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayloadFeatureDalleVo(status=");
        builder.append(this.status);
        builder.append(", otp=");
        builder.append(this.otp);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(")");
        return builder.toString();
    }
}
