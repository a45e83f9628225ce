package app.copy;

import android.os.Bundle;

import app.navigation.BundleFactory;
import app.model.Resource;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import app.network.callback.DetailCallback;
import app.network.callback.TrxCallback;

import com.dortedex.axisgrosir.api.request.RequestAxis;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.dortedex.axisgrosir.model.temp.DataTrxTmp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.orhanobut.logger.Logger;

public final class TrxDetailCallback extends Lambda<Unit> implements Function1<DataTrxTmp, Unit> {
    public final HistoryFragment fragment;

    @Override
    public Unit invoke(DataTrxTmp trx) {
        InfoTrxViewModel viewModel = this.fragment.getViewModel();

        // types 2 and 3 load their detail from the server, the others are shown from local data
        if (trx.getType() >= 2 && trx.getType() <= 3) {
            Profile profileRealm = RealmExtensionsKt.queryFirst(new Profile());
            if (profileRealm != null) {
                String masterTrxId = trx.getMasterTrxId();
                int p = trx.getType()==2?'\n' : '\u000b';
                String path = "";
                if (p != 11) {
                    path = path + "info-detail-voucher";
                } else {
                    path = path + "info-detail-pv";
                }

                TrxCallback callback = viewModel.callback;
                ApiService apiService = CommonUtils.getApiService();
                FirebaseAnalytics analytics = BaseApp.fanalityc;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fanalityc");
                    throw null;
                }
                RAW.RawFactory raw = RAW.factory;

                JsonObject logParams = new JsonObject();
                logParams.addProperty("masterTrxId", masterTrxId);
                String rawRequest = raw.buildRequestJson(profileRealm, path, logParams);
                // request logging must never block the request itself
                try {
                    Bundle bundle = BundleFactory.createRequestBundle("Get Info Transaksi Detail", rawRequest, "axiswg/transaction/transaction/infodetailtrx");
                    Logger.d("REQ_Get Info Transaksi Detail", bundle);
                    analytics.logEvent("REQ_Get Info Transaksi Detail", bundle);
                } catch (Exception ignored) {}

                JsonObject requestParams = new JsonObject();
                requestParams.addProperty("masterTrxId", masterTrxId);

                apiService.getInfoDetailTrx("YOUR_API_KEY",
                        raw.createEncryptedBody(
                                raw.buildRequestJson(
                                        profileRealm,
                                        path,
                                        requestParams
                                )
                        )
                ).enqueue(
                        new DetailCallback(callback, trx)
                );

            }
        } else {
            String title = viewModel.tabTitles.get(viewModel.selectedIndex);
            InfoTrxViewModel.InfoDetailState infoDetailState;
            infoDetailState =
                    new InfoTrxViewModel.InfoDetailState(
                            null, trx, title);
            viewModel.detailState.setValue(new Resource<>(Resource.Status2.SUCCESS, "SUCCESS", infoDetailState));
        }
        return Unit.INSTANCE;
    }

    public TrxDetailCallback(HistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
