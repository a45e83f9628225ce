/*
 * Shows a feedback form, checks its fields and the needed runtime permissions, then gathers device
 * and network details and passes everything to SuggestionSender, which reports back through
 * onResult. In onCreate the first stored Profile, when it has a non-empty name, fills name, email
 * and phone, locks name and phone, and sets profileLoaded; submitFeedback later reads that flag to
 * choose between sending the stored Profile and building one from the form. The send button runs
 * ActionClickListener with kind 1. If a permission is missing, sending waits for
 * onRequestPermissionsResult. The button stays disabled while a request is pending and is enabled
 * again in onResult.
 */
package com.dortedex.axisgrosir.menu.kritik_dan_saran

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.LoadingDialog
import app.main.client.model.data.ProfileData
import app.net.service.CommonUtils
import app.network.callback.AccessTokenCallback
import app.network.callback.SuggestionSender
import app.feedback.contact.KritikSaranAwalListener
import app.network.info.*
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.model.Profile
import com.vicpin.krealmextensions.queryFirst
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import org.jetbrains.anko.sdk27.coroutines.onItemSelectedListener

class KritikSaranAwalActivity : AppCompatActivity(), SuggestionSender.SuggestionListener {
    /**
     * Each of these getters calls findViewById on every access and caches nothing, so they only
     * return views after setContentView has run in onCreate.
     */
    val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    val vEmail: EditText get() = findViewById(R.id.vEmail)
    val vNomorHP: EditText get() = findViewById(R.id.vNomorHP)
    val vNamaLengkap: EditText get() = findViewById(R.id.vNamaLengkap)
    val vPesan: EditText get() = findViewById(R.id.vPesan)
    val vTopik: Spinner get() = findViewById(R.id.vTopik)
    val btn_lanjut: Button get() = findViewById(R.id.btn_lanjut)
    val vTitle: TextView get() = findViewById(R.id.vTitle)

    /**
     * Created in onCreate. Calling showProgress before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogProgress: LoadingDialog
    /**
     * Holds the email, phone, session id and name copied from the stored Profile. An empty name
     * here makes the whole form editable.
     */
    private var profileData = ProfileData()
    /**
     * Stays empty until a spinner entry other than the first is chosen, and the send check treats
     * empty as no topic.
     */
    private var selectedTopic: String = ""
    /**
     * True only when onCreate found a stored Profile with a non-empty name. submitFeedback uses it
     * to pick which Profile to send.
     */
    private var profileLoaded: Boolean = false

