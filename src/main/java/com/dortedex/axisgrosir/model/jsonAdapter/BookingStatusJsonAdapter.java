/*
 * Maps BookingStatus to and from a one-key JSON object {"booking_status": value} for Gson.
 * deserialize looks for the first enum constant whose value string equals the text read, and falls
 * back to UNBOOKED. serialize writes the constant's value back, so a constant whose value no other
 * constant shares round-trips.
 */
package com.dortedex.axisgrosir.model.jsonAdapter;

import app.model.BookingStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Objects;

public final class BookingStatusJsonAdapter implements JsonSerializer, JsonDeserializer {
  public final String statusKey = "booking_status";

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
    BookingStatus defaultStatus = BookingStatus.UNBOOKED;
    // Any throw in here is caught below. A missing key makes get return null, so the getAsString
    // call fails, and an object or array under the key fails too; both yield UNBOOKED.
    try {
      // A bare string or JsonNull is not a JsonObject, so it skips straight to the default.
      if (json instanceof JsonObject) {
        String readStatus = ((JsonObject) json).get(statusKey).getAsString();
        BookingStatus statusEnum = defaultStatus;
        for (BookingStatus status : BookingStatus.values()) {
          if (Objects.equals(status.value, readStatus)) {
            statusEnum = status;
            break;
          }
        }
        return statusEnum;
      }
    } catch (Exception ignore) {
      // missing or malformed status falls back to the default
    }
    return defaultStatus;
  }

  @Override
  public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
    String jsonStatus = ((BookingStatus)o).value;
    JsonObject jsonObj = new JsonObject();
    jsonObj.addProperty(statusKey, jsonStatus);
    return jsonObj;
  }
}
