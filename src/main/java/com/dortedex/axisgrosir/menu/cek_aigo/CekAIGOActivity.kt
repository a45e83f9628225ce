/*
 * Screen for checking a voucher serial number, entered in a field that inserts dashes as the user
 * types or read from the back camera with text recognition. onCreate wires the views and the dash
 * formatter. initCameraScanner builds the recognizer and camera source, registers surfaceCallback
 * to start and stop the preview, and sets cameraStarted, so onPause releases the scanner and
 * onResume rebuilds it. Recognized 16-digit serials are posted to the UI thread. Lookup results
 * arrive through the VoucherCallback methods: showVoucher opens the confirmation screen or a
 * not-found dialog, and showMessage shows errors or logs out.
 */
package com.dortedex.axisgrosir.menu.cek_aigo

import unnamed.CekAIGOClickHandler
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import app.network.callback.VoucherCallback
import app.navigation.BundleFactory
import app.valnofen.scan.SerialAutoFillTask
import com.orhanobut.logger.Logger as AnalyticsLogger
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.fromapi.checkAigo.AigoVoucher
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import android.view.SurfaceView
import android.widget.EditText
import androidx.cardview.widget.CardView
import java.text.SimpleDateFormat
import java.util.ConcurrentModificationException
import java.util.regex.Pattern

class CekAIGOActivity : BaseActivity(), VoucherCallback {

    @JvmField val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Request code matched in onActivityResult; any result for it closes this screen.
     */
    @JvmField val CAMERA_REQUEST_CODE = 11

    /**
     * Start of the timed request; showVoucher subtracts it from the current time to get the
     * duration it logs to analytics.
     */
    @JvmField var startTimeMillis = 0L

    /**
     * Set once initCameraScanner gets past the support check; onPause and onResume use it to
     * decide whether to release and rebuild the camera.
     */
    var cameraStarted = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each view property calls findViewById on every access, so these are usable only after
     * setContentView in onCreate.
     */
    val btn_info: View get() = findViewById(R.id.btn_info)
    val btn_back: View get() = findViewById(R.id.btn_back)
    val vCardUseCamera: CardView get() = findViewById(R.id.vCardUseCamera)
    val btn_cek_aigo: View get() = findViewById(R.id.btn_cek_aigo)
    val v_serialnumber: EditText get() = findViewById(R.id.v_serialnumber)
    val vCameraView: SurfaceView get() = findViewById(R.id.vCameraView)
    val vCardScanAigo: CardView get() = findViewById(R.id.vCardScanAigo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_cek_aigo)

        // Each clickable view gets its own CekAIGOClickHandler holding this activity and an index,
        // from 0 for info through 3 for the check button.
        btn_info.setOnClickListener(CekAIGOClickHandler(DEFAULT_INDEX, this))

        btn_back.setOnClickListener(CekAIGOClickHandler(1, this))

        vCardUseCamera.setOnClickListener(CekAIGOClickHandler(2, this))

        btn_cek_aigo.setOnClickListener(CekAIGOClickHandler(3, this))

        trackScreen("CEK AIGO", this)

