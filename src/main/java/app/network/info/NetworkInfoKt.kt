/*
 * Reads current connectivity and carrier details from Android system services for the given
 * Context and returns them as plain strings or ints. Each function fetches its own services, and
 * none shares state with another. When nothing is available they mostly return "0" or 0. "_" marks
 * an active network of another type, and getNetworkName returns "-" when Wi-Fi is on but not
 * connected.
 */
package app.network.info

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import android.text.format.Formatter
import android.util.Log
import com.orhanobut.logger.Logger

fun getPreferredApn(context: Context): String? {
    val uri = Uri.parse("content://telephony/carriers/preferapn")
    // Asks the telephony provider for the preferred APN's "apn" column, sorted by name. The first
    // row's value is returned, and a null cursor or no rows gives null. The use block closes the
    // cursor on both paths.
    context.contentResolver.query(uri, arrayOf("apn"), null, null, "name ASC")?.use {
        if (it.moveToFirst()) {
            return it.getString(0)
        }
    }
    return null
}

@SuppressLint("HardwareIds")
fun getNetworkType(context: Context): String {
    // Results are "WIFI", "MOBILE", "_" for any other active type, and "0" when no network is
    // active or a call throws.
    var type = "0"

    try {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo

        when {
            info != null -> {
                when(info.type) {
                    ConnectivityManager.TYPE_WIFI -> {
                        type = "WIFI"
                    }
                    ConnectivityManager.TYPE_MOBILE -> {
                        type = "MOBILE"
                    }
                    else -> {
                        type = "_"
                    }
                }
            }
            else -> {
                type = "0"
            }
        }

    } catch (e: Throwable) {
        Logger.log(Log.ERROR, "", e.message!!, null)
        type = "0"
    }
    return type
}

@SuppressLint("MissingPermission")
fun getCellId(context: Context): Int {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val gsmLocation = telephonyManager!!.cellLocation
    // Gives 0 when there is no cell location or when the location is not a GSM one. The !! above
    // throws if the telephony service is unavailable.
    return if (gsmLocation != null) (gsmLocation as? GsmCellLocation)?.cid ?: 0 else 0
}

fun getWifiIpAddress(context: Context): String {
    var ip = "0"
    val wmgr = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // When Wi-Fi is enabled, an address is reported only while the supplicant state maps to
    // CONNECTED or OBTAINING_IPADDR. Otherwise ip stays "0".
    if (wmgr.isWifiEnabled) {
        wmgr.connectionInfo?.let {
            val detailedState = WifiInfo.getDetailedStateOf(it.supplicantState)
            if (detailedState == NetworkInfo.DetailedState.CONNECTED ||
                detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR
            ) {
                ip = Formatter.formatIpAddress(it.ipAddress)
            }
        } ?: kotlin.run {
            ip = "0"
        }
    } else {
        val operator = telephonyManager.networkOperator ?: "0"
        if (operator.isNotEmpty()) {
            ip = Formatter.formatIpAddress(operator.toInt())
        }
    }
    return ip
}

@SuppressLint("MissingPermission")
fun getLac2(context: Context): Int {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val gsmLocation = telephonyManager!!.cellLocation
    // Works the same way as getCellId but returns the location area code.
    return if (gsmLocation != null) (gsmLocation as? GsmCellLocation)?.lac ?: 0 else 0
}

fun getMcc(context: Context): String {
    var mcc = "0"
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val operator = telephonyManager.networkOperator ?: "0"

    if (operator.isNotEmpty()) {
        // networkOperator is the MCC followed by the MNC. The first three digits go through an
        // int, which drops leading zeros: "310260" gives "310" and "001xx" gives "1".
        mcc = operator.substring(0, 3).toInt().toString()
    }

    return mcc
}

fun getMnc(context: Context): String {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // The "0" default covers only a null operator. An empty string passes through unchanged and is
    // returned as "".
    var operator = telephonyManager.networkOperator ?: "0"

    if (operator.isNotEmpty() && operator.length > 3) {
        // Strips the three MCC digits, so "310260" gives "260". An operator of three or fewer
        // characters is returned whole.
        operator = operator.substring(3)
    }

    return operator
}

fun getNetworkName(context: Context): String {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = connectivityManager.activeNetworkInfo

    info?.let {
        return when(it.type) {
            // On mobile data this returns the SIM operator name, not the name of the network
            // currently serving the device.
            ConnectivityManager.TYPE_MOBILE -> { (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperatorName }
            ConnectivityManager.TYPE_WIFI -> {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (wifiManager.isWifiEnabled) {
                    wifiManager.connectionInfo?.let { wifiManagerInfo ->
                        val detailedState = WifiInfo.getDetailedStateOf(wifiManagerInfo.supplicantState)
                        if (detailedState == NetworkInfo.DetailedState.CONNECTED ||
                            detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR
                        ) {
                            // This is the SSID exactly as WifiInfo reports it, with no further
                            // processing.
                            wifiManagerInfo.ssid
                        } else {
                            "-"
                        }
                    } ?: kotlin.run {
                        "-"
                    }
                } else {
                    "-"
                }
            }
            else ->  "_"
        }
    }

    // Reached only when there is no active network.
    return "0"
}
