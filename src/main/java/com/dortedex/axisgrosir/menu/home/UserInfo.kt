package com.dortedex.axisgrosir.menu.home

/**
 * The signed-in dealer's account as HomeActivity keeps it: copied from the stored Profile on
 * create and refreshed from the user-detail response.
 */
class UserInfo {
    var msisdn: String? = null
    var username: String? = null
    var name: String? = null
    var email: String? = null
    var balance: Long = 0
    var vallevoBalance: Long = 0
    var sessionId: String? = null
    var group: String? = null
}
