/*
 * Shows a booked phone number's details and reports the pairing outcome. onViewCreated reads a
 * PaymentJalveRiaTransaction from the arguments. It stores that transaction and a repository built
 * from the saved access token in the fragment-scoped TembakNomorViewModel, then fills in number,
 * price and dates and attaches the observer classes to the view model's LiveData. Views are looked
 * up once through findCachedView and forgotten in onDestroyView. onDestroy disposes the view
 * model's pending request unless the activity is only being recreated for a configuration change.
 */
package app.jalveria.tembaknomor;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;

import app.data.jalveria.JalveRiaRepoImpl;
import app.dialog.ErrorDialog;
import app.model.BookingNumberTransaction;
import app.model.GartaRen;
import app.model.PaymentJalveRiaTransaction;
import app.net.service.CommonUtils;
import app.net.service.JalveRiaService;
import app.route.viewmodel.RouteViewModel;

import androidx.lifecycle.ViewModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.JalveRiaClickListener;

public final class TembakNomorFragment extends Fragment {
    /**
     * Read by SuccessObserver to navigate after a successful pairing; when null, no navigation
     * happens.
     */
    public RouteViewModel listener;
    public TembakNomorViewModel viewModel;
    /**
     * Maps a view id to its View so that repeated lookups skip findViewById; created on first use.
     */
    public HashMap viewCache;

   /**
    * Bit 4 of flags picks NoOpAction and any other value gives null; the two observers in this
    * package both pass 4. The chosen action is wrapped in InvokingAction and becomes the dialog's
    * callback.
    */
   public static void showDialog(TembakNomorFragment fragment, String msg, String title, kotlin.jvm.functions.Function0 action, int flags) {
      // only the default action is ever used; a passed action is ignored
      if ((flags & 4) != 0) {
         action = NoOpAction.INSTANCE;
      } else {
         action = null;
      }

      androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
      w0.x.c.i.b(activity, "requireActivity()");
      kotlin.jvm.functions.Function0 closure = new InvokingAction(action);
      (new ErrorDialog(activity, msg, title, closure)).show();
   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_nice_number_tembak_nomor_fragment, container, false);
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel is only assigned in onViewCreated, so reaching here before onViewCreated throws.
        TembakNomorViewModel model = this.viewModel;
        if (model == null) {
            w0.x.c.i.g("viewModel");
            throw null;
        }

