/*
 * Formats a card number while it is typed, grouping digits in fours separated by dashes, and hands
 * the text to the listener after each edit.
 */
package app.format.card;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CardNumberWatcher implements TextWatcher {

    public final Function1 listener;

    public CardNumberWatcher(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null && StringsKt.endsWith(editable, "-", false)) {
            // Drops a trailing dash, whether typed or left behind after deleting the digit that
            // followed it.
            editable.delete(editable.length() - 1, editable.length());
        }
        if (editable != null && editable.length() == 5 || editable != null && editable.length() == 10
                || editable != null && editable.length() == 15 && !StringsKt.endsWith(editable, "-", false)) {
            // At lengths 5, 10 and 15 a dash goes before the character just typed, so "12345"
            // becomes "1234-5".
            editable.insert(editable.length() - 1, "-");
        }
        if (editable != null && editable.length() == 16 && !StringsKt.contains(editable, "-", false)) {
            // Sixteen characters with no dash, as from a paste, become "1234-5678-9012-3456"; each
            // index already counts the dashes inserted before it.
            editable.insert(4, "-");
            editable.insert(9, "-");
            editable.insert(14, "-");
        }
        listener.invoke(String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
