/*
 * Reads one of two integer extras from ReceiverActivity2's launching intent as a no-argument
 * function, with kind choosing which one: 0 reads product_type with a default of 0, and 1 reads
 * KEY_TRANSFER_TYPE with a default of 100.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransferTypeGetter extends Lambda<Integer> implements Function0<Integer> {
    public final int kind;
    public final Object activity;

    @Override
    public final Integer invoke() {
        Integer valueOf;
        // Any kind other than 0 or 1 throws a NullPointerException; both handled cases return null
        // when the activity has no intent.
        switch (kind) {
            case 0:
                Intent intent = ((ReceiverActivity2) activity).getIntent();
                if (intent != null) {
                    valueOf = Integer.valueOf(intent.getIntExtra("product_type", 0));
                } else {
                    valueOf = null;
                }
                return valueOf;
            case 1:
                Intent intent2 = ((ReceiverActivity2) activity).getIntent();
                if (intent2 != null) {
                    return Integer.valueOf(intent2.getIntExtra("KEY_TRANSFER_TYPE", 100));
                }
                return null;
            default:
                throw null;
        }
    }

    public TransferTypeGetter(int i, Object obj) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = i;
        this.activity = obj;
    }
}
