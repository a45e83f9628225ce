/*
 * A screen where a customer types a one-time code into six input fields and submits it for
 * validation. On view creation it gathers the OTP destination from the arguments, the access token
 * from shared preferences and the profile from the host activity. If all of these are present, it
 * configures the view model and sends the OTP request, with this fragment as the status callback.
 * LiveData observers then drive dialogs, toasts, loading and the countdown. A five-minute timer
 * shares the isTimerRunning flag with showLoading to decide whether the countdown message or the
 * resend button is shown.
 */
package app.ralvavex.otp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.request.RequestAxis;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.model.DetailSimCardUpgrade;
import app.model.OtpSimCardUpgrade;
import app.repository.upgrade.SimCardUpgradeRepositoryImpl;
import app.navigation.BundleFactory;
import app.dialog.ErrorDialog;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import app.net.service.RewriteService;
import app.network.callback.StatusCallback;
import app.network.callback.StatusResponseCallback;
import app.ui.listener.SearchTextWatcher;


import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ClearStateAction;
import unnamed.InputOtpObserver;
import unnamed.OtpClickHandler;

public final class InputCustomerOtpFragment extends Fragment implements StatusCallback {
    /**
     * Maps view ids to looked-up views; it is created on first use and cleared in onDestroyView so
     * views from a destroyed hierarchy are not returned.
     */
    public HashMap _$_findViewCache;
    /**
     * Null when no countdown exists; it is set by startOtpCountdown and cleared by onFinish, and
     * onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Read by showLoading: while true, the countdown message is shown instead of the resend
     * button.
     */
    public boolean isTimerRunning;
    /**
     * Assigned in onViewCreated; submitOtp, showError and onDestroy dereference it without a null
     * check, so it must be set before they run.
     */
    public OtpViewModel viewModel;

    /**
     * On a cache miss it searches the fragment's root view and stores the result. It returns null
     * without caching when there is no root view yet or after the view is destroyed.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /** Hands the entered OTP to the view model for validation. */
    public static final void submitOtp(InputCustomerOtpFragment inputCustomerOtpFragment) {
        // The code is read from the fields at the moment of submission, so it includes any edits
        // made up to the click.
        String otp = inputCustomerOtpFragment.getOtpCode();
        OtpViewModel otpViewModel = inputCustomerOtpFragment.viewModel;
        // Validation runs through the view model's run with a ValidateOtpAction built from that
        // same view model and the code.
        otpViewModel.run(new ValidateOtpAction(otpViewModel, otp));
    }

    /**
     * Joins the text of fields 1 to 6 in order. An empty field adds nothing, so the fields "1",
     * "2", "", "4", "5", "6" give the five-character "12456", not a padded string.
     */
    public final String getOtpCode() {
        StringBuilder sb = new StringBuilder();
        EditText editText = (EditText) _$_findCachedViewById(R.id.input_otp_1);
        sb.append(editText.getText());
        EditText editText2 = (EditText) _$_findCachedViewById(R.id.input_otp_2);
        sb.append(editText2.getText());
        EditText editText3 = (EditText) _$_findCachedViewById(R.id.input_otp_3);
        sb.append(editText3.getText());
        EditText editText4 = (EditText) _$_findCachedViewById(R.id.input_otp_4);
        sb.append(editText4.getText());
        EditText editText5 = (EditText) _$_findCachedViewById(R.id.input_otp_5);
        sb.append(editText5.getText());
        EditText editText6 = (EditText) _$_findCachedViewById(R.id.input_otp_6);
        sb.append(editText6.getText());
        return sb.toString();
    }

    public final void setContinueEnabled(boolean z) {
        // The enabled state also picks the background: cyan rounded when enabled, grey when
        // disabled.
        int i = z ? R.drawable.bdr_cyan_rounded : R.drawable.grey_round_btn;
        Button button = (Button) _$_findCachedViewById(R.id.btn_continue);
        button.setEnabled(z);
        button.setBackgroundDrawable(requireContext().getDrawable(i));
    }

