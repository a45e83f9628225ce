package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the "dalleVo" object, and equality and hash delegate to it.
 */
public final class PayloadDalleVo {
    @SerializedName("dalleVo")
    private DalleVo dalleVo;

    public final DalleVo getDalleVo() {
        return dalleVo;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PayloadDalleVo) {
                PayloadDalleVo other = (PayloadDalleVo)object;
                if (Intrinsics.areEqual(this.dalleVo, other.dalleVo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A null dalleVo hashes to 0, matching equals, where two null payloads are equal.
     */
    @Override
    public int hashCode() {
        DalleVo otp = this.dalleVo;
        return otp != null ? otp.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PayloadDalleVo(dalleVo=");
        builder.append(this.dalleVo);
        builder.append(")");
        return builder.toString();
    }
}
