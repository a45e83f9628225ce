/*
 * Collects a complaint or suggestion from the user and sends it, with device and network details,
 * through SuggestionSender. onCreate requests an access token, fills the topic spinner, and
 * prefills and locks the contact fields when a stored profile has a name. Tapping the button runs
 * isValid, then calls submitFeedback directly or first asks for permissions;
 * onRequestPermissionsResult calls submitFeedback only when everything is granted. submitFeedback
 * shows progress and disables the button, and onResult, the SuggestionListener callback,
 * re-enables it and shows a success or failure dialog. selectedTopic and isRegistered are set in
 * onCreate and read at validation and send time.
 */
package com.dortedex.axisgrosir.menu.kritik_dan_saran

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import app.exception.AppException
import app.main.core.model.user.UserData
import app.net.service.CommonUtils
import app.network.callback.AccessTokenCallback
import app.network.callback.SuggestionSender
import app.feedback.contact.KritikSaranListener
import app.network.info.*
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.model.Profile
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import org.jetbrains.anko.sdk27.coroutines.onItemSelectedListener

class KritikSaranActivity : BaseActivity(), SuggestionSender.SuggestionListener {
    /**
     * Each of these getters calls findViewById on every access, so no reference is cached, and
     * they only work after setContentView has run in onCreate.
     */
    val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    val vEmail: EditText get() = findViewById(R.id.vEmail)
    val vNomorHP: EditText get() = findViewById(R.id.vNomorHP)
    val vNamaLengkap: EditText get() = findViewById(R.id.vNamaLengkap)
    val vPesan: EditText get() = findViewById(R.id.vPesan)
    val vTopik: Spinner get() = findViewById(R.id.vTopik)
    val btn_lanjut: Button get() = findViewById(R.id.btn_lanjut)
    /**
     * Set only in submitFeedback from the stored device_id, so reading it before a send attempt
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imsi: String
    /**
     * Decided once in onCreate: true only when the stored profile has a non-empty name, which
     * picks the profile branch in submitFeedback.
     */
    var isRegistered = false
    var userData = UserData()
    /**
     * Stays empty until the spinner selects positions 1 to 5, and isValid rejects it while empty.
     */
    var selectedTopic = ""
    /**
     * If any one of these is missing, the whole array is requested again with code 119, which
     * onRequestPermissionsResult matches.
     */
    val requiredPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE
    )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            119 -> {
                // If the request is interrupted and both arrays arrive empty, nothing is sent
                // and the screen stays open.
                if (grantResults.isEmpty()) return
                // Every granted result is needed; one denied permission among the six cancels the
                // send.
                val permited = permissions.indices.all {
                    grantResults[it] == PackageManager.PERMISSION_GRANTED
                }
                if (permited) {
                    submitFeedback()
                } else {
                    // The dialog's button closes the screen, so a denial ends the flow instead of
                    // letting the user retry.
                    showDialog(
                            "Pesan",
                            "Akses GPS tidak dijinkan, kritik saran dibatalkan",
                            DialogInterface.OnClickListener { _, _ -> finish() },
                            false,
                            true
                    )
                }
            }
        }
    }

    fun submitFeedback() {
        showProgress(true)
        val manufacture = Build.MANUFACTURER ?: ""
        val version = Build.VERSION.RELEASE ?: ""
        val model = Build.MODEL ?: ""

        // A missing or empty device_id makes this method throw AppException before anything is
        // sent.
        val deviceId = getSharedPreferences("com.dortedex.axisgrosir", MODE_PRIVATE).getString("device_id", "")

        if (deviceId != null && deviceId.isNotEmpty()) {
            imsi = deviceId
        } else {
            throw AppException("No device ID has been stored")
        }

        Logger.log(Log.DEBUG, "Kritik Saran Activity", "Imsi ========= $imsi", null)
        val appVersion = "3.2.2"
        var ip = getWifiIpAddress(this)
        var apn = getPreferredApn(this) ?: ""
        var mdn = BaseApp.getInstance().sessionInfo.mdn ?: ""
        var typeNewtwork = getNetworkName(this)
        var network = getNetworkType(this)
        // Sent below with a unit suffix, so a signal of -85 becomes "-85 dBm".
        var signal = BaseApp.getInstance().sessionInfo.signal

        var numberOperator = getMnc(this)
        var countryCode = getMcc(this) ?: ""
        val cellLocation = getCellId(this)
        val lacLocation = getLac2(this)

        // Both branches pass the same arguments and differ only in the profile; the email field's
        // text is always sent separately, so an edited email goes along with the stored profile.
        if (isRegistered) {
            // isRegistered is set only when getProfile returned a named profile in onCreate; if it
            // returns null here, !! throws.
            val userProfile = getProfile()!!
            SuggestionSender.sendSuggestion(
                    userProfile,
                    vEmail.text.toString(),
                    selectedTopic,
                    vPesan.text.toString(),
                    mdn,
                    network,
                    typeNewtwork,
                    "$signal dBm",
                    ip,
                    apn,
                    imsi,
                    "android " + version,
                    countryCode,
                    numberOperator,
                    lacLocation.toString(),
                    cellLocation.toString(),
                    manufacture + " " + model,
                    appVersion,
                    this
            )
        } else {
            // Guest user: build a profile from the entered contact data
            val userProfile = Profile(0, "", vNomorHP.text.toString(), vNamaLengkap.text.toString(), "", "",
                    vEmail.text.toString(), vEmail.text.toString(), 0L, "", "", 0L, 0L, "", 0L,
                    vNamaLengkap.text.toString(), "", "", "", "", "", "", "", 0L, "", "", "", -1L, null, null
            )

            SuggestionSender.sendSuggestion(
                    userProfile,
                    vEmail.text.toString(),
                    selectedTopic,
                    vPesan.text.toString(),
                    mdn,
                    network,
                    typeNewtwork,
                    "$signal dBm",
                    ip,
                    apn,
                    imsi,
                    "android " + version,
                    countryCode,
                    numberOperator,
                    lacLocation.toString(),
                    cellLocation.toString(),
                    manufacture + " " + model,
                    appVersion,
                    this
            )
        }

        // Greyed and disabled right after dispatch so a second tap cannot resend; onResult
        // restores both.
        btn_lanjut.setBackgroundResource(R.drawable.grey_round_btn)
        btn_lanjut.isEnabled = false
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, marking only that field:
     * name, phone, email, topic, then message.
     */
    private fun isValid(): Boolean {
        if (vNamaLengkap.text.isEmpty()
        ) {
            vNamaLengkap.setError("Harus diisi")
            return false
        } else {

            if (vNomorHP.text.isEmpty()) {
                vNomorHP.setError("Harus diisi")
                return false
            } else {
                try {
                    // The parsed number is discarded; this only rejects text that is not numeric.
                    vNomorHP.text.toString().toDouble()
                } catch (ex: NumberFormatException) {
                    vNomorHP.setError("Nomor tidak valid")
                    return false
                }

                // The number must be longer than 10 characters, so "08123456789" (11) passes and
                // "0812345678" (10) fails.
                if (vNomorHP.text.length <= 10) {
                    vNomorHP.setError("Nomor tidak valid")
                    return false
                } else {
                    if (vEmail.text.isEmpty()) {
                        vEmail.setError("Harus diisi")
                        return false
                    } else {
                        if (!Patterns.EMAIL_ADDRESS.matcher(vEmail.text.toString()).matches()) {
                            vEmail.setError("Email tidak valid")
                            return false
                        } else {
                            if (selectedTopic.isEmpty()) {
                                (vTopik.selectedView as? TextView)?.error = "Harus diisi"
                                return false
                            } else {
                                if (vPesan.text.isEmpty()) {
                                    vPesan.setError("Harus diisi")
                                    return false
                                } else return true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_kritik_dan_saran)
        (toolbar as View).findViewById<TextView>(R.id.vTitle).text = "KRITIK & SARAN"
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        // Tracks the screen under the title text set just above.
        trackScreen((toolbar as View).findViewById<TextView>(R.id.vTitle).text.toString(), this)
        val listener = KritikSaranListener(this)
        // Requests a client-credentials token; the response goes to AccessTokenCallback, which
        // wraps a KritikSaranListener bound to this activity.
        CommonUtils.getApiService().oauthToken("YOUR_CLIENT_ID", "client_credentials", "YOUR_CLIENT_SECRET").enqueue(
                AccessTokenCallback(listener)
        )

        vTopik.onItemSelectedListener {
            onItemSelected { _, _, position, _ ->
                var topic = ""
                // Positions must match the order of spinnerArray below; for example position 3
                // yields "Keluhan Pemakaian Pulsa", while position 0, the placeholder, leaves the
                // topic empty.
                when (position) {
                    0 -> topic = ""
                    1 -> topic = "Keluhan Sinyal"
                    2 -> topic = "Keluhan Akses Internet"
                    3 -> topic = "Keluhan Pemakaian Pulsa"
                    4 -> topic = "Keluhan Paket, RBT, Konten dan Games"
                    5 -> topic = "Keluhan Lainnya"
                }
                selectedTopic = topic;
                // Moves the cursor to the message field once a topic is chosen.
                vPesan.requestFocus()
            }
        }

        btn_lanjut.setOnClickListener {
            if (isValid()) {
                // Before Android M all permissions are granted at install time
                var permited = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (permission in requiredPermissions) {
                        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            permited = false
                            break
                        }
                    }
                }

                // The answer arrives asynchronously in onRequestPermissionsResult, which sends
                // only if everything is granted.
                if (!permited) ActivityCompat.requestPermissions(this, requiredPermissions, 119)
                else submitFeedback()
            }
        }
        // Profile fields are copied into userData; a profile with an empty name is still treated
        // as a guest below.
        val profile = getProfile()

        if (profile != null) {
            userData.emailAddress = profile.email
            userData.eMail = profile.user
            userData.phoneNumber = profile.phoneNumber
            userData.name = profile.name
        }

        if (userData.name.length == 0) {
            vNamaLengkap.setEnabled(true)
            vEmail.setEnabled(true)
            vNomorHP.setEnabled(true)
            isRegistered = false
        } else {
            // A registered user keeps the stored name and phone locked but may edit the email.
            vNamaLengkap.setEnabled(false)
            vEmail.setEnabled(true)
            vNomorHP.setEnabled(false)
            vNamaLengkap.setText(userData.name)
            vEmail.setText(userData.emailAddress)
            vNomorHP.setText(userData.phoneNumber)
            isRegistered = true
        }

        // Index 0 is the placeholder, and the listener maps it to an empty topic so isValid forces
        // a real choice.
        val spinnerArray = ArrayList<String>()
        spinnerArray.add("- Pilih Kategori -")
        spinnerArray.add("Keluhan Sinyal")
        spinnerArray.add("Keluhan Akses Internet")
        spinnerArray.add("Keluhan Pemakaian Pulsa")
        spinnerArray.add("Keluhan Paket, RBT, Konten dan Games")
        spinnerArray.add("Keluhan Lainnya")
        val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, spinnerArray)
        vTopik.adapter = spinnerArrayAdapter
        vTopik.requestFocus()
    }

    /**
     * Restores the button and hides progress in both outcomes before choosing which dialog to
     * show.
     */
    override fun onResult(isSuccess: Boolean, response: String?) {
        btn_lanjut.setBackgroundResource(R.drawable.grenn_rounded_btton)
        btn_lanjut.isEnabled = true
        showProgress(false)

        if (isSuccess)
            showDialog(
                    "Terima Kasih",
                    " Kritik dan saran anda berhasil dikirim. Kami akan segera memproses dan menghubungi anda lebih lanjut jika diperlukan",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    },
                    false,
                    true
            )
        else {
            // "Coba Lagi" only closes the dialog and leaves the form filled with the button
            // enabled, so the user can resend; "Batal" also closes the screen.
            val dialogDismisslstener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            val dialogResultLIstener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            val builder = AlertDialog.Builder(this)
            builder.apply {
                setTitle("Proses Gagal")
                setMessage(
                        Html.fromHtml("Mohon maaf permintaan anda gagal dikirim. Silahkan kirim ulang atau coba lagi dalam 30 menit ke depan.")

                )

                setIcon(R.mipmap.ic_launcher)
                setPositiveButton("Coba Lagi", dialogDismisslstener)
                setNegativeButton("Batal", dialogResultLIstener)
            }
            val aleartDialog = builder.create()

            aleartDialog.apply {
                // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick
                // one of the two buttons.
                setCancelable(false)
                show()
            }
        }
    }

}
