/*
 * Screen for exporting transaction history: the user picks a storage target (phone or email), a
 * transaction status and start and end dates, then taps send to hand them to
 * HistoryExportViewModel.startExport. onViewCreated wires every click handler first, then obtains
 * the view model and, when the host is a BaseActivity with a profile, gives it a
 * HistoryRepositoryImpl and observes its loading and result data. The chosen status lives in the
 * view model, written by OptionPickerListener, while the storage target stays in storageLocation.
 * Views are fetched through findCachedViewById, whose cache is emptied in onDestroyView.
 */
package app.history.export;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.orhanobut.logger.Logger;

import app.history.repository.HistoryRepositoryImpl;
import app.model.ExportTarget;
import app.model.TransactionType;
import app.net.service.CommonUtils;
import app.report.history.ui.FailedReportFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A {@link Fragment} that presents report filter options.
 */
public final class FilterReportFragment extends Fragment {
    /**
     * Null until onViewCreated assigns it, after the click handlers are set; OptionPickerListener
     * writes its status field directly.
     */
    public HistoryExportViewModel viewModel;
    // Caches looked-up child views until the view is destroyed
    public HashMap<Integer, View> viewCache;
    /**
     * Read by the send button when tapped; changed only through updateStorageLocation, which also
     * restyles the option buttons.
     */
    public ExportTarget storageLocation = ExportTarget.INTERNAL_STORAGE;

    /**
     * Returns null without caching while the fragment has no view, so a later call can still find
     * the view. An id that findViewById cannot resolve is stored as null, which reads back as a
     * miss and is looked up again on each call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_report, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppCompatTextView toolbarTitle = (AppCompatTextView) findCachedViewById(R.id.txt_toolbar);
        toolbarTitle.setText("DOWNLOAD HISTORI");

        ((AppCompatImageView) findCachedViewById(R.id.backBtn))
                .setOnClickListener(v -> requireActivity().onBackPressed());

        // The email box is prefilled only when the host is a BaseActivity; a missing profile
        // leaves it empty.
        FragmentActivity activity = requireActivity();
        if (activity instanceof BaseActivity) {
            // Initiate default text box value. The user can change this email address later
            EditText emailInput = (EditText) findCachedViewById(R.id.input_email);
            Profile profile = ((BaseActivity) activity).getProfile();
            emailInput.setText(profile != null ? profile.getEmail() : null);
        }

        ((TextView) findCachedViewById(R.id.set_phone_location_tv))
                .setOnClickListener(v -> updateStorageLocation(ExportTarget.INTERNAL_STORAGE));
        ((TextView) findCachedViewById(R.id.set_email_location_tv))
                .setOnClickListener(v -> updateStorageLocation(ExportTarget.EMAIL));

        ((TextView) findCachedViewById(R.id.vSelection)).setOnClickListener(v -> {
            // Labels are added in enum declaration order, and OptionPickerListener maps the tapped
            // index back through this same list.
            ArrayList<String> options = new ArrayList<>();
            for (TransactionType option : TransactionType.values()) {
                options.add(option.label);
            }
            new AlertDialog.Builder(requireContext())
                    .setTitle("Pilih status transaksi")
                    .setItems(options.toArray(new String[0]), new OptionPickerListener(this, options))
                    .show();
        });

        // Initiate create report button
        ((Button) findCachedViewById(R.id.btn_send_report)).setOnClickListener(v -> {
            // asks for permission, then starts the export
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the one onRequestPermissionsResult checks. Returning here
                // means nothing is exported on this tap; after granting, the user must tap send
                // again, as the toast there tells them.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
            // Grabbing values from views
            TransactionType selectedStatus = viewModel.status != null ? viewModel.status : TransactionType.NONE;
            // All values are read at tap time, so the latest choices from the pickers and option
            // buttons are used.
            ExportTarget target = storageLocation;
            Date start = viewModel.startDate;
            Date end = viewModel.endDate;

            viewModel.startExport(
                    target,
                    selectedStatus,
                    ((EditText) findCachedViewById(R.id.input_email)).getText().toString(),
                    start,
                    end
            );
        });

        ((TextView) findCachedViewById(R.id.tvStart)).setOnClickListener(v -> showDatePicker(viewModel.startDate, date -> {
            // The date picked for the start field goes to an ExportObserver built on this
            // fragment; the picker opens on the view model's current startDate.
            new ExportObserver(this).invoke(date);
            return Unit.INSTANCE;
        }));
        ((TextView) findCachedViewById(R.id.tvEnd)).setOnClickListener(v -> showDatePicker(viewModel.endDate, date -> {
            // The date picked for the end field goes to an ExportErrorObserver built on this
            // fragment, with the picker opening on the view model's endDate.
            new ExportErrorObserver(this).invoke(date);
            return Unit.INSTANCE;
        }));

        // The click lambdas above read this field only when tapped, so assigning it after wiring
        // them still gives them this instance.
        viewModel = new ViewModelProvider(this).get(HistoryExportViewModel.class);

        FragmentActivity container = requireActivity();
        if (container instanceof BaseActivity) {
            Profile userInfo = ((BaseActivity) container).getProfile();
            if (userInfo != null) {
                // The repository is assigned only when a profile exists; otherwise it is left
                // unset and only a debug message is logged.
                HistoryExportViewModel viewModel = this.viewModel;
                viewModel.historyRepository = new HistoryRepositoryImpl(userInfo, CommonUtils.getHistoryApiService());
                // Both observers are tied to the view lifecycle, so they stop receiving updates
                // once the view is destroyed and are added again if the view is recreated.
                viewModel.loading.observe(getViewLifecycleOwner(), new LoadingStateObserver<>(this, userInfo));
                viewModel.result.observe(getViewLifecycleOwner(), new ExportResultObserver<>(this, userInfo));
            } else {
                Logger.log(Log.DEBUG, "FilterReportFragment", "No user has been logged in", null);
            }
        } else {
            Logger.log(Log.DEBUG, "FilterReportFragment", "The container is not type of base activity", null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches the request code used by the send button; results for other codes are ignored.
        if (requestCode == 1) {
            // An empty grantResults, as when the request is interrupted, falls through to the
            // denial message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) // bantuin user
                Toast.makeText(
                        requireContext(),
                        "Silahkan tekan tombol KIRIM untuk mulai mengirim atau menyimpan data histori",
                        Toast.LENGTH_LONG
                )
                        .show();
            else Toast.makeText(
                    requireContext(),
                    "Untuk menggunakan fitur ini, anda perlu mengijinkan aplikasi untuk mengakses ruang penyimpanan anda",
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache stops a recreated view from getting child views of the destroyed
        // hierarchy.
        super.onDestroyView();
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Method that checks which storage location has been selected then perform certain
     * user interface change and mark the chosen one in member variables
     */
    public void updateStorageLocation(ExportTarget target) {
        // The choice is stored before styling so the send button sees it even if a view lookup
        // below fails.
        storageLocation = target;
        switch (target) {
            // Phone marked selected; hiding the email input also styles the email button as
            // unselected.
            case INTERNAL_STORAGE:
                styleOptionButton((TextView) findCachedViewById(R.id.set_phone_location_tv), true);
                setEmailInputVisible(false);
                break;
            // Showing the email input styles the email button as selected, so only the phone
            // button needs unselecting here.
            case EMAIL:
                setEmailInputVisible(true);
                styleOptionButton((TextView) findCachedViewById(R.id.set_phone_location_tv), false);
                break;
            // Other targets are stored but leave the buttons unchanged.
            default:
                break;
        }
    }

