/*
 * Handles the two clicks on the change-email screen, and the action number given at construction
 * picks which one. Action 0 finishes the hosting GantiEmailActivity. Action 1 checks the vEmail
 * field, stores its text in the activity's email field and swaps EmailChangedFragment into
 * fra_ganti_email. EmailChangedFragment reads that stored email to build its update request, so it
 * must be set before the transaction commits.
 */
package app.email.change

import android.view.View
import android.widget.EditText
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.ganti_email.GantiEmailActivity

// action 0: close the screen, action 1: validate the new email and continue
class ChangeEmailClickListener(
    private val action: Int,
    private val fragment: ChangeEmailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any action value other than 0 or 1 throws IllegalStateException.
        when (action) {
            0 -> {
                val activity = fragment.activity as GantiEmailActivity?
                activity!!.finish()
            }
            1 -> {
                var valid = true

                var vEmail : EditText = (fragment.requireView() as View).findViewById<EditText>(R.id.vEmail)
                // Blank means empty or only whitespace, so "  " is rejected with an error on the
                // field and nothing else happens.
                if (vEmail.text.isNullOrBlank()) {
                    vEmail.error = "Harus di isi"
                    valid = false
                } else {
                    var emailNew = vEmail.text.toString()
                    var emailCur = (fragment.getActivity() as GantiEmailActivity).form.email
                    if (emailNew == emailCur) {
                        var activity = fragment.getActivity() as GantiEmailActivity
                        activity.showDialog("Pesan", "Email sama dengan sebelumnya", FinishActivityListener(activity, false), false, true)
                        valid = false
                    }
                }
                if(valid) {
                    var activity = fragment.getActivity() as GantiEmailActivity
                    var vEmail : EditText = (fragment.requireView() as View).findViewById(R.id.vEmail)
                    activity.email = vEmail.text.toString()

                    // Valid, submit
                    val fm = activity.supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.replace(R.id.fra_ganti_email, EmailChangedFragment())
                    // Because the replacement is on the back stack, Back returns to this entry
                    // form rather than leaving the activity.
                    ft.addToBackStack(null)
                    ft.commit()
                }
            }
            else -> throw IllegalStateException()
        }
    }
}
