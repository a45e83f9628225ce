/*
 * Asks for a one-time code as soon as the screen is created, then runs a five minute countdown
 * while an SMS receiver, registered between onStart and onStop, waits for the code message. A
 * matching SMS has the six characters after its colon spread over six single-character fields and
 * sets otpReceived. When the countdown finishes, a received code is logged to analytics by product
 * type, rebuilt from the fields and returned to the caller as KEY_OTP; without one, the resend
 * control is enabled again. The code is returned only at the end of the countdown, not when the
 * SMS arrives, and the lazy properties share their lookups through the delegated property table.
 */
package com.dortedex.axisgrosir.menu.sellro;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.format.card.OtpTextWatcher;
import app.otp.sell.OTPViewModel;
import app.otp.sell.ResendClickListener;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.OtpFieldFocusHandler;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import w0.x.c.i;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProviders;
import com.orhanobut.logger.Logger;

public final class OTPActivity extends BaseActivity implements SmsBroadCastRecieverNew.SmsCallback {
    /**
     * Maps view ids to views; it is created lazily by findCachedViewById and lives as long as the
     * activity.
     */
    public HashMap _$_findViewCache;
    /**
     * Entries are in the order viewModel, channel, productType, smsBroadcastReceiver, and each
     * getter reads the entry at its own index (0 to 3).
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OTPActivity.class), "viewModel",
                    "getViewModel()Lcom/dortedex/axisgrosir/menu/sellro/OTPViewModel;")), Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OTPActivity.class), "channel", "getChannel()Ljava/lang/String;")), Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OTPActivity.class), "productType", "getProductType()Ljava/lang/Integer;")), Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OTPActivity.class), "smsBroadcastReceiver",
                    "getSmsBroadcastReceiver()Lcom/dortedex/axisgrosir/utils/SmsBroadCastRecieverNew;"))};
    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so it is created on
     * first access in onCreate and survives configuration changes.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(
            (Function0) new Function0<OTPViewModel>() {
                @Override
                public final OTPViewModel invoke() {
                    return (OTPViewModel) ViewModelProviders.of(OTPActivity.this).get(OTPViewModel.class);
                }
            });
    /**
     * Read once and then cached: the KEY_OTP_CHANNEL extra when present, otherwise the fixed
     * default literal.
     */
    public final Lazy channel$delegate = LazyKt.lazy(
            (Function0) new Function0<String>() {
                @Override
                public final String invoke() {
                    Intent intent = OTPActivity.this.getIntent();
                    if (intent != null) {
                        String channel = intent.getStringExtra("KEY_OTP_CHANNEL");
                        if (channel != null) {
                            return channel;
                        }
                    }
                   return "ACMEWG3";
                }
            });
    /**
     * The extra defaults to 0, so null appears only when there is no intent at all. onFinish
     * treats 0 as one product kind and null or any other value as the other.
     */
    public final Lazy productType$delegate = LazyKt.lazy(
            (Function0) new Function0<Integer>() {
                @Override
                public final Integer invoke() {
                    Intent intent = OTPActivity.this.getIntent();
                    return (intent != null) ? Integer.valueOf(intent.getIntExtra("PRODUCT_TYPE", 0)): null;
                }
            });
    /**
     * Set only by onSmsReceived and read by the countdown to choose between the resend and
     * valid-code displays and between returning a result or not.
     */
    public boolean otpReceived;
    /**
     * One receiver instance for the activity's lifetime, so onStop unregisters the same object
     * that onStart registered.
     */
    public final Lazy smsBroadcastReceiver$delegate = LazyKt.lazy(
            (Function0) new Function0<SmsBroadCastRecieverNew>() {
                @Override
                public final SmsBroadCastRecieverNew invoke() {
                    return new SmsBroadCastRecieverNew();
                }
            });
    // Five minute countdown, ticking every second
    public final CountDownTimer countDownTimer = new CountDownTimer(300000L, 1000L) {
        // Runs only after the full countdown ends, on the main thread, so the views it touches are
        // still attached.
        @Override
        public void onFinish() {
            // This is the only place the code is handed back: the full countdown must have run
            // with otpReceived set. A timer cancelled in onDestroy never gets here.
            if (OTPActivity.this.otpReceived) {
                Lazy delegate = OTPActivity.this.productType$delegate;
                KProperty property = OTPActivity.$$delegatedProperties[2];
                Integer productType = (Integer) delegate.getValue();
                // Product type 0 selects the aigo event name; null or any other value selects the
                // sp event name.
                if (productType == null || productType.intValue() != 0) {
                    // If BaseApp.fanalityc is null, this branch ends in throw null, so no result
                    // is set and the activity is not finished. Errors raised while logging are
                    // swallowed so the result is still returned.
                    FirebaseAnalytics analytics = BaseApp.fanalityc;
                    if (analytics != null) {
                        try {
                            Logger.d("tembak_sp_OTP_request_success", new Object[]{null});
                            analytics.logEvent("tembak_sp_OTP_request_success", null);
                        } catch (Exception ignored) {
                        }
                    } else {
                        i.g("fanalityc");
                        throw null;
                    }
                } else {
                    FirebaseAnalytics analytics = BaseApp.fanalityc;
                    if (analytics != null) {
                        try {
                            Logger.d("tembak_aigo_OTP_request_success", new Object[]{null});
                            analytics.logEvent("tembak_aigo_OTP_request_success", null);
                        } catch (Exception ignored) {
                        }
                    } else {
                        i.g("fanalityc");
                        throw null;
                    }
                }
                // Joins the six field texts in order; for example fields 4, 8, 2, 9, 1, 3 give
                // "482913". A missing view contributes the text "null", because String.valueOf of
                // a null reference returns that word.
                StringBuilder otpBuilder = new StringBuilder();
                EditText input = (EditText) OTPActivity.this.findCachedViewById(R.id.input_otp_1);
                Editable lastDigit = null;
                otpBuilder.append(String.valueOf(input != null ? input.getText() : null));
                input = (EditText) OTPActivity.this.findCachedViewById(R.id.input_otp_2);
                otpBuilder.append(String.valueOf(input != null ? input.getText() : null));
                input = (EditText) OTPActivity.this.findCachedViewById(R.id.input_otp_3);
                otpBuilder.append(String.valueOf(input != null ? input.getText() : null));
                input = (EditText) OTPActivity.this.findCachedViewById(R.id.input_otp_4);
                otpBuilder.append(String.valueOf(input != null ? input.getText() : null));
                input = (EditText) OTPActivity.this.findCachedViewById(R.id.input_otp_5);
                otpBuilder.append(String.valueOf(input != null ? input.getText() : null));
                input = (EditText) OTPActivity.this.findCachedViewById(R.id.input_otp_6);
                if (input != null) {
                    lastDigit = input.getText();
                }

                String otp = otpBuilder.append(String.valueOf(lastDigit)).toString();
                Intent result = new Intent();
                result.putExtra("KEY_OTP", otp);
                // -1 is Activity.RESULT_OK, so the caller receives the code in the KEY_OTP extra.
                OTPActivity.this.setResult(-1, result);
                OTPActivity.this.finish();
            } else {
                // With no code received, the label and resend text change and resend becomes
                // clickable, which is the only place it is enabled.
                TextView view = (TextView) OTPActivity.this.findCachedViewById(R.id.text_label_transaction_detail);
                view.setText("Kode tidak bisa masuk, silahkan klik ulang");
                view = (TextView) OTPActivity.this.findCachedViewById(R.id.text_resend);
                view.setText("Kirim Ulang Kode");
                view = (TextView) OTPActivity.this.findCachedViewById(R.id.text_resend);
                i.b(view, "text_resend");
                view.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formatting in UTC treats the remaining milliseconds as a duration rather than a
            // clock time, so 299000 ms shows as "04:59" whatever the device time zone is.
            SimpleDateFormat format= new SimpleDateFormat("mm:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date= new Date(millisUntilFinished);
            if (!OTPActivity.this.otpReceived) {
                TextView resendView = (TextView) OTPActivity.this.findCachedViewById(R.id.text_resend);
                i.b(resendView, "text_resend");
                resendView.setText("Kirim ulang dalam : " + format.format(date));
            } else {
                TextView resendView = (TextView) OTPActivity.this.findCachedViewById(R.id.text_resend);
                resendView.setText(new StringBuilder("OTP Valid (").append(format.format(date)).
                        append(")").toString());
            }

            // Runs on every tick, so resend stays disabled for the whole countdown, including
            // after a code has arrived.
            TextView resendView = (TextView) OTPActivity.this.findCachedViewById(R.id.text_resend);
            i.b(resendView, "text_resend");
            resendView.setEnabled(false);
        }
    };

    /**
     * Resolves the lazy channel value; the KProperty read here is not used further.
     */
    private final String getChannel() {
        Lazy delegate = this.channel$delegate;
        KProperty property = OTPActivity.$$delegatedProperties[1];
        return (String) delegate.getValue();
    }

    /**
     * Returns the same cached receiver on every call, which onStart and onStop depend on.
     */
    public final SmsBroadCastRecieverNew getSmsBroadcastReceiver() {
        Lazy delegate = this.smsBroadcastReceiver$delegate;
        KProperty property = OTPActivity.$$delegatedProperties[3];
        return (SmsBroadCastRecieverNew) delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_otp);
        this.setSupportActionBar((Toolbar) this.findCachedViewById(R.id.toolbar));
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // Stays empty when there is no profile or it has no MSISDN, so the title is formatted with
        // an empty string.
        String msisdn = "";
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("");
        }

        OTPViewModel viewModel = (OTPViewModel) this.viewModel$delegate.getValue();
        String channel = this.getChannel();
        // A missing profile is replaced by a blank one, so requestOTP always receives a non-null
        // profile.
        Profile profile = this.getProfile();
        if (profile == null) {
            profile = new Profile();
        }

        // The code request is made before the countdown starts, so the five minutes cover the wait
        // for the SMS.
        viewModel.requestOTP(channel, profile);
        TextView label = (TextView) this.findCachedViewById(R.id.text_label_transaction_detail);
        if (label != null) {
            Object[] formatArgs = new Object[1];
            Profile currentProfile = this.getProfile();
            if (currentProfile != null) {
                String value = currentProfile.getMsisdn();
                if (value != null) {
                    msisdn = value;
                }
            }

            formatArgs[0] = msisdn;
            label.setText(this.getString(R.string.title_otp, formatArgs));
        }

        // This is the single start of the timer; the activity never restarts it in the shown code.
        this.countDownTimer.start();
        EditText input1 = (EditText) this.findCachedViewById(R.id.input_otp_1);
        if (input1 != null) {
            input1.requestFocus();
            // Each field gets its own watcher whose handler holds the field's position, 0 to 5,
            // and this activity.
            input1.addTextChangedListener((TextWatcher) new OtpTextWatcher(new OtpFieldFocusHandler(0, this)));
        }

        EditText input = (EditText) this.findCachedViewById(R.id.input_otp_2);
        if (input != null) {
            input.addTextChangedListener((TextWatcher) new OtpTextWatcher(new OtpFieldFocusHandler(1, this)));
        }


        input = (EditText) this.findCachedViewById(R.id.input_otp_3);
        if (input != null) {
            input.addTextChangedListener((TextWatcher) new OtpTextWatcher(new OtpFieldFocusHandler(2, this)));
        }


        EditText input4 = (EditText) this.findCachedViewById(R.id.input_otp_4);
        if (input4 != null) {
            input4.addTextChangedListener((TextWatcher) new OtpTextWatcher(new OtpFieldFocusHandler(3, this)));
        }


        EditText input5 = (EditText) this.findCachedViewById(R.id.input_otp_5);
        if (input5 != null) {
            input5.addTextChangedListener((TextWatcher) new OtpTextWatcher(new OtpFieldFocusHandler(4, this)));
        }


        EditText input6 = (EditText) this.findCachedViewById(R.id.input_otp_6);
        if (input6 != null) {
            input6.addTextChangedListener((TextWatcher) new OtpTextWatcher(new OtpFieldFocusHandler(5, this)));
        }


        TextView resendView = (TextView) this.findCachedViewById(R.id.text_resend);
        if (resendView != null) {
            // The click listener is attached here, but the control only responds once the
            // countdown's final branch enables it.
            resendView.setOnClickListener(new ResendClickListener(this));
        }

    }

