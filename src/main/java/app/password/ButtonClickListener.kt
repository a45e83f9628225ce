/*
 * Validates and acts on the taps from the set-password screen, with one listener class serving
 * every control and the integer action code choosing the behaviour. The owning SetPasswordFragment
 * is passed in as pass and cast back on each tap, so every branch reads that fragment's views and
 * its passwordVisible flag. The proceed branch depends on the progress value that the fragment's
 * text watcher keeps on the strength bar. A valid form is handed to the hosting RegisterActivity,
 * and the flow moves on to RegisterEndFragment.
 */
package app.password

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.navigation.ActivityNavigator
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.register.RegisterActivity
import com.dortedex.axisgrosir.menu.syarat_dan_ketentuan.TNCActivity

/**
 * The action is fixed at construction: 0 back, 1 proceed, 2 checkbox, 3 terms, 4 show or hide.
 * Each branch casts pass to SetPasswordFragment, so any other object fails with a
 * ClassCastException when clicked.
 */
class ButtonClickListener(val action: Int, val pass: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val view = (pass as SetPasswordFragment).requireView()
                // The title goes back to "OTP" before the pop, so the previous screen shows its
                // own title in the shared toolbar.
                view.findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle).text = "OTP"
                pass.requireActivity().supportFragmentManager.popBackStack()
            }

            1 -> {//btn Lanjut
                val view = (pass as SetPasswordFragment).requireView()
                val vPasswordBaru = view.findViewById<EditText>(R.id.vPasswordBaru)
                var isValidated = true
                // The first failing check wins, so each tap shows at most one error on the
                // new-password field. The confirmation field is checked only once the new password
                // passes all three of its checks.
                when {
                    (vPasswordBaru.text.isBlank() || vPasswordBaru.text.isEmpty()) -> {
                        vPasswordBaru.error = "Harus diisi"
                        isValidated = false
                    }

                    (vPasswordBaru.text.toString().length < 6) -> {
                        vPasswordBaru.error = "Panjang Minimal 8 karakter"
                        isValidated = false
                    }

                    // The watcher sets this progress from PasswordStrength.score(text, 10), so
                    // only a password scoring the full 10 gets past this check. For example, a
                    // score of 9 sets progress to 9, and 9 < 10 rejects it.
                    view.findViewById<ProgressBar>(R.id.progressBar).progress < 10 -> {
                        vPasswordBaru.error =
                            "Password harus kombinasi dari huruf kecil, kapital, angka dan simbol"
                        isValidated = false
                    }

                    else -> {
                        val vPasswordConfirm = view.findViewById<EditText>(R.id.vPasswordConfirm)
                        when {
                            (vPasswordConfirm.text.isBlank() || vPasswordConfirm.text.isEmpty()) -> {
                                vPasswordConfirm.error = "Harus diisi"
                                isValidated = false
                            }

                            (vPasswordBaru.text.toString()
                                    != vPasswordConfirm.text.toString()) -> {
                                vPasswordConfirm.error = "Password tidak sama"
                                isValidated = false
                            }

                            // The unchecked box is reported through a separate error TextView
                            // rather than through setError. Action 2 hides that view again.
                            view.findViewById<CheckBox>(R.id.checkBox).isChecked.not() -> {
                                view.findViewById<TextView>(R.id.v_check_err).visibility =
                                    View.VISIBLE
                                isValidated = false
                            }
                        }
                    }
                }
                if (isValidated) {
                    val activity = pass.activity
                    if (activity != null) {
                        // This hides the soft keyboard before the fragment is replaced, using
                        // whichever view currently holds focus. Nothing is hidden if no view has
                        // focus.
                        val view2 = activity.currentFocus
                        if (view2 != null) {
                            val imm = activity.getSystemService(
                                Context.INPUT_METHOD_SERVICE
                            ) as InputMethodManager
                            imm.hideSoftInputFromWindow(view2.windowToken, 0)
                        }
                    }
                    // The host must be a RegisterActivity, since it holds the form that receives
                    // the password and the container that gets the next fragment.
                    val registerActv = pass.activity as RegisterActivity
                    (registerActv.form).updatePassword(vPasswordBaru.text.toString())
                    (pass as SetPasswordFragment)
                        .requireView()
                        .findViewById<Toolbar>(R.id.toolbar)
                        .findViewById<TextView>(R.id.vTitle).text = ""
                    val fragment = RegisterEndFragment()
                    val transaction = registerActv.supportFragmentManager
                        .beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.enter_b, R.anim.exit_a,
                        R.anim.enter_b, R.anim.exit_a
                    )
                    transaction.replace(R.id.FrameRegisterFragment, fragment)
                    // The transaction is added to the back stack, so Back returns to this screen.
                    // The same enter and exit animations are used for the push and for the pop.
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }

            2 -> { //btn checkbox
                (pass as SetPasswordFragment).requireView().findViewById<CheckBox>(R.id.checkBox).also {
                    // This branch only hides the error once the box is checked. Unchecking it
                    // again does not bring the error back; only a later tap of proceed (action 1)
                    // does.
                    if (it.isChecked) {
                        pass.requireView().findViewById<TextView>(R.id.v_check_err).visibility =
                            View.GONE
                    }
                }
            }

            3 -> {//btn term and conditions
                val activity = (pass as SetPasswordFragment).activity as RegisterActivity
                // The animation override comes straight after the navigate call, so it applies to
                // the transition into TNCActivity.
                ActivityNavigator.navigate(activity, TNCActivity::class.java, 0, false)
                (pass.activity as RegisterActivity).overridePendingTransition(
                    R.anim.enter_b,
                    R.anim.exit_a
                )
            }

            4 -> {//btn show/hide password
                // When the flag is true, both fields switch to visible text and the flag becomes
                // false, and the else branch does the reverse. Both fields always change together,
                // so they cannot end up out of step.
                if ((pass as SetPasswordFragment).passwordVisible) {
                    pass.requireView().findViewById<EditText>(R.id.vPasswordBaru)
                        .transformationMethod = HideReturnsTransformationMethod.getInstance()
                    pass.requireView().findViewById<EditText>(R.id.vPasswordConfirm)
                        .transformationMethod = HideReturnsTransformationMethod.getInstance()
                    pass.requireView().findViewById<ImageView>(R.id.btn_show).setImageResource(
                        R.drawable.ic_pass_hide
                    )
                    pass.passwordVisible = false
                } else {
                    pass.requireView().findViewById<EditText>(R.id.vPasswordBaru)
                        .transformationMethod = PasswordTransformationMethod.getInstance()
                    pass.requireView().findViewById<EditText>(R.id.vPasswordConfirm)
                        .transformationMethod = PasswordTransformationMethod.getInstance()
                    pass.requireView().findViewById<ImageView>(R.id.btn_show).setImageResource(
                        R.drawable.ic_pass_show
                    )
                    pass.passwordVisible = true
                }
            }

        }
    }
}
