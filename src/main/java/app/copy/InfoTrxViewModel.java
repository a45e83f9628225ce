/*
 * Loads transactions for a date range from a remote service and exposes them, with a detail state
 * for one transaction, through LiveData. loadInfoTrx reads the first stored Profile and picks a
 * command from the selected tab index. It then builds and logs the request and enqueues an
 * encrypted call, and a GetInfoCallback carries the shared callback. The callback's onResult
 * clears the stored DataTrxTmp rows, parses the response in one of two shapes, saves the converted
 * rows and publishes them from storage into trxList, while onDetail publishes into detailState.
 * The constructor seeds the date range, tab titles and callback that loadInfoTrx reads.
 */
package app.copy;

import android.os.Bundle;

import android.util.Log;
import app.model.Resource;
import app.navigation.BundleFactory;
import app.net.service.CommonUtils;
import app.network.callback.GetInfoCallback;
import app.network.callback.TrxCallback;

import com.dortedex.axisgrosir.api.request.RequestAxis;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.api.response.fromapi.trx.DataTrx;
import com.dortedex.axisgrosir.api.response.fromapi.trx.DataTrxBg;
import com.dortedex.axisgrosir.api.response.fromapi.trx.DataTrxDetail;
import com.dortedex.axisgrosir.api.response.fromapi.trx.InfoTrx;
import com.dortedex.axisgrosir.api.response.fromapi.trx.InfoTrxBg;
import com.dortedex.axisgrosir.api.response.fromapi.trx.InfoTrxDetail;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.model.Profile;
import com.dortedex.axisgrosir.model.temp.DataTrxTmp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.RequestBody;

import com.orhanobut.logger.Logger;

public final class InfoTrxViewModel extends ViewModel {
    /**
     * Goes from LOADING to SUCCESS with every stored DataTrxTmp row, or to FAILED with null data;
     * it is written with setValue, so the callback methods must run on the main thread.
     */
    public final MutableLiveData<Resource<List<DataTrxTmp>>> trxList = new MutableLiveData<>();
    /**
     * Written only by the callback's onDetail; SUCCESS data pairs the parsed detail rows with the
     * clicked row and the title of the tab selected when the response arrives.
     */
    public final MutableLiveData<Resource<InfoDetailState>> detailState = new MutableLiveData<>();
    /**
     * Both dates hold dd-MM-yyyy strings, which loadInfoTrx passes unchanged to
     * createDateRangeRequest.
     */
    public final MutableLiveData<String> startDate;
    public final MutableLiveData<String> endDate;
    /**
     * Seven titles indexed like selectedIndex; onDetail calls tabTitles.get(selectedIndex), so
     * there selectedIndex must stay within 0 to 6 or get throws IndexOutOfBoundsException.
     */
    public final List<String> tabTitles;
    /**
     * Chooses the command in loadInfoTrx: 0 to 6 map to the seven commands, and any other value
     * leaves the command an empty string.
     */
    public int selectedIndex;

    /**
     * One instance, built in the constructor and handed to every GetInfoCallback, so all responses
     * write into this view model's LiveData.
     */
    public final TrxCallback callback;

