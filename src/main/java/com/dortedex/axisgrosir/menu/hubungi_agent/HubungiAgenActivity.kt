/*
 * Lets a user pick a province, regency or city, and subdistrict from dropdowns, shows the agent
 * serving that area, and opens a chat with the agent's number. onCreate wires the views and
 * listeners and starts an access-token request; the region callbacks fill the province dropdown
 * and cache all districts and subdistricts. When a field loses focus, the cached rows are filtered
 * by the parent's name to fill the next dropdown, and editing a parent clears its children. A
 * saved or newly confirmed location is copied into the summary labels and sent to AgentDetailApi.
 * onResult then writes the agent's name and number, and the number's text watcher enables the
 * contact button.
 */
package com.dortedex.axisgrosir.menu.hubungi_agent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.register.District
import com.dortedex.axisgrosir.api.response.modules.register.ResponseDistrict
import com.dortedex.axisgrosir.api.response.modules.register.ResponseProvince
import com.dortedex.axisgrosir.api.response.modules.register.ResponseSubDistrict
import com.dortedex.axisgrosir.api.response.modules.register.SubDistrict
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin
import com.dortedex.axisgrosir.menu.base.BaseActivity

import app.agent.contact.HubungiAgenListener
import app.model.UsersData
import app.purchase.response.PayloadHostDetail
import app.net.service.CommonUtils as RequestGenerator
import app.network.callback.AccessTokenCallback
import app.network.callback.AgentDetailApi
import app.network.callback.RegionLoaderKt as RegionRequest
import app.network.callback.UserRequest

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

import org.jetbrains.anko.sdk27.coroutines.onFocusChange

