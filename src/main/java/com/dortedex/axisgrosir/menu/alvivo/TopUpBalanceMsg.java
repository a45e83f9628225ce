/*
 * Shows a completion screen whose text comes from the "message" extra of the launching intent,
 * with a button that closes it. The message is read lazily the first time onCreate needs it.
 */
package com.dortedex.axisgrosir.menu.alvivo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import kotlin.LazyKt;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class TopUpBalanceMsg extends AppCompatActivity {
    public static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopUpBalanceMsg.class), "message", "getMessage()Ljava/lang/String;"))};
    public HashMap viewCache;
    /**
     * Reads the extra once. If there is no intent or no "message" extra, the value is null and the
     * text view is left blank.
     */
    public final Lazy messageLazy = LazyKt.lazy(new MessageInitializer());

    private final class MessageInitializer extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
        MessageInitializer() {
            super(0);
        }

        @Override
        public String invoke() {
            Intent intent = TopUpBalanceMsg.this.getIntent();
            return intent != null ? intent.getStringExtra("message") : null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_top_up_complete);
        ((TextView) getCachedView(R.id.vSelamat)).setText((String) this.messageLazy.getValue());
        ((Button) getCachedView(R.id.btn_kembali)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finishing returns the user to whatever activity sits below this one in the task.
                TopUpBalanceMsg.this.finish();
            }
        });
    }

    /**
     * Caches each view lookup by id. An id missing from the layout stores null, so it is looked up
     * again on the next call.
     */
    public View getCachedView(int i) {
        Object findViewById;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        Object obj = (View) this.viewCache.get(Integer.valueOf(i));
        if (obj == null) {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
        } else {
            findViewById = obj;
        }
        return (View) findViewById;
    }
}
