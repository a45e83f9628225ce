package app.navigation

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.FileProvider
import java.io.File

/** The dealer's avatar: one image file in the app's files directory, shared with the camera through GenericFileProvider. */
object ImageLoader {

    const val AVATAR = "AVATAR.jpg"

    /** Shows the saved avatar, or the placeholder while none has been saved. */
    @JvmStatic
    fun load(activity: Activity, view: ImageView, placeholder: Int) {
        val file = File(activity.filesDir, AVATAR)
        val bitmap = if (file.length() > 0) BitmapFactory.decodeFile(file.path) else null
        if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageResource(placeholder)
    }

    /** The file called name in the app's files directory, or null when it cannot be created. */
    @JvmStatic
    fun createImageFile(activity: Activity, name: String): File? {
        val file = File(activity.filesDir, name)
        return try {
            file.parentFile?.mkdirs()
            file.createNewFile()
            file
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getUriForFile(activity: Activity, file: File): Uri =
        FileProvider.getUriForFile(activity, "com.dortedex.axisgrosir.provider", file)
}
