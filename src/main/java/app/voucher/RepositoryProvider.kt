/*
 * Supplies a factory; each call builds a new VoucherRepository.
 */
package app.voucher

object RepositoryProvider {

    val instance: () -> VoucherRepository = { VoucherRepository() }
}
