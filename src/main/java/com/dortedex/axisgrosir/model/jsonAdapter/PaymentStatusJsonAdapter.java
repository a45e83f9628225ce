/*
 * Converts PaymentStatus to {"payment_status": value} and back for Gson; reading looks up the
 * constant by its value string and defaults to UNPAID.
 */
package com.dortedex.axisgrosir.model.jsonAdapter;

import app.model.PaymentStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Objects;

public final class PaymentStatusJsonAdapter implements JsonSerializer, JsonDeserializer {
  public final String statusKey = "payment_status";

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
    PaymentStatus defaultObj = PaymentStatus.UNPAID;
    try {
      if (json instanceof JsonObject) {
        // For example, {"payment_status": 5} still matches by text, since getAsString turns the
        // number primitive into "5". {"payment_status": null} gives a JsonNull whose getAsString
        // throws inside the try, so the result is UNPAID.
        String readStatus = ((JsonObject) json).get(statusKey).getAsString();
        // Starts at the default, so a string that matches no constant returns UNPAID rather than
        // null.
        PaymentStatus resultValue = defaultObj;
        for (PaymentStatus status : PaymentStatus.values()) {
          if (Objects.equals(status.value, readStatus)) {
            resultValue = status;
            break;
          }
        }
        return resultValue;
      }
    } catch (Exception ignore) {
      // missing or malformed status falls back to the default
    }
    return defaultObj;
  }

  @Override
  public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
    String status = ((PaymentStatus)o).value;
    JsonObject json = new JsonObject();
    json.addProperty(statusKey, status);
    return json;
  }
}
