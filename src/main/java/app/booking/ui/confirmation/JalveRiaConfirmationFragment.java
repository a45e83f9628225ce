/*
 * Shows the booking confirmation for a BookingNumberTransaction passed under "BOOKING_TRX" and
 * links it to JalveRiaConfirmationViewModel. onViewCreated wires the pay button, obtains the
 * fragment-scoped view model and gives it a JalveRiaRepoImpl built from the stored access token.
 * It then fills in the number, deadline, price and balance, shows BookedNumberDialog, stores the
 * transaction in the view model and subscribes three observers to its streams. Those observers
 * call back into this fragment: ButtonVisibilityObserver through findCachedView, and the result
 * and error observers through navigator and requireActivity. onStop disposes the view model's
 * subscription, so it relies on onViewCreated having set viewModel first.
 */
package app.booking.ui.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.dortedex.axisgrosir.R;

import app.data.jalveria.JalveRiaRepoImpl;
import app.data.jalveria.PackageRepository;
import app.dialog.BookedNumberDialog;
import app.model.BookingNumberTransaction;
import app.model.GartaRen;
import app.net.service.CommonUtils;
import app.net.service.JalveRiaService;
import app.route.viewmodel.RouteViewModel;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JalveRiaConfirmationFragment extends Fragment {
    public JalveRiaConfirmationViewModel viewModel;
    /**
     * Read by the observers and by NavigateToJalveRiaAction, which skip navigation while it is
     * null.
     */
    public RouteViewModel navigator;
    /**
     * Filled lazily by findCachedView and emptied in onDestroyView.
     */
    public HashMap viewCache;

    // Looks up a view of the fragment's layout once and caches it by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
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

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nice_number_confirmation, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Button payButton = (Button) findCachedView(R.id.btn_bayar);
        // The listener is attached before the token and argument checks, so the button is wired
        // even when the setup below fails.
        payButton.setOnClickListener(new ConfirmClickListener(this));

        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance
        // comes back after a configuration change.
        ViewModel base = ViewModelProviders.of(this).get(JalveRiaConfirmationViewModel.class);
        this.viewModel = (JalveRiaConfirmationViewModel) base;
        Context context = this.requireContext();
        // A missing key yields "0", which passes the null check below.
        String accessToken = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "0");
        if (accessToken != null) {
            JalveRiaService apiService = CommonUtils.getTransportApi();
            PackageRepository repository = new JalveRiaRepoImpl(apiService, accessToken);
            JalveRiaConfirmationViewModel currentViewModel = this.viewModel;
            // The view model reaches the network through this repository; it is set before any
            // transaction is handed over.
            currentViewModel.apiService = repository;

            Bundle arguments = this.getArguments();
            Serializable bookingTransaction;
            if (arguments == null) bookingTransaction = null;
            else bookingTransaction = arguments.getSerializable("BOOKING_TRX");

            if (bookingTransaction instanceof BookingNumberTransaction) {
                GartaRen jalveRiaInfo = ((BookingNumberTransaction)bookingTransaction).jalveRia;
                FragmentManager fm = this.getChildFragmentManager();
                String number = jalveRiaInfo.phoneNumber;

                // The number is written to a static field of BookedNumberDialog before the dialog
                // is shown.
                BookedNumberDialog.number = number;
                // The child fragment manager ties the dialog to this fragment rather than to the
                // activity.
                new BookedNumberDialog().show(fm, "DialogInfo");
                TextView txt_number = (TextView)findCachedView(R.id.txt_number);
                txt_number.setText(jalveRiaInfo.phoneNumber);
                Date date = ((BookingNumberTransaction)bookingTransaction).effTo;
                // Date and time are formatted separately: full Indonesian weekday and month names,
                // then 24-hour HH:mm in the device locale, joined with ", pukul ".
                SimpleDateFormat df = new SimpleDateFormat("EEEE, dd MMMM yyyy", new Locale("id", "ID"));
                String formattedDate = df.format(date);
                Locale defaultLocale = Locale.getDefault();
                SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", defaultLocale);
                String formattedTime = timeFormatter.format(date);
                TextView txt_date = (TextView)findCachedView(R.id.txt_date);
                txt_date.setText(formattedDate + ", pukul " + formattedTime);
                Long price = jalveRiaInfo.category.price.longValue();
                // Locale.US groups digits with commas, which are then replaced by dots: a price of
                // 150000 gives "Rp.150,000" and then "Rp.150.000".
                String nominal = kotlin.text.StringsKt.replace(String.format(Locale.US, "Rp.%,d", Arrays.copyOf(new Object[]{price}, 1)), ",", ".", false);
                TextView txt_price_mid = (TextView)findCachedView(R.id.txt_price_mid);
                txt_price_mid.setText(nominal);
                // The balance uses the same grouping, so 2500000 becomes "Rp.2.500.000".
                long balance = ((BookingNumberTransaction)bookingTransaction).profile.getBalance();
                TextView available_balance_tv = (TextView)findCachedView(R.id.available_balance_tv);
                String balanceText = String.format(Locale.US, "Rp.%,d", Arrays.copyOf(new Object[]{balance}, 1));
                available_balance_tv.setText(kotlin.text.StringsKt.replace(balanceText, ",", ".", false));
                TextView txt_price_bottom = (TextView)findCachedView(R.id.txt_price_bottom);
                // The same price text is shown twice, once mid-screen and once at the bottom.
                txt_price_bottom.setText(nominal);

                JalveRiaConfirmationViewModel confirmationViewModel = this.viewModel;
                // Stored on the view model next to the repository set above.
                confirmationViewModel.bookingTransaction = (BookingNumberTransaction)bookingTransaction;

                // The owner is the fragment's view, so updates arrive only while the view is started.
                confirmationViewModel.paymentStatus.observe(getViewLifecycleOwner(), new ButtonVisibilityObserver<>(this, bookingTransaction));
                // A non-null result navigates to the success page; a null one is only logged.
                confirmationViewModel.paymentResult.observe(getViewLifecycleOwner(), new PaymentSuccessObserver<>(this, bookingTransaction));
                // PaymentErrorObserver maps each error either to the failed page or to an
                // ErrorDialog.
                confirmationViewModel.paymentError.observe(getViewLifecycleOwner(), new PaymentErrorObserver<>(this, bookingTransaction));
            } else com.orhanobut.logger.Logger.log(Log.ERROR, "JalveRiaConfimFg", "Not received data booking transaction, received data : " + bookingTransaction, null);
        } else com.orhanobut.logger.Logger.log(Log.ERROR, "JalveRiaConfimFg", "Unable to fulfilled view model, accessToken : " + accessToken, null);
    }

    @Override
    public void onStop() {
        // Runs on every stop, not only on exit, so any running subscription is cut off whenever
        // the fragment leaves the screen.
        super.onStop();
        JalveRiaConfirmationViewModel currentViewModel = this.viewModel;
        Disposable disposable = currentViewModel.disposable;
        // A null disposable means nothing was stored; one that is already disposed is left alone.
        if (disposable != null && (!disposable.isDisposed())) disposable.dispose();
    }
}