    public final void startOtpCountdown() {
        Button button = (Button) _$_findCachedViewById(R.id.btn_resend_otp);
        button.setVisibility(View.GONE);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.otp_message_container);
        linearLayout.setVisibility(View.VISIBLE);
        // Set before the timer starts so that a showLoading(false) during the countdown keeps the
        // message visible rather than the resend button.
        this.isTimerRunning = true;
        // The timer runs for 300000 ms (five minutes) and ticks every 1000 ms.
        this.countDownTimer = new CountDownTimer(300000L, 1000L) {
            @Override
            public void onFinish() {
                InputCustomerOtpFragment fragment = InputCustomerOtpFragment.this;
                // Clears the state even if the view is gone, so a later showLoading(false) offers
                // the resend button.
                fragment.isTimerRunning = false;
                fragment.countDownTimer = null;
                // The timer is cancelled only in onDestroy, so it can outlive the view; views are
                // touched only while one exists.
                if (fragment.getView() == null) {
                    return;
                }
                LinearLayout messageContainer = (LinearLayout) fragment._$_findCachedViewById(R.id.otp_message_container);
                messageContainer.setVisibility(View.GONE);
                Button resendButton = (Button) InputCustomerOtpFragment.this._$_findCachedViewById(R.id.btn_resend_otp);
                resendButton.setVisibility(View.VISIBLE);
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                if (InputCustomerOtpFragment.this.getView() == null) {
                    return;
                }
                // The remaining milliseconds are formatted as mm:ss in UTC so that the local zone
                // offset does not shift the minutes. For example, 125000 ms shows "dalam 02:05".
                SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = new Date(millisUntilFinished);
                TextView textView = (TextView) InputCustomerOtpFragment.this._$_findCachedViewById(R.id.count_down_tv);
                textView.setText("dalam " + format.format(date));
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here makes a recreated view hierarchy get looked up fresh instead of through
        // cached references to old views.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer and disposing the view model's subscription ends their callbacks once
        // the fragment is gone.
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        this.isTimerRunning = false;
        OtpViewModel otpViewModel = this.viewModel;
        io.reactivex.disposables.Disposable subscription = otpViewModel.subscription;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void showError(boolean z, String str) {
        // When the flag is true, it labels the screen with the destination number from receivedOtp
        // and starts the countdown. This relies on receivedOtp having been set in onViewCreated
        // before requestOtp ran.
        if (z) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.text_label_transaction_detail);
            StringBuilder sb = new StringBuilder();
            sb.append("Kode Telah Dikirim ke Nomor Pelanggan ");
            OtpViewModel otpViewModel = this.viewModel;
            sb.append(otpViewModel.receivedOtp.destination.phoneNumber);
            textView.setText(sb.toString());
            startOtpCountdown();
        } else {
            // the in-progress message gets no special handling; the failure is logged either way
            switch (str) {
                case "Transaksi Anda sedang diproses..":
                    break;
                default:
                    break;
            }
            // Only whether a token exists is logged, never its value. The default "0" counts as
            // missing, just like null.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Required data has not been received, token : ");
            Context context = requireContext();
            String token = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "0");
            sb2.append(token == null || token.equals("0") ? "missing" : "present");
            com.orhanobut.logger.Logger.log(Log.DEBUG, "InputCustomerOtpFg", sb2.toString(), null);
        }
    }

    /**
     * Status updates are ignored; only showError reacts to the request outcome.
     */
    @Override
    public void showStatus(boolean z, String str) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is not attached here because the fragment manager attaches the returned view
        // itself.
        return layoutInflater.inflate(R.layout.fragment_input_customer_otp, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Starts with continue disabled. showLoading(false) runs while isTimerRunning is still
        // false, so it shows the continue and resend buttons.
        setContinueEnabled(false);
        showLoading(false);
        ((AppCompatImageView) _$_findCachedViewById(R.id.backBtn)).setOnClickListener(new OtpClickHandler(0, this));
        ((Button) _$_findCachedViewById(R.id.btn_continue)).setOnClickListener(new OtpClickHandler(1, this));
        ((Button) _$_findCachedViewById(R.id.btn_resend_otp)).setOnClickListener(new OtpClickHandler(2, this));
        ((EditText) _$_findCachedViewById(R.id.input_otp_1)).addTextChangedListener(new SearchTextWatcher(new ClearStateAction(0, this), (EditText) _$_findCachedViewById(R.id.input_otp_2)));
        ((EditText) _$_findCachedViewById(R.id.input_otp_2)).addTextChangedListener(new SearchTextWatcher(new ClearStateAction(1, this), (EditText) _$_findCachedViewById(R.id.input_otp_3)));
        ((EditText) _$_findCachedViewById(R.id.input_otp_3)).addTextChangedListener(new SearchTextWatcher(new ClearStateAction(2, this), (EditText) _$_findCachedViewById(R.id.input_otp_4)));
        ((EditText) _$_findCachedViewById(R.id.input_otp_4)).addTextChangedListener(new SearchTextWatcher(new ClearStateAction(3, this), (EditText) _$_findCachedViewById(R.id.input_otp_5)));
        ((EditText) _$_findCachedViewById(R.id.input_otp_5)).addTextChangedListener(new SearchTextWatcher(new ClearStateAction(4, this), (EditText) _$_findCachedViewById(R.id.input_otp_6)));
        ((EditText) _$_findCachedViewById(R.id.input_otp_6)).addTextChangedListener(new SearchTextWatcher(new ClearStateAction(5, this), null));
        ((EditText) _$_findCachedViewById(R.id.input_otp_1)).requestFocus();
        // The view model is scoped to this fragment, so it survives configuration changes of the
        // fragment.
        ViewModel provided = androidx.lifecycle.ViewModelProviders.of(this).get(OtpViewModel.class);
        OtpViewModel otpViewModel = (OtpViewModel) provided;
        this.viewModel = otpViewModel;
        Bundle bundle2 = getArguments();
        Serializable serializable = null;
        // The "phone_number" argument must be an OtpSimCardUpgrade for a request to be sent;
        // "detail_upgrade" is optional.
        Object serializable2 = bundle2 != null ? bundle2.getSerializable("phone_number") : null;
        Bundle bundle3 = getArguments();
        if (bundle3 != null) {
            serializable = bundle3.getSerializable("detail_upgrade");
        }
        Context context = requireContext();
        // "0" is the default when no token is stored and is treated as missing below.
        String string = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "0");
        FragmentActivity activity = requireActivity();
        Profile profile = null;
        // A profile is only available when the host is a BaseActivity; any other host leaves it
        // null and blocks the request.
        if (activity instanceof BaseActivity) {
            profile = ((BaseActivity) activity).getProfile();
        }
        // If the destination, token or profile is missing, the screen only logs what was received
        // and sends no OTP request. The observers below are still registered.
        if (!(serializable2 instanceof OtpSimCardUpgrade) || string == null || string.equals("0") || profile == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Required data has not been received, token : ");
            sb.append(string == null || string.equals("0") ? "missing" : "present");
            sb.append(", profile : ");
            sb.append(profile);
            sb.append(", sim card: ");
            sb.append(serializable2);
            com.orhanobut.logger.Logger.log(Log.DEBUG, "InputCustomerOtpFg", sb.toString(), null);
        } else {
            // The repository combines the analytics RewriteService with the access token.
            RewriteService apiService = CommonUtils.getAnalyticsApi();
            // The upgrade detail is stored only when the argument has the right type; otherwise
            // the view model's existing value is kept.
            if (serializable instanceof DetailSimCardUpgrade) {
                DetailSimCardUpgrade detailSimCardUpgrade = (DetailSimCardUpgrade) serializable;
                otpViewModel.upgradeDetail = detailSimCardUpgrade;
            }
            otpViewModel.profile = profile;
            otpViewModel.repository = new SimCardUpgradeRepositoryImpl(apiService, string);
            OtpSimCardUpgrade otpSimCardUpgrade = (OtpSimCardUpgrade) serializable2;
            otpViewModel.receivedOtp = otpSimCardUpgrade;
            // receivedOtp is assigned before the request because showError reads its destination
            // number.
            requestOtp(otpViewModel.receivedOtp.destination.phoneNumber);
        }
        // Every observer is bound to the view lifecycle, so it stops delivering once the view is
        // destroyed.
        otpViewModel.getValidateOtpLiveData().observe(getViewLifecycleOwner(), new InputOtpObserver(0, this));
        otpViewModel.getReceivedOtpLiveData().observe(getViewLifecycleOwner(), new OtpStateObserver(this));
        otpViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new InputOtpObserver(1, this));
        otpViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), new OtpErrorObserver(this));
        otpViewModel.getSubmitLoadingLiveData().observe(getViewLifecycleOwner(), new InputOtpObserver(2, this));
        otpViewModel.getSubmitResultLiveData().observe(getViewLifecycleOwner(), new OtpDialogObserver(this));
    }

    /**
     * Builds the request from the phone number twice: once as plain text for a logging and
     * analytics bundle, and once as the encrypted body that is actually sent.
     */
    public final void requestOtp(String str) {
        ApiService apiService = CommonUtils.getApiService();
        RequestAxis.Companion companion = RequestAxis.Companion;
        FirebaseAnalytics firebaseAnalytics = BaseApp.fanalityc;
        String payload = companion.createRewriteRequest(str).toString();
        // Logging or analytics failures are swallowed so they cannot stop the request.
        try {
            Bundle bundle = BundleFactory.createRequestBundle("OTP for SCU", payload, "axiswg/otp/sendotp");
            com.orhanobut.logger.Logger.d("REQ_OTP for SCU", bundle);
            firebaseAnalytics.logEvent("REQ_OTP for SCU", bundle);
        } catch (Exception unused) {
            // analytics failures must not stop the OTP request
        }
        RAW.RawFactory rawCompanion = RAW.factory;
        String encryptedPayload = companion.createRewriteRequest(str).toString();
        // The outcome comes back to this fragment, as StatusCallback, through
        // StatusResponseCallback.
        apiService.sendOtp("YOUR_API_KEY", rawCompanion.createEncryptedBody(encryptedPayload)).enqueue(new StatusResponseCallback(this));
    }

    public final void showErrorDialog(String str) {
        FragmentActivity activity = requireActivity();
        // The dialog is tagged with this screen's log tag and given the no-op EmptyAction as its
        // callback.
        new ErrorDialog(activity, str, "InputCustomerOtpFg", EmptyAction.INSTANCE).show();
    }

    public final void showLoading(boolean z) {
        // 0 is View.VISIBLE and 8 is View.GONE, for the progress indicator.
        int i = z ? 0 : 8;
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.progress_circular);
        progressBar.setVisibility(i);
        // While loading, the continue button, the countdown message and the resend button are all
        // hidden.
        if (z) {
            Button button = (Button) _$_findCachedViewById(R.id.btn_continue);
            button.setVisibility(View.GONE);
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.otp_message_container);
            linearLayout.setVisibility(View.GONE);
            Button button2 = (Button) _$_findCachedViewById(R.id.btn_resend_otp);
            button2.setVisibility(View.GONE);
            return;
        }
        Button button3 = (Button) _$_findCachedViewById(R.id.btn_continue);
        button3.setVisibility(View.VISIBLE);
        // When loading ends, continue reappears. A running countdown shows its message; otherwise
        // the resend button is offered.
        if (this.isTimerRunning) {
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.otp_message_container);
            linearLayout2.setVisibility(View.VISIBLE);
            Button button4 = (Button) _$_findCachedViewById(R.id.btn_resend_otp);
            button4.setVisibility(View.GONE);
            return;
        }
        LinearLayout linearLayout3 = (LinearLayout) _$_findCachedViewById(R.id.otp_message_container);
        linearLayout3.setVisibility(View.GONE);
        Button button5 = (Button) _$_findCachedViewById(R.id.btn_resend_otp);
        button5.setVisibility(View.VISIBLE);
    }
}
