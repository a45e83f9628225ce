/*
 * Hosts a flow of pages driven by a RouteViewModel. On creation it sets up the layout and back
 * button, subscribes a PageChangeObserver to the view model's routeLiveData, and then asks the
 * view model to navigate to a first page. That page is NICE_NUMBER unless the intent carries a
 * pending transaction under "pending_tembak_nomor" that passes the profile check; in that case the
 * transaction is passed on in a Bundle. Back navigation depends on flowType and on how many
 * fragments the fragment manager holds.
 */
package com.dortedex.axisgrosir.menu.axis_spot.jalveria;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;

import app.model.BookingNumberTransaction;
import app.model.PaymentJalveRiaTransaction;
import app.jalveria.host.PageChangeObserver;
import app.route.viewmodel.RouteViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.io.Serializable;
import java.util.HashMap;

import w0.x.c.i;

public final class JalveRiaActivity extends BaseActivity {
  public RouteViewModel viewModel;
  /**
   * Read only by onBackPressed, and never assigned in this class. While it is null or holds any
   * page other than NICE_NUMBER, the fragment-count rule applies.
   */
  public RouteViewModel.Page flowType;

  public static final int DEFAULT_VALUE = 0;

  public HashMap viewCache;

  /**
   * Fails instead of returning null when called before onCreate has assigned the view model.
   */
  public final RouteViewModel getViewModel() {
    RouteViewModel route = this.viewModel;
    if (route == null) {
      i.g("nnvm");
      throw null;
    }
    return route;
  }

  @Override
  public void onBackPressed() {
    // In the NICE_NUMBER flow, back always finishes. Otherwise it pops the back stack only when the fragment list
    // holds exactly two entries; any other count finishes.
    if (flowType == RouteViewModel.Page.NICE_NUMBER) {
      finish();
    } else {
      FragmentManager fragmentManager = getSupportFragmentManager();
      i.b(fragmentManager, "supportFragmentManager");
      if (fragmentManager.getFragments().size() == 2) {
        getSupportFragmentManager().popBackStack();
      } else {
        finish();
      }
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // ViewModelProviders scopes the instance to this activity, so a configuration change returns
    // the same RouteViewModel rather than a new one.
    ViewModel a2 = ViewModelProviders.of(this).get(RouteViewModel.class);
    i.b(a2, "ViewModelProviders.of(th…ionViewModel::class.java)");
    RouteViewModel routeViewModel = (RouteViewModel) a2;
    viewModel = routeViewModel;

    setContentView(R.layout.activity_axispot_list);
    // Keeps the soft keyboard hidden when the window first shows, even if a focused field would
    // normally raise it.
    getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    // The back button is searched for inside the title container rather than the whole window. Its
    // click follows the same onBackPressed rules as the system back key.
    View titleContainer = findCachedView(R.id.title_container);
    ((AppCompatImageView) titleContainer.findViewById(R.id.backBtn)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
            onBackPressed();
        }
    });

    TextView toolbarTitle = (AppCompatTextView) findCachedView(R.id.txt_toolbar);
    toolbarTitle.setText("NICE NUMBER");

    RouteViewModel routeViewModel2 = viewModel;
    if (routeViewModel2 == null) {
      i.g("nnvm");
      throw null;
    }
    routeViewModel2.routeLiveData.observe(this, new PageChangeObserver(this));

    RouteViewModel.Page page = RouteViewModel.Page.NICE_NUMBER;
    // The extra may be absent or of another type; then neither branch matches, bundle stays null,
    // and navigate opens NICE_NUMBER with no arguments.
    Serializable pendingTyping = getIntent().getSerializableExtra("pending_tembak_nomor");
    String logMessage = "pending transaction : " + pendingTyping;
    com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaActivity", logMessage, null);
    Bundle bundle = null;
    // A pending transaction is resumed only when it belongs to the current profile.
    if (pendingTyping instanceof PaymentJalveRiaTransaction) {
      PaymentJalveRiaTransaction typing = (PaymentJalveRiaTransaction) pendingTyping;
      // A stored transaction whose profile is null throws at getUsername().
      Profile trxProfile = typing.bookingNumberTransaction.profile;
      Profile profile = getProfile();
      // If getProfile returns null, the transaction is ignored and the flow starts at NICE_NUMBER.
      if (profile != null && i.a(profile.getUsername(), trxProfile.getUsername())) {
        // The stored profile is replaced with the current one before bundling, so the page that
        // resumes the transaction works with the live profile object rather than the one read from
        // the intent extra.
        typing.bookingNumberTransaction.profile = profile;
        bundle = new Bundle();
        bundle.putSerializable("data_trx", pendingTyping);
        // A payment transaction opens TEMBAK_JALVERIA under key "data_trx". A booking opens
        // CONFIRMATION under "BOOKING_TRX" instead.
        page = RouteViewModel.Page.TEMBAK_JALVERIA;
      }
    } else if (pendingTyping instanceof BookingNumberTransaction) {
      BookingNumberTransaction booking = (BookingNumberTransaction) pendingTyping;
      Profile trxProfile = booking.profile;
      Profile profile = getProfile();
      if (profile != null && i.a(profile.getUsername(), trxProfile.getUsername())) {
        booking.profile = profile;
        bundle = new Bundle();
        bundle.putSerializable("BOOKING_TRX", pendingTyping);
        page = RouteViewModel.Page.CONFIRMATION;
      }
    }

    RouteViewModel routeViewModel3 = viewModel;
    if (routeViewModel3 != null) {
      routeViewModel3.navigate(page, bundle);
    } else {
      i.g("nnvm");
      throw null;
    }
  }

  public View findCachedView(int resId) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View cachedView = (View) viewCache.get(resId);
    if (cachedView == null) {
      cachedView = findViewById(resId);
      viewCache.put(resId, cachedView);
    }

    return cachedView;
  }
}