    /**
     * Does nothing when no Profile is stored, so trxList then gets neither LOADING nor a result;
     * otherwise LOADING is set at once and the result arrives later through callback.
     */
    public final void loadInfoTrx() {
        Profile profile = RealmExtensionsKt.queryFirst(new Profile());
        if (profile != null) {
            this.trxList.setValue(new Resource<>(Resource.Status2.LOADING, "", null));
            // Index, dates and callback are copied into locals before the asynchronous call, so
            // the request and the callback use the values present at this moment.
            final int clickIndex = this.selectedIndex;
            final String startDate = this.startDate.getValue();
            final String endDate = this.endDate.getValue();
            String cmd = "";
            // Example: selectedIndex 5 gives info-trf-in, the only command for which type becomes
            // "in" below; every other command sends an empty type.
            switch (this.selectedIndex) {
                case 0:
                    cmd = "info-trx-bg";
                    break;
                case 1:
                    cmd = "info-trx-ts";
                    break;
                case 2:
                    cmd = "info-trx-tb";
                    break;
                case 3:
                    cmd = "info-trx-pv";
                    break;
                case 4:
                    cmd = "info-trx-tf";
                    break;
                case 5:
                    cmd = "info-trf-in";
                    break;
                case 6:
                    cmd = "info-ext-exp";
            }

            final String commandName = cmd;
            final TrxCallback cb = this.callback;
            String type = "";
            if ("info-trf-in".equals(commandName)) {
                type = "in";
            }

            // When BaseApp.fanalityc is null the method throws here, before any request is built,
            // and trxList stays at LOADING.
            FirebaseAnalytics analytics = BaseApp.fanalityc;
            if (analytics == null) {
                w0.x.c.i.g("fanalityc");
                throw null;
            }

            // This JSON only feeds the analytics bundle; the body that is sent is built again
            // below from the same arguments.
            String methodAPI = RAW.factory.buildRequestJson(profile, commandName,
                    RequestAxis.Companion.createDateRangeRequest(startDate, endDate, type));
            // Any exception while building or logging the analytics bundle is swallowed, so
            // analytics problems do not stop the request.
            try {
                Bundle request = BundleFactory.createRequestBundle("Get Info Transaksi", methodAPI,
                        "axiswg/transaction/transaction/infotrx");
                Logger.d("REQ_Get Info Transaksi", request);
                analytics.logEvent("REQ_Get Info Transaksi", request);
            } catch (Exception e) {
            }

            String requestJson = RAW.factory.buildRequestJson(profile, commandName,
                    RequestAxis.Companion.createDateRangeRequest(startDate, endDate, type));
            Logger.log(Log.DEBUG, "RequestAxis", "requestInfoTrx : " + requestJson, null);

            // Only this encrypted body goes to the service; the plain JSON above is only logged.
            RequestBody body = RAW.factory.createEncryptedBody(requestJson);
            String bodyLog = new StringBuilder("getInfo -> request : ").append(new Gson().toJson(body)).toString();
            Logger.log(Log.DEBUG, "GetInfoTrxConn", bodyLog, null);

            // The call is enqueued, so this method returns before any response; GetInfoCallback
            // receives the shared callback and the tab index captured above.
            CommonUtils.getApiService().getInfoTrx("YOUR_API_KEY", body).enqueue(new GetInfoCallback(cb, clickIndex));
        }
    }

    /**
     * Data carried by detailState on SUCCESS; each field is final and set once in the constructor.
     */
    public static final class InfoDetailState {
        public final List<DataTrxDetail> details;
        public final DataTrxTmp trx;
        public final String title;

        public InfoDetailState(List<DataTrxDetail> details,
                               DataTrxTmp trx,
                               String title) {

            this.details = details;
            this.trx = trx;
            this.title = title;
        }
    }

