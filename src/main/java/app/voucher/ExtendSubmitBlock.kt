/*
 * Invoking it sends the body through the view model's extend repository, logs the response as JSON
 * under the tag, then clears loading and publishes the payload's trxId, or null.
 */
package app.voucher

import android.util.Log
import com.orhanobut.logger.Logger as LogUtil
import com.google.gson.Gson
import okhttp3.RequestBody

class ExtendSubmitBlock(
        private val viewModel: ExtendViewModel,
        private val body: RequestBody,
        private val tag: String
) {

    suspend operator fun invoke() {
        val response = viewModel.extendRepository.extendVoucher(body)
        LogUtil.log(Log.DEBUG, "ExtendViewModel", "$tag -> response ${Gson().toJson(response)}", null)
        // If extendVoucher throws, this and the next line never run, so loading stays true.
        viewModel.loading.value = false
        viewModel.transactionId.value = response.payload?.trxId
    }
}
