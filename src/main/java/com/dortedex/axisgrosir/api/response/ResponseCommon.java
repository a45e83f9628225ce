/*
 * Accepts either naming scheme, statuscode with message or responseCode with responseMessage, and
 * resolves them into one message and one success flag.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

public class ResponseCommon{
    @SerializedName("statuscode")
    public String statuscode;
    @SerializedName("message")
    public String message;
    @SerializedName("object")
    public String object;

    @SerializedName("responseCode")
    public String responseCode;
    @SerializedName("responseMessage")
    public String responseMessage;

    public String getMessageOrDefault(){
        // Empty strings fall through the same way as null: message is tried first, then
        // responseMessage, then a fixed fallback text.
        if (this.message != null && !this.message.isEmpty()){
            return this.message;
        } else if (this.responseMessage != null && !this.responseMessage.isEmpty()) {
            return this.responseMessage;
        } else {
            return "Transaksi Anda sedang diproses..";
        }
    }

    public boolean isSuccess() {
        // statuscode wins whenever it is non-null. statuscode "01" with responseCode "00" gives
        // false, and an empty statuscode also gives false.
        if (this.statuscode != null){
            return this.statuscode.equals("00");
        } else if (this.responseCode != null){
            return this.responseCode.equals("00");
        } else {
            return false;
        }
    }
}
