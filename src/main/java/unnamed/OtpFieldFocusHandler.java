/*
 * Handles the text-change callbacks of a six-box OTP entry screen, with the kind selecting the
 * step. Kinds 0 to 4 move focus forward when the received text is not blank, so kind n focuses box
 * n+2. Kind 5 checks that the received value and boxes 1 to 5 are all non-blank. If so, it joins
 * all six boxes into one code, returns that code to the caller with RESULT_OK, finishes the
 * activity and logs an analytics event chosen by the product type. A null value ends in throw
 * null, and so does any kind above 5.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.menu.sellro.OTPActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.orhanobut.logger.Logger;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import w0.x.c.i;
import kotlin.jvm.internal.Lambda;

public final class OtpFieldFocusHandler extends Lambda<Unit> implements Function1<String, Unit> {
    // 0-4: move focus to the next OTP field, 5: submit the complete OTP
    public final int kind;
    /**
     * Held as Object and cast to OTPActivity at each use, so any other type fails with
     * ClassCastException on the first lookup.
     */
    public final Object activity;

    public OtpFieldFocusHandler(int kind, Object activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String value) {
        // The if-chain nests one kind deeper per level, so kind 0 is handled by the outermost else
        // and kind 5 by the innermost.
        int kind = this.kind;
        EditText editText;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                // Kinds outside 0 to 5 raise a NullPointerException.
                                throw null;
                            } else if (value != null) {
                                // Blank input such as "  " skips everything and just returns Unit.
                                if (!StringsKt.isBlank(value)) {
                                    EditText editText2 = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_1);
                                    // Boxes 1 to 5 are checked one by one; the sixth box is not
                                    // read for this check, only the incoming value is.
                                    if (!StringsKt.isBlank(String.valueOf(editText2 != null ? editText2.getText() : null))) {
                                        EditText editText3 = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_2);
                                        if (!StringsKt.isBlank(String.valueOf(editText3 != null ? editText3.getText() : null))) {
                                            EditText editText4 = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_3);
                                            if (!StringsKt.isBlank(String.valueOf(editText4 != null ? editText4.getText() : null))) {
                                                EditText editText5 = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_4);
                                                if (!StringsKt.isBlank(String.valueOf(editText5 != null ? editText5.getText() : null))) {
                                                    EditText editText6 = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_5);
                                                    if (!StringsKt.isBlank(String.valueOf(editText6 != null ? editText6.getText() : null))) {
                                                        ((OTPActivity) this.activity).otpReceived = true;
                                                        ((OTPActivity) this.activity).countDownTimer.cancel();
                                                        OTPActivity oTPActivity = (OTPActivity) this.activity;
                                                        // Boxes are read in order 1 to 6, so the digits 1 to
                                                        // 6 typed in sequence give "123456".
                                                        StringBuilder append = new StringBuilder().append(String.valueOf((editText = (EditText) oTPActivity.findCachedViewById(R.id.input_otp_1)) == null ? null : editText.getText())).append(String.valueOf((editText = (EditText) oTPActivity.findCachedViewById(R.id.input_otp_2)) == null ? null : editText.getText())).append(String.valueOf((editText = (EditText) oTPActivity.findCachedViewById(R.id.input_otp_3)) == null ? null : editText.getText())).append(String.valueOf((editText = (EditText) oTPActivity.findCachedViewById(R.id.input_otp_4)) == null ? null : editText.getText())).append(String.valueOf((editText = (EditText) oTPActivity.findCachedViewById(R.id.input_otp_5)) == null ? null : editText.getText())).append(String.valueOf((editText = (EditText) oTPActivity.findCachedViewById(R.id.input_otp_6)) == null ? null : editText.getText()));
                                                        Intent intent = new Intent();
                                                        // The caller receives the joined code under the key
                                                        // "KEY_OTP".
                                                        intent.putExtra("KEY_OTP", append.toString());
                                                        oTPActivity.setResult(Activity.RESULT_OK, intent);
                                                        // finish() does not end this method, so the
                                                        // analytics code below still runs after the result
                                                        // is set.
                                                        oTPActivity.finish();
                                                        Integer type = (Integer) ((OTPActivity) this.activity).productType$delegate.getValue();
                                                        // A null product type or any value other than 0 logs
                                                        // the first event; only 0 logs the second.
                                                        if (type == null || type.intValue() != 0) {
                                                            FirebaseAnalytics analytics = BaseApp.fanalityc;
                                                            // Analytics must already be set up; if it is null,
                                                            // the call ends in throw null after the activity has
                                                            // already been finished.
                                                            if (analytics == null) {
                                                                i.g("fanalityc");
                                                                throw null;
                                                            }
                                                            // Swallowing the exception keeps a logging failure
                                                            // from reaching the caller after the result is
                                                            // delivered.
                                                            try {
                                                                Logger.d("tembak_sp_OTP_request_success", new Object[]{null});
                                                                analytics.logEvent("tembak_sp_OTP_request_success", null);
                                                            } catch (Exception ignored) {
                                                                // analytics failures are ignored
                                                            }
                                                        } else {
                                                            FirebaseAnalytics analytics = BaseApp.fanalityc;
                                                            if (analytics == null) {
                                                                i.g("fanalityc");
                                                                throw null;
                                                            }
                                                            try {
                                                                Logger.d("tembak_aigo_OTP_request_success", new Object[]{null});
                                                                analytics.logEvent("tembak_aigo_OTP_request_success", null);
                                                            } catch (Exception ignored) {
                                                                // analytics failures are ignored
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A null value ends in throw null in every kind.
                                i.f("it");
                                throw null;
                            }
                        } else if (value != null) {
                            // Kind 4 targets the last box; if the view lookup returns null, the
                            // focus change is skipped.
                            if (!StringsKt.isBlank(value) && (editText = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_6)) != null) {
                                editText.requestFocus();
                            }
                        } else {
                            i.f("it");
                            throw null;
                        }
                    } else if (value != null) {
                        if (!StringsKt.isBlank(value) && (editText = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_5)) != null) {
                            editText.requestFocus();
                        }
                    } else {
                        i.f("it");
                        throw null;
                    }
                } else if (value != null) {
                    if (!StringsKt.isBlank(value) && (editText = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_4)) != null) {
                        editText.requestFocus();
                    }
                } else {
                    i.f("it");
                    throw null;
                }
            } else if (value != null) {
                if (!StringsKt.isBlank(value) && (editText = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_3)) != null) {
                    editText.requestFocus();
                }
            } else {
                i.f("it");
                throw null;
            }
        } else if (value != null) {
            // Kind 0 moves focus from the first box to the second.
            if (!StringsKt.isBlank(value) && (editText = (EditText) ((OTPActivity) this.activity).findCachedViewById(R.id.input_otp_2)) != null) {
                editText.requestFocus();
            }
        } else {
            i.f("it");
            throw null;
        }
        // Unit is returned for every kind handled above.
        return Unit.INSTANCE;
    }
}
