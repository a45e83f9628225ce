/*
 * Gson TypeToken subclass that keeps the type List<? extends JalveRiaItem> available at runtime
 * despite erasure.
 */
package app.booking.ui;

import app.model.JalveRiaItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JalveRiaListTypeToken extends TypeToken<List<? extends JalveRiaItem>> {
}
