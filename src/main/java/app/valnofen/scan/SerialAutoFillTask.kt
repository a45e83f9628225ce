/*
 * A Runnable that fills CekAIGOActivity's serial field and shuts the camera preview down; it
 * touches views, so it must run on the main thread.
 */
package app.valnofen.scan

import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.cek_aigo.CekAIGOActivity

/**
 * Writes a scanned 16 character serial number as four dash separated groups
 * and closes the camera preview.
 */
class SerialAutoFillTask(val activity: CekAIGOActivity, val serialNumber: String) : Runnable {

    override fun run() {
        // Example: "ABCD1234EFGH5678" becomes "ABCD-1234-EFGH-5678"; a serial shorter than 16
        // characters makes substring throw StringIndexOutOfBoundsException, and characters after
        // the sixteenth are dropped.
        activity.findViewById<EditText>(R.id.v_serialnumber).setText(
            StringBuilder().append(serialNumber.substring(0, 4)).append("-")
                .append(StringBuilder().append(serialNumber.substring(4, 8)).append("-")
                    .append(StringBuilder().append(serialNumber.substring(8, 12)).append("-")
                        .append(serialNumber.substring(12, 16)).toString()).toString()).toString())
        activity.cameraSource?.stop()
        // Removing the activity's surface callback stops later surface changes on vCameraView from
        // reaching it.
        activity.findViewById<SurfaceView>(R.id.vCameraView)
            .holder.removeCallback(activity.surfaceCallback)
        // Hides the scan card and preview and shows vCardUseCamera in their place.
        activity.findViewById<CardView>(R.id.vCardScanAigo).visibility = View.GONE
        activity.findViewById<SurfaceView>(R.id.vCameraView).visibility = View.GONE
        activity.findViewById<CardView>(R.id.vCardUseCamera).visibility = View.VISIBLE
    }
}
