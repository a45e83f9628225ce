package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import d.f.c.i;
import d.f.c.k;
import d.f.c.l;

public class ResponseAxis {
    @SerializedName("statuscode")
    public String statuscode;

    @SerializedName("message")
    public String message;

    @SerializedName("object")
    public i object;

    /**
     * A null or empty message falls back to the fixed text.
     */
    public String getMessageOrDefault(){
        if (message == null || message.isEmpty()){
            return "Tidak Dapat Terhubung dengan server";
        } else{
            return this.message;
        }
    }

    public l getJsonObject(){
        if (object instanceof k){
            return new l();
        } else{
            return this.object.e();
        }
    }

    /**
     * Only the exact string "00" counts as success.
     */
    public boolean isSuccess(){
        return statuscode.equals("00");
    }
}
