/*
 * Gson adapter that stores a JalveRiaStatus as {"nice_number_status": code} and reads it back by
 * comparing the code text with each constant. Unknown codes, non-object input and malformed
 * entries all resolve to UNPAIRED, because deserialize catches every exception.
 */
package com.dortedex.axisgrosir.model.jsonAdapter;

import app.model.JalveRiaStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Objects;

public final class JalveRiaStatusJsonAdapter implements JsonSerializer, JsonDeserializer {
  public final String statusKey = "nice_number_status";

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
    JalveRiaStatus defaultStatus = JalveRiaStatus.UNPAIRED;
    try {
      if (json instanceof JsonObject) {
        String readStatus = ((JsonObject) json).get(statusKey).getAsString();
        JalveRiaStatus status = defaultStatus;
        for (JalveRiaStatus s : JalveRiaStatus.values()) {
          // Objects.equals tolerates a constant whose code is null. If two constants share a code,
          // the first one in values() order wins.
          if (Objects.equals(s.code, readStatus)) {
            status = s;
            break;
          }
        }
        return status;
      }
    } catch (Exception ignore) {
      // missing or malformed status falls back to the default
    }
    return defaultStatus;
  }

  @Override
  public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
    // The cast throws ClassCastException for an argument that is not a JalveRiaStatus; nothing
    // here catches it.
    String jsonStatus = ((JalveRiaStatus)o).code;
    JsonObject jsonObj = new JsonObject();
    jsonObj.addProperty(statusKey, jsonStatus);
    return jsonObj;
  }
}