    @Override
    public void onStop() {
        // This pairs with register in onStart.
        this.getSmsBroadcastReceiver().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer also prevents onFinish, so destroying the screen sets no result.
        this.countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback is set before register so that a message delivered right after registration
        // already reaches this activity.
        this.getSmsBroadcastReceiver().callback = this;
        this.getSmsBroadcastReceiver().register(this);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSmsReceived(String message) {
        // The marker phrase is matched ignoring case, and any other SMS is ignored.
        if (StringsKt.contains(message, "<#>Masukkan kode berikut untuk tembak paket di Web Grosir ACME", true)) {
            // colonIndex > 0 below also rejects a colon at position 0, leaving the code empty.
            int colonIndex = StringsKt.indexOf(message, ':', 0, true);
            String empty = "";
            String code;
            if (colonIndex > 0) {
                // The six characters after the colon are the code
                code = message.substring((colonIndex + 1), (colonIndex + 7));
                i.b(code, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            } else {
                code = empty;
            }

            // An empty code leaves otpReceived unchanged, so the countdown later offers resend.
            if (!i.a(code, empty)) {
                // Set before the fields are filled, so the next tick already shows the validity
                // countdown.
                this.otpReceived = true;
                if (code.length() >= 6) {
                    // Each setText call also fires that field's OTP text watcher.
                    EditText input = (EditText) this.findCachedViewById(R.id.input_otp_1);
                    if (input != null) {
                        input.setText(String.valueOf(code.charAt(0)));
                    }

                    input = (EditText) this.findCachedViewById(R.id.input_otp_2);
                    if (input != null) {
                        input.setText(String.valueOf(code.charAt(1)));
                    }

                    input = (EditText) this.findCachedViewById(R.id.input_otp_3);
                    if (input != null) {
                        input.setText(String.valueOf(code.charAt(2)));
                    }

                    input = (EditText) this.findCachedViewById(R.id.input_otp_4);
                    if (input != null) {
                        input.setText(String.valueOf(code.charAt(3)));
                    }

                    input = (EditText) this.findCachedViewById(R.id.input_otp_5);
                    if (input != null) {
                        input.setText(String.valueOf(code.charAt(4)));
                    }

                    input = (EditText) this.findCachedViewById(R.id.input_otp_6);
                    if (input != null) {
                        input.setText(String.valueOf(code.charAt(5)));
                    }

                }
            }
        }
    }

    /**
     * Left empty, as is onFailure, so the countdown alone decides what happens when no SMS
     * arrives.
     */
    @Override
    public void onTimeout() {
    }

    /**
     * Looks up each id through findViewById once and serves it from the map afterwards. A null
     * lookup is stored as null, which reads as a miss, so a missing view is searched for again on
     * every call.
     */
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache= new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }


}
