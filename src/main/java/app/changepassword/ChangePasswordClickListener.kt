/*
 * Handles the three clicks of the change-password form, chosen by the type code given at
 * construction: 0 closes the hosting activity, 1 toggles whether both password fields mask their
 * text, and 2 validates the new password and moves on. It reads and writes the fragment's view
 * getters and its passwordVisible flag, so it only works while the fragment's view exists. When
 * validation passes, it hides the keyboard, stores the password in the activity's passwordForm and
 * swaps in PasswordEndFragment.
 */
package app.changepassword

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.ganti_password.GantiPasswordActivity
import java.util.regex.Matcher
import java.util.regex.Pattern

class ChangePasswordClickListener(private val type : Int, private val fragment : ChangePasswordFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Any type other than 0, 1 or 2 throws NullPointerException on click.
        when(type){
            0 -> {
                (fragment.activity as GantiPasswordActivity).finish()
            }
            1 -> {
                // The flag is read before being flipped: true shows plain text and sets it false,
                // false re-masks both fields and sets it true, with the icon swapped to match.
                if(fragment.passwordVisible){
                    fragment.vPasswordBaru.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    fragment.vPasswordConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    fragment.btn_show.setImageResource(R.drawable.ic_pass_hide)
                    fragment.passwordVisible = false
                }else{
                    fragment.vPasswordBaru.transformationMethod = PasswordTransformationMethod.getInstance()
                    fragment.vPasswordConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                    fragment.btn_show.setImageResource(R.drawable.ic_pass_show)
                    fragment.passwordVisible = true
                }
            }
            2 -> {
                var validate = true
                val length = fragment.vPasswordBaru.text.toString().length
                // Under 6 characters the whole else block is skipped, so the confirmation field
                // gets no error on this click; lengths 6 and 7 still reach the pattern, which
                // needs at least 8.
                if(length < 6){
                    fragment.vPasswordBaru.error = "Panjang Minimal 8 karakter"
                    validate = false
                }else{
                    // 8-20 chars without whitespace, with at least one digit, lowercase, uppercase and symbol
                    val PASSWORD_PATTERN: Pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[-@%\\[\\}+'!/#\$^?:;,\\(\"\\)~`.*=&\\{>\\]<_])(?=\\S+\$).{8,20}$")
                    val passwordMatcher: Matcher = PASSWORD_PATTERN.matcher(fragment.vPasswordBaru.text.toString())
                    if(!passwordMatcher.matches()){
                        fragment.vPasswordBaru.error = "Password minimal 8 karakter, harus memuat huruf kapital, huruf kecil, angka dan simbol (@,.-_!?#*)"
                        validate = false
                    }
                    // This runs after the pattern check, so for a blank entry such as six spaces
                    // this message replaces the pattern error, because the field shows only the
                    // last error set.
                    if(fragment.vPasswordBaru.text.isNullOrBlank() || fragment.vPasswordBaru.text.isNullOrEmpty()){
                        fragment.vPasswordBaru.error = "Harus diisi"
                        validate = false
                    }
                    if(fragment.vPasswordConfirm.text.isNullOrBlank() || fragment.vPasswordConfirm.text.isNullOrEmpty()){
                        fragment.vPasswordConfirm.error = "Harus diisi"
                        validate = false
                    }else if(fragment.vPasswordBaru.text.toString() != fragment.vPasswordConfirm.text.toString()){
                        fragment.vPasswordConfirm.error = "Password tidak sama"
                        validate = false
                    }
                }
                if(validate){
                    val activity = fragment.activity
                    if (activity != null) {
                        // currentFocus is null when no view has focus, and then the keyboard is
                        // left alone.
                        val view = activity.currentFocus
                        if (view != null) {
                            val imm: InputMethodManager =
                                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                    (fragment.activity as GantiPasswordActivity).passwordForm.password = fragment.vPasswordBaru.text.toString()
                    // This local shadows the fragment property, so from here fragment is the
                    // transaction; addToBackStack lets Back return to this form.
                    val fragment = (fragment.activity as GantiPasswordActivity).supportFragmentManager.beginTransaction()
                    fragment.replace(R.id.fra_ganti_password, PasswordEndFragment())
                    fragment.addToBackStack(null)
                    fragment.commit()
                }
            }
            else -> throw NullPointerException()
        }
    }

}
