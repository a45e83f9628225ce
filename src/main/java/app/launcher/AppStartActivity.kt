/*
 * Entry screen that first checks a remote-config forced-update flag and, depending on a version
 * comparison, either shows an update dialog or moves on to permission setup.
 * setupPermissionsAndLogging is the shared next step. It is reached from onCreate, from onResult
 * when no update dialog is needed, and from onRequestPermissionsResult when request code 101 comes
 * back fully granted. With location permissions it wires telephony and location listening into the
 * app's location model. With storage and camera permissions it installs a CSV disk logger under
 * the cache directory; without them it asks for all five permissions. A Realm instance and a
 * loading dialog are created in onCreate and live as long as the activity.
 */
package app.launcher

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.dialog.LoadingDialog

import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseApp
import app.navigation.CsvFileLogger
import app.navigation.ResultHolder
import app.navigation.ResultHolder.ResultListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.logger.CsvFormatStrategy
import com.orhanobut.logger.DiskLogStrategy

import io.realm.Realm

import java.io.File

open class AppStartActivity : AppCompatActivity(), ResultListener {
    private lateinit var realm: Realm
    private lateinit var progressDialog: LoadingDialog
    /**
     * The arrays are checked as groups: location gates the telephony and location setup, storage
     * plus camera gates file logging, and allPermissions is their union, which the dialog
     * requests.
     */
    private var locationPermissions: Array<String> = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private var allPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    private var storageAndCameraPermissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Permissions are rechecked on every call, so this is simply run again after a grant instead
     * of keeping earlier state. Below API 23 permissions are granted at install, so both checks
     * pass without asking.
     */
    fun setupPermissionsAndLogging() {
        val hasLocationPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                locationPermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        if (hasLocationPermissions) {
            // start listening to signal strength, cell location and location updates
            val locationModel = BaseApp.graph.locationModel()
            // Signal strength is registered without an extra check, while cell location on API 23+
            // also needs READ_PHONE_STATE, which none of the arrays here request.
            val signalStrengthListener = locationModel.SignalStrengthListener()
            val telephonyManager = locationModel.mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The manager is stored on the location model before the cell-location calls, which
            // reach it through locationModel.telephonyManager.
            locationModel.telephonyManager = telephonyManager
            telephonyManager.listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (locationModel.mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    locationModel.telephonyManager?.listen(locationModel.phoneStateListener, PhoneStateListener.LISTEN_CELL_LOCATION)
                }
            } else {
                locationModel.telephonyManager?.listen(locationModel.phoneStateListener, PhoneStateListener.LISTEN_CELL_LOCATION)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (locationModel.mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationModel.requestLocation()
                }
            } else {
                locationModel.requestLocation()
            }
        }
        val hasStorageAndCameraPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                storageAndCameraPermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        if (hasStorageAndCameraPermissions){
            // Logs go to a fixed folder inside the app cache directory. mkdir creates only that
            // one level, and an existing folder is reused.
            val folder = File((application as BaseApp).cacheDir, "logaxisgrosir")
            if (!folder.exists())
                folder.mkdir()

            val tag = "tag"
            // The CSV logger writes into that folder and is wrapped by DiskLogStrategy. The format
            // strategy then tags every line with "tag" before FileLoggableTree is registered as a
            // Logger adapter.
            val parser = CsvFileLogger(folder.absolutePath, "com.dortedex.axisgrosir", 512000)
            val logger = CsvFormatStrategy.newBuilder()
                .tag(tag)
                .logStrategy(DiskLogStrategy(parser))
                .build()
            com.orhanobut.logger.Logger.addLogAdapter(FileLoggableTree(folder, logger))
        } else {
            // Tapping OK requests all five permissions with code 101, the value
            // onRequestPermissionsResult matches on.
            val requestPermissionClickListener = DialogInterface.OnClickListener { _, _ ->
                ActivityCompat.requestPermissions(this, allPermissions, 101)
            }
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Hi,")
            builder.setMessage("Demi Keamanan dan kenyamanan.. kami membutuhkan beberapa permission sebagai berikut...")
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setPositiveButton(android.R.string.ok, requestPermissionClickListener)
            builder.setPositiveButton("OK", requestPermissionClickListener)
            builder.setNegativeButton("Cancel", DismissClickListener.INSTANCE)
            val dialog = builder.create()
            // Back presses and outside taps cannot dismiss the dialog, so the user has to pick one
            // of its buttons.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * progressDialog is lateinit and assigned in onCreate, so this must not be called before
     * onCreate has run.
     */
    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Realm opened here is closed in onDestroy, and the two calls must stay paired.
        realm = Realm.getDefaultInstance()
        progressDialog = LoadingDialog(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // ResultHolder gets this activity both as context and as ResultListener, and the version
        // lookup below uses its context.
        val resultHolder = ResultHolder(this, this)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // When this flag is false, onCreate shows no update dialog and goes straight to
        // setupPermissionsAndLogging.
        if (remoteConfig.getBoolean("force_update_required")) {
            val remoteVersion = remoteConfig.getString("force_update_current_version")
            val context = resultHolder.context
            var appVersion = ""
            try {
                // Letters and hyphens are stripped from versionName before truncation, so
                // "1.2.3-beta" becomes "1.2.3".
                appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    .replace(Regex("[a-zA-Z]|-"), "")
                Log.d(ResultHolder.TAG, "result ====== $appVersion")
            } catch (e: PackageManager.NameNotFoundException) {
                // the version stays empty
            }
            // Only the first five characters are compared: "1.2.3" stays as is, "1.10.2" becomes
            // "1.10.". A version shorter than five characters, including the empty one left after
            // a failed lookup, is kept whole.
            val currentVersion = appVersion.take(5)
            val storeUrl = remoteConfig.getString("force_update_store_url")
            val isForce = remoteConfig.getBoolean("force_update_status")
            Log.d(ResultHolder.TAG, "Current Remote ===== ${remoteVersion}current Apps ==== $currentVersion")
            // Any string difference takes the update path, including an empty local version left
            // by a failed lookup. For example, remote "1.2.3" against local "1.2.4" goes to
            // onResult with the store URL, the force flag and true.
            if (!TextUtils.equals(remoteVersion, currentVersion)) {
                resultHolder.listener?.onResult(storeUrl, isForce, remoteConfig.getBoolean("force_update_required"))
            } else {
                setupPermissionsAndLogging()
            }
        } else {
            setupPermissionsAndLogging()
        }
    }

    /**
     * From onCreate, msg is the store URL and isUpdated is true, because that branch only runs
     * when force_update_required is true. isUpdated false falls through to permission setup, and
     * each !! throws if its argument is null.
     */
    override fun onResult(msg: String?, isForce: Boolean?, isUpdated: Boolean?) {
        if (isUpdated!!){
            val updateClickListener = DialogInterface.OnClickListener { _, _ ->
                val url = msg!!
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity. The URL is then opened with FLAG_ACTIVITY_NEW_TASK so it starts
                // in a separate task.
                finishAffinity()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            val force = isForce!!
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Update ke versi terbaru")
            builder.setMessage("Untuk kenyamanan dalam menggunakan aplikasi Mobile Grosir, silahkan update aplikasi ke versi yang terbaru.")
            // A forced update makes the dialog non-cancelable and leaves it with only the Update
            // button. Otherwise the negative button and back or outside cancels are routed to the
            // callback listeners built with this activity.
            builder.setCancelable(!force)
            builder.setPositiveButton("Update", updateClickListener)
            if (!force) {
                builder.setNegativeButton("Tidak Sekarang", DismissCallbackListener(this))
                builder.setOnCancelListener(CancelCallbackListener(this))
            }
            val dialog = builder.create()
            dialog.show()
            // Dialog buttons exist only after show(), so the all-caps change has to come after it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        }else{
            setupPermissionsAndLogging()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            101 -> {
                // Any denied entry sets the flag to false, and then setup is not rerun. An empty
                // result array, as when the request is interrupted, keeps the flag true and reruns
                // setup, which shows the permission dialog again if permissions are still missing.
                var allGrnted = true
                permissions.forEachIndexed{index, _ ->
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED){
                        allGrnted = false
                        return@forEachIndexed
                    }
                }
                if (allGrnted){
                    setupPermissionsAndLogging()
                }
            }
        }
    }

}
