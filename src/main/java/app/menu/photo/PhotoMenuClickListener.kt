/*
 * Turns a tap in the photo menu into an action picked by the index fixed at construction: 0 closes
 * the host PhotoActivity, 1 starts a camera capture that writes into a file made by ImageLoader, 2
 * opens the gallery picker, and any other index does nothing. Both launch paths first check the
 * activity's hasCameraPermission() and otherwise only request activity.permissions. Results return
 * to PhotoActivity under its cameraRequestCode, galleryRequestCode or permissionRequestCode.
 */
package app.menu.photo

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.dortedex.axisgrosir.menu.photo.PhotoActivity
import app.navigation.ImageLoader
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

class PhotoMenuClickListener (
    private val index: Int,
    private val fragment: PhotoMenuFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // The cast throws if the fragment is not attached to a PhotoActivity, and it runs
                // outside any try block.
                val activity = fragment.activity as PhotoActivity
                activity.finish()
            }
            1 -> {
                // Buka Kamera
                val activity = fragment.activity as PhotoActivity
                try {
                    if (activity.hasCameraPermission()) {
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // A null file is turned into an exception, so the catch below shows the
                        // toast instead of the camera starting with no target.
                        val file = ImageLoader.createImageFile(activity, "AVATAR.jpg") ?: throw NullPointerException()
                        val mUri = ImageLoader.getUriForFile(activity, file)
                        // Each activity that can handle the capture intent gets read and write
                        // access to the URI, so whichever camera app the user picks can write the
                        // photo into it.
                        val resInfoList: List<ResolveInfo> = activity.packageManager
                                .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        for (resolveInfo in resInfoList) {
                            val packageName: String = resolveInfo.activityInfo.packageName
                            activity.grantUriPermission(
                                packageName, mUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                        }
                        // With EXTRA_OUTPUT set, the camera writes the full image to mUri rather
                        // than returning it in the result intent.
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
                        activity.startActivityForResult(
                            cameraIntent,
                            activity.cameraRequestCode
                        )
                    } else {
                        ActivityCompat.requestPermissions(activity, activity.permissions, activity.permissionRequestCode)
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, "Kesalahan Izin Kamera", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                // Ambil Galeri
                val activity = fragment.activity as PhotoActivity
                try {
                    val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    // Gallery picking is gated on the same hasCameraPermission() check as the
                    // camera path.
                    if (activity.hasCameraPermission()) {
                        activity.startActivityForResult(
                            photoPickerIntent,
                            activity.galleryRequestCode
                        )
                    } else {
                        ActivityCompat.requestPermissions(activity, activity.permissions, activity.permissionRequestCode)
                    }
                } catch (e: Exception) {
                    Toast.makeText(activity, "Kesalahan Izin Kamera", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