        // Inserts a dash after every group of four digits while typing
        v_serialnumber.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs after each edit, where count is the number of characters just inserted, so
            // deletions (count 0) never add a dash. Typing the fourth digit gives length 4, which
            // becomes "1234-"; four more digits give length 9, which becomes "1234-5678-", then
            // length 14 gets its dash the same way. The setText call re-enters this method with
            // length 5, 10 or 15, which matches no branch, so it does not loop.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (v_serialnumber.text.length == 4 && count != 0){
                    var text = v_serialnumber.text.toString() + "-"
                    v_serialnumber.setText(text)
                    // Moves the cursor past the new dash, because setText would otherwise leave it
                    // at the start.
                    v_serialnumber.setSelection(text.length)
                }else if (v_serialnumber.text.length == 9 && count != 0){
                    var text = v_serialnumber.text.toString() + "-"
                    v_serialnumber.setText(text)
                    v_serialnumber.setSelection(text.length)
                }else if (v_serialnumber.text.length == 14 && count != 0){
                    var text = v_serialnumber.text.toString() + "-"
                    v_serialnumber.setText(text)
                    v_serialnumber.setSelection(text.length)
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes on CAMERA_REQUEST_CODE whatever the resultCode; other request codes get only
        // the superclass handling.
        when(requestCode){
            CAMERA_REQUEST_CODE -> {
                finish()
            }
        }
    }

    /**
     * Built by initCameraScanner and started or stopped by surfaceCallback; null until the scanner
     * has been set up.
     */
    var cameraSource: CameraSource? = null

    override fun onPause() {
        super.onPause()
        // release frees the camera and its detector, so the source is not reused and onResume
        // builds a new one.
        if (cameraStarted){
            cameraSource?.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the field on every resume, including the return from the confirmation screen; the
        // empty text triggers no dash.
        v_serialnumber.setText("")
        if (cameraStarted){
            initCameraScanner()
        }
    }

    /**
     * Ties the camera to the preview surface: the preview starts when the surface exists and stops
     * when it is destroyed.
     */
    val surfaceCallback = object : SurfaceHolder.Callback {

        @SuppressLint("MissingPermission")
        override fun surfaceCreated(holder: SurfaceHolder) {
            try {
                // Start failures, such as a missing camera permission, are shown as a toast with
                // the exception's message instead of being thrown.
                cameraSource?.start(holder)
            }catch (e: Exception){
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            cameraSource?.stop()
        }

    }

    @SuppressLint("MissingPermission")
    fun initCameraScanner() {

        val textRecognizer = TextRecognizer.Builder(applicationContext).build()

        // Devices on which scanning with the camera is not supported
        val device = Build.DEVICE
        // A blank Build.DEVICE counts as supported. Otherwise the lowercased device name is
        // checked against the fixed list below, so matching ignores case.
        val unsupportedDevice = if (device.isNullOrBlank()) {
            false
        } else {
            arrayListOf(
                "j7elte", "hero2lte", "zeroflte", "herolte", "j7xelte",
                "zerolte", "on7xelte", "a5xelte", "a3xelte",
                "j7e3g", "a5y17lte", "zerofltevzw", "s5neolte",
                "on5xelte", "noblelte", "zenlte", "j7eltetmo",
                "zerofltespr", "nobleltevzw", "zeroflteatt", "a3y17lte",
                "zerofltetmo", "marinelteatt", "j7eltemtr", "j3popeltemtr",
                "nobleltetmo", "heroltebmc", "a7y17lte", "zerofltebmc",
                "a7xelte", "nobleltespr", "s5neoltecan", "noblelteatt",
                "zeroltetmo", "zeroltevzw", "zerolteatt", "j5y17lte",
                "zenltevzw", "zenltetmo", "hero2ltebmc", "j7y17lte",
                "j3popeltetmo", "zenlteatt", "zeroltespr", "a5y17ltecan",
                "zeroltebmc", "j7popeltemtr", "zeroflteusc", "zerofltemtr",
                "zerofltetfnvzw", "j3popelteatt", "j7popeltetmo", "zenltespr",
                "gtaxlwifi", "j3y17lte", "nobleltebmc", "zeroflteaio",
                "j7velte", "a8xelte", "noblelteusc", "zerofltechn",
                "j7popelteatt", "j7xeltecmcc", "zeroltechn", "gtaxllte",
                "xcover4lte", "j3popelteaio", "noblelteskt", "nobleltehk",
                "on7elte", "zeroflteskt", "zerolteusc", "nobleltelgt",
                "gvlteatt", "nobleltektt", "zeroflteacg", "a7xeltextc",
                "zerofltektt", "j7xlte", "herolteskt", "zerofltelra",
                "zenltebmc", "j7popelteaio", "hero2lteskt", "zerofltelgt",
                "zerolteskt", "j5y17ltedx", "a5xeltextc", "heroltektt",
                "noblelteacg", "j3popeltetfntmo", "zerolteacg", "heroltelgt",
                "zeroltektt", "hero2ltektt", "zeroltelra", "zenlteusc",
                "hero2ltelgt", "nobleltelra", "zeroltelgt", "j3popelteue",
                "j7xeltektt", "dream2lte", "a3xeltekx", "a8xelteskt",
                "a7xeltektt", "dreamlte", "a5y17lteskt", "j7popelteue",
                "gtanotexllte", "zenlteskt", "matisse10wifikx", "a7xelteskt",
                "a5y17ltektt", "a7xeltelgt", "gtanotexlwifikx", "a5xelteskt",
                "a5y17ltelgt", "gracelte", "zenltektt", "xcover4ltecan",
                "a5xeltektt", "on7xelteskt", "gracerlteskt", "on7xeltelgt",
                "zerofltexx", "zenltelgt", "a5xeltelgt", "on7xeltektt",
                "gvwifiue", "dreamlteks", "gracerltektt", "a7xeltecmcc",
                "a5xeltecmcc", "gvltevzw", "gracerltelgt", "j5y17ltektt",
                "j7popelteskt", "zenltechn", "nobleltechn", "j5y17ltelgt",
                "a7y17lteskt", "j5y17lteskt", "j7y17ltektt", "gracelteskt",
                "dream2qltesq", "gtaxlltekx", "gvlte", "dream2qltechn",
                "hero2ltexx", "graceqltechn", "gtesveltevzw", "heroltexx",
                "j3y17ltelgt", "gtanotexlltekx", "graceltektt", "nobleltedcm",
                "graceltelgt", "j7popeltetfntmo", "zeroltexx", "zenltekx",
                "dream2qltecan", "zerofltectc", "j5y17ltextc", "nobleltejv",
                "graceltexx", "zerofltedcm", "graceqltetmo", "shamu",
                "dream2lteks", "zeroltesbm", "j700lte", "gvltexsp",
                "f5121", "gts210vewifi", "a9xltechn", "so-02j",
                "f5321", "gts28vewifi", "zerofltexx-user", "gts210velte",
                "asus_a001", "asus_t00j", "cph1611", "kate",
                "pb2pro", "f5122", "f5121"
            ).contains(device.lowercase())
        }

        // Returns before building the camera source, so cameraStarted and the views stay unchanged
        // and the dialog is the only outcome.
        if (!textRecognizer.isOperational || unsupportedDevice){
            showDialog("Opps", "Ponsel anda tidak mendukung", UnsupportedDeviceListener, false, true)
            return
        }

        // Uses the back-facing camera at 12 frames per second with autofocus and feeds frames to
        // textRecognizer; the requested preview size comes from the use-camera card's measured
        // size.
        cameraSource = CameraSource.Builder(applicationContext, textRecognizer)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(vCardUseCamera.height, vCardUseCamera.width)
            .setRequestedFps(12f)
            .setAutoFocusEnabled(true)
            .build()

        vCameraView.holder.addCallback(surfaceCallback)

        cameraStarted = true

        // Swaps the use-camera card for the live preview and the scan card.
        vCardUseCamera.visibility = View.GONE
        vCameraView.visibility = View.VISIBLE
        vCardScanAigo.visibility = View.VISIBLE


        textRecognizer.setProcessor(object : Detector.Processor<TextBlock> {
            override fun release() {
            }

            // The detector calls this for each processed frame off the UI thread, so UI work is
            // posted with runOnUiThread.
            override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                try {
                    val items = detections.detectedItems

                    if (items != null && items.size() > 0) {
                        val size = items.size()
                        for (i in 0 until size) {
                            // Stops if the detected set changes size mid-loop; the exception falls
                            // to the catch below and is only logged.
                            if (size != items.size()) throw ConcurrentModificationException()
                            val data = items.valueAt(i)
                            // Spaces are removed before matching, so "1234 5678 9012 3456" becomes
                            // a 16-digit string and matches, while any other character or length
                            // fails.
                            val serial = data.value.replace(" ", "")
                            val pattern = Pattern.compile("^([0-9]{16})$")
                            val matcher = pattern.matcher(serial)

                            // The single value 1234567812345678 is excluded. Each other match
                            // posts a SerialAutoFillTask with the spaceless text, so several
                            // blocks in one frame can post several tasks.
                            if (matcher.matches() && serial != "1234567812345678") {
                                runOnUiThread(SerialAutoFillTask(this@CekAIGOActivity, data.value.replace(" ", "")))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any error while reading detections is logged at error level, and the
                    // remaining blocks of that frame are skipped.
                    AnalyticsLogger.log(Log.ERROR, "", e.message, e)
                }
            }
        })
    }

    /**
     * Hides progress and logs the time since startTimeMillis to analytics, then branches on
     * whether the voucher has an msisdn.
     */
    override fun showVoucher(voucher: AigoVoucher?, message: String?) {
        showProgress(false)
        val inputDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val outputDateFormatID = SimpleDateFormat("dd MMMM yyyy")

        // Elapsed milliseconds of the lookup; this is meaningful only if startTimeMillis was set
        // when the request began.
        val requestTime = System.currentTimeMillis() - startTimeMillis

        val analytics = BaseApp.fanalityc
        try {
            val bundle = BundleFactory.createSuccessBundleWithValue("CHECK AIGO", requestTime)
            AnalyticsLogger.d("CHECK AIGO REQUEST TIME", bundle)
            analytics.logEvent("CHECK AIGO REQUEST TIME", bundle)
        } catch (e: Exception) {
            // analytics failures are ignored
        }

        // A null voucher or an empty msisdn counts as not found, so the !! below is reached only
        // when voucher is non-null.
        if (!voucher?.msisdn.isNullOrEmpty()){
            // Builds a copy for display. Empty usedDate, voucherValidity and requestDateTime
            // become "-", and an empty aoName becomes "". The two dates are reparsed from
            // dd-MM-yyyy HH:mm:ss into dd MMMM yyyy, with the month name in the default locale. A
            // date in another format makes parse throw, and this method does not catch it.
            val data = AigoVoucher(
                voucher!!.serialNumber,
                if (voucher.usedDate.isNullOrEmpty()) "-" else voucher.usedDate,
                if (voucher.aoName.isNullOrEmpty()) "" else voucher.aoName,
                if (voucher.voucherValidity.isNullOrEmpty()) "-" else outputDateFormatID.format(inputDateFormat.parse(voucher.voucherValidity)),
                voucher.voucherStatus,
                voucher.msisdn,
                if (voucher.requestDateTime.isNullOrEmpty()) "-" else outputDateFormatID.format(inputDateFormat.parse(voucher.requestDateTime)),
                voucher.trxDate
            )

            // The confirmation screen receives the copy under data_aigo and the server message
            // under message.
            val bundle = Bundle()
            bundle.putSerializable("data_aigo", data)
            bundle.putString("message", message)
            val intent = Intent(this, CekAIGOConfirmationActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }else{
            showProgress(false)
            showDialog("Pesan", "Serial number tidak ditemukan", SerialNotFoundListener, false, true)
        }
        // Set after both the found and the not-found branch.
        needsTokenCheck = true
    }

    /**
     * Keeps the text after the first '#', or the whole message if there is none, because indexOf
     * gives -1 and substring(0) returns everything. For "E01#Invalid Session" that leaves "Invalid
     * Session", which matches case-insensitively and logs out; any other text goes to a dialog.
     */
    override fun showMessage(title: String?, message: String) {
        showProgress(false)
        val messageFinal = message.substring(message.indexOf("#") + 1)
        when(messageFinal.lowercase()){
            "invalid session" -> {
                logout()
            }
            else -> {
                showDialog(title, messageFinal, ErrorMessageListener, false, true)
            }
        }
    }

}
