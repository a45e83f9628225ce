/*
 * Wrapper reading the temporary user record from the "tempUser" key; getTempUser returns null if
 * that key is absent.
 */
package com.dortedex.axisgrosir.api.response.modules.checkuser;

import com.google.gson.annotations.SerializedName;

public final class payCheckUser {
    @SerializedName("tempUser")
    private chkTempUser tempUser;

    public final chkTempUser getTempUser() {
        return this.tempUser;
    }
}