    public final void styleOptionButton(TextView view, boolean selected) {
        // A selected button gets the green rounded background with white text, an unselected one
        // the white background with black text.
        Drawable background = ContextCompat.getDrawable(
                requireContext(),
                selected ? R.drawable.rounded_menu_green : R.drawable.rounded_menu_white
        );
        int textColor = ContextCompat.getColor(
                requireContext(),
                selected ? android.R.color.white : android.R.color.black
        );
        view.setBackgroundDrawable(background);
        view.setTextColor(textColor);
    }

    /**
     * Method to change email input visibility
     * visibility will change to true if email targeted as storage location otherwise will set
     * view to GONE
     * When visibility changes to FALSE, this method will hide keyboard as well
     */
    public final void setEmailInputVisible(boolean visible) {
        // The email button's style follows the input's visibility, so callers never style that
        // button themselves.
        styleOptionButton((TextView) findCachedViewById(R.id.set_email_location_tv), visible);

        LinearLayout emailContainer = (LinearLayout) findCachedViewById(R.id.container_input_email);
        emailContainer.setVisibility(visible ? View.VISIBLE : View.GONE);

        // The keyboard is closed only when the input is hidden, and only while a root view exists
        // to supply a window token.
        if (!visible) {
            View rootView = getView();
            if (rootView != null) {
                // hides the soft keyboard
                ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Method to handle date change to corresponding button
     */
    public final void showDatePicker(Date date, Function1<? super Date, Unit> callback) {
        // The dialog opens on the day of the given date rather than on today.
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        DatePickerDialog dialog = new DatePickerDialog(
                requireContext(),
                new DatePickerListener(callback),
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // Disable future dating
        long todayTimeStamp = Calendar.getInstance().getTime().getTime();
        dialog.getDatePicker().setMaxDate(todayTimeStamp);
        dialog.show();
    }

    /**
     * Method that will show error report fragment when operation failed to complete
     */
    public final void showErrorReport(String errorMessage) {
        // The error screen is added over R.id.container rather than replacing it, and the back
        // stack entry lets Back remove it and return to this form.
        Fragment errorFragment = new FailedReportFragment();
        Bundle fragmentArgument = new Bundle();
        fragmentArgument.putString("error_message", errorMessage);
        errorFragment.setArguments(fragmentArgument);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, errorFragment, "ERROR_SEND_REPORT")
                .addToBackStack("ERROR_SEND_REPORT")
                .commit();
    }
}
