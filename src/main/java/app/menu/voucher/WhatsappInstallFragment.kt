/*
 * Ends the voucher flow by checking whether WhatsApp is installed and showing the two status texts
 * stored on VoucherFisikActivity. If WhatsApp is missing, emailAddress is replaced with an install
 * prompt and the install button stays visible. If it is present, the button is hidden. The install
 * button opens the store listing, and both buttons finish the activity.
 */
package app.menu.voucher

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.voucher_fisik.VoucherFisikActivity

class WhatsappInstallFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_voucher_fisik_end, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val activity = (activity as VoucherFisikActivity)

        var isWhatsappInstalled = false

        val packageManager = activity.packageManager
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is
            // what sets the flag to false.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            isWhatsappInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isWhatsappInstalled = false

        }

        if (!isWhatsappInstalled){
            // This runs before vGagal is filled below, so it replaces any error text set earlier
            // in the flow.
            activity.emailAddress = "Install Whatsapp untuk dapat memproses Order SP - AIGO. Anda akan terhubung dengan sales representative terdekat di kota Anda."

        }
        else{
            requireView().findViewById<Button>(R.id.btn_install_whatsapp).visibility = View.GONE
        }

        // The listener is attached even when the button is hidden. The activity finishes after
        // either store intent is started.
        requireView().findViewById<Button>(R.id.btn_install_whatsapp).setOnClickListener {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.whatsapp&hl=in")))
            } catch (anfe: ActivityNotFoundException) {
                // No store app available, open the Play Store page in the browser instead
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=in")))
            }

            (this@WhatsappInstallFragment.activity as VoucherFisikActivity).finish()
        }

        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener{
            (this@WhatsappInstallFragment.activity as VoucherFisikActivity).finish()
        }

        // These texts must be read after the possible emailAddress overwrite above: vGagal shows
        // emailAddress and vDetail shows voucherCode.
        val tvDetail = requireView().findViewById<TextView>(R.id.vGagal)
        tvDetail.text = activity.emailAddress

        val tvMessage = requireView().findViewById<TextView>(R.id.vDetail)
        tvMessage.text = activity.voucherCode
    }
}
