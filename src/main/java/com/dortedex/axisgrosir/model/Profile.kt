package com.dortedex.axisgrosir.model

import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The logged-in dealer (RO) account, kept in Realm as the only row of table "profile": identity,
 * session, limits and the two balances (pulsa = primary, vallevo = secondary). Every request
 * header is built from it.
 */
@RealmClass(name = "profile")
open class Profile(
    @PrimaryKey var id: Int = 0,
    var userId: String? = "",
    var msisdn: String? = "",
    var username: String? = "",
    var romsisdn: String? = "",
    var sessionKey: String? = "",
    var email: String? = "",
    var password: String? = "",
    var lastSync: Long = 0L,
    var accessLevel: String? = "",
    var role: String? = "",
    var primaryBalance: Long = 0L,
    var secondaryBalance: Long = 0L,
    var session: String? = "",
    var limit: Long = 0L,
    var name: String? = "",
    var phone: String? = "",
    var phoneNumber: String? = "",
    var token: String? = "",
    var accountName: String? = "",
    var accountNumber: String? = "",
    var type: String? = "",
    var sessionId: String? = "",
    var salesLimit: Long = 0L,
    var user: String? = "",
    var status: String? = "",
    var group: String? = "",
    var balance: Long = -1L,
    var dalleVoStatus: String? = null,
    var vallevoId: String? = null
) : RealmObject() {

    /** The same value as username. */
    var userName: String?
        get() = username
        set(value) {
            username = value
        }

    /** The pulsa balance, the same value as primaryBalance. */
    var pulsaBalance: Long
        get() = primaryBalance
        set(value) {
            primaryBalance = value
        }

    /** The vallevo (e-wallet) balance, the same value as secondaryBalance. */
    var vallevoBalance: Long
        get() = secondaryBalance
        set(value) {
            secondaryBalance = value
        }

    /** The dealer's number that OTP messages go to: msisdn, else phone, else "". */
    fun msisdnForOtp(): String {
        return msisdn?.takeIf { it.isNotEmpty() } ?: phone?.takeIf { it.isNotEmpty() } ?: ""
    }

    companion object {
        /** Same as [saveProfileFromLogin]. */
        @JvmStatic
        fun save(objectLogin: ObjectLogin): Boolean = saveProfileFromLogin(objectLogin)

        /**
         * Stores the dealer of a login answer as the profile, replacing the stored one. Returns
         * false when the answer lacks the user or Realm fails to write it.
         */
        @JvmStatic
        fun saveProfileFromLogin(objectLogin: ObjectLogin): Boolean {
            return try {
                val user = objectLogin.user ?: return false
                val subscriber = objectLogin.subscriber
                val profile = Profile()
                profile.id = user.id
                profile.userId = subscriber?.subscriberId ?: user.id.toString()
                profile.msisdn = user.msisdn
                profile.romsisdn = user.msisdn
                profile.username = user.username
                profile.name = user.username
                // createHeader and the user-details request send token as the dealer's user name (uName, username)
                profile.token = user.username
                profile.email = user.email
                profile.password = user.password
                profile.phone = user.msisdn
                profile.phoneNumber = user.msisdn
                profile.session = user.sessionId
                profile.sessionId = user.sessionId
                profile.sessionKey = user.randomSalt
                profile.status = user.status
                profile.accessLevel = user.future1
                profile.role = user.future1
                profile.type = user.future1
                profile.lastSync = System.currentTimeMillis()
                if (subscriber != null) {
                    profile.primaryBalance = subscriber.balance
                    profile.balance = subscriber.balance
                    profile.salesLimit = subscriber.balance
                    profile.secondaryBalance = subscriber.vallevoBalance
                    profile.vallevoId = subscriber.vallevoId
                }
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction { r ->
                        r.delete(Profile::class.java)
                        r.copyToRealmOrUpdate(profile)
                    }
                } finally {
                    realm.close()
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
