package com.dortedex.axisgrosir.menu.base

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import app.beranda.LocationViewModel
import app.launcher.AlwaysLoggableTree
import app.launcher.ProfileRealmMigration
import com.dortedex.axisgrosir.model.Profile
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.logger.Logger
import com.vicpin.krealmextensions.queryFirst
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * The application: sets up Realm (schema 5, with the profile migration), the logger, Firebase and
 * Firebase Analytics, and hands out the app-wide objects (analytics, context, the location model, the
 * preferences and the session snapshot).
 */
class BaseApp : Application() {

    /** Settings and session values that requests carry. */
    inner class Preferences {
        private val prefs get() = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE)

        /** The app signature sent with a vallevo reload. */
        fun getAppSignature(): String = prefs.getString("appSignature", "") ?: ""

        /** The key sent with a vallevo reload. */
        fun getKey(): String = prefs.getString("key", "") ?: ""

        /** The session of the stored profile, or null when nobody is logged in. */
        fun getSessionId(): String? = Profile().queryFirst()?.session

        /** The last signal strength in dBm. */
        val signalLevel: Int get() = graph.locationModel().signalStrength
    }

    /** The phone's own number (MDN) and its signal strength in dBm. */
    inner class SessionInfo {
        val mdn: String?
            get() = try {
                (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.line1Number
            } catch (e: SecurityException) {
                null
            }

        val signal: Int get() = graph.locationModel().signalStrength
    }

    /** Hands out the one LocationViewModel of the app. */
    class Graph {
        private var locationViewModel: LocationViewModel? = null

        fun locationModel(): LocationViewModel {
            return locationViewModel ?: LocationViewModel(instance).also { locationViewModel = it }
        }
    }

    val preferences: Preferences by lazy { Preferences() }

    fun preferences(): Preferences = preferences

    val sessionInfo: SessionInfo by lazy { SessionInfo() }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        Realm.init(this)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(5)
                .migration(ProfileRealmMigration())
                .build()
        )
        Logger.addLogAdapter(AlwaysLoggableTree())
        FirebaseApp.initializeApp(this)
        fanalityc = FirebaseAnalytics.getInstance(this)
        analytics = fanalityc
    }

    companion object {
        /** The companion itself, for callers that only check it. */
        @JvmField
        val INSTANCE: Companion = this

        lateinit var fanalityc: FirebaseAnalytics

        /** The same object as [fanalityc]. */
        @JvmField
        var analytics: FirebaseAnalytics? = null

        lateinit var appContext: Context

        @get:JvmName("instanceValue")
        @set:JvmName("instanceValue")
        lateinit var instance: BaseApp

        @JvmField
        val graph = Graph()

        @JvmStatic
        fun getInstance(): BaseApp = instance

        @JvmStatic
        fun get(): BaseApp = instance
    }
}
