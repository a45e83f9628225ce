package app.model.request

import app.model.SellVoucher

/** Payload of a voucher transfer request: the voucher sold and its receivers. */
class SellVoucherPayload {
    var sellVoucher: SellVoucher? = null
}
