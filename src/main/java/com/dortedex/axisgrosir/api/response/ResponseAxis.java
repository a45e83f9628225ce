/*
 * Reads a status code, a message and a free-form JSON "object". Helpers supply a fallback message,
 * a JsonObject that is never null, and a success check.
 */
package com.dortedex.axisgrosir.api.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class ResponseAxis {
    @SerializedName("statuscode")
    public String statuscode;

    @SerializedName("message")
    public String message;

    @SerializedName("object")
    public JsonElement object;

    public String getMessageOrDefault(){
        if (message == null || message.isEmpty()){
            return "Tidak Dapat Terhubung dengan server";
        } else{
            return this.message;
        }
    }

    public JsonObject getJsonObject(){
        // A missing or non-object element yields a new empty JsonObject that is not stored, so
        // anything written to it is lost.
        if (object == null || !object.isJsonObject()){
            return new JsonObject();
        } else{
            return this.object.getAsJsonObject();
        }
    }

    public boolean isSuccess(){
        // Success means exactly "00". Null or any other code counts as failure.
        return "00".equals(statuscode);
    }
}
