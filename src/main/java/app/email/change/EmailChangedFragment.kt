/*
 * Final step of the email change. When the view is created, it copies the email chosen on the
 * previous screen into the activity's form and sends that form with UserRequest.updateUserData.
 * onUserDetail then shows a success or error image and message. The button finishes the whole
 * activity.
 */
package app.email.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model.UsersData
import app.network.callback.UserRequest
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin
import com.dortedex.axisgrosir.menu.ganti_email.GantiEmailActivity

class EmailChangedFragment : Fragment(), UserRequest.Callback {
    override fun onLogin2(success: Boolean, login: ObjectLogin?, message: String) {}

    /**
     * This is the result of the update request. The response is ignored if the view is gone when
     * it arrives.
     */
    override fun onUserDetail(success: Boolean, messaage: String?) {
        if (view == null) return
        // Both branches fill the same ImageView and TextView, and only the drawable and message
        // differ.
        if (success) {
            var imgSelamat: ImageView = view?.findViewById(R.id.imgSelamat)!!
            imgSelamat.setImageResource(R.drawable.graphic_success)
            var vSelamat : TextView = view?.findViewById(R.id.vSelamat)!!
            vSelamat.text = "Selamat email berhasil dirubah"
        } else {
            var imgSelamat: ImageView = view?.findViewById(R.id.imgSelamat)!!
            imgSelamat.setImageResource(R.drawable.graphic_error)
            var vSelamat : TextView = view?.findViewById(R.id.vSelamat)!!
            vSelamat.text = "Coba set email kembali nanti"
        }

    }

    override fun onUserData(success: Boolean, usersData: UsersData?, message: String?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ganti_email_end, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val activity = getActivity() as GantiEmailActivity?
        val prof = activity!!.getProfile()
        // With no profile nothing is sent, so onUserDetail is never called and the layout keeps
        // its inflated image and text.
        if (prof != null) {
            val form = activity!!.form
            // The form is changed in place, so the activity's form holds the new email even if the
            // update later fails.
            form.email = activity!!.email
            // The request goes out from onViewCreated, so each time this fragment's view is
            // created another update is sent.
            UserRequest.updateUserData(prof, activity!!.form, this)
        }
        (view.findViewById(R.id.btn_kembali) as Button).setOnClickListener(
            object : View.OnClickListener {
                // This finishes the activity instead of popping the back stack, so the entry form
                // is not shown again.
                override fun onClick(v: View) {
                    val activity = getActivity() as GantiEmailActivity?
                    activity!!.finish()

                }
            })

    }
}
