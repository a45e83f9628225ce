/*
 * Lets the user pick a province, a city or regency and a subdistrict from chained dropdowns, look
 * up the agent for that area, and open a WhatsApp chat with the agent's number. onCreate starts an
 * access-token request whose callback wraps a listener built from this activity. Region lists come
 * back through the RegionCallback methods, which fill the province adapter and cache the district
 * and subdistrict arrays. When the province or city field loses focus, the cached arrays are
 * filtered to build the next field's adapter, and editing a field blanks the fields below it. The
 * search button sends the three entries only after validateInput accepts them, and onResult fills
 * the agent fields, which unlocks the contact button.
 */
package com.dortedex.axisgrosir.menu.hubungi_agent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.agent.contact.HubungiAgenAwalListener
import app.network.callback.AccessTokenCallback
import app.network.callback.AgentDetailApi
import app.network.callback.AgentDetailApi.AgentDetailResultListener
import app.network.callback.RegionLoaderKt.RegionCallback
import app.net.service.CommonUtils
import app.purchase.response.PayloadHostDetail
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.register.District
import com.dortedex.axisgrosir.api.response.modules.register.ResponseDistrict
import com.dortedex.axisgrosir.api.response.modules.register.ResponseProvince
import com.dortedex.axisgrosir.api.response.modules.register.ResponseSubDistrict
import com.dortedex.axisgrosir.api.response.modules.register.SubDistrict
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

/**
 * Receives both the region data and the agent lookup result, so every network result for this
 * screen lands on the listener methods of this one class.
 */
class HubungiAgenAwalActivity: AppCompatActivity(), RegionCallback, AgentDetailResultListener {
    /**
     * Each view property calls findViewById on every access instead of holding the view, so these
     * are only usable after setContentView in onCreate.
     */
    val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    val vProvinsi: AutoCompleteTextView get() = findViewById(R.id.vProvinsi)
    val vKotaKab: AutoCompleteTextView get() = findViewById(R.id.vKotaKab)
    val vKecamatan: AutoCompleteTextView get() = findViewById(R.id.vKecamatan)
    val btn_cari_agen: Button get() = findViewById(R.id.btn_cari_agen)
    val btn_hub_agn: Button get() = findViewById(R.id.btn_hub_agn)
    val v_NoAgen: TextView get() = findViewById(R.id.v_NoAgen)
    val v_NamaAgen: TextView get() = findViewById(R.id.v_NamaAgen)

    /**
     * Both stay null until their callback runs, then hold a possibly empty array; while they are
     * null, the focus listeners skip filtering entirely.
     */
    private var districts: Array<District>? = null
    private var subDistricts: Array<SubDistrict>? = null

    /**
     * These lists are what validateInput checks against; cityNames and districtNames are rebuilt
     * whenever the province or city field loses focus and finds matches.
     */
    private val provinceNames = ArrayList<String>()
    private val cityNames = ArrayList<String>()
    private val districtNames = ArrayList<String>()

    override fun onDistricts(
        success: Boolean,
        district: ResponseDistrict?,
        message: String?
    ) {
        // A failed or empty response stores an empty array rather than null, so filtering later
        // runs and simply finds no cities.
        districts = district?.districtLst ?: emptyArray()
    }

