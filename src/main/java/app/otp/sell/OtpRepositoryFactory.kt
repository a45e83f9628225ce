/*
 * Function object that creates a new OTPRepository on each call, serving as a lazy initializer.
 */
package app.otp.sell

object OtpRepositoryFactory : () -> OTPRepository {

	override fun invoke() = OTPRepository()
}
