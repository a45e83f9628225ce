package app.gartaren;

import app.model.JalveRiaItem;

import java.util.List;

// Carries the generic list type used to deserialize the selected filter items.
public final class JalveRiaFilterType extends com.google.gson.reflect.TypeToken<List<? extends JalveRiaItem>> {
}
