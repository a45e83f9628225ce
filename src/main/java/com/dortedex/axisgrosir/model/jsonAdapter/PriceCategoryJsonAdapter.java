/*
 * Gson adapter for JalveRiaItem. serialize writes both the price (JsonNull when absent) and the
 * category. deserialize reads only the price and hands it to JalveRiaItem.companion.fromPrice to
 * pick the item.
 */
package com.dortedex.axisgrosir.model.jsonAdapter;

import app.model.JalveRiaItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigInteger;

public final class PriceCategoryJsonAdapter implements JsonSerializer, JsonDeserializer {
  public final String priceKey = "price";
  public final String categoryKey = "category";

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
    JalveRiaItem.Companion companion;
    try {
      if (json instanceof JsonObject) {
        companion = JalveRiaItem.companion;
        // getAsBigInteger throws on a JsonNull or non-numeric price, and a missing key makes get
        // return null, so each of these ends at REGULAR. An item serialized with a null price
        // therefore reads back as REGULAR.
        BigInteger price = ((JsonObject) json).get(this.priceKey).getAsBigInteger();
        return companion.fromPrice(price);
      }
    } catch (Exception ignore) {
      // missing or malformed price falls back to the regular category
    }

    return JalveRiaItem.REGULAR;
  }

  @Override
  public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
    JalveRiaItem item = (JalveRiaItem)o;
    JsonObject json = new JsonObject();
    BigInteger price = item.price;
    JsonElement priceElement = price == null ? JsonNull.INSTANCE : new JsonPrimitive(price);
    json.add(priceKey, priceElement);
    json.addProperty(categoryKey, item.category);
    return json;
  }
}
