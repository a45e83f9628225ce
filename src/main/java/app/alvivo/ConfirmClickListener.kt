/*
 * Routes the two buttons of the top-up confirmation screen. Back returns the hosting activity to
 * its main fragment, and continue validates the selection and sends the reload request. All inputs
 * come from state on TopUpBalanceActivity (profile, selected phone and amount, balance adapter,
 * view model) and from app preferences, so that activity must host the fragment before a click.
 * Validation failures are posted to the view model's validationErrors rather than thrown.
 */
package app.alvivo

import android.view.View
import app.navigation.BundleFactory
import app.net.service.CommonUtils
import app.network.callback.ReloadCallback
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity
import com.orhanobut.logger.Logger as AnalyticsLogger

/** Handles the back button (id 0) and the continue button (id 1) of the confirmation screen. */
class ConfirmClickListener(private val id : Int, private val fragment: TopUpConfirmFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any id other than 0 or 1 makes the click do nothing.
        when(id) {
            0 -> {
                val activity = fragment.activity as TopUpBalanceActivity
                activity.showMainFragment()
            }
            1 -> {

                // The button is greyed out and disabled before any check runs, so it takes no
                // further taps while this one is handled.
                fragment.btn_lanjut.isEnabled = false
                fragment.btn_lanjut.setBackgroundResource(R.drawable.grey_round_btn)

                val activity = fragment.activity as TopUpBalanceActivity
                val userProfile = activity.profile
                // Without a profile the click ends silently: nothing is sent and no error is
                // posted.
                userProfile?: return

                val viewModel = activity.viewModel4
                val oauthToken = "${activity.viewModel4.oauthToken.value}"
                val msisdn = activity.selectedPhone
                val balance = activity.balanceAdapter2.balance
                val keyId = activity.selectedAmount
                val appSignature = BaseApp.get().preferences().getAppSignature()
                val key = BaseApp.get().preferences().getKey()

                // Checks run in the order phone, amount, key, and only the first failure is
                // posted; for example, a blank phone with a zero amount yields EMPTY_PHONE_NUMBER
                // alone.
                if (msisdn.isBlank()) {
                    viewModel.validationErrors.value = TopUpStatusViewModel.ValidationError.EMPTY_PHONE_NUMBER
                    return
                }

                if (balance.value == 0L) {
                    viewModel.validationErrors.value = TopUpStatusViewModel.ValidationError.EMPTY_VALUE
                    return
                }

                // A zero amount and a blank selected key both map to the same EMPTY_VALUE error.
                if (keyId.isBlank()) {
                    viewModel.validationErrors.value = TopUpStatusViewModel.ValidationError.EMPTY_VALUE
                    return
                }

                val price = balance.value

                val apiService = CommonUtils.getApiService()
                val analytics = BaseApp.fanalityc
                // This copy leaves the token, signature and key empty and serves only the log and
                // analytics event below.
                val r = RequestAxis.Companion.RAW.buildRequestJson(userProfile, "reload-vallevo", RequestAxis.Companion.RAW.reloadPayload("", msisdn, keyId, price, "", ""))
                // Any exception while building or logging the bundle is swallowed, so logging
                // never stops the real request.
                try {
                    val bundle = BundleFactory.createRequestBundle("Reload Vallevo", r, "apiwg/reload/oauth/reload")
                    AnalyticsLogger.d("REQ_Reload Vallevo", bundle)
                    analytics.logEvent("REQ_Reload Vallevo", bundle)
                }
                catch (ignore: Exception) {
                }

                // Built from the full inputs, unlike the logged request. Only its encoded form is sent,
                // and ReloadCallback reports the outcome through viewModel.
                val request = RequestAxis.Companion.RAW.buildRequestJson(userProfile, "reload-vallevo", RequestAxis.Companion.RAW.reloadPayload(oauthToken, msisdn, keyId, price, appSignature, key))
                val encParam = RequestAxis.Companion.RAW.createEncryptedBody(request)
                apiService.reloadVoucher(encParam).enqueue(ReloadCallback(userProfile, msisdn, viewModel))
            }
        }
    }
}
