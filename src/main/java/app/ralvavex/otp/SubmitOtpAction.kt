/*
 * Submits an entered OTP for a SIM upgrade once ValidateOtpAction has marked it valid. It builds a
 * transaction from the view model's inputs and subscribes to the repository rewrite on the IO
 * scheduler.
 */
package app.ralvavex.otp

import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.model.NetworkType
import app.model.SimCard
import app.model.SimCardUpgradeTransaction
import app.model.SimCardWithIccid

import io.reactivex.schedulers.Schedulers

private const val TAG = "InputCustomerOtpVM"

class SubmitOtpAction(val viewModel: OtpViewModel, val otp: String) : () -> Unit {
    override fun invoke() {
        // Only asterisks of the OTP's length are logged, so "123456" is logged as "******".
        com.orhanobut.logger.Logger.log(Log.DEBUG, TAG, "OTP : ${"*".repeat(otp.length)}", null)
        (viewModel.loadingLiveData as MutableLiveData).value = true
        // A null validation value counts as invalid, so validation has to run first, and invalid
        // input submits nothing.
        val isValidOtp = viewModel.validateOtpLiveData.value ?: false
        if (isValidOtp){
            viewModel.receivedOtp.value = otp
            with(viewModel){
                val iccidOldSim = upgradeDetail.iccidOldSim
                val newSim = upgradeDetail.newSim
                val iccidNewSim = upgradeDetail.iccidNewSim
                submitLoadingLiveData as MutableLiveData
                submitLoadingLiveData.value = true
                // The old card is the OTP's destination with the old ICCID. The new card is newSim
                // marked FOUR_G with the new ICCID, and receivedOtp, now carrying the entered
                // code, is attached as well.
                val ralvaVexTransaction = SimCardUpgradeTransaction(
                    SimCardWithIccid(receivedOtp.destination, iccidOldSim),
                    SimCardWithIccid(SimCard(newSim, NetworkType.FOUR_G), iccidNewSim),
                        receivedOtp

                )
                Log.d(TAG, "submitRalvaVex: $ralvaVexTransaction")
                submitResultLiveData as MutableLiveData
                // Results reach the UI through OtpRequestObserver with the submit LiveData, and
                // the Disposable is kept on the view model.
                subscription  = repository.rewriteSimCard(ralvaVexTransaction, profile)
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(OtpRequestObserver(submitLoadingLiveData, submitResultLiveData))
            }
        }
    }
}