    override fun onProvinces(
        success: Boolean,
        province: ResponseProvince?,
        message: String?
    ) {
        // provinceNames keeps uppercase copies of each name, matching what the dropdown shows.
        province?.provinceLst?.let {
            for (prov in it)
                provinceNames.add(prov.provinceName.toString().uppercase())

            val listString = ArrayList<String>()
            for (city in it)
                listString.add(city.provinceName.toString().uppercase())

            // The adapter shows uppercase names, so a value picked from the dropdown exactly
            // matches an entry in provinceNames, as validateInput requires.
            val adapterProvince = ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, listString)
            vProvinsi.setAdapter(adapterProvince)
        }
    }

    /**
     * Left empty; registration results are not used on this screen.
     */
    override fun onRegisterResult(success: Boolean, message: String, code: String) {

    }

    override fun onSubDistricts(
        success: Boolean,
        district: ResponseSubDistrict?,
        message: String?
    ) {
        subDistricts = district?.subDistrictLst ?: emptyArray()
    }

    /**
     * On failure the agent fields keep whatever they showed before. A successful call with a null
     * detail sets both texts to null, which shows them empty and keeps the contact button
     * disabled.
     */
    override fun onResult(success: Boolean, detail: PayloadHostDetail?, message: String?) {
        if (success){
            v_NamaAgen.text = detail?.headOfSales
            v_NoAgen.text = detail?.phoneNumber
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_hubungi_agen_depan)

        with((toolbar as View).findViewById<TextView>(R.id.vTitle)) { text = "HUBUNGI AGEN" }
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }

        // The contact button follows v_NoAgen. Any non-empty text enables it with the green
        // background, and empty text disables it with the grey one, so only a filled agent number
        // lets the user continue.
        v_NoAgen.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (v_NoAgen.text.isNotEmpty()) {
                    btn_hub_agn.isEnabled = true
                    btn_hub_agn.setBackgroundResource(R.drawable.grenn_rounded_btton)
                } else {
                    btn_hub_agn.isEnabled = false
                    btn_hub_agn.setBackgroundResource(R.drawable.grey_round_btn)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        btn_cari_agen.setOnClickListener {
            if (validateInput()){
                // The values sent are the fields' displayed text, which are uppercase names taken
                // from the dropdowns, not separate codes.
                val provincesCode = vProvinsi.text.toString()
                val citiesCode = vKotaKab.text.toString()
                val subDistrictCode = vKecamatan.text.toString()
                AgentDetailApi.requestAgentDetail("",provincesCode, citiesCode, subDistrictCode,this@HubungiAgenAwalActivity)
            }
        }

        btn_hub_agn.setOnClickListener {
            var ph_number = v_NoAgen.text.toString().trim()
            val subStringPh = ph_number.substring(0,1)
            val phone_number = v_NoAgen.text.toString().trim()
            var new_phnum: String = phone_number

            // A leading 0 is replaced by the +62 prefix, so "0812" becomes "+62812"; a number not
            // starting with 0 is used unchanged.
            if (subStringPh == "0"){
                new_phnum = "+62" + phone_number.substring(1)
            }

            // The link is opened with ACTION_VIEW, so whichever installed app or browser handles
            // that link receives the number.
            var url = "https://api.whatsapp.com/send?phone="+new_phnum
            var i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        val listener = HubungiAgenAwalListener(this)
        // The request runs asynchronously; its result reaches the activity only through the
        // listener wrapped in AccessTokenCallback.
        CommonUtils.getApiService().oauthToken("YOUR_CLIENT_ID","client_credentials","YOUR_CLIENT_SECRET").enqueue(
            AccessTokenCallback(listener))

        // When the province field loses focus with non-blank text, this keeps the districts whose
        // province matches it, ignoring case. If the text is "BALI" and two cached districts have
        // province "Bali", cityNames becomes their two uppercase names. When nothing matches, the
        // previous city adapter and cityNames are left as they were.
        vProvinsi.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                val isSelected = vProvinsi.text.isNotEmpty() && !vProvinsi.text.isBlank()
                if (isSelected) {
                    val selectedProvince = vProvinsi.text.toString()
                    districts?.let {
                        val cities = ArrayList<District>()
                        for (city in it)
                            if (city.province.uppercase() == selectedProvince.uppercase())
                                cities.add(city)

                        if (cities.isNotEmpty()) {
                            cityNames.clear()
                            for (city in cities)
                                cityNames.add(city.districtName.uppercase())

                            val adapterCity = ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, cityNames)
                            vKotaKab.setAdapter(adapterCity)
                        }
                    }
                }
            }
        }

        // Any change to the province text, including a pick from the dropdown, blanks city and
        // subdistrict so that lower selections from another province cannot remain. Blanking the
        // city also fires the city watcher, which blanks the subdistrict a second time.
        vProvinsi.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                vKotaKab.clearListSelection()
                vKotaKab.setText("")
                vKecamatan.clearListSelection()
                vKecamatan.setText("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }

        })

        // This is the same filtering one level down: subdistricts whose district equals the city
        // text, ignoring case, feed the subdistrict dropdown. The province is only checked for
        // being non-blank here, not validated.
        vKotaKab.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus){
                val isProvinceSelected = vProvinsi.text.isNotEmpty() && !vProvinsi.text.isBlank()
                val isSelected = isProvinceSelected && vKotaKab.text.isNotEmpty() && !vKotaKab.text.isBlank()
                if (isSelected) {
                    val selectedCity = vKotaKab.text.toString()
                    subDistricts?.let {
                        // This local list shadows the districts field inside this block only.
                        val districts = ArrayList<SubDistrict>()
                        for (dist in it)
                            if (dist.district.uppercase() == selectedCity.uppercase())
                                districts.add(dist)

                        if (districts.isNotEmpty()) {
                            districtNames.clear()
                            for (dist in districts)
                                districtNames.add(dist.subDistrictName.uppercase())

                            val adapterCity = ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, districtNames)
                            vKecamatan.setAdapter(adapterCity)
                        }
                    }
                }
            }
        }

        // Editing the city blanks only the subdistrict; the province is kept.
        vKotaKab.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                vKecamatan.clearListSelection()
                vKecamatan.setText("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Gaining focus turns the search button green whether or not the input is valid. Losing
        // focus runs validateInput, which may set an error on the first failing field, and hides
        // the keyboard only when every field passes.
        vKecamatan.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                btn_cari_agen.setBackgroundResource(R.drawable.grenn_rounded_btton)
            } else{
                if (validateInput()){
                    btn_cari_agen.setBackgroundResource(R.drawable.grenn_rounded_btton)

                    // currentFocus is whichever view has focus now, because this field has just
                    // lost it. The local name hides the lambda's view parameter.
                    val view = this.currentFocus
                    if (view != null) {
                        // now assign the system
                        // service to InputMethodManager
                        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }

        // When the search button takes focus, the keyboard is hidden from whatever view
        // currentFocus returns.
        btn_cari_agen.onFocusChange { _, hasFocus ->
            // keyboard disembunyikan.
            if (hasFocus){
                val view = this@HubungiAgenAwalActivity.currentFocus
                if (view != null) {
                    // now assign the system
                    // service to InputMethodManager
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    /**
     * Checks the fields from province down to subdistrict and stops at the first failure, setting
     * an error only on that field. Each value must be non-empty and must appear exactly, case
     * included, in its name list. Because the lists hold uppercase names, a place typed in
     * lowercase fails even when it exists.
     */
    private fun validateInput(): Boolean {
        if (vProvinsi.text.isEmpty()){
            vProvinsi.setError("Harus diisi")
            return false
        }
        if (!provinceNames.contains(vProvinsi.text.toString())){
            vProvinsi.setError("Provinsi tidak tersedia")
            return false
        }

        if (vKotaKab.text.isEmpty()){
            vKotaKab.setError("Harus diisi")
            return false
        }
        if (!cityNames.contains(vKotaKab.text.toString())){
            vKotaKab.setError("Kabupaten/Kota tidak tersedia")
            return false
        }

        if (vKecamatan.text.isEmpty()){
            vKecamatan.setError("Harus diisi")
            return false
        }
        if (!districtNames.contains(vKecamatan.text.toString())){
            vKecamatan.setError("Kecamatan tidak tersedia")
            return false
        }

        return true
    }
}
