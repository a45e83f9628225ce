package app.purchase.response

import com.dortedex.axisgrosir.api.response.ResponseCommon

/**
 * Reply of the paket (voucher transfer) endpoint. The transfer's outcome is in
 * payload.sellVoucher: a message for the dealer and, when it was refused, the reason.
 */
class PaketResponse(val header: ResponseCommon? = null, val payload: Payload? = null) {

    class Payload(val sellVoucher: SellVoucherResult? = null)

    class SellVoucherResult(val message: String? = null, val reason: String? = null)
}
