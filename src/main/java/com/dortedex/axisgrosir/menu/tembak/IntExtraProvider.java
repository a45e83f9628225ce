/*
 * Supplies an intent extra on demand for the receiver screen, which wraps one instance per kind in
 * a Kotlin lazy delegate, so invoke runs once per delegate, on first access.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

    // Reads the product type (kind 0) or the transfer type (kind 1) from the activity's intent
    public final class IntExtraProvider extends Lambda<Integer> implements Function0<Integer> {
        public final int kind;
        /**
         * Typed as Object but cast to ReceiverActivity on each invoke, so it must be that
         * activity.
         */
        public final Object activity;

        public IntExtraProvider(int kind, Object activity) {
            super(0);
            this.kind = kind;
            this.activity = activity;
        }

        @Override
        public final Integer invoke() {
            Integer ext = null;
            Intent intent;
            switch (kind) {
                case 0:
                    intent = ((ReceiverActivity)this.activity).getIntent();
                    if (intent != null) {
                        // Gives 0 when the extra is absent; the result is null only when the
                        // activity has no intent.
                        ext = intent.getIntExtra("product_type", 0);
                    }

                    return ext;
                case 1:
                    intent = ((ReceiverActivity)this.activity).getIntent();
                    if (intent != null) {
                        // A missing transfer type defaults to 100, which the receiver screen
                        // treats as list mode.
                        ext = intent.getIntExtra("KEY_TRANSFER_TYPE", 100);
                    }

                    return ext;
                default:
                    throw null;
            }
        }
    }
