/*
 * Collects and checks the registration fields, then writes them into the form object held by
 * RegisterActivity. The SMS permission request then hands control to the activity. The three
 * region dropdowns fill asynchronously as the token callback chain calls onProvinces, onDistricts
 * and onSubDistricts. Each of these replaces the adapter of one field.
 */
package app.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.net.service.CommonUtils
import app.network.callback.AccessTokenCallback
import app.network.callback.RegionLoaderKt
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.register.ResponseDistrict
import com.dortedex.axisgrosir.api.response.modules.register.ResponseProvince
import com.dortedex.axisgrosir.api.response.modules.register.ResponseSubDistrict
import com.dortedex.axisgrosir.menu.register.RegisterActivity
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew

/**
 * First step of the registration: the dealer's data and region. A client-credentials token is
 * fetched first (RegisterResultCallback then loads the region lists into the three fields).
 * "Lanjut" fills RegisterActivity.form and asks for the SMS permission (request 112); the
 * activity opens the OTP step once it is granted.
 */
class RegisterFormFragment : Fragment(), RegionLoaderKt.RegionCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.vTitle).text = "REGISTRASI"
        toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener { activity?.finish() }
        // The token request runs on every onViewCreated, so a recreated view fetches the token and
        // the region lists again.
        CommonUtils.getApiService().oauthToken("YOUR_CLIENT_ID", "client_credentials", "YOUR_CLIENT_SECRET")
            .enqueue(AccessTokenCallback(RegisterResultCallback(this)))
        view.findViewById<Button>(R.id.btn_lanjut).setOnClickListener { submit(view) }
    }

    private fun submit(view: View) {
        val username = view.findViewById<EditText>(R.id.v_Username)
        val name = view.findViewById<EditText>(R.id.vNamaLengkap)
        val phone = view.findViewById<EditText>(R.id.v_NomorHP)
        val email = view.findViewById<EditText>(R.id.vEmail)
        val address = view.findViewById<EditText>(R.id.v_Alamat)
        val required = listOf(username, name, phone, email, address,
            view.findViewById<AutoCompleteTextView>(R.id.vProvinsi),
            view.findViewById<AutoCompleteTextView>(R.id.vKotaKab),
            view.findViewById<AutoCompleteTextView>(R.id.vKecamatan))
        // Only the first blank field in list order gets the error, and the method stops there. For
        // example, with email and province both blank, only email is marked.
        val empty = required.firstOrNull { it.text.isBlank() }
        if (empty != null) {
            empty.error = "Harus diisi"
            return
        }
        if (!CommonUtils.isMobileNumber(phone.text.toString().trim())) {
            phone.error = "Nomor tidak valid"
            return
        }
        // This cast throws if another activity hosts the fragment. The trimmed values go into the
        // activity's shared form object, and msisdn and phone get the same number.
        val activity = activity as RegisterActivity
        val form = activity.form
        form.username = username.text.toString().trim()
        form.name = name.text.toString().trim()
        form.msisdn = phone.text.toString().trim()
        form.phone = form.msisdn
        form.email = email.text.toString().trim()
        // Builds the address from street to province, reading required[7], [6] and [5] as
        // subdistrict, city and province. For example, "Jl. Melati 5", "KEC A", "KOTA B" and "PROV
        // C" give "Jl. Melati 5, KEC A, KOTA B, PROV C".
        form.address = listOf(address, required[7], required[6], required[5]).joinToString(", ") { it.text.toString().trim() }
        // Nothing is sent from here. The grant for request code 112 arrives in the activity's
        // permission-result callback, not in this fragment.
        ActivityCompat.requestPermissions(activity, SmsBroadCastRecieverNew.SMS_PERMISSIONS, 112)
    }

    private fun fill(id: Int, names: List<String>) {
        // A region reply can arrive after the view has been destroyed; it is then dropped instead
        // of failing on a missing view.
        val view = view ?: return
        view.findViewById<AutoCompleteTextView>(id)
            .setAdapter(ArrayAdapter(requireContext(), R.layout.simple_dropdown_item_1line, names))
    }

    override fun onProvinces(isSuccess: Boolean, response: ResponseProvince?, message: String?) {
        // isSuccess and message are ignored. A null response or list leaves the field's current
        // adapter in place, and the names are shown in upper case.
        response?.provinceLst?.let { list -> fill(R.id.vProvinsi, list.map { it.provinceName.toString().uppercase() }) }
    }

    override fun onDistricts(isSuccess: Boolean, response: ResponseDistrict?, message: String?) {
        response?.districtLst?.let { list -> fill(R.id.vKotaKab, list.map { it.districtName.toString().uppercase() }) }
    }

    override fun onSubDistricts(isSuccess: Boolean, response: ResponseSubDistrict?, message: String?) {
        response?.subDistrictLst?.let { list -> fill(R.id.vKecamatan, list.map { it.subDistrictName.toString().uppercase() }) }
    }

    override fun onRegisterResult(status: Boolean, message: String, statusCode: String) {
    }
}
