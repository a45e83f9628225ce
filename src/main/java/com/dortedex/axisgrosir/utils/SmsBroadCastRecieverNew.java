/*
 * Waits for a one-time SMS through the Play services SMS Retriever and reports the outcome to a
 * SmsCallback. register starts the retriever and registers this receiver for the SMS_RETRIEVED
 * broadcast only after that start succeeds; if the start fails, onFailure runs instead. onReceive
 * maps the broadcast's status to onSmsReceived or onTimeout. The callback should be set before
 * register so that all outcomes reach it, and unregister relies on the shared registered flag.
 */
package com.dortedex.axisgrosir.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.orhanobut.logger.Logger;

import java.util.concurrent.Executor;

public final class SmsBroadCastRecieverNew extends BroadcastReceiver {

    /**
     * Receives the outcome: the message text on status 0, onTimeout on status 15, and onFailure
     * when the retriever could not start.
     */
    public interface SmsCallback {
        void onSmsReceived(String sms);
        void onFailure();
        void onTimeout();
    }

    public static final SmsBroadCastRecieverNew EMPTY_INSTANCE = null;
    public static final String[] SMS_PERMISSIONS;
    static {
        SMS_PERMISSIONS = new String[]{
                "android.permission.READ_SMS",
                "android.permission.RECEIVE_SMS"
        };
    }

    /**
     * Set true only inside the success listener, after registerReceiver has run, and cleared by
     * unregister, so unregisterReceiver is not called for a receiver that was never registered.
     */
    public boolean registered;
    /**
     * May be null; every call through it is null-checked, so events arriving with no callback are
     * only logged or dropped.
     */
    public SmsCallback callback;

    public final void register(final Context context) {
        if (!registered) {
            Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
            OnSuccessListener<Void> successListener = new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void result) {
                    Logger.d("SmsBroadcastReceiver - onSuccess register");
                    IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                    // Android 13 and later require an explicit export flag for runtime receivers;
                    // it is exported because the broadcast comes from Play services, and the
                    // permission argument limits senders to holders of the SEND permission.
                    if (android.os.Build.VERSION.SDK_INT >= 33) context.registerReceiver(SmsBroadCastRecieverNew.this, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
                    else context.registerReceiver(SmsBroadCastRecieverNew.this, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
                    registered = true;
                }
            };
            Task<Void> task1 = task;
            // Both listeners run on the main thread, so registration and the failure callback
            // happen there.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task1.addOnSuccessListener(executor, successListener);
            task1.addOnFailureListener(executor, new OnFailureListener() {
                @Override
                public final void onFailure(Exception it) {
                    Logger.d("SmsBroadcastReceiver - onFailure register msg:" + it);
                    SmsCallback listener = SmsBroadCastRecieverNew.this.callback;
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            });
        }
    }

    public final void unregister(Context context) {
        // Exceptions are swallowed, for example the IllegalArgumentException that
        // unregisterReceiver throws when the receiver is not registered with this context.
        try {
            if (registered) {
                context.unregisterReceiver(this);
                registered = false;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Logger.d("SmsBroadcastReceiver - onreceive action " + intent + ".action ");
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    Integer statusCode = null;
                    Object messageExtra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    // A missing or non-String message extra becomes an empty string, so
                    // onSmsReceived never receives null.
                    String message = !(messageExtra instanceof String) ? null : (String) messageExtra;
                    if (message == null) {
                        message = "";
                    }

                    Object statusExtra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    // statusCode stays null when the status extra is missing or not a Status, and
                    // then neither callback runs.
                    Status status = !(statusExtra instanceof Status) ? null : (Status) statusExtra;
                    if (status != null) {
                        statusCode = status.getStatusCode();
                    }

                    // 0: message retrieved, 15: retriever timed out
                    if (statusCode != null && statusCode.intValue() == 0) {
                        Logger.d("SmsBroadcastReceiver - onreceive msg");
                        SmsCallback listener = callback;
                        if (listener != null) {
                            listener.onSmsReceived(message);
                        }
                    } else if (statusCode != null && statusCode.intValue() == 15) {
                        SmsCallback listener = callback;
                        if (listener != null) {
                            listener.onTimeout();
                        }

                        Logger.d("SmsBroadcastReceiver - ontimeout");

                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