        io.reactivex.disposables.Disposable disposable = model.disposable;
        androidx.fragment.app.FragmentActivity host = getActivity();
        // The fragment-scoped view model outlives a configuration change, so its request is left
        // running then; it is disposed only on a real destroy and only if not already disposed.
        if (disposable != null && !(host != null && host.isChangingConfigurations())) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // The views of the destroyed hierarchy must not be returned once a new view is
            // created, so the map is emptied but kept.
            cache.clear();
        }
    }

   /**
    * Returns the cached view, or on a miss looks it up under the current root view. It returns
    * null when the fragment has no view. A missing id stores null, so the next call searches
    * again.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            w0.x.c.i.f("view");
            throw null;
        }
        ((Button)this.findCachedView(R.id.btn_batal)).setOnClickListener(new JalveRiaClickListener(0, this));
        ((Button)this.findCachedView(R.id.btn_lanjut)).setOnClickListener(new JalveRiaClickListener(1, this));
        ((ImageView)this.findCachedView(R.id.btn_help_kode_prod)).setOnClickListener(new JalveRiaClickListener(2, this));
        // The instance is scoped to this fragment and survives rotation, so the same view model
        // and its disposable come back after recreation.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this).get(TembakNomorViewModel.class);
        w0.x.c.i.b(model, "ViewModelProviders.of(th…morViewModel::class.java)");
        this.viewModel = (TembakNomorViewModel)model;
        Bundle arg = getArguments();
        Serializable serializable;
        if (arg != null) {
            serializable = arg.getSerializable("data_trx");
        } else {
            serializable = null;
        }

        Context context = this.requireContext();
        w0.x.c.i.b(context, "requireContext()");
        // A missing accessToken key yields "0", which is then used as the token for the
        // repository.
        String apiToken = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "0");
        // Only a PaymentJalveRiaTransaction under "data_trx" sets up the screen. Otherwise a log
        // line is written and no observers are attached.
        if (serializable instanceof PaymentJalveRiaTransaction && apiToken != null) {
            TembakNomorViewModel transactionModel = this.viewModel;
            if (transactionModel == null) {
                w0.x.c.i.g("viewModel");
                throw null;
            }

            PaymentJalveRiaTransaction trx = (PaymentJalveRiaTransaction)serializable;
            transactionModel.transaction = trx;
            JalveRiaService apiService = CommonUtils.getTransportApi();
            TembakNomorViewModel repositoryModel = this.viewModel;
            if (repositoryModel == null) {
                w0.x.c.i.g("viewModel");
                throw null;
            }

            w0.x.c.i.b(apiService, "apiService");
            repositoryModel.repository = new JalveRiaRepoImpl(apiService, apiToken);
            // booking, jalveRia, category and price must be non-null. Any null throws here.
            BookingNumberTransaction booking = trx.bookingNumberTransaction;
            GartaRen jalveRia = booking.jalveRia;
            TextView numberView = (TextView)this.findCachedView(R.id.txt_number);
            w0.x.c.i.b(numberView, "txt_number");
            numberView.setText(jalveRia.phoneNumber);
            Long priceValue = jalveRia.category.price.longValue();
            Locale locale = Locale.US;
            w0.x.c.i.b(locale, "Locale.US");
            // With Locale.US, the pattern Rp.%,d groups thousands with commas, e.g. 150000 gives
            // Rp.150,000, before the formatter applies its "," and "." arguments.
            String price = app.util.StringFormatter.formatAndReplace(new Object[]{priceValue}, 1, locale, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
            TextView priceView = (TextView)this.findCachedView(R.id.harga_nice_number);
            w0.x.c.i.b(priceView, "harga_nice_number");
            priceView.setText(price);
            // The id-ID locale prints full Indonesian month names. effTo is shown in the
            // tgl_beli view.
            SimpleDateFormat purchaseFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("id", "ID"));
            String validUntil = purchaseFormat.format(booking.effTo);
            TextView purchaseDateView = (TextView)this.findCachedView(R.id.tgl_beli_nice_number);
            w0.x.c.i.b(purchaseDateView, "tgl_beli_nice_number");
            purchaseDateView.setText(validUntil);
            Date activeDate = trx.bookingNumberTransaction.jalveRia.masaAktifKartu;
            StringBuilder validity = new StringBuilder();
            if (activeDate != null) {
                // Unlike the purchase date, this numeric pattern uses the device's default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Calendar today = Calendar.getInstance();
                w0.x.c.i.b(today, "Calendar.getInstance()");
                Date now = today.getTime();
                w0.x.c.i.b(now, "today");
                // 86400000 ms is one day and the division truncates toward zero: 36 hours ahead
                // gives 1, and 12 hours in the past gives 0, while older dates go negative.
                long daysLeft = (activeDate.getTime() - now.getTime()) / (long)86400000;
                validity.append("Berlaku hingga ");
                validity.append(dateFormat.format(activeDate));
                // The day count follows the date with no space between them.
                validity.append("(" + daysLeft + " hari)");
            } else {
                validity.append("Unknown");
            }

            TextView validityView = (AppCompatTextView)this.findCachedView(R.id.tgl_berlaku);
            w0.x.c.i.b(validityView, "tgl_berlaku");
            validityView.setText(validity.toString());
            TembakNomorViewModel observedModel = this.viewModel;
            if (observedModel == null) {
                w0.x.c.i.g("viewModel");
                throw null;
            }

            // The four observers are attached only in this branch, each bound to this fragment's view.
            observedModel.loading.observe(getViewLifecycleOwner(), new LoadingObserver(this));
            observedModel.result.observe(getViewLifecycleOwner(), new SuccessObserver(this));
            observedModel.error.observe(getViewLifecycleOwner(), new ErrorObserver(this));
            observedModel.validationErrors.observe(getViewLifecycleOwner(), new ValidationErrorObserver(this));
        } else {
            String msg = "Not received data payment transaction, received data : " + serializable;
            if (msg == null) {
                w0.x.c.i.f("msg");
                throw null;
            }

            com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaTembakNomorFragment", msg, (Throwable)null);
        }
    }
}