    /**
     * Only dismisses the failure dialog and leaves the form and its values in place, so the user
     * can press send again.
     */
    internal object RetryDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Negative button of showAlertDialog, added only when isHideCancel is false. It closes the
     * dialog and keeps the screen open.
     */
    internal object CancelDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }

    }


    /**
     * Kinds 0 and 1 both dismiss the dialog and finish the activity, and any other kind throws.
     * The target must be a KritikSaranAwalActivity or the cast throws ClassCastException.
     */
    internal class FinishActivityListener (private val kind: Int, private val target: Any) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            when (this.kind) {
                0 -> {
                    di.dismiss()
                    (this.target as KritikSaranAwalActivity).finish()
                }
                1 -> {
                    di.dismiss()
                    (this.target as KritikSaranAwalActivity).finish()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Kind 0 is attached to the toolbar back button and closes the screen. Kind 1 is attached to
     * the send button and validates the form before sending.
     */
    internal class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(view: View) {
            when (this.kind) {
                0 -> (this.target as KritikSaranAwalActivity).finish()
                1 -> (this.target as KritikSaranAwalActivity).apply {
                    // Checks run in the order name, phone, email, topic, message. The first
                    // failing field gets an error and the click ends there, so only one error
                    // appears per press.
                    if (vNamaLengkap.length() == 0) {
                        vNamaLengkap.error = "Harus diisi"
                        return
                    }
                    if (vNomorHP.length() == 0) {
                        vNomorHP.error = "Harus diisi"
                        return
                    }

                    fun String.isNumeric(): Boolean {
                        return try {
                            this.toDouble()
                            true
                        } catch (e: NumberFormatException) {
                            false
                        }
                    }

                    if (!vNomorHP.text.toString().isNumeric()) {
                        vNomorHP.error = "Nomor tidak valid"
                        return
                    }

                    // The number needs at least 11 characters. For example, "0812345678" (10) is
                    // rejected and "08123456789" (11) passes.
                    if (vNomorHP.length() <= 10) {
                        vNomorHP.error = "Nomor tidak valid"
                        return
                    }

                    if (vEmail.length() == 0){
                        vEmail.error = "Harus diisi"
                        return
                    }

                    if(!Patterns.EMAIL_ADDRESS.matcher(vEmail.text.toString()).matches()) {
                        vEmail.error = "Email tidak valid"
                        return
                    }

                    if(selectedTopic.length == 0) {
                        // The error goes on the TextView with id textView inside the spinner's
                        // shown item, because a Spinner has no error field of its own.
                        vTopik.findViewById<TextView>(R.id.textView).error = "Harus diisi"
                        return
                    }

                    if(vPesan.length() == 0) {
                        vPesan.error = "Harus diisi"
                        return
                    }

                    var isAllPermissionGranted = true
                    // Below API 23 permissions are granted at install time, so the loop is skipped
                    // and the flag stays true.
                    if (Build.VERSION.SDK_INT >= 23) {
                        for (s in requiredPermissions) {
                            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                                isAllPermissionGranted = false
                                break
                            }
                        }
                    }

                    // The result comes back in onRequestPermissionsResult with request code 119
                    if (!isAllPermissionGranted) {
                        ActivityCompat.requestPermissions(this, requiredPermissions, 119)
                    }
                    else
                        submitFeedback()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * All six permissions must be granted before anything is sent. The same array is passed to
     * requestPermissions, so the result arrays follow this order.
     */
    private val requiredPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE)

    // Collects device and network details and sends them along with the feedback
    private fun submitFeedback() {

        // The progress dialog stays up until onResult hides it.
        showProgress(true)

        val deviceBrand = Build.MANUFACTURER ?: ""
        val osVersion = Build.VERSION.RELEASE ?: ""
        val deviceModel = Build.MODEL ?: ""
        val appVersionName = "3.2.2"
        val deviceIpAddr = getWifiIpAddress(this)
        val apnType = getPreferredApn(this) ?: ""
        // Reading subscriberId needs READ_PHONE_STATE, which the callers confirm before calling
        // this method.
        val phoneService = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val imsi = phoneService!!.subscriberId ?: ""

        // Falls back to an empty string when no session id is stored.
        val sesid: String = BaseApp.instance.preferences.getSessionId() ?: ""
        val networkName = getNetworkName(this)
        val networkType = getNetworkType(this)
        // Sent below as "<level> dBm".
        val networkLevel = BaseApp.instance.preferences.signalLevel
        val networkProvider: String? = getMnc(this)
        val networkMCC: String = getMcc(this) ?: ""
        val networkLatitude = getCellId(this)
        val networkLongitude = getLac2(this)


        // The Profile is queried again here. If it has gone since onCreate, the throw stops the
        // send while the progress dialog is still showing.
        if (profileLoaded) {
            val profile = Profile().queryFirst() ?: throw NullPointerException()
            SuggestionSender.sendSuggestion(profile, vEmail.text.toString(),
                    selectedTopic, vPesan.text.toString(),
                    sesid, networkType, networkName,
                    "${networkLevel} dBm", deviceIpAddr, apnType, imsi,
                    "android $osVersion",
                    networkMCC, networkProvider, networkLongitude.toString(), networkLatitude.toString(),
                    "$deviceBrand $deviceModel", appVersionName, this@KritikSaranAwalActivity)
        } else {

            // Builds a temporary Profile from the form. Phone, name and email fill their
            // constructor positions, with email given twice and name twice, and the remaining
            // fields get zero, empty, -1L or null.
            val profile = Profile(0, "", vNomorHP.text.toString(), vNamaLengkap.text.toString(), "", "",
                    vEmail.text.toString(), vEmail.text.toString(), 0L, "", "", 0L, 0L, "", 0L,
                    vNamaLengkap.text.toString(), "", "", "", "", "", "", "", 0L, "", "", "", -1L, null, null)
            // Both branches pass the same arguments except the Profile. This activity is the
            // listener, so the outcome comes back in onResult.
            SuggestionSender.sendSuggestion(profile, vEmail.text.toString(),
                    selectedTopic, vPesan.text.toString(),
                    sesid, networkType, networkName,
                    "${networkLevel} dBm", deviceIpAddr, apnType, imsi,
                    "android $osVersion",
                    networkMCC, networkProvider, networkLongitude.toString(), networkLatitude.toString(),
                    "$deviceBrand $deviceModel", appVersionName, this@KritikSaranAwalActivity)
        }

        // Greying and disabling the button blocks repeat sends while the request is pending.
        // onResult restores it.
        btn_lanjut.setBackgroundResource(R.drawable.grey_round_btn)
        btn_lanjut.isEnabled = false

    }

    /**
     * The message is parsed as HTML. With isCancelable false, back and outside touches do not
     * close the dialog. With isHideCancel true, only the positive button remains.
     */
    private fun showAlertDialog(title: String, message: String, listener: DialogInterface.OnClickListener, isCancelable: Boolean, isHideCancel: Boolean) {
        AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(Html.fromHtml(message))
            setIcon(R.mipmap.ic_launcher)
            setPositiveButton(android.R.string.ok, listener)
            setPositiveButton("OK", listener)
            if (!isHideCancel) {
                setNegativeButton("Cancel", CancelDismissListener)
            }
        }.create().run {
            setCancelable(isCancelable)
            show()
        }
    }

    private fun showProgress(show: Boolean) {
        if (show)
            dialogProgress.show()
        else
            dialogProgress.dismiss()
    }

    /**
     * setContentView must come first because every view property looks its view up on access.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.layout_kritik_dan_saran)

        // Created before any listener is attached, so a click can never reach showProgress before
        // the dialog exists.
        dialogProgress = LoadingDialog(this)

        toolbar.findViewById<TextView>(R.id.vTitle).text = "KRITIK & SARAN"
        toolbar.findViewById<ImageView>(R.id.btn_back)
                .setOnClickListener(ActionClickListener(0, this))
        val vTitle = toolbar.findViewById<TextView>(R.id.vTitle)
        val title = vTitle.text.toString()
        // Reports this screen to Firebase Analytics under the toolbar title set just above.
        val firebaseAnalytics = BaseApp.fanalityc
        firebaseAnalytics.setCurrentScreen(this, title, this.localClassName)

        // Starts an asynchronous token request with enqueue. The form does not wait for it, and
        // AccessTokenCallback, wrapping KritikSaranAwalListener for this activity, handles the
        // outcome.
        val coreApi = CommonUtils.getApiService()
        val accCallback = AccessTokenCallback(KritikSaranAwalListener(this))
        coreApi.oauthToken("YOUR_CLIENT_ID", "client_credentials", "YOUR_CLIENT_SECRET")
                .enqueue(accCallback)

        vTopik.onItemSelectedListener {
            onItemSelected { parent, _, position, _ ->
                // The first entry is only the prompt, so it counts as no topic
                selectedTopic = if (position == 0) "" else parent?.getItemAtPosition(position).toString()
            }
        }

        btn_lanjut.setOnClickListener(ActionClickListener(1, this))

        // The Realm query returns the first stored Profile, or null when none exists, in which
        // case profileData keeps its defaults.
        val profile = Profile().queryFirst()

        profile?.run {
            profileData.email = email
            profileData.phone = phone
            profileData.sessionId = sessionId
            profileData.name = name
        }

        // With no named profile, all three fields are editable. Otherwise name and phone are
        // prefilled and locked, while email is prefilled but stays editable.
        if (profileData.name.isEmpty()) {
            vNamaLengkap.isEnabled = true
            vEmail.isEnabled = true
            vNomorHP.isEnabled = true
            profileLoaded = false
        } else {
            vNamaLengkap.isEnabled = false
            vEmail.isEnabled = true
            vNomorHP.isEnabled = false

            vNamaLengkap.setText(profileData.name)
            vEmail.setText(profileData.email)
            vNomorHP.setText(profileData.phone)

            profileLoaded = true
        }

        // The prompt must stay at index 0, because the spinner listener maps position 0 to an
        // empty topic.
        var topics: MutableList<String> = mutableListOf()
        topics.add("- Pilih Kategori -")
        topics.add("Keluhan Sinyal")
        topics.add("Keluhan Akses Internet")
        topics.add("Keluhan Pemakaian Pulsa")
        topics.add("Keluhan Paket, RBT, Konten dan Games")
        topics.add("Keluhan Lainnya")

        val dataAdapter = ArrayAdapter<String>(this, R.layout.simple_dropdown_item_1line,
                topics)
        vTopik.adapter = dataAdapter

        // Gives the topic spinner the initial focus.
        this@KritikSaranAwalActivity.vTopik.requestFocus()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Starts at 1 and becomes 0 at the first denied permission.
        var allGranted = 1
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 119) {
            if (grantResults.isEmpty()) {
                return
            }
            var index = 0
            while (true) {
                // Walks permissions by index and reads grantResults at the same index, relying on
                // both arrays being the same length.
                if (index >= permissions.size) {
                    break
                }
                // Any result other than PERMISSION_GRANTED (0) stops the check. An interrupted
                // request with empty results returns above without sending.
                if (grantResults[index] != 0) {
                    allGranted = 0
                    break
                }
                index++
            }
            // On any denial, the alert has no Cancel button and cannot be dismissed by back, so OK
            // finishing the activity is the only way out, and the form is discarded.
            if (allGranted != 0) {
                submitFeedback()
            } else {
                showAlertDialog("Pesan", "Akses GPS tidak dijinkan, kritik saran dibatalkan", object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        this@KritikSaranAwalActivity.finish()
                    }
                }, false, true)
            }
        }

    }

    /**
     * The button and progress dialog are restored before status is checked, so they recover on
     * both success and failure.
     */
    override fun onResult(status: Boolean, message: String?) {
        btn_lanjut.setBackgroundResource(R.drawable.grenn_rounded_btton)
        btn_lanjut.isEnabled = true
        showProgress(false)
        if (status) {
            // On success, OK closes the screen through FinishActivityListener.
            showAlertDialog("Terima Kasih"," Kritik dan saran anda berhasil dikirim. Kami akan segera memproses dan menghubungi anda lebih lanjut jika diperlukan", FinishActivityListener(0, this), false, true)
        } else {
            // On failure, "Coba Lagi" only closes the dialog and keeps the form for another send,
            // while "Batal" finishes the activity.
            val batalListener = FinishActivityListener(1, this)

            AlertDialog.Builder(this)
                    .apply {
                        setTitle("Proses Gagal")
                        setMessage(Html.fromHtml("Mohon maaf permintaan anda gagal dikirim. Silahkan kirim ulang atau coba lagi dalam 30 menit ke depan."))
                        setIcon(R.mipmap.ic_launcher)
                        setPositiveButton("Coba Lagi", RetryDismissListener)
                        setNegativeButton("Batal", batalListener)
                    }.create().run {
                        setCancelable(false)
                        show()
                    }
        }
    }
}
