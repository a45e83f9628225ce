/*
 * Temporary user record holding one "status" string, which is null when the JSON omits it.
 */
package com.dortedex.axisgrosir.api.response.modules.checkuser;

import com.google.gson.annotations.SerializedName;

public final class chkTempUser {

    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return this.status;
    }
}
