/*
 * Turns a voucher status response into calls on a VoucherCallback. The JSON in ResponseAxis.object
 * is parsed with Gson into CheckAIGOObj, and the voucher status then chooses between showVoucher
 * and showMessage. Every message passed to showMessage has the form "<code>#<text>"; onFailure
 * uses the fixed prefix 999 because there is no HTTP code. Transport failures, missing bodies and
 * unparsed objects are logged as ERROR_CHECK_AIGO_STATUS. A parsed object is logged as SUCCESS
 * before its status is examined, and a blank status adds an ERROR event as well.
 */
package app.network.callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.dortedex.axisgrosir.api.response.ResponseAxis;
import com.dortedex.axisgrosir.api.response.fromapi.checkAigo.AigoHeader;
import com.dortedex.axisgrosir.api.response.fromapi.checkAigo.AigoVoucher;
import com.dortedex.axisgrosir.api.response.modules.checkaigo.AigoVoucherStatus;
import com.dortedex.axisgrosir.api.response.modules.checkaigo.CheckAIGOObj;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.navigation.BundleFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckAigoCallback implements Callback<ResponseAxis> {
    public final VoucherCallback callback;

    public CheckAigoCallback(VoucherCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseAxis> call, Throwable t) {
        FirebaseAnalytics fanalityc = BaseApp.fanalityc;
        String localizedMessage = t.getLocalizedMessage();
        try {
            String eventName = "ERROR_" + "CHECK_AIGO_STATUS";
            Bundle bundle = BundleFactory.createErrorBundle("CHECK_AIGO_STATUS", localizedMessage);
            Logger.d(eventName, bundle);
            fanalityc.logEvent(eventName, bundle);
        } catch (Exception ex) {
            // analytics failures are ignored
        }
        this.callback.showMessage("Pesan", "999#Gagal load data, silahkan ulangi kembali");
    }

    @Override
    public void onResponse(Call<ResponseAxis> call, Response<ResponseAxis> response) {
        ResponseAxis responsePid = response.body();
        if (responsePid != null) {
            // When object is null, Gson returns null and control goes to the else branch below. A
            // parse exception propagates out of onResponse, because nothing here catches it.
            CheckAIGOObj aigoObj = new Gson().fromJson(responsePid.object, CheckAIGOObj.class);
            if (aigoObj != null) {
                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                String rawMsg = response.message();
                try {
                    String eventName = "SUCCESS_" + "CHECK_AIGO_STATUS";
                    Bundle bundle = BundleFactory.createSuccessBundle("CHECK_AIGO_STATUS", rawMsg);
                    Logger.d(eventName, bundle);
                    fanalityc.logEvent(eventName, bundle);
                } catch (Exception ex) {
                    // analytics failures are ignored
                }
                // Both levels must be present, otherwise a NullPointerException leaves onResponse
                // with nothing shown. The repeated getter chains below rely on these checks.
                AigoVoucherStatus opVoucherStatusRs = aigoObj.getOpVoucherStatusRs();
                if (opVoucherStatusRs == null) {
                    throw new NullPointerException();
                }
                AigoVoucher voucherStatusRs = opVoucherStatusRs.getVoucherStatusRs();
                if (voucherStatusRs == null) {
                    throw new NullPointerException();
                }
                // USED shows the voucher with empty status text. FREE is split by msisdn below.
                // Any other non-blank status is shown as a message, and a null or empty status
                // shows the header's response message.
                if ("USED".equals(voucherStatusRs.getVoucherStatus())) {
                    this.callback.showVoucher(aigoObj.getOpVoucherStatusRs().getVoucherStatusRs(), "");
                } else {
                    AigoVoucher voucher = aigoObj.getOpVoucherStatusRs().getVoucherStatusRs();
                    if (voucher == null) {
                        throw new NullPointerException();
                    }
                    if ("FREE".equals(voucher.getVoucherStatus())) {
                        // Only the literal "|" matches. For example, on HTTP 200 an msisdn of "|"
                        // gives showMessage("Kode Tidak Valid", "200#Voucher kosong atau belum
                        // terisi paket"), while null or a real number goes to showVoucher with
                        // "Belum di redeem".
                        if ("|".equals(aigoObj.getOpVoucherStatusRs().getVoucherStatusRs().getMsisdn())) {
                            VoucherCallback voucherCallback = this.callback;
                            String prefix = response.code() + "#";
                            voucherCallback.showMessage("Kode Tidak Valid", prefix + "Voucher kosong atau belum terisi paket");
                        } else {
                            this.callback.showVoucher(aigoObj.getOpVoucherStatusRs().getVoucherStatusRs(), "Belum di redeem");
                        }
                    } else {
                        CharSequence voucherStatus = aigoObj.getOpVoucherStatusRs().getVoucherStatusRs().getVoucherStatus();

                        // the header message is shown only when the voucher status is missing
                        boolean isEmpty = true;
                        if (voucherStatus != null && voucherStatus.length() != 0) {
                            isEmpty = false;
                        }
                        if (isEmpty) {
                            VoucherCallback voucherCallback2 = this.callback;
                            StringBuilder sb = new StringBuilder();
                            sb.append(response.code());
                            sb.append("#");
                            // The header and its message must both be non-null, otherwise a
                            // NullPointerException is thrown before showMessage runs.
                            AigoHeader headerRs = aigoObj.getOpVoucherStatusRs().getHeaderRs();
                            if (headerRs == null) {
                                throw new NullPointerException();
                            }
                            String responseMessage = headerRs.getResponseMessage();
                            if (responseMessage == null) {
                                throw new NullPointerException();
                            }
                            sb.append(responseMessage);
                            voucherCallback2.showMessage("Pesan", sb.toString());

                            FirebaseAnalytics fanalityc2 = BaseApp.fanalityc;
                            String rawMsg2 = response.message();
                            try {
                                String eventName = "ERROR_" + "CHECK_AIGO_STATUS";
                                Bundle bundle = BundleFactory.createErrorBundle("CHECK_AIGO_STATUS", rawMsg2);
                                Logger.d(eventName, bundle);
                                fanalityc2.logEvent(eventName, bundle);
                            } catch (Exception ex) {
                                // analytics failures are ignored
                            }
                        } else {
                            // A non-blank unrecognised status is passed through as is; for
                            // example, status X on HTTP 200 gives "200#X".
                            this.callback.showMessage("Pesan", response.code() + "#" + voucherStatus);
                        }
                    }
                }
            } else {
                // Reached when a body exists but object did not parse into a CheckAIGOObj, so the
                // HTTP status line is all there is to show.
                this.callback.showMessage("Pesan", response.code() + "#" + response.message());
                FirebaseAnalytics fanalityc = BaseApp.fanalityc;
                String rawMsg3 = response.message();
                try {
                    String eventName = "ERROR_" + "CHECK_AIGO_STATUS";
                    Bundle bundle = BundleFactory.createErrorBundle("CHECK_AIGO_STATUS", rawMsg3);
                    Logger.d(eventName, bundle);
                    fanalityc.logEvent(eventName, bundle);
                } catch (Exception ex) {
                    // analytics failures are ignored
                }
            }
        } else {
            // Retrofit gives a null body for non-2xx responses, so for example a 404 arrives here
            // as "404#" followed by response.message().
            this.callback.showMessage("Pesan", response.code() + "#" + response.message());
            FirebaseAnalytics fanalityc = BaseApp.fanalityc;
            String rawMsg4 = response.message();
            try {
                String eventName = "ERROR_" + "CHECK_AIGO_STATUS";
                Bundle bundle = BundleFactory.createErrorBundle("CHECK_AIGO_STATUS", rawMsg4);
                Logger.d(eventName, bundle);
                fanalityc.logEvent(eventName, bundle);
            } catch (Exception ex) {
                // analytics failures are ignored
            }
        }
    }
}
