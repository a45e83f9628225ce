/*
 * The ResponseCommon header decides the message and success, while the payload stays an unparsed
 * JsonElement.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonElement;

public class ResponseObject {

    @SerializedName("header")
    public ResponseCommon header;

    @SerializedName("payload")
    public JsonElement payload;

    public String getMessage(){
        // header must be present, because without it both of these calls throw
        // NullPointerException.
        return header.getMessageOrDefault();
    }

    public boolean isSuccess(){
        return header.isSuccess();
    }


}
