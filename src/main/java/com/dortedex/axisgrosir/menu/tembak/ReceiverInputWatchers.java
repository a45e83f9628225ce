package com.dortedex.axisgrosir.menu.tembak;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.format.card.CardNumberWatcher;
import kotlin.jvm.functions.Function1;

/**
 * Feeds the text of a receiver input to a listener after every change: plain for phone numbers,
 * or grouped as XXXX-XXXX-XXXX-XXXX for voucher codes.
 */
final class ReceiverInputWatchers {

    private ReceiverInputWatchers() {
    }

    static void plain(EditText input, final Function1 listener) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                listener.invoke(String.valueOf(editable));
            }
        });
    }

    static void grouped(EditText input, Function1 listener) {
        input.addTextChangedListener(new CardNumberWatcher(listener));
    }
}
