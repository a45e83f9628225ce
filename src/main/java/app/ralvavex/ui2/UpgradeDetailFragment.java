/*
 * Shows the SIM upgrade detail screen. onCreateView inflates the layout and sets the toolbar
 * title. onViewCreated then wires the input and button listeners, disables continue and gets the
 * fragment-scoped UpgradeViewModel. When the host gives a profile, a token other than the "0"
 * default and an OTP argument, it builds a SimCardUpgradeRepositoryImpl and hands it, with the
 * OTP, to an observer on each view model stream; otherwise it only logs why. Views are reached
 * through findCachedView, whose cache is emptied in onDestroyView.
 */
package app.ralvavex.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.dialog.NotificationDialog;
import app.model.DetailSimCardUpgrade;
import app.model.OtpSimCardUpgrade;
import app.model.SimCard;
import app.net.service.CommonUtils;
import app.net.service.RewriteService;
import app.repository.upgrade.SimCardUpgradeRepositoryImpl;
import app.ralvavex.ui.HelpProductionFragment;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.ViewModel;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.LoadingStateObserver;
import unnamed.RalvaVexClickListener;

import w0.x.c.i;

public final class UpgradeDetailFragment extends Fragment {
    /**
     * Assigned in onViewCreated; read again in the OTP branch and in onDestroy.
     */
    public UpgradeViewModel viewModel;
    public DetailSimCardUpgrade upgradeRequest;
    /**
     * Maps a view id to the view found for it; raw type, so keys are boxed Integers.
     */
    public HashMap viewCache;

