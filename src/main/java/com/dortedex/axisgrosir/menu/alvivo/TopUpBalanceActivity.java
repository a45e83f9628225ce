/*
 * Runs a phone-credit top-up flow inside one container by swapping a main fragment and a receipt
 * fragment, and records which one is shown in currentStep so that back presses can close the
 * screen. onCreate shows the main fragment first. It then attaches observers to two view models so
 * that their LiveData results reach this activity, and copies the stored access token into the
 * status model. When a profile exists, it logs a request event to analytics and then sends an
 * encrypted request built from that profile. The response goes to a callback that holds the
 * activity-scoped view model those observers watch.
 */
package com.dortedex.axisgrosir.menu.alvivo;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.net.service.CommonUtils;
import app.net.service.ApiService;
import app.main.lib.network.callback.BrDompulCallback;
import app.alvivo.BalanceViewModel;
import app.alvivo.ReloadStatusObserver;
import app.alvivo.TopUpStatusViewModel;
import app.alvivo.ValidationErrorObserver;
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
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW.RawFactory;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.LazyKt;

import java.util.HashMap;
import java.util.Objects;

import kotlin.reflect.KProperty;
import kotlin.Lazy;
import w0.x.c.i;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class TopUpBalanceActivity extends BaseActivity {
    /**
     * Kotlin property references for the viewModel and balanceAdapter lazy properties, one per
     * delegate, in the order the delegates are declared.
     */
    public static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopUpBalanceActivity.class), "viewModel",
            "getViewModel()Lcom/dortedex/axisgrosir/menu/alvivo/TopUpBalanceViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TopUpBalanceActivity.class), "balanceAdapter",
            "getBalanceAdapter()Lcom/dortedex/axisgrosir/menu/alvivo/BalanceAdapter;"))};
    /**
     * Starts at 0 before any fragment is shown. showMainFragment sets it to 1 and
     * showPulsaFragment sets it to 3, and onBackPressed branches on its value.
     */
    public int currentStep;
    public HashMap viewCache;
    public String selectedCode = "";
    /**
     * The provider lookup is deferred until the first getViewModel call, so it runs after the
     * activity exists. Every later call returns that same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    public String selectedPhone = "";
    public String selectedAmount = "";
    /**
     * Builds one BalanceViewModel bound to this activity on first access. It is held only by this
     * activity instance, so a recreated activity builds a new one.
     */
    public final Lazy balanceAdapterLazy = LazyKt.lazy(new BalanceAdapterInitializer());

    private final class ViewModelInitializer extends Lambda<TopUpBalanceViewModel> implements kotlin.jvm.functions.Function0<TopUpBalanceViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public TopUpBalanceViewModel invoke() {
            // The instance is scoped to this activity, so anything asking the provider with the
            // same activity gets the same object, and it is kept across configuration changes.
            return (TopUpBalanceViewModel) androidx.lifecycle.ViewModelProviders.of(TopUpBalanceActivity.this).get(TopUpBalanceViewModel.class);
        }
    }

    private final class BalanceAdapterInitializer extends Lambda<BalanceViewModel> implements kotlin.jvm.functions.Function0<BalanceViewModel> {
        BalanceAdapterInitializer() {
            super(0);
        }

        @Override
        public BalanceViewModel invoke() {
            return new BalanceViewModel(TopUpBalanceActivity.this);
        }
    }

    /**
     * Returns the object built by balanceAdapterLazy and creates it on the first call.
     */
    public final BalanceViewModel getBalanceAdapter() {
        return (BalanceViewModel) balanceAdapterLazy.getValue();
    }

    public final BalanceViewModel getBalanceAdapter2() {
        return getBalanceAdapter();
    }

    /** The state of the reload itself (check, send, result), shared with its fragments. */
    public final TopUpStatusViewModel getViewModel4() {
        // Nothing is cached here. Each call asks the provider, which hands back the same
        // activity-scoped instance, so the repeated calls in onCreate all reach one model.
        return androidx.lifecycle.ViewModelProviders.of(this).get(TopUpStatusViewModel.class);
    }

    public final TopUpBalanceViewModel getViewModel() {
        return (TopUpBalanceViewModel) viewModelLazy.getValue();
    }

    public final void showToast2(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the receipt fragment in the container and sets step 3, so the next back press finishes
     * the activity.
     */
    public final void showPulsaFragment() {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        i.b(transaction, "supportFragmentManager.beginTransaction()");
        this.currentStep = 3;
        transaction.replace(R.id.fra_alvivo, new TopUpReceiptFragment());
        // The back-stack entry is never popped by the back button, because onBackPressed does not
        // call super.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Called from onCreate and from a back press at step 2. It sets step 1, so a back press on the
     * main screen closes the activity.
     */
    public final void showMainFragment() {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        i.b(transaction, "supportFragmentManager.beginTransaction()");
        this.currentStep = 1;
        transaction.replace(R.id.fra_alvivo, new MainFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Steps 0, 1 and 3 finish the activity. Step 2 goes back to the main fragment and resets
        // the step to 1. Any other value ignores the press.
        int i = this.currentStep;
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
        // The step becomes 1 here, before any observer is attached or any request is sent.
        showMainFragment();
        TopUpBalanceViewModel viewModel = getViewModel();
        // These observers are tied to this activity's lifecycle, so LiveData delivers values only
        // while the activity is started and drops the observers when it is destroyed.
        viewModel.balanceList.observe(this, new BalanceObserver<>(this));
        viewModel.pulsaResult.observe(this, new PulsaObserver<>(this));
        viewModel.errorMessage.observe(this, new ErrorObserver<>(this));
        getViewModel4().reloadStatus.observe(this, new ReloadStatusObserver<>(this));
        getViewModel4().validationErrors.observe(this, new ValidationErrorObserver<>(this));
        // The status model receives the saved access token, or an empty string when none is stored
        // under "accessToken".
        getViewModel4().oauthToken.setValue(getSharedPreferences("axis_shared_preference", MODE_PRIVATE).getString("accessToken", ""));
        Profile profile = getProfile();
        // Without a saved profile, nothing is logged and no request is sent.
        if (profile != null) {
            TopUpBalanceViewModel requestViewModel = getViewModel();
            Objects.requireNonNull(requestViewModel);
            ApiService apiService = CommonUtils.getApiService();
            Objects.requireNonNull(RequestAxis.Companion);
            Objects.requireNonNull(BaseApp.Companion);
            FirebaseAnalytics analytics = BaseApp.fanalityc;
            // Analytics must already be set on BaseApp. If it is still null, this branch throws
            // before any request goes out.
            if (analytics == null) {
                i.g("fanalityc");
                throw null;
            }
            RawFactory rawCompanion = RAW.factory;
            // This string is used only for the logged event. The request below rebuilds the
            // payload from the profile.
            String payload = rawCompanion.createRoMsisdnPayload(profile).toString();
            i.b(payload, "getPayloadNoVallevo(profile).toString()");
            // analytics logging must never block the request
            try {
                Bundle params = BundleFactory.createRequestBundle("Get No Vallevo", payload, "axiswg/vallevo/oauth/BRVallevo");
                com.orhanobut.logger.Logger.d("REQ_Get No Vallevo", params);
                analytics.logEvent("REQ_Get No Vallevo", params);
            } catch (Exception e) {
            }
            // enqueue runs the call asynchronously. The callback receives the same activity-scoped
            // view model whose balanceList, pulsaResult and errorMessage are observed above.
            apiService.brVallevo(rawCompanion.createEncryptedBody(rawCompanion.buildRequestJson(profile, "load-BRVallevo",
                    rawCompanion.createRoMsisdnPayload(profile)))).enqueue(new BrDompulCallback(requestViewModel));
        }
    }

    /**
     * Memoizes findViewById per id in a lazily created map. If an id is not in the layout, null is
     * stored, and later calls search again because null reads as a miss.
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
