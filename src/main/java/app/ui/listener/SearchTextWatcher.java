/*
 * TextWatcher that runs a callback on every text change and, once the text is non-empty, asks the
 * given EditText for focus.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchTextWatcher implements TextWatcher {
    public final EditText editText;
    public final Function0<Unit> onTextChanged;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Nothing happens when the editable is null or its text is empty. editText may also be
        // null, in which case the focus request is skipped.
        String text = editable != null ? editable.toString() : null;
        if (text != null && text.length() > 0) {
            EditText editText = this.editText;
            if (editText != null) {
                editText.requestFocus();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every change, before afterTextChanged, including when the text becomes empty.
        // The callback therefore sees clears as well as typing.
        onTextChanged.invoke();
    }

    /**
     * editText is optional, because afterTextChanged checks it for null before use. onTextChanged
     * is called without a check and must be non-null.
     */
    public SearchTextWatcher(Function0<Unit> onTextChanged, EditText editText) {
        this.onTextChanged = onTextChanged;
        this.editText = editText;
    }
}
