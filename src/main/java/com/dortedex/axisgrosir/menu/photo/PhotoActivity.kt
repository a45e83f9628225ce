/*
 * Hosts the avatar picker. onCreate places PhotoMenuFragment, and the camera or gallery result
 * comes back to onActivityResult, told apart by the request codes declared here. A gallery pick is
 * copied into ImageLoader's avatar file, and either kind of success closes the screen.
 */
package com.dortedex.axisgrosir.menu.photo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.menu.photo.PhotoMenuFragment
import app.navigation.ImageLoader
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity

/**
 * Changes the dealer's avatar: PhotoMenuFragment offers the camera or the gallery, and the chosen
 * picture is kept as ImageLoader's avatar file.
 */
class PhotoActivity : BaseActivity() {

    /**
     * The distinct values let onActivityResult tell a camera capture (21) from a gallery pick
     * (22).
     */
    val cameraRequestCode = 21
    val galleryRequestCode = 22
    val permissionRequestCode = 23
    val permissions = arrayOf(Manifest.permission.CAMERA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo)
        // Only on a fresh start: after a recreation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, PhotoMenuFragment()).commit()
        }
    }

    /**
     * True only when every entry of permissions, here just CAMERA, is granted.
     */
    fun hasCameraPermission(): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the screen open so the dealer can choose again.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The camera has written the photo into the avatar file itself.
            cameraRequestCode -> finish()
            galleryRequestCode -> {
                val picked = data?.data
                val file = ImageLoader.createImageFile(this, ImageLoader.AVATAR)
                try {
                    // A missing Uri is thrown so that it ends in the same toast as a failed read
                    // or copy. Each use block closes its stream even when the copy fails.
                    contentResolver.openInputStream(picked ?: throw NullPointerException()).use { input ->
                        file!!.outputStream().use { output -> input!!.copyTo(output) }
                    }
                    // Reached only after the whole picture has been copied.
                    finish()
                } catch (e: Exception) {
                    Toast.makeText(this, "Gagal mengambil foto", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