    /**
     * Adds HelpProductionFragment over the current content of nice_number_host_fragment; because
     * it uses add, the screen underneath stays. The back-stack entry lets back remove it, and the
     * same enter and exit pair serves as the pop animations.
     */
    public static final void showJalveRiaFragment(UpgradeDetailFragment instance) {

        HelpProductionFragment fragment = new HelpProductionFragment();

        // requireActivity throws if the fragment is not attached, so this must be called while
        // attached.
        androidx.fragment.app.FragmentActivity activity = instance.requireActivity();
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();

        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

        transaction.setCustomAnimations(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
        transaction.add(R.id.nice_number_host_fragment, fragment);
        transaction.addToBackStack(HelpProductionFragment.class.getSimpleName());
        transaction.commit();
    }

    // looks a view up in the fragment's root view once and caches it by id
    public View findCachedView(int viewId) {
        // Created on first use and emptied in onDestroyView, so views from a destroyed layout are not
        // returned later.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                // With no root view (before onCreateView returns or after the view is destroyed),
                // null is returned and the cache is left untouched.
                return null;
            }

            view = rootView.findViewById(viewId);
            // An id missing from the layout stores null, which the get above treats as a miss, so
            // that id is searched again on every call.
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Keeps the continue button's look in step with its state; onViewCreated starts it disabled.
     */
    public final void setContinueEnabled(boolean isEnabled) {
        // Example: true picks the cyan rounded border, false the grey rounded background.
        int resource = isEnabled ? R.drawable.bdr_cyan_rounded : R.drawable.grey_round_btn;
        Button button = (Button) this.findCachedView(R.id.btn_continue);
        button.setEnabled(isEnabled);
        Context context = this.requireContext();
        Drawable background = context.getDrawable(resource);
        button.setBackgroundDrawable(background);
    }

    public final void showMessage(String message) {
        // Needs an attached activity, since requireActivity throws otherwise.
        NotificationDialog notificationDialog = new NotificationDialog(this.requireActivity(), message);
        notificationDialog.show();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_rincian_upgrade, container, false);
        // The toolbar text is found inside the included title container, not directly in the root
        // view.
        View titleView = rootView.findViewById(R.id.title_container);
        AppCompatTextView textView = (AppCompatTextView) titleView.findViewById(R.id.txt_toolbar);
        textView.setText("Rincian Upgrade");

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fails if onViewCreated never assigned the view model.
        UpgradeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            i.g("viewModel");
            throw null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is null if no view was ever looked up.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ((EditText) findCachedView(R.id.old_kode_produksi_sim_ed)).setOnTouchListener(new EndIconTouchListener(this));
        ((EditText) this.findCachedView(R.id.new_kode_produksi_sim_ed)).setOnTouchListener(new EndIconTouchListener(this));
        ((TextView) this.findCachedView(R.id.lihat_instruksi_tv)).setOnClickListener(new RalvaVexClickListener(0, this));
        ((AppCompatImageView) this.findCachedView(R.id.backBtn)).setOnClickListener(new RalvaVexClickListener(1, this));
        ((Button) this.findCachedView(R.id.btn_continue)).setOnClickListener(new RalvaVexClickListener(2, this));
        ((CheckBox) this.findCachedView(R.id.agreement_cb)).setOnCheckedChangeListener(new CheckedChangeListener(this));
        ((TextView) this.findCachedView(R.id.view_agreement_tv)).setOnClickListener(new RalvaVexClickListener(3, this));
        // Continue stays disabled until something calls setContinueEnabled(true).
        this.setContinueEnabled(false);

        // same lookup the view model provider does, against this fragment's view model store
        this.viewModel = new androidx.lifecycle.ViewModelProvider(this, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(UpgradeViewModel.class);

        final androidx.fragment.app.FragmentActivity activity = this.requireActivity();

        // The profile is only read when the host is a BaseActivity; any other host leaves it null,
        // which leads to the log branch.
        Profile profile = null;
        if (activity instanceof BaseActivity) {
            profile = ((BaseActivity) activity).getProfile();
        }

        Context context = this.requireContext();

        // "0" is returned when no token is stored, so a missing token and a stored "0" are handled
        // alike.
        String accessToken = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "0");
        String message;
        // The repository path needs a profile and a non-null token that passes the check against
        // "0"; anything else only logs.
        if (profile != null && accessToken != null && !i.a(accessToken, "0")) {
            RewriteService apiService = CommonUtils.getAnalyticsApi();
            // One repository, built from the API service and the token, is shared by all the
            // observers below.
            SimCardUpgradeRepositoryImpl repository = new SimCardUpgradeRepositoryImpl(apiService, accessToken);
            if (this.viewModel == null) {
                i.g("viewModel");
                throw null;
            }

            Serializable otpExtra;
            // Without arguments otpExtra stays null, which fails the instanceof test below and is
            // logged.
            Bundle arguments = getArguments();
            if (arguments != null) {
                otpExtra = arguments.getSerializable("otp");
            } else {
                otpExtra = null;
            }

            // Example: no "otp" argument gives null, so the else branch logs "received otp :
            // null".
            if (otpExtra instanceof OtpSimCardUpgrade) {
                OtpSimCardUpgrade otp = (OtpSimCardUpgrade) otpExtra;
                // The destination SIM's phone number fills the old phone number field.
                SimCard destinationSim = otp.destination;
                ((EditText) findCachedView(R.id.old_phone_number_ed)).setText(destinationSim.phoneNumber);
                UpgradeViewModel upgradeViewModel = this.viewModel;
                if (upgradeViewModel == null) {
                    i.g("viewModel");
                    throw null;
                }

                // The OTP is stored on the view model before any observer is attached.
                upgradeViewModel.otpData = otp;
                // Observers are tied to the view lifecycle, so they are dropped when the view is
                // destroyed and attached fresh on the next onViewCreated. LoadingStateObserver
                // serves three streams here, told apart by its first argument: 0, 1 or 2.
                upgradeViewModel.isLoading.observe(this.getViewLifecycleOwner(), new LoadingStateObserver<>(0, this, otpExtra, repository));
                upgradeViewModel.resultCodeEvent.observe(this.getViewLifecycleOwner(), new NavigationObserver<>(this, otpExtra, repository));
                upgradeViewModel.upgradeItems.observe(this.getViewLifecycleOwner(), new InputErrorObserver<>(this, otpExtra, repository));
                upgradeViewModel.otpEvent.observe(this.getViewLifecycleOwner(), new ErrorMessageObserver<>(this, otpExtra, repository));
                upgradeViewModel.isSuccess.observe(this.getViewLifecycleOwner(), new LoadingStateObserver<>(1, this, otpExtra, repository));
                upgradeViewModel.isAgreed.observe(this.getViewLifecycleOwner(), new LoadingStateObserver<>(2, this, otpExtra, repository));
            } else {
                message = "received otp : " + otpExtra;
                com.orhanobut.logger.Logger.log(Log.DEBUG, "RincianUpgradeFragment", message, null);
            }
        } else {
            // The token is printed only when it is null or "0"; any other value appears as
            // "[hidden]". Example: no profile and token "abc" give "current profile : null, access
            // token : [hidden]".
            message = "current profile : " + profile + ", access token : "
                    + (accessToken == null || accessToken.equals("0") ? accessToken : "[hidden]");
            com.orhanobut.logger.Logger.log(Log.DEBUG, "RincianUpgradeFragment", message, null);
        }
    }
}
