/*
 * Inflates the photo menu layout and wires its close, camera and gallery views to
 * PhotoMenuClickListener instances with indexes 0, 1 and 2, so all tap handling lives in that
 * listener.
 */
package app.menu.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dortedex.axisgrosir.R

class PhotoMenuFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photo_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached here because requireView() throws until the view returned by
        // onCreateView exists.
        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener(PhotoMenuClickListener(
            index = 0,
            fragment = this
        ))
        requireView().findViewById<LinearLayout>(R.id.opt_buka_kamera).setOnClickListener(PhotoMenuClickListener(
            index = 1,
            fragment = this
        ))
        requireView().findViewById<LinearLayout>(R.id.opt_ambil_galeri).setOnClickListener(PhotoMenuClickListener(
            index = 2,
            fragment = this
        ))
    }
}
