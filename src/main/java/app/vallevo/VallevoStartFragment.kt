/*
 * Runs the first step of linking a Vallevo account inside RegisterVallevoActivity. It collects a
 * phone number and PIN, checks each field when it loses focus, and requires the terms checkbox
 * before going on. A valid submit logs an analytics event and stores both values on the host. It
 * then requests the SMS permissions, or, if all of them are already granted, has the host show its
 * purchase fragment. All views are looked up once here and captured by the listeners.
 */
package app.vallevo

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.navigation.ActivityNavigator
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.vallevo.RegisterVallevoActivity
import com.dortedex.axisgrosir.menu.syarat_dan_ketentuan.TNCActivity
import com.dortedex.axisgrosir.utils.SmsBroadCastRecieverNew

class VallevoStartFragment : Fragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vallevo_start, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar=requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.vTitle).text="SAMBUNGKAN VALLEVO"
        toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            (activity as RegisterVallevoActivity).finish()
        }

        requireView().findViewById<TextView>(R.id.v_syarat_ketentuan).setOnClickListener {v ->
            (activity as RegisterVallevoActivity).let { act ->
                ActivityNavigator.navigate(act, TNCActivity::class.java, 0, false)
                // overridePendingTransition affects the activity transition that was just started,
                // so this call has to come after navigate.
                act.overridePendingTransition(
                    R.anim.enter_b,
                    R.anim.exit_a
                )
            }
        }

        val edMsisdn = requireView().findViewById<EditText>(R.id.v_msisdn_vallevo)
        val edPin = requireView().findViewById<EditText>(R.id.v_pin_vallevo)
        val btnLanjut = requireView().findViewById<Button>(R.id.btn_lanjut)
        val chkBox = requireView().findViewById<CheckBox>(R.id.checkBox)
        val tvTNC = requireView().findViewById<TextView>(R.id.v_cek_tnc_notif)
        val lblMsisdn = requireView().findViewById<TextView>(R.id.lblMsisdnVallevo)
        val lblMsisdnNotif = requireView().findViewById<TextView>(R.id.lblMsisdnVallevoNotif)


        // Checks run only when focus leaves the field. A blank field shows the notice label in
        // place of the field label and leaves its text unchanged. Non-numeric text sets an
        // invalid-number message: "0812" and "1e5" pass, while "08-12" fails.
        edMsisdn.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (!hasFocus) {
                if (edMsisdn.text.isNullOrBlank()) {
                    lblMsisdn.visibility = View.GONE
                    lblMsisdnNotif.visibility = View.VISIBLE
                } else {
                    // The number is valid when it parses as a double
                    val isNumber = try {
                        edMsisdn.text.toString().toDouble()
                        true
                    } catch (e: NumberFormatException) {
                        false
                    }
                    if (isNumber) {
                        lblMsisdn.visibility = View.VISIBLE
                        lblMsisdnNotif.visibility = View.GONE
                    } else {
                        lblMsisdn.visibility = View.GONE
                        lblMsisdnNotif.visibility = View.VISIBLE
                        lblMsisdnNotif.text = "Nomor HP tidak valid"
                    }
                }
            }
        }

        edPin.setOnFocusChangeListener(OnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                tvTNC.visibility = View.GONE
                if (edPin.text.toString() == "Masukkan PIN Vallevo") {
                    edPin.setText("")
                }
            }else{
                // A blank PIN sets the field error and returns early, so the button keeps its old
                // background and the keyboard stays open.
                if (edPin.text.isNullOrBlank()) {
                    edPin.error = "Harus diisi"
                    return@OnFocusChangeListener
                }
                btnLanjut.setBackgroundResource(R.drawable.grenn_rounded_btton)
                if (view != null) {
                    val imm =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        })

        btnLanjut.setOnClickListener {
            // With the box unchecked, only the notice appears and nothing is stored or requested;
            // focusing the PIN field hides the notice again.
            if (!chkBox.isChecked) {
                tvTNC.visibility = View.VISIBLE
            }else {
                // Analytics runs first. The number and PIN are then copied to the host before
                // permissions are checked, so the host holds both values in either branch below.
                val analytics = BaseApp.fanalityc
                // Logging and analytics exceptions are swallowed so the submit still goes ahead.
                try {
                    com.orhanobut.logger.Logger.d("vallevo_form_submitted", null)
                    analytics.logEvent("vallevo_form_submitted", null)
                } catch (ignored: Exception) {
                }

                (activity as RegisterVallevoActivity).vallevoNumber = edMsisdn.text.toString()
                (activity as RegisterVallevoActivity).vallevoPin = edPin.text.toString()

                (activity as RegisterVallevoActivity).let { exact ->
                    val permissions = SmsBroadCastRecieverNew.SMS_PERMISSIONS
                    // Runtime permissions only need checking from API 23 on
                    var granted = true
                    // Below API 23, granted stays true and the purchase fragment opens at once;
                    // otherwise a single missing permission is enough to request the whole set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        for (permission in permissions) {
                            if (ContextCompat.checkSelfPermission(exact, permission) != PackageManager.PERMISSION_GRANTED) {
                                granted = false
                                break
                            }
                        }
                    }
                    if (!granted) {
                        // Asks for every permission in the array with request code 114; this
                        // branch does not show the purchase fragment.
                        ActivityCompat.requestPermissions(
                            exact, permissions, 114
                        )
                    } else {
                        exact.showPurchaseFragment()
                    }
                }

            }
        }

        // Focusing or clicking the checkbox turns the button green, as leaving a filled PIN field
        // does; nothing here sets it back, even when the box is unchecked.
        chkBox.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                btnLanjut.setBackgroundResource(R.drawable.grenn_rounded_btton)
            }
        }

        chkBox.setOnClickListener { v ->
            btnLanjut.setBackgroundResource(R.drawable.grenn_rounded_btton)
        }

    }
}
