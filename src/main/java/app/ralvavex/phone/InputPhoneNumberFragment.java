/*
 * Shows the phone-number entry screen of the SIM card upgrade flow and connects it to a
 * PhoneInputViewModel. onCreateView builds the layout and sets the toolbar title. onViewCreated
 * then attaches the click and text listeners and obtains the view model. It gives the view model a
 * profile and a repository built from the stored access token, and subscribes observers to its OTP
 * result, phone validity and loading streams. Views are looked up through a per-fragment map cache
 * that onDestroyView empties, so lookups after the view is recreated reach the new hierarchy.
 */
package app.ralvavex.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;

import app.dialog.NotificationDialog;
import app.net.service.RewriteService;
import app.net.service.CommonUtils;
import app.repository.upgrade.SimCardUpgradeRepositoryImpl;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import unnamed.IndexedObserver;
import unnamed.PhoneNumberClickListener;

public final class InputPhoneNumberFragment extends Fragment {

    /**
     * Maps a layout id to its view. It is created lazily on the first lookup and cleared when the
     * view is destroyed, because the cached views belong to one view hierarchy.
     */
    public HashMap _$_findViewCache;
    public PhoneInputViewModel viewModel;

    public final void showDialog(String str) {
        new NotificationDialog(requireActivity(), str).show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_input_phone_number, viewGroup, false);
        TextView textView = (AppCompatTextView) inflate.findViewById(R.id.title_container).findViewById(R.id.txt_toolbar);
        textView.setText("SIM CARD UPGRADE");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((AppCompatImageView) _$_findCachedViewById(R.id.backBtn)).setOnClickListener(new PhoneNumberClickListener(0, this));
        ((Button) _$_findCachedViewById(R.id.btn_continue)).setOnClickListener(new PhoneNumberClickListener(1, this));
        ((EditText) _$_findCachedViewById(R.id.input_number)).addTextChangedListener(new PhoneTextWatcher(this));

        ViewModel model = ViewModelProviders.of(this).get(PhoneInputViewModel.class);
        viewModel = (PhoneInputViewModel) model;

        Context context = requireContext();
        // Defaults to "0" when no token is stored, and the check below treats "0" the same as a
        // missing token.
        String string = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "0");
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        Profile profile;
        if (activity instanceof BaseActivity) {
            profile = ((BaseActivity) activity).getProfile();
        } else {
            profile = null;
        }
        // Without a token or a profile, this call gives the view model no profile or repository,
        // but the observers below are still attached.
        if (string == null || "0".equals(string) || profile == null) {
            // Only a real token is masked in the log; null or "0" is printed as it is.
            String tokenState = (string == null || "0".equals(string)) ? string : "<hidden>";
            String concat = "Required data has not been received, token : " + tokenState + ", profile : " + profile;
            com.orhanobut.logger.Logger.log(Log.DEBUG, "InputPhoneNumberFg", concat, null);
        } else {
            RewriteService apiService = CommonUtils.getAnalyticsApi();
            PhoneInputViewModel vm = viewModel;
            vm.profile = profile;
            vm.repository = new SimCardUpgradeRepositoryImpl(apiService, string);
        }
        PhoneInputViewModel vm2 = viewModel;
        // The observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are not added twice when it is recreated.
        vm2.getOtpResultLiveData().observe(getViewLifecycleOwner(), new UpgradeResultObserver<>(this));

        vm2.getValidPhoneLiveData().observe(getViewLifecycleOwner(), new IndexedObserver<>(0, this));

        vm2.getLoadingLiveData().observe(getViewLifecycleOwner(), new IndexedObserver<>(1, this));
    }

    /**
     * Returns null when the fragment has no view yet. A lookup that finds nothing caches null,
     * which the next call treats as a miss and retries.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
