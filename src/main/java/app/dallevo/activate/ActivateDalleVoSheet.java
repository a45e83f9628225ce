package app.dallevo.activate;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.dialog.NotificationDialog;
import app.net.service.CommonUtils;
import app.net.service.OtpService;
import app.repository.otp2.OtpRepositoryImpl;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import unnamed.OtpClickListener;

import w0.x.c.i;

/**
 * Bottom sheet that starts daily OTP activation. Views come from findCachedView, and the results
 * arrive through the two observers.
 */
public final class ActivateDalleVoSheet extends BottomSheetDialogFragment {
    public HashMap viewCache;
    public ActivateDalleVoViewModel viewModel;

    // Looks a view up once under the root view and keeps it for later calls.
    public View findCachedView(int id) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed view ids. A cached null counts as a miss, so that id is looked up again
        // on the next call.
        View cache = (View)this.viewCache.get(id);
        if (cache == null) {
            cache = this.getView();
            // With getView() null, nothing is cached and null is returned; callers that cast and use
            // the result need the view to exist.
            if (cache == null) {
                return null;
            }
            cache = (View)cache.findViewById(id);
            this.viewCache.put(id, cache);
        }

        return cache;
    }

    public final void showMessage(String msg) {

        (new NotificationDialog(this.requireContext(), msg)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_bottom_sheet_aktivasi, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here makes later lookups search the current view instead of returning
        // views found under an earlier one.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Click listeners are attached before the activity and profile checks, so the buttons get
        // their click handlers even when setup below stops with a message.
        Button button_aktivasi = (Button)this.findCachedView(R.id.button_aktivasi);
        button_aktivasi.setOnClickListener(new OtpClickListener(0, this));
        ImageView ic_close = (ImageView)this.findCachedView(R.id.btn_close_aktivasi);
        ic_close.setOnClickListener(new OtpClickListener(1, this));
        Button btn_batal = (Button)this.findCachedView(R.id.btn_batal_aktivasi);
        btn_batal.setOnClickListener(new OtpClickListener(2, this));
        ViewModel provided = ViewModelProviders.of(this).get(ActivateDalleVoViewModel.class);
        i.b(provided, "ViewModelProviders.of(th\u2026OtpViewModel::class.java)");
        this.viewModel = (ActivateDalleVoViewModel)provided;
        FragmentActivity activity = this.requireActivity();
        i.b(activity, "requireActivity()");
        // Setup needs a BaseActivity that has a profile. Otherwise only a message is shown and no
        // observers are attached.
        if (activity instanceof BaseActivity) {
            Profile profile = ((BaseActivity)activity).getProfile();
            if (profile != null) {
                ActivateDalleVoViewModel model = this.viewModel;
                if (model == null) {
                    i.g("viewModel");
                    throw null;
                } else {
                    model.profile = profile;
                    OtpService otpService = CommonUtils.getPaymentApi();
                    i.b(otpService, "otpService");
                    // A new repository is assigned on every onViewCreated call, replacing any earlier one on
                    // this view model.
                    model.otpService = new OtpRepositoryImpl(otpService);
                    // Observers are attached only after profile and otpService are set.
                    model.loading.observe(this, new ActivateProgressObserver<Object>(this, profile));
                    model.result.observe(this, new ActivateResultObserver<Object>(this, profile));
                }
            } else {
                this.showMessage("No active user profile");
            }
        } else {
            this.showMessage("Container activity is not type of BaseActivity");
        }
    }

}
