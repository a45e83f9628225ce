package app.model.request

import app.model.Header2

/** A voucher transfer ("tembak") request as sent to the paket endpoint. */
data class TransferRequest(val header: Header2, val payload: SellVoucherPayload)
