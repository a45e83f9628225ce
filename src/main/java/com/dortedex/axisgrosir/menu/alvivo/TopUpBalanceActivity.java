package com.dortedex.axisgrosir.menu.alvivo;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.main.lib.network.ApiClient;
import app.main.lib.network.ApiService;
import app.main.lib.network.callback.BrDompulCallback;
import app.main.lib.ui.pulsa.BalanceAdapter;
import app.main.lib.ui.pulsa.BalanceObserver;
import app.main.lib.ui.pulsa.ErrorObserver;
import app.main.lib.ui.pulsa.MainFragment;
import app.main.lib.ui.pulsa.PulsaObserver;
import app.main.lib.ui.pulsa.TopUpBalanceViewModel;
import app.alvivo.TopUpReceiptFragment;
import app.navigation.BundleFactory;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.request.RequestAxis;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.k.x3;

import java.util.HashMap;
import java.util.Objects;

import w0.a.k;
import w0.f;
import w0.x.c.i;
import w0.x.c.j;
import w0.x.c.r;
import w0.x.c.u;

/**
 * currentStep drives back navigation. 1 is set by showMainFragment and 3 by showPulsaFragment. 0
 * is the value before either has run, and 2 sends back to the main screen.
 */
public final class TopUpBalanceActivity extends BaseActivity {
    public static final k[] delegates = {u.e(new r(u.a(TopUpBalanceActivity.class), "viewModel",
            "getViewModel()Lcom/dortedex/axisgrosir/menu/alvivo/TopUpBalanceViewModel;")),
            u.e(new r(u.a(TopUpBalanceActivity.class), "balanceAdapter",
            "getBalanceAdapter()Lcom/dortedex/axisgrosir/menu/alvivo/BalanceAdapter;"))};
    public int currentStep;
    public HashMap viewCache;
    public String selectedCode = "";
    /**
     * The view model and the balance adapter are each created on first access through their
     * getters. The delegates array names these two properties.
     */
    public final f viewModelLazy = x3.p1(new ViewModelInitializer());
    public String selectedPhone = "";
    public String selectedAmount = "";
    public final f balanceAdapterLazy = x3.p1(new BalanceAdapterInitializer());

    private final class ViewModelInitializer extends j implements w0.x.b.a<TopUpBalanceViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public TopUpBalanceViewModel invoke() {
            return (TopUpBalanceViewModel) g1.i.b.f.G(TopUpBalanceActivity.this).a(TopUpBalanceViewModel.class);
        }
    }

    private final class BalanceAdapterInitializer extends j implements w0.x.b.a<BalanceAdapter> {
        BalanceAdapterInitializer() {
            super(0);
        }

        @Override
        public BalanceAdapter invoke() {
            return new BalanceAdapter(TopUpBalanceActivity.this);
        }
    }

    public final BalanceAdapter getBalanceAdapter() {
        return (BalanceAdapter) balanceAdapterLazy.getValue();
    }

    public final TopUpBalanceViewModel getViewModel() {
        return (TopUpBalanceViewModel) viewModelLazy.getValue();
    }

    public final void showToast(String str) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, str, 0).show();
    }

    public final void showPulsaFragment() {
        g1.l.a.k fragmentManager = (g1.l.a.k) O();
        Objects.requireNonNull(fragmentManager);
        g1.l.a.a transaction = new g1.l.a.a(fragmentManager);
        i.b(transaction, "supportFragmentManager.beginTransaction()");
        // The step is recorded before the commit, so onBackPressed sees the new step at once.
        this.currentStep = 3;
        transaction.j(R.id.fra_alvivo, new TopUpReceiptFragment());
        transaction.d(null);
        transaction.e();
    }

    public final void showMainFragment() {
        g1.l.a.k fragmentManager = (g1.l.a.k) O();
        Objects.requireNonNull(fragmentManager);
        g1.l.a.a transaction = new g1.l.a.a(fragmentManager);
        i.b(transaction, "supportFragmentManager.beginTransaction()");
        this.currentStep = 1;
        transaction.j(R.id.fra_alvivo, new MainFragment());
        transaction.d(null);
        transaction.e();
    }

    @Override
    public void onBackPressed() {
        int i = this.currentStep;
        // Steps 0, 1 and 3 close the activity and step 2 returns to MainFragment. Any other value
        // ignores back.
        if (i == 0) {
            finish();
            return;
        }
        if (i == 1) {
            finish();
        } else if (i == 2) {
            showMainFragment();
        } else {
            if (i != 3) {
                return;
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_top_up_balance);
        setupToolbar("BELI PULSA", this);
        // MainFragment is shown first, which sets currentStep to 1 before any data arrives.
        showMainFragment();
        TopUpBalanceViewModel viewModel = getViewModel();
        // The three observers are attached before the request below is sent, and all are tied to
        // this activity's lifecycle.
        viewModel.balanceList.e(this, new BalanceObserver<>(this));
        viewModel.pulsaResult.e(this, new PulsaObserver<>(this));
        viewModel.errorMessage.e(this, new ErrorObserver<>(this));
        Profile profile = getProfile();
        // With no profile, no request is made, so the balance list is never loaded here.
        if (profile != null) {
            TopUpBalanceViewModel requestViewModel = getViewModel();
            Objects.requireNonNull(requestViewModel);
            ApiService apiService = ApiClient.getService();
            Objects.requireNonNull(RequestAxis.Companion);
            Objects.requireNonNull(BaseApp.Companion);
            FirebaseAnalytics analytics = BaseApp.fanalityc;
            // A null analytics instance throws here, before the request is sent.
            if (analytics == null) {
                i.g("fanalityc");
                throw null;
            }
            RAW.Companion rawCompanion = RAW.Companion;
            // The payload is built once as a string for the analytics event. It is built again
            // inside createPayload for the actual request body.
            String payload = rawCompanion.getPayloadNoVallevo(profile).toString();
            i.b(payload, "getPayloadNoVallevo(profile).toString()");
            // analytics logging must never block the request
            try {
                Bundle params = BundleFactory.createRequestBundle("Get No Vallevo", payload, "axiswg/vallevo/oauth/BRVallevo");
                d.l.a.i.a("REQ_Get No Vallevo", params);
                analytics.a.d(null, "REQ_Get No Vallevo", params, false, true, null);
            } catch (Exception e) {
            }
            // BrDompulCallback gets the same view model instance that the observers above watch.
            apiService.getVallevo(rawCompanion.toRequestBody(rawCompanion.createPayload(profile, "load-BRVallevo",
                    rawCompanion.getPayloadNoVallevo(profile)))).Q(new BrDompulCallback(requestViewModel));
        }
    }

    /**
     * This follows the same lazy view cache as in FilterActivity. Ids that are not found are
     * looked up again on each call.
     */
    public View getCachedView(int i) {
        Object findViewById;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        Object obj = (View) this.viewCache.get(Integer.valueOf(i));
        if (obj == null) {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
        } else {
            findViewById = obj;
        }
        return (View) findViewById;
    }
}
