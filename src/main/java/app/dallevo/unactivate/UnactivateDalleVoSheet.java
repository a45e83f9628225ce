/*
 * Bottom sheet for turning daily OTP off. onViewCreated wires three buttons and fetches the view
 * model, then checks in order that the host is a BaseActivity, that a profile exists, that a
 * device ID is stored and that an access token exists. Each failed check shows a message and stops
 * setup. Only when all checks pass does it give the view model the device ID, profile and a
 * repository, and observe loading and result against the view lifecycle. Views are found through a
 * per-sheet cache that onDestroyView empties.
 */
package app.dallevo.unactivate;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.dialog.NotificationDialog;
import app.exception.AppException;
import app.net.service.CommonUtils;
import app.net.service.ApiService;
import app.net.service.DalleVoService;
import app.repository.otp.DalleVoRepositoryImpl;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import unnamed.DalleVoClickListener;

import w0.x.c.i;

public final class UnactivateDalleVoSheet extends BottomSheetDialogFragment {
    public HashMap viewCache;
    /**
     * Read by UnactivateResultObserver on success; when it is null, that step is skipped.
     */
    public UnactivateDalleVoSheet.OnUnactivatedListener listener;
    public UnactivateDalleVoViewModel viewModel;

    // Looks a view up once under the root view and keeps it for later calls.
    public View findCachedView(int id) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed Integer IDs. A cached null, from an ID missing in the layout, counts as a
        // miss and is searched for again on the next call.
        View cache = (View)this.viewCache.get(id);
        if (cache == null) {
            View root = this.getView();
            // With getView() null, nothing is cached and null is returned.
            if (root == null) {
                return null;
            }

            cache = (View)root.findViewById(id);
            this.viewCache.put(id, cache);
        }

        return cache;
    }

    /**
     * Each call builds and shows a new NotificationDialog, and requireContext throws if the sheet
     * is not attached.
     */
    public final void showMessage(String msg) {

        (new NotificationDialog(this.requireContext(), msg)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The custom theme is set in onCreate, before the dialog is built.
        this.setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the dialog adds the inflated layout to its window itself.
        return inflater.inflate(R.layout.fragment_bottom_sheet_unactivated, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache makes later lookups search the current view instead of returning old
        // views.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ((Button)this.findCachedView(R.id.button_unaktivasi)).setOnClickListener(new DalleVoClickListener(0, this));
        ((ImageView)this.findCachedView(R.id.btn_close_unaktivasi)).setOnClickListener(new DalleVoClickListener(1, this));
        ((Button)this.findCachedView(R.id.btn_batal_unaktivasi)).setOnClickListener(new DalleVoClickListener(2, this));
        // The view model is scoped to this fragment, so a recreated view of the same fragment gets
        // the same instance and its fields.
        ViewModel provided = ViewModelProviders.of(this).get(UnactivateDalleVoViewModel.class);
        i.b(provided, "ViewModelProviders.of(th\u2026OtpViewModel::class.java)");
        this.viewModel = (UnactivateDalleVoViewModel)provided;
        FragmentActivity activity = this.requireActivity();
        i.b(activity, "requireActivity()");
        if (activity instanceof BaseActivity) {
            Profile profile = ((BaseActivity)activity).getProfile();
            if (profile != null) {
                // The token and the device ID come from two different preference files. A missing
                // token defaults to "0" and a missing device ID defaults to an empty string.
                SharedPreferences preferences = this.requireContext().getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE);
                String accessToken = preferences.getString("accessToken", "0");
                preferences = this.requireContext().getSharedPreferences("com.dortedex.axisgrosir", Context.MODE_PRIVATE);
                String deviceId = preferences.getString("device_id", "");

                try {
                    // A null or empty device ID throws AppException, which the catch below shows
                    // as a message.
                    if (deviceId == null || deviceId.length() == 0) {
                        throw new AppException("No device ID has been stored");
                    }

                    if (accessToken != null) {
                        // A token equal to the "0" default is rejected like a null token and falls
                        // through to the access-token message.
                        if (!i.a(accessToken, "0")) {
                            UnactivateDalleVoViewModel viewModel = this.viewModel;
                            if (viewModel != null) {
                                viewModel.deviceId = deviceId;
                                viewModel.profile = profile;
                                DalleVoService dalleVoService = CommonUtils.getServiceApi();
                                ApiService connectionInterface = CommonUtils.getApiService();
                                i.b(dalleVoService, "dalleVoService");
                                i.b(connectionInterface, "connectionInterface");
                                // A new repository built from the service, the token and the API
                                // service replaces any earlier one on every onViewCreated call.
                                viewModel.otpService = new DalleVoRepositoryImpl(dalleVoService, accessToken, connectionInterface);
                                // Binding to getViewLifecycleOwner removes these observers when
                                // the view is destroyed, so a later view does not stack duplicate
                                // observers.
                                viewModel.loading.observe(this.getViewLifecycleOwner(), new UnactivateProgressObserver<Object>(this, deviceId, profile, accessToken));
                                viewModel.result.observe(this.getViewLifecycleOwner(), new UnactivateResultObserver<Object>(this, deviceId, profile, accessToken));
                                // Returning here skips the access-token message, which is reached
                                // only for a null or "0" token.
                                return;
                            }

                            i.g("viewModel");
                            throw null;
                        }
                    }

                    this.showMessage("Unable to acquired accesstoken for current user");
                } catch (AppException exception) {
                    String msg = exception.getMessage();
                    // If the exception has no message, a fixed fallback text is shown instead.
                    this.showMessage(msg != null ? msg : "Error acquired device id");
                }
            } else {
                this.showMessage("No data user has been logged in");
            }
        } else {
            this.showMessage("Current container is not type of BaseActivity");
        }
    }

    /**
     * Callback for code that needs to know deactivation succeeded. It is called before the sheet
     * dismisses.
     */
    public interface OnUnactivatedListener {
        void onUnactivated();
    }
}
