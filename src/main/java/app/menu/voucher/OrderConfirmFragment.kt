/*
 * Shows an order confirmation screen built from state held by the hosting VoucherFisikActivity:
 * the selected customer, the message text (phoneNumber) and the cart items. When the user
 * confirms, it posts an encoded "list-user" request with the customer's region and waits for the
 * sales contact. SalesCallback passes the result to onSuccess or onError. onSuccess builds an
 * order summary and sends it over WhatsApp to the returned sales number. On any other path, it
 * writes status texts into the activity's emailAddress and voucherCode and switches to the
 * confirmation fragment.
 */
package app.menu.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.common.navigation.crypto.JsonRequestBodies
import app.net.service.CommonUtils
import app.network.callback.SalesCallback
import app.network.callback.SalesListener
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.api.response.modules.sales.Sales
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.voucher_fisik.VoucherFisikActivity
import com.google.gson.JsonObject as l
import okhttp3.RequestBody as g0
import okhttp3.MediaType as x
import com.orhanobut.logger.Logger

class OrderConfirmFragment : Fragment(), SalesListener  {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_konfirmasi_pesanan, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val activity = (activity as VoucherFisikActivity)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val titleTxtView = toolbar.findViewById<TextView>(R.id.vTitle)
        titleTxtView.text = "KONFIRMASI PESANAN"

        toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener {

            (this@OrderConfirmFragment.activity as VoucherFisikActivity).showCustomerFragment()
        }

        // The activity must set selectedCustomer before this fragment is shown, because the !!
        // throws a NullPointerException on null.
        val selectedCustomer = activity.selectedCustomer!!

        requireView().findViewById<TextView>(R.id.v_Username).text = selectedCustomer.username
        requireView().findViewById<TextView>(R.id.v_NomorHP).text = selectedCustomer.romsisdn
        requireView().findViewById<TextView>(R.id.v_Alamat).text = selectedCustomer.address
        requireView().findViewById<TextView>(R.id.v_IsiPesan).text = activity.phoneNumber

        val orders = activity.cartItems

        // A row is shown only if an item of its type has qty above zero, and otherwise keeps the
        // layout's default visibility. If several items share a type, the last one's quantity is
        // shown.
        for( order in orders){
            if (order.orderType == "SP" && order.qty > 0) {
                requireView().findViewById<LinearLayout>(R.id.layOrderSP).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.v_SP).text = order.qty.toString()
            }

            if(order.orderType == "AIGO" && order.qty > 0) {
                requireView().findViewById<TextView>(R.id.v_AIGO).text = order.qty.toString()
                requireView().findViewById<LinearLayout>(R.id.layOrderAigo).visibility = View.VISIBLE
            }

        }

        requireView().findViewById<Button>(R.id.btn_konfirmasi_order).setOnClickListener {
            val fanalityc = BaseApp.fanalityc
            // A failure while logging analytics is swallowed, so it cannot stop the order request
            // below.
            try{

                Logger.d("order_product_confirmed", null)
                fanalityc.logEvent("order_product_confirmed", null)
            }
            catch(e:Exception){

            }

            val activity = this@OrderConfirmFragment.activity as VoucherFisikActivity
            val profile = activity.profile!!
            val selectedCustomer = activity.selectedCustomer!!
            // Region fields, profile and profile.romsisdn must all be non-null, or the !! throws
            // inside the click handler and no request is sent.
            val province = selectedCustomer.province!!
            val district = selectedCustomer.district!!
            val subdistrict = selectedCustomer.subdistrict!!

            val apiService = CommonUtils.getApiService()

            // The JSON from buildRequestJson is passed through JsonRequestBodies.encode and sent
            // with a text/plain media type.
            val requestBody: g0 = g0.create(
                x.get("text/plain"),
                JsonRequestBodies.encode(RequestAxis.Companion.RAW.buildRequestJson(profile, "list-user", l().apply {
                    addProperty("romsisdn", profile.romsisdn!!)
                    addProperty("province", province)
                    addProperty("district", district)
                    addProperty("subDistrict", subdistrict)
                })))

            // enqueue runs the call asynchronously, and SalesCallback(this) delivers the outcome
            // to onSuccess or onError below.
            apiService.getTsDetailInfo("kgep8fyfpfmdkcw8hwfbrqdq", requestBody)
                .enqueue(SalesCallback(this))
        }
    }

    override fun onSuccess(sales: Sales) {
        val activity = (activity as VoucherFisikActivity)

        val selectedCustomer = activity.selectedCustomer!!

        var message = ""
        message += "Hi ${sales.headOfSales} " + "\n"
        message += "Username: ${selectedCustomer.username}\n"
        message += "Nomor HP: ${selectedCustomer.romsisdn}\n"
        message += "Alamat: ${selectedCustomer.address}\n\n"
        message += "*Order*\n"

        val orders = activity.cartItems
        // Unlike the screen, the message lists every cart item, including zero quantities. Any
        // type other than SP is labelled as AIGO.
        for( order in orders){
            if (order.orderType == "SP") {
                message += "SP Kosong: ${order.qty}pcs\n"
            }
            else{
                message += "AIGO Kosong: ${order.qty}pcs\n"
            }
        }
        message += "\n"
        message += "Isi Pesan:" + "\n"
        message += activity.phoneNumber

        val phoneNumber = sales.phoneNumber

        // If WhatsApp is missing, the flow moves to the confirmation fragment without changing
        // emailAddress or voucherCode.
        if (activity.isPackageInstalled("com.whatsapp")){
            try{
                // If the sales phone number is empty, nothing is sent and the activity stays on
                // this screen.
                if (phoneNumber.isNotEmpty()) {
                    var phone = ""

                    phone = phoneNumber.trim()

                    val first = phone.substring(0, 1)

                    var replaceNum = phoneNumber.trim()

                    // Turn a local number starting with 0 into the +62 international form
                    if (first.equals("0")) {
                        // For example, "0812345" becomes "+62812345".
                        replaceNum = "+62" + replaceNum.substring(1)
                    }

                    activity.sendWhatsAppMessage(replaceNum, message)
                    // The activity finishes right after handing the message to WhatsApp.
                    activity.finish()
                }
            }
            catch (e:Exception){
                // emailAddress and voucherCode carry the error title and detail text to the next
                // fragment.
                activity.emailAddress = "Error"
                activity.voucherCode  = "Silahkan coba beberapa saat lagi."
                activity.showConfirmationFragment()
            }

        }
        else{
            activity.showConfirmationFragment()

        }
    }

    override fun onError(message: String) {

        val activity = (activity as VoucherFisikActivity)
        // The callback's error message becomes the title text, with a fixed retry hint as the
        // detail.
        activity.emailAddress = message
        activity.voucherCode = "Silahkan coba beberapa saat lagi."
        activity.showConfirmationFragment()

    }


}
