/*
 * Runs the last step of linking a Vallevo account from inside RegisterVallevoActivity. When its
 * view is created, it copies the number, PIN and OTP from that activity, turns on the activity's
 * progress indicator and disables the exit button. It then logs a masked copy of the request and
 * sends the real values, encrypted, through syncDealer. DealerSyncCallback is given this fragment
 * as its PairVallevoCallback, so the outcome comes back to showSuccess or showError. Either of
 * those turns progress off, sets the result image and text, and re-enables the button.
 */
package app.vallevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.navigation.BundleFactory
import app.net.service.CommonUtils
import app.network.callback.DealerSyncCallback
import app.network.callback.PairVallevoCallback
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.vallevo.RegisterVallevoActivity
import com.dortedex.axisgrosir.model.Profile
import com.vicpin.krealmextensions.queryFirst
import com.google.gson.JsonObject as l

class VallevoEndFragment : Fragment(), PairVallevoCallback {
    /**
     * The three values below stay empty until onViewCreated copies them from the host activity;
     * they are read only in that same method.
     */
    var noVallevo: String = ""
    var pin: String = ""
    var otp: String = ""

    /**
     * Re-enables the button that onViewCreated disabled, so the user can leave only once a result
     * is shown. Nothing is done if this runs after the view is destroyed.
     */
    override fun showError(msg: String) {
        if (view == null || activity == null) return
        (activity as RegisterVallevoActivity).showProgress(false)
        requireView().findViewById<ImageView>(R.id.imgSelamat).setImageResource(R.drawable.graphic_error)
        requireView().findViewById<TextView>(R.id.vSelamat).text = msg
        requireView().findViewById<TextView>(R.id.vSaranMasuk).text = "Silahkan mencoba lagi"
        requireView().findViewById<Button>(R.id.btn_kembali).isEnabled = true
        requireView().findViewById<Button>(R.id.btn_kembali).requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vallevo_end, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showSuccess(msg: String) {
        // The reply can arrive after the view has been torn down, so this returns before touching
        // any view.
        if (view == null || activity == null) return
        (activity as RegisterVallevoActivity).showProgress(false)
        val analytics = BaseApp.fanalityc
        // Logger or analytics failures are caught and dropped, so the result screen is still
        // filled in.
        try {
            com.orhanobut.logger.Logger.d("SUCCESS_PAIR_VALLEVO", null)
            analytics.logEvent("SUCCESS_PAIR_VALLEVO", null)
        } catch (e: Exception) {}
        requireView().findViewById<ImageView>(R.id.imgSelamat).setImageResource(R.drawable.graphic_success)
        requireView().findViewById<TextView>(R.id.vSelamat).text = "Selamat! Akun Vallevo Berhasil Disambungkan"
        requireView().findViewById<TextView>(R.id.vSaranMasuk).text = "Anda sudah bisa belanja dan isi Vallevo melalui M-Grosir!"
        requireView().findViewById<Button>(R.id.btn_kembali).isEnabled = true
        requireView().findViewById<Button>(R.id.btn_kembali).requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(R.id.toolbar_close).findViewById<TextView>(R.id.vTitle).text = ""
        // The toolbar back icon gets index 0 and the exit button gets index 1. ClickHandler
        // finishes the activity for both.
        view.findViewById<Toolbar>(R.id.toolbar_close).findViewById<ImageView>(R.id.btn_back).setOnClickListener(ClickHandler(0, this))

        requireView().findViewById<Button>(R.id.btn_kembali).setOnClickListener(ClickHandler(1, this))
        // The button stays off until showSuccess or showError turns it back on, so the user cannot
        // leave while the request is in flight.
        requireView().findViewById<Button>(R.id.btn_kembali).isEnabled = false
        (activity as RegisterVallevoActivity)?.let {
            noVallevo = it.vallevoNumber
            pin = it.vallevoPin
            otp = it.otpCode
        }
        (activity as RegisterVallevoActivity).showProgress(true)
        // With no stored Profile, no request is sent. Nothing in this fragment then turns progress
        // off or re-enables the exit button.
        val profile = Profile().queryFirst()
        if (profile != null) {
            val s = CommonUtils.getApiService()

            // Request analytics; PIN and OTP are masked in the logged payload
            val analytics = BaseApp.fanalityc
            val payloadJson = l().apply {
                addProperty("pinVallevo", "****")
                // The number goes through the same normalizePhoneNumber call in both payloads, so
                // the logged number matches the one that is sent.
                addProperty("noVallevo", CommonUtils.normalizePhoneNumber(noVallevo))
                addProperty("otp", "****")
            }.toString()
            try {
                // The endpoint path here is only a label for the log bundle. The call itself goes
                // through syncDealer below.
                val reqLogBundle = BundleFactory.createRequestBundle("Register Vallevo", payloadJson, "axiswg/pairing/oauth/sync/dealer")
                com.orhanobut.logger.Logger.d("REQ_Register Vallevo", reqLogBundle)
                analytics.logEvent("REQ_Register Vallevo", reqLogBundle)
            } catch (e: Exception) {}

            // The sent body carries the unmasked values. It is wrapped under "pair-vallevo" and
            // then encrypted before the call.
            val bodyInner = l().apply {
                addProperty("pinVallevo", pin)
                addProperty("noVallevo", CommonUtils.normalizePhoneNumber(noVallevo))
                addProperty("otp", otp)
            }
            val finalBodyJson = RequestAxis.Companion.RAW.buildLegacyRequestJson(profile, "pair-vallevo", bodyInner)
            // The callback gets the profile and the raw, un-normalized number along with this
            // fragment, which it uses to report the outcome.
            s.syncDealer(RequestAxis.Companion.RAW.createEncryptedBody(finalBodyJson))
                .enqueue(DealerSyncCallback(profile, noVallevo, this))
        }
    }

    /**
     * These three results leave the screen and the button as they are.
     */
    override fun onPending(msg: String) {}
    override fun onCancelled(msg: String) {}
    override fun onTimeout(msg: String) {}

    /**
     * Index selects the action for the clicked view. Any value other than 0 or 1 throws when
     * clicked.
     */
    class ClickHandler(private val index: Int, private val fragment: VallevoEndFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> (fragment.activity as RegisterVallevoActivity).also { it.finish() }
                1 -> (fragment.activity as RegisterVallevoActivity).also {it.finish()}
                else -> throw NullPointerException()
            }
        }
    }
}
