/*
 * Queries the package allowances of the number chosen on the check screen and shows them. onCreate
 * reads the comma-joined msisdns extra and rewrites 08-prefixed numbers to the 62 form. It then
 * builds a JSON body through RAW's factory with a Profile that carries only the first part, logs
 * the request to analytics, and enqueues apiService.checkSp with a CheckRegistStatusCallback bound
 * to this activity. onRegistration hides progress, logs the time measured from startTime, and
 * either fills the status card and allowance list or shows a dialog that closes the screen.
 * needsTokenCheck is set before the call and cleared once the response is handled.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.BundleFactory;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import app.network.callback.CheckRegistStatusCallback;
import app.network.callback.RegistrationCallback;
import app.offer.adapter.OfferAllowanceAdapter;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.request.RequestAxis;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.api.response.modules.checksp.GetSubscribePackage;
import com.dortedex.axisgrosir.api.response.modules.checksp.OfferAllowance;
import com.dortedex.axisgrosir.api.response.modules.checksp.RegistrationStatus;
import com.dortedex.axisgrosir.api.response.modules.checksp.Variant;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class CekSPConfirmationActivity extends BaseActivity implements RegistrationCallback {

    /**
     * Wall-clock milliseconds when the request is sent. onRegistration subtracts it to get the
     * request time, so a request sent at 1000 and answered at 1850 gives 850.
     */
    public long startTime;
    /**
     * The intent extra is read on the first getValue, and later calls return the same string.
     */
    public final Lazy msisdnsLazy = LazyKt.lazy(new CekSPConfirmationActivity.MsisdnExtraProvider());

    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cek_sp_confirm);

        // Progress stays on until onRegistration runs or a dialog button hides it.
        showProgress(true);
        ((Button) findViewCached(R.id.btn_ok)).setOnClickListener(new ConfirmationButtonListener(0, this));
        ((Button) findViewCached(R.id.btn_ok_empty)).setOnClickListener(new ConfirmationButtonListener(1, this));
        ((Button) findViewCached(R.id.btn_tembak_sp)).setOnClickListener(NoOpClickListener.INSTANCE);

        String msisdnsConcat = (String) msisdnsLazy.getValue();

        // Without the extra, no request is sent and the progress shown above stays on.
        if (msisdnsConcat != null) {
            // Expects at least three parts, in the order CekSPClickListener joins them: username,
            // account msisdn, typed number. With fewer parts, get throws.
            List<String> msisdns = StringsKt.split(((String) msisdnsLazy.getValue()), new String[]{","}, false, 0);

            startTime = System.currentTimeMillis();
            // needsTokenCheck comes from BaseActivity. It stays true while the request is
            // outstanding, and onRegistration sets it back to false.
            needsTokenCheck = true;
            String merchantMsisdn = msisdns.get(0);
            // msisdnA is the typed number (part 2), and msisdnB is the account msisdn (part 1).
            String msisdna = msisdns.get(2);
            // Numbers in the 08 form are sent in the 62 form
            if (StringsKt.startsWith(msisdna, "08", false))
                msisdna = new StringBuilder("62").append(msisdna.substring(1)).toString();
            String msisdnb = msisdns.get(1);
            // As with msisdnA, only the leading 0 is dropped, so "08123" becomes "628123". Numbers
            // that do not start with 08 are kept as they are.
            if (StringsKt.startsWith(msisdnb, "08", false))
                msisdnb = new StringBuilder("62").append(msisdnb.substring(1)).toString();

            String username = merchantMsisdn;
            String msisdnA = msisdna;
            String msisdnB = msisdnb;
            // Only the username slot is filled, with part 0 of the extra. Every other field is an
            // empty string, zero, -1 or null.
            Profile profile = new Profile(
                    0,
                    "",
                    "",
                    username,
                    "",
                    "",
                    "",
                    "",
                    0L,
                    "",
                    "",
                    0L,
                    0L,
                    "",
                    0L,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    0L,
                    "",
                    "",
                    "",
                    -1L,
                    null,
                    null
            );
            String partner = "YOUR_API_KEY";
            ApiService apiService = CommonUtils.getApiService();
            RequestAxis.Companion companion = RequestAxis.Companion;

            FirebaseAnalytics analytics = BaseApp.fanalityc;

            RAW.RawFactory raw = RAW.factory;
            // This JSON only feeds the logged request bundle. The posted body below is built again
            // from the same arguments.
            String rawRequest = raw.buildRequestJson(profile, "edit-profile", companion.createSubscriberAllowanceRequest(msisdnA, msisdnB));

            // Analytics errors are ignored, so the request still goes out.
            try {
                Bundle res_bundle = BundleFactory.createRequestBundle("Cek SP", rawRequest, "axiswg/checksp/oauth/checksp");
                com.orhanobut.logger.Logger.d("REQ_Cek SP", res_bundle);
                analytics.logEvent("REQ_Cek SP", res_bundle);
            } catch (Exception ignored) {
            }


            // The JSON is sent as a text/plain body.
            RequestBody postBody = RequestBody.create(MediaType.get("text/plain"),
                    raw.buildRequestJson(profile, "edit-profile", companion.createSubscriberAllowanceRequest(msisdnA, msisdnB)));
            // CheckRegistStatusCallback is given this activity as its RegistrationCallback.
            apiService.checkSp(partner, postBody)
                    .enqueue(new CheckRegistStatusCallback(this));
        }
    }

    @Override
    public void onRegistration(boolean isRegistered, RegistrationStatus status, String message) {
        showProgress(false);

        // Time elapsed since startTime, logged as the request duration.
        long diffTime = (System.currentTimeMillis() - startTime);
        FirebaseAnalytics analytics = BaseApp.fanalityc;

        try {
            Bundle bundle = BundleFactory.createSuccessBundleWithValue(
                    "CHECK SP",
                    diffTime);
            com.orhanobut.logger.Logger.d("CHECK SP REQUEST TIME", bundle);
            analytics.logEvent("CHECK SP REQUEST TIME", bundle);
        } catch (Exception ignored) {
        }

        if (isRegistered) {
            if (status != null) {
                ((TextView) findViewCached(R.id.v_msisdn)).setText(status.getMsisdn());
                ((TextView) findViewCached(R.id.v_active_date)).setText(status.getActDate());
                ((TextView) findViewCached(R.id.v_regis_desc)).setText(status.getStatusReg());

                String actDate = status.getActDate();
                // A null or empty activation date is treated as no package: the empty layout and a
                // no-package message are shown, and the date reads "-".
                boolean isActDateBlank = actDate == null || actDate.length() == 0;

                if (isActDateBlank) {
                    ((LinearLayout) findViewCached(R.id.cardSP)).setVisibility(View.VISIBLE);
                    ((LinearLayout) findViewCached(R.id.lay_empty)).setVisibility(View.VISIBLE);
                    ((TextView) findViewCached(R.id.infoPckg)).setVisibility(View.VISIBLE);
                    ((TextView) findViewCached(R.id.v_regis_desc)).setText(status.getStatusReg());
                    ((TextView) findViewCached(R.id.v_active_date)).setText("-");
                    ((TextView) findViewCached(R.id.infoPckg)).setText(new StringBuilder("Kartu dengan nomor ").append(status.getMsisdn()).append(" tidak memiliki paket").toString());
                } else {
                    // With a date present, a null allowance response also gets the no-package
                    // message. cardSP is shown in every sub-case of this branch.
                    if (status.getOpGetSubscriberPackagesAllowanceRs() != null) {
                        ((LinearLayout) findViewCached(R.id.lay_success)).setVisibility(View.VISIBLE);
                        // A null package info leaves only lay_success shown, with no list and no
                        // message.
                        if (status.getOpGetSubscriberPackagesAllowanceRs().getSubsPackageInfo() == null) {
                        } else {
                            GetSubscribePackage subscribePackage = status.getOpGetSubscriberPackagesAllowanceRs();

                            // A null or empty variant list gets the no-package message instead of
                            // a list.
                            if (subscribePackage.getSubsPackageInfo().getVariant() == null || subscribePackage.getSubsPackageInfo().getVariant().isEmpty()) {
                                ((LinearLayout) findViewCached(R.id.lay_empty)).setVisibility(View.VISIBLE);
                                ((TextView) findViewCached(R.id.infoPckg)).setVisibility(View.VISIBLE);
                                ((TextView) findViewCached(R.id.infoPckg)).setText(new StringBuilder("Kartu dengan nomor ").append(status.getMsisdn()).append(" tidak memiliki paket").toString());

                                Log.d("STATUS APP", "CEK SP VARIAN KOSONG");
                            } else {
                                Iterable variants;
                                variants = status.getOpGetSubscriberPackagesAllowanceRs().getSubsPackageInfo().getVariant();

                                if (variants != null) {
                                    // Collect the allowances of all variants into one list
                                    ArrayList<OfferAllowance> allowances = new ArrayList<>();
                                    // For example, two variants with 2 and 3 allowances give 5
                                    // rows in variant order. A variant whose allowance list is
                                    // null adds none.
                                    for (Variant variant : (Iterable<Variant>) variants) {
                                        Iterable offerAllowances = variant.getOfferAllowance();
                                        if (offerAllowances != null) {
                                            for (OfferAllowance allowance : (Iterable<OfferAllowance>) offerAllowances) {
                                                allowances.add(allowance);
                                            }
                                        }
                                    }

                                    OfferAllowanceAdapter packageAdapter = new OfferAllowanceAdapter(allowances);

                                    RecyclerView recyler_paket_sp = (RecyclerView) findViewCached(R.id.recyler_paket_sp);
                                    // Orientation 1 is vertical, and the list is not reversed.
                                    recyler_paket_sp.setLayoutManager(new LinearLayoutManager((Context) this, 1, false));
                                    ((RecyclerView) findViewCached(R.id.recyler_paket_sp)).setAdapter(packageAdapter);
                                }

                                Log.d("STATUS APP", "CEK SP SUKSES");
                            }
                        }

                    } else {
                        ((LinearLayout) findViewCached(R.id.lay_empty)).setVisibility(View.VISIBLE);
                        ((TextView) findViewCached(R.id.infoPckg)).setVisibility(View.VISIBLE);
                        ((TextView) findViewCached(R.id.infoPckg)).setText(new StringBuilder("Kartu dengan nomor ").append(status.getMsisdn()).append(" tidak memiliki paket").toString());

                        Log.d("STATUS APP", "CEK SP PAKET KOSONG");
                    }

                    ((LinearLayout) findViewCached(R.id.cardSP)).setVisibility(View.VISIBLE);
                }
            }
            else {

                String msg = "Data tidak ditemukan";
                String title = "Pesan";
                // Position 0 closes this screen and hides progress when the dialog button is
                // pressed.
                DialogInterface.OnClickListener onClickListener = new DialogDismissListener(0, CekSPConfirmationActivity.this);

                showDialog(title, msg, onClickListener, false, true);
            }
        } else {
            String msg = "Gagal mendapatkan data, silahkan coba lagi";

            String title = "Pesan";

            // Position 1 behaves like 0: it closes the screen and hides progress.
            DialogInterface.OnClickListener onClickListener = new DialogDismissListener(1, CekSPConfirmationActivity.this);

            showDialog(title, msg, onClickListener, false, true);
        }

        // Cleared on every path once the response is handled.
        needsTokenCheck = false;
    }

    /**
     * Per-id view memo, as in CekSPActivity.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View)this.viewCache.get(id)) == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    // Reads the "msisdns" extra of the starting intent
    final class MsisdnExtraProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
        MsisdnExtraProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            // Guards against a null intent. A missing extra yields null, which onCreate checks
            // before splitting.
            Intent intent = CekSPConfirmationActivity.this.getIntent();
            return intent != null ? intent.getStringExtra("msisdns") : null;
        }
    }
}
