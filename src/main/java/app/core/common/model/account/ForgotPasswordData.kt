package app.core.common.model.account

/**
 * The account form shared by the register, forgot-password and change-password flows. Each step
 * fills its fields; RequestAxis sends it under the "tempUser" key (it is also the TempUser of the
 * registration request).
 */
data class ForgotPasswordData(
    var username: String = "",
    var name: String = "",
    var msisdn: String = "",
    var phone: String = "",
    var email: String = "",
    var password: String = "",
    var newPassword: String = "",
    var otp: String = "",
    var verificationCode: String = "",
    var address: String = ""
) {
    /**
     * Java callers use Kotlin's default-arguments form: ten values and a mask whose bit n marks
     * value n as left out (1023 = all ten left out, so every field starts as "").
     */
    constructor(
        username: String?, name: String?, msisdn: String?, phone: String?, email: String?,
        password: String?, newPassword: String?, otp: String?, verificationCode: String?,
        address: String?, mask: Int
    ) : this(
        pick(username, mask, 0), pick(name, mask, 1), pick(msisdn, mask, 2), pick(phone, mask, 3),
        pick(email, mask, 4), pick(password, mask, 5), pick(newPassword, mask, 6),
        pick(otp, mask, 7), pick(verificationCode, mask, 8), pick(address, mask, 9)
    )

    /** Stores the password chosen in the last step of the registration. */
    fun updatePassword(password: String) {
        this.password = password
    }
}

private fun pick(value: String?, mask: Int, bit: Int): String =
    if (mask and (1 shl bit) != 0 || value == null) "" else value