    public InfoTrxViewModel() {
        super();
        this.startDate = new MutableLiveData<>();
        this.endDate = new MutableLiveData<>();
        // SimpleDateFormat and Calendar use the device's default time zone, so the range follows
        // the device clock: the end date is today and the start date thirty days earlier.
        String today = (new SimpleDateFormat("dd-MM-yyyy")).format(new Date());
        this.endDate.setValue(today);
        // Default range starts 30 days back
        Calendar c = Calendar.getInstance();
        c.add(5, -30);
        Date x = new Date();
        x.setTime(c.getTimeInMillis());
        String prevDate = (new SimpleDateFormat("dd-MM-yyyy")).format(x);
        this.startDate.setValue(prevDate);
        // Order matters: position i is the title for selectedIndex i, matching the command switch
        // in loadInfoTrx, where 0 is info-trx-bg and 6 is info-ext-exp.
        this.tabTitles = CollectionsKt.listOf(new String[]{"Tambah Stok", "Tembak Satuan", "Tembak Multi", "Inject AIGO", "Inject User", "Transfer Stok", "Extends Exp Stok"});
        this.callback = new TrxCallback() {
            @Override
            public void onResult(boolean isSuccess, JsonElement response, int type, String message) {

                // On success every stored DataTrxTmp row is deleted before parsing, so trxList
                // ends up with only this response's rows; if parsing fails, the published list is
                // empty rather than stale.
                if (isSuccess && response != null) {
                    DataTrxTmp dae = new DataTrxTmp();
                    RealmExtensionsKt.deleteAll(dae);
                    // Type 0 is parsed as InfoTrxBg and every other value as InfoTrx; a parse
                    // error is swallowed and leaves the object null, which skips saving.
                    switch (type) {
                        case 0: {
                            InfoTrxBg responseNew = null;
                            try {
                                responseNew = new Gson().fromJson(response, InfoTrxBg.class);
                            } catch (Exception e) {
                            }

                            if (responseNew != null) {
                                Iterable<DataTrxBg> infoTrx = responseNew.getInfoTrx();
                                if (infoTrx != null) {
                                    ArrayList<DataTrxTmp> items = new ArrayList<>();
                                    for (DataTrxBg dataTrxbg : infoTrx) {
                                        String dtrxid = dataTrxbg.getTrxId();
                                        String desc = dataTrxbg.getDescription();
                                        String sdate = dataTrxbg.getCreatedDt();
                                        int price = dataTrxbg.getVoucherPrice();
                                        int unormal = dataTrxbg.getPriceNormal();
                                        int u = dataTrxbg.getTotalActivityUnit();
                                        // Rows of this shape always get the status Sukses and
                                        // empty recipient fields; bucket id and both discount
                                        // values are left null or 0.
                                        items.add(new DataTrxTmp(dtrxid, null, 0, 0, desc, "", "", sdate, "Sukses", "", type, price, unormal, u, 14));
                                    }

                                    // An empty list skips the write.
                                    if (items.size() > 0) {
                                        RealmExtensionsKt.saveAll(items);
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            InfoTrx etrx = null;
                            try {
                                etrx = new Gson().fromJson(response, InfoTrx.class);
                            } catch (Exception e) {
                            }

                            if (etrx != null) {
                                Iterable<DataTrx> infoTrx = etrx.getInfoTrx();
                                if (infoTrx != null) {
                                    ArrayList<DataTrxTmp> items = new ArrayList<>();
                                    for (DataTrx dataTrx : infoTrx) {
                                        // Nulls are replaced before DataTrxTmp is built: a missing
                                        // id or recipient number becomes an empty string, a
                                        // missing bucket id or date becomes a dash.
                                        String code = dataTrx.getMasterTrxId();
                                        if (code == null) {
                                            code = "";
                                        }

                                        String desc2 = dataTrx.getBucketId();
                                        if (desc2 == null) {
                                            desc2 = "-";
                                        }

                                        // Missing amounts count as 0; for example, price null and
                                        // discount 500 give price 0 and dprice 500.
                                        Integer priceValue = dataTrx.getPrice();
                                        int price = priceValue != null ? priceValue : 0;
                                        Integer discountValue = dataTrx.getPriceDiscount();
                                        int dprice = discountValue != null ? discountValue : 0;

                                        // The voucher description wins; the plain description is
                                        // the fallback, then an empty string.
                                        String desc4 = dataTrx.getVoucherDescription();
                                        if (desc4 == null) {
                                            desc4 = dataTrx.getDescription();
                                            if (desc4 == null) {
                                                desc4 = "";
                                            }
                                        }

                                        String sendto = dataTrx.getRoMsisdn();
                                        if (sendto == null) {
                                            sendto = "";
                                        }

                                        String sendto2 = dataTrx.getBNumber();
                                        if (sendto2 == null) {
                                            sendto2 = "";
                                        }

                                        String createdDtm = dataTrx.getCreatedDtm();
                                        if (createdDtm == null) {
                                            createdDtm = "-";
                                        }

                                        String desc5 = dataTrx.getStatus();
                                        if (desc5 == null) {
                                            desc5 = "";
                                        }

                                        // Map the raw status code to its label; unknown codes stay as they are
                                        switch (desc5) {
                                            // Example: "2" and "02" both become Detail, "99"
                                            // becomes its own label, and an unlisted code such as
                                            // "8" stays "8".
                                            case "1":
                                            case "01":
                                                desc5 = "Ready";
                                                break;
                                            case "2":
                                            case "02":
                                                desc5 = "Detail";
                                                break;
                                            case "3":
                                            case "03":
                                                desc5 = "Success";
                                                break;
                                            case "4":
                                            case "04":
                                                desc5 = "Failed";
                                                break;
                                            case "5":
                                            case "05":
                                                desc5 = "Cancel";
                                                break;
                                            case "6":
                                            case "06":
                                                desc5 = "Reject_duplicate";
                                                break;
                                            case "7":
                                            case "07":
                                                desc5 = "Failed_lock";
                                                break;
                                            case "99":
                                                desc5 = "Unkown";
                                                break;
                                        }

                                        Integer voucherPrice = dataTrx.getVoucherPrice();
                                        int price2 = voucherPrice != null ? voucherPrice : 0;
                                        Integer voucherPriceNormal = dataTrx.getVoucherPriceNormal();
                                        int price2normal = voucherPriceNormal != null ? voucherPriceNormal : 0;
                                        // Quantity comes from getQty, falling back to getQuantity,
                                        // then 0; for example, qty null and quantity 3 give 3.
                                        Integer quantity = dataTrx.getQty();
                                        if (quantity == null) {
                                            quantity = dataTrx.getQuantity();
                                        }
                                        int quantityInt = quantity != null ? quantity : 0;

                                        // Each row of this shape carries the fixed text filename
                                        // and the type value passed to onResult.
                                        items.add(new DataTrxTmp(code, desc2, price, dprice, desc4, sendto, sendto2, createdDtm, desc5, "filename", type, price2, price2normal, quantityInt));
                                    }

                                    // As in the type 0 branch, an empty list skips the write.
                                    if (items.size() > 0) {
                                        RealmExtensionsKt.saveAll(items);
                                    }
                                }
                            }
                            break;
                        }
                    }

                    // The published list is read back from storage with queryAll, not taken from
                    // items, so it shows exactly what is stored after the delete and save above.
                    InfoTrxViewModel.this.trxList.setValue(new Resource<>(Resource.Status2.SUCCESS, "Info TRX - SUCCESS", RealmExtensionsKt.queryAll(new DataTrxTmp())));
                } else {
                    // An unsuccessful call or a null response publishes FAILED with null data and
                    // leaves the stored rows untouched.
                    InfoTrxViewModel.this.trxList.setValue(new Resource<>(Resource.Status2.FAILED, "Info TRX - Error", null));
                }
            }

            // Receives the row that was clicked and passes it on unchanged inside InfoDetailState.
            // An unsuccessful call reports NOTIFY, while a successful call whose response cannot
            // be used reports FAILED, so observers can tell the two apart.
            @Override
            public void onDetail(boolean isSuccess, JsonElement response, String message, DataTrxTmp dataTrxTmp) {
                // LOADING is replaced within this same call by NOTIFY, FAILED or SUCCESS.
                InfoTrxViewModel.this.detailState.setValue(new Resource<>(Resource.Status2.LOADING, "Loading", null));
                if (!isSuccess) {
                    InfoTrxViewModel.this.detailState.setValue(new Resource<>(Resource.Status2.NOTIFY, "Info Trx detail -  failed", null));
                } else {
                    if (response != null) {
                        InfoTrxDetail detail = null;
                        try {
                            detail = new Gson().fromJson(response, InfoTrxDetail.class);
                        } catch (Exception e) {
                        }

                        // When parsing fails or the detail list is null, FAILED is sent instead.
                        if (detail != null) {
                            List<DataTrxDetail> details = detail.getInfoTrx();
                            if (details != null) {
                                InfoTrxViewModel viewModel = InfoTrxViewModel.this;
                                viewModel.detailState.setValue(new Resource<>(Resource.Status2.SUCCESS, "SUCCESS",
                                        new InfoDetailState(details, dataTrxTmp, viewModel.tabTitles.get(viewModel.selectedIndex))));
                                return;
                            }
                        }
                        InfoTrxViewModel.this.detailState.setValue(new Resource<>(Resource.Status2.FAILED, "Info Trx detail -  failed", null));
                    } else {
                        // A successful call with a null response reports FAILED, with null
                        // data and a "failed" message.
                        InfoTrxViewModel.this.detailState.setValue(new Resource<>(Resource.Status2.FAILED, "Info Trx detail -  failed", null));
                    }
                }
            }
        };
    }
}