class HubungiAgenActivity : BaseActivity(),
    RegionRequest.RegionCallback,
    UserRequest.Callback,
    AgentDetailApi.AgentDetailResultListener {
    /**
     * Each of these getters calls findViewById on every access, so they only work after
     * setContentView in onCreate and return views from the current layout.
     */
    val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    val vProvinsi: AutoCompleteTextView get() = findViewById(R.id.vProvinsi)
    val vKotaKab: AutoCompleteTextView get() = findViewById(R.id.vKotaKab)
    val vKecamatan: AutoCompleteTextView get() = findViewById(R.id.vKecamatan)
    val btn_cari_agen: Button get() = findViewById(R.id.btn_cari_agen)
    val btn_hubagn: Button get() = findViewById(R.id.btn_hubagn)
    val v_NoAgen: TextView get() = findViewById(R.id.v_NoAgen)
    val v_NamaAgen: TextView get() = findViewById(R.id.v_NamaAgen)
    val v_Provinsi: TextView get() = findViewById(R.id.v_Provinsi)
    val v_KabKota: TextView get() = findViewById(R.id.v_KabKota)
    val v_Kecamatan: TextView get() = findViewById(R.id.v_Kecamatan)
    val vUbahLok: TextView get() = findViewById(R.id.vUbahLok)
    val lay_UbahLok: LinearLayout get() = findViewById(R.id.lay_UbahLok)
    val btn_update: Button get() = findViewById(R.id.btn_update)

    /**
     * Full district and subdistrict rows, cached once from the region callbacks; they stay null
     * until a response arrives, which makes the focus listeners skip filtering.
     */
    private var districts: Array<District>? = null
    private var subDistricts: Array<SubDistrict>? = null
    /**
     * Uppercased names used by validateInputs; cityList and subDistrictList are rebuilt from the
     * cached rows each time the parent field loses focus.
     */
    private val provinceList : ArrayList<String> = ArrayList()
    private val cityList : ArrayList<String> = ArrayList()
    private val subDistrictList : ArrayList<String> = ArrayList()

    override fun onDistricts(success: Boolean, response: ResponseDistrict?, error: String?) {
        // A missing response is stored as an empty array, so filtering later finds no matches and
        // leaves the city dropdown as it was.
        districts = response?.districtLst ?: arrayOf()
    }

    override fun onLogin2(success: Boolean, `object`: ObjectLogin?, message: String) {
    }

    override fun onProvinces(success: Boolean, response: ResponseProvince?, error: String?) {
        // With no response or list, neither provinceList nor the dropdown changes; repeated calls
        // append duplicate names to provinceList.
        val provinceLst = response?.provinceLst ?: return
        for (province in provinceLst) {
            // provinceList keeps uppercased names and is what validateInputs checks against,
            // matching the uppercased copies the dropdown below is filled with.
            provinceList.add(province.provinceName.toString().uppercase())
        }
        // The adapter gets its own copy of the names, so it does not share provinceList.
        val listToArg: ArrayList<String> = ArrayList()
        for (province in provinceLst) {
            listToArg.add(province.provinceName.toString().uppercase())
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, listToArg)
        vProvinsi.setAdapter(adapter)
    }

    override fun onUserDetail(success: Boolean, error: String?) {
        if (success) {
            // The labels must be copied before the three fields are cleared below; clearing
            // vProvinsi also fires its text watcher, which clears the other two fields again.
            v_Provinsi.text = vProvinsi?.text.toString()
            v_KabKota.text = vKotaKab?.text.toString()
            v_Kecamatan.text = vKecamatan?.text.toString()

            //Bersihkan Form vProvinsi, vKotaKab, vKecamatan
            vProvinsi.setText("")
            vKotaKab.setText("")
            vKecamatan.setText("")
        } else {
            showMessage(error, "") {}
        }
    }

    override fun onUserData(success: Boolean, data: UsersData?, error: String?) {
        if (success) {
            // The summary labels show the user's stored location in uppercase, matching how region
            // names appear in the dropdowns.
            v_Provinsi.text = data?.province?.uppercase()
            v_KabKota.text = data?.district?.uppercase()
            v_Kecamatan.text = data?.subdistrict?.uppercase()


            // Reading the labels back sends the uppercased values to the agent request, so the
            // lookup uses the same case as a manual selection.
            val mProvinsi = v_Provinsi.text.toString()
            val mKotakab =  v_KabKota.text.toString()
            val mKecamatan = v_Kecamatan.text.toString()

            //Load rest Agen detail
            AgentDetailApi.requestAgentDetail("", mProvinsi, mKotakab, mKecamatan, this)
        }
    }

    override fun onRegisterResult(success: Boolean, message: String, code: String) {
    }

    override fun onSubDistricts(success: Boolean, response: ResponseSubDistrict?, error: String?) {
        subDistricts = response?.subDistrictLst ?: arrayOf()
    }

    /**
     * Only a successful lookup changes the labels; setting v_NoAgen triggers its text watcher,
     * which enables or disables the contact button.
     */
    override fun onResult(result: Boolean, detail: PayloadHostDetail?, statusCode: String?) {
        if (result) {
            v_NamaAgen.text = detail?.headOfSales
            v_NoAgen.text = detail?.phoneNumber
        }
    }

    /**
     * Checks the three fields in order and stops at the first problem, putting the error on that
     * field only. The match is exact and case-sensitive: the lists hold uppercase names, so typed
     * "jawa barat" fails against "JAWA BARAT" even though the focus filters compare
     * case-insensitively.
     */
    fun validateInputs() : Boolean {
        if (vProvinsi.text.isEmpty()) {
            vProvinsi.error = "Harus diisi"
            return false
        } else if (!(provinceList.contains(vProvinsi.text.toString()))) {
            vProvinsi.error = "Provinsi tidak tersedia"
            return false
        }

        if (vKotaKab.text.isEmpty()) {
            vKotaKab.error = "Harus diisi"
            return false
        } else if (!(cityList.contains(vKotaKab.text.toString()))) {
            vKotaKab.error = "Kabupaten/Kota tidak tersedia"
            return false
        }

        if (vKecamatan.text.isEmpty()) {
            vKecamatan.error = "Harus diisi"
            return false
        } else if (!(subDistrictList.contains(vKecamatan.text.toString()))) {
            vKecamatan.error = "Kecamatan tidak tersedia"
            return false
        }

        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_hubungi_agen)

        (toolbar as View).findViewById<TextView>(R.id.vTitle).text = "HUBUNGI AGEN"
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        trackScreen((toolbar as View).findViewById<TextView>(R.id.vTitle).text.toString(), this)



        //Listener untuk memunculkan dan menghilangkan tools Hubungi Agen
        v_NoAgen.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The button is green and enabled only when an agent number is shown; any empty
                // value disables it and turns it grey.
                if (v_NoAgen.text.length > 0) {
                    btn_hubagn.isEnabled = true
                    btn_hubagn.setBackgroundResource(R.drawable.grenn_rounded_btton)
                } else {
                    if (v_NoAgen.text == null || v_NoAgen.text.isEmpty() ) {
                        btn_hubagn.isEnabled = false
                        btn_hubagn.setBackgroundResource(R.drawable.grey_round_btn)
                    } else {
                        btn_hubagn.isEnabled = false
                        btn_hubagn.setBackgroundResource(R.drawable.grey_round_btn)
                    }
                }
            }
        })

        // Request access token
        val listener = HubungiAgenListener(this)
        // The token result is handled by AccessTokenCallback, which wraps a HubungiAgenListener
        // built around this activity.
        RequestGenerator.getApiService()
                .oauthToken("YOUR_CLIENT_ID", "client_credentials", "YOUR_CLIENT_SECRET")
                        .enqueue(AccessTokenCallback(listener))


        // Filtering happens when the province field loses focus, not on each keystroke. For
        // example, "Jawa Barat" keeps every district whose province uppercases to "JAWA BARAT".
        vProvinsi.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (vProvinsi.text.isNotEmpty() and vProvinsi.text.isNotBlank()) {
                    val mProvinsi = vProvinsi.text.toString()

                    val mDistricts = districts

                    if (mDistricts != null) {
                        val activitiesForLondonList = ArrayList<District>()

                        for (item in mDistricts) {

                            if (item.province.uppercase() == mProvinsi.uppercase()) {

                                activitiesForLondonList.add(item)
                            }
                        }

                        // cityList and the city adapter are replaced only when at least one
                        // district matches; otherwise the previous cities stay offered.
                        if (activitiesForLondonList.isNotEmpty()) {

                            cityList.clear()

                            for (city in activitiesForLondonList) {
                                cityList.add(city.districtName.uppercase())
                            }



                            // This adapter is built over cityList itself, not a copy, so it shows
                            // whatever that list holds.
                            val adapter =
                                ArrayAdapter(
                                    this,
                                    android.R.layout.simple_dropdown_item_1line,
                                    cityList
                                )
                            vKotaKab.setAdapter(adapter)
                        }
                    }
                }
            }
        }
        vProvinsi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Any change to the province, including clearing it in code, empties both child
            // fields. Clearing vKotaKab then fires its own watcher, which clears vKecamatan too.
            override fun afterTextChanged(s: Editable?) {
                vKotaKab.clearListSelection()
                vKotaKab.setText("")

                vKecamatan.clearListSelection()
                vKecamatan.setText("")
            }
        })

        vKotaKab.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Subdistricts are filtered only by the city name, so the province must be filled
                // but is not compared.
                if (vProvinsi.text.isNotEmpty() and vProvinsi.text.isNotBlank()
                    and vKotaKab.text.isNotEmpty() and vKotaKab.text.isNotBlank()) {
                    val mKota = vKotaKab.text.toString()

                    val mSubDistricts = subDistricts

                    if (mSubDistricts != null) {
                        val activitiesForLondonList = ArrayList<SubDistrict>()

                        for (item in mSubDistricts) {

                            if (item.district.uppercase() == mKota.uppercase()) {

                                activitiesForLondonList.add(item)
                            }
                        }

                        // As with cities, subDistrictList and its adapter change only when at
                        // least one row matches.
                        if (activitiesForLondonList.isNotEmpty()) {

                            subDistrictList.clear()

                            for (subDistict in activitiesForLondonList) {
                                subDistrictList.add(subDistict.subDistrictName.uppercase())
                            }



                            val adapter =
                                ArrayAdapter(
                                    this,
                                    android.R.layout.simple_dropdown_item_1line,
                                    subDistrictList
                                )
                            vKecamatan.setAdapter(adapter)
                        }
                    }
                }
            }
        }
        vKotaKab.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // A new city invalidates the chosen subdistrict, so that field is emptied.
            override fun afterTextChanged(s: Editable?) {
                vKecamatan.clearListSelection()
                vKecamatan.setText("")
            }
        })

        // Gaining focus turns both buttons green before any check. Losing focus validates all
        // three fields, and only a valid form hides the keyboard.
        vKecamatan.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Yuk Update Yuk
                btn_update.setBackgroundResource(R.drawable.grenn_rounded_btton)
                btn_cari_agen.setBackgroundResource(R.drawable.grenn_rounded_btton)

            } else {

                if (validateInputs()) {
                    // Selanjutnya bolehh cari Agent
                    // Yuk Update Yuk
                    btn_update.setBackgroundResource(R.drawable.grenn_rounded_btton)
                    btn_cari_agen.setBackgroundResource(R.drawable.grenn_rounded_btton)

                    // Hide keyboard
                    val currentFocusedView = currentFocus
                    if (currentFocusedView != null) {
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            currentFocusedView.windowToken,
                            0
                        )
                    }
                }
            }
        }

        // Searching just closes this screen and returns to the previous one.
        btn_cari_agen.setOnClickListener {
            finish()
        }
        // The number is trimmed, and a leading 0 becomes +62. For example, "08123" becomes
        // "+628123", which is added to the chat link opened through ACTION_VIEW.
        btn_hubagn.setOnClickListener {
            // Load Phone Number
            var mPhoneNumber:String  = v_NoAgen.text.toString().trim()

            // Jika terdapat 0 di awal. Replace dengan +62
            if (mPhoneNumber.substring(0,1) == "0") {
                mPhoneNumber = "+62" + mPhoneNumber.substring(1)
            }
            val url = "https://api.whatsapp.com/send?phone=$mPhoneNumber"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // Opens the location picker and empties its fields; the text watchers clear the child
        // fields as a result.
        vUbahLok.setOnClickListener {
            // Tampilkan pilihan Lok
            lay_UbahLok.visibility = View.VISIBLE
            vUbahLok.setTextColor(Color.GRAY)

            // Bersihkan nilai Provinsi, Kotakab dan kecamatan
            vProvinsi.setText("")
            vKotaKab.setText("")
            vKecamatan.setText("")
        }
        // Only a valid form hides the picker, copies the selection into the summary labels and
        // requests the agent for that area. The answer arrives in onResult.
        btn_update.setOnClickListener {
            if (validateInputs()) {
                // Sembunyikan pilihan Lok
                lay_UbahLok.visibility = View.GONE
                vUbahLok.setTextColor(Color.BLUE)


                // Selanjutnya Load dan cari Agent nya lagi
                v_Provinsi.text = vProvinsi?.text.toString()
                v_KabKota.text = vKotaKab?.text.toString()
                v_Kecamatan.text = vKecamatan?.text.toString()

                val mProvinsi = vProvinsi.text.toString()
                val mKotakab =  vKotaKab.text.toString()
                val mKecamatan = vKecamatan.text.toString()

                AgentDetailApi.requestAgentDetail("", mProvinsi, mKotakab, mKecamatan, this)
            }
        }

        // Hide keyboard when the button gets focus
        btn_cari_agen.onFocusChange { _, hasFocus ->
            if (hasFocus) {
                val currentFocusedView = currentFocus
                if (currentFocusedView != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                }
            }
        }
        // Registers the same keyboard-hiding handler on btn_cari_agen once more.
        btn_cari_agen.onFocusChange { _, hasFocus ->
            if (hasFocus) {
                val currentFocusedView = currentFocus
                if (currentFocusedView != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                }
            }
        }
    }
}
