package com.dortedex.axisgrosir.menu.voucher_fisik

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.menu.voucher.OrderConfirmFragment
import app.menu.voucher.VoucherOrderFragment
import app.menu.voucher.WhatsappInstallFragment
import app.model.Order
import app.model.UsersData
import app.network.callback.UserRequest
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin
import com.dortedex.axisgrosir.menu.base.BaseActivity

/**
 * Orders physical SP and AIGO vouchers from the dealer's sales representative over WhatsApp: the
 * order form (the dealer's own data and quantities), the confirmation, and the result page that
 * also offers to install WhatsApp.
 */
class VoucherFisikActivity : BaseActivity(), UserRequest.Callback {

    /** The dealer's own account data, the address the order goes to. */
    var selectedCustomer: UsersData? = null
    /** The message typed for the sales representative. */
    var phoneNumber: String = ""
    val cartItems: MutableList<Order> = ArrayList()
    /** Headline of the result page. */
    var emailAddress: String = ""
    /** Detail line of the result page. */
    var voucherCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_fisik)
        val profile = profile
        if (profile == null) {
            finish()
            return
        }
        showProgress(true)
        UserRequest.getUserData(profile, this)
    }

    override fun onUserData(success: Boolean, usersData: UsersData?, message: String?) {
        showProgress(false)
        if (success && usersData != null) {
            selectedCustomer = usersData
            showCustomerFragment()
        } else {
            emailAddress = message ?: "Error"
            voucherCode = "Silahkan coba beberapa saat lagi."
            showConfirmationFragment()
        }
    }

    override fun onLogin2(success: Boolean, login: ObjectLogin?, message: String?) {
    }

    override fun onUserDetail(success: Boolean, message: String?) {
    }

    fun isPackageInstalled(packageName: String): Boolean =
        try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** Opens a WhatsApp chat with phone (international form) holding message. */
    fun sendWhatsAppMessage(phone: String, message: String) {
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=" + Uri.encode(phone) + "&text=" + Uri.encode(message))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.whatsapp")
        startActivity(intent)
    }

    fun showCustomerFragment() = show(VoucherOrderFragment())

    fun showVoucherSelectionFragment() = show(OrderConfirmFragment())

    fun showConfirmationFragment() = show(WhatsappInstallFragment())

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }
}
