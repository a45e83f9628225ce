/*
 * Lets the user pick and confirm a new password in the forgot-password flow, then passes it on to
 * the next screen. On every edit, PasswordStrength.calculate scores the new password and the score
 * is shown as a colored progress bar. One ClickHandler class serves three buttons, chosen by an
 * integer kind: back finishes the host activity, show toggles masking of both fields, and next
 * validates. Validation reads the bar's progress instead of scoring the password again, so the bar
 * is the state shared between the text watcher and the next button. On success the password goes
 * into ForgotPasswordActivity's formData, and PasswordEndFragment replaces this fragment on the
 * back stack.
 */
package app.forgotpassword

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.forgot_password.ForgotPasswordActivity
import app.navigation.PasswordStrength
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar

class ChangePasswordFragment : Fragment() {
    /**
     * These view lookups are getters that call requireView on each access. They work only while
     * the view exists, from onViewCreated until the view is destroyed, and throw
     * IllegalStateException outside that window.
     */
    val toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
    val vPasswordBaru: EditText get() = requireView().findViewById(R.id.vPasswordBaru)
    val vPasswordConfirm: EditText get() = requireView().findViewById(R.id.vPasswordConfirm)
    val btn_show: ImageView get() = requireView().findViewById(R.id.btn_show)
    val progressBar: ProgressBar get() = requireView().findViewById(R.id.progressBar)
    val btn_lanjut: Button get() = requireView().findViewById(R.id.btn_lanjut)

    /**
     * True while both fields are masked. Only the kind 1 handler flips it, and it changes the
     * fields' transformation and the button icon in the same step, so all three stay in agreement.
     */
    var passwordHidden = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ubah_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (toolbar as View).findViewById<TextView>(R.id.vTitle).text = "SET PASSWORD"
        // 0 = back, 1 = show/hide password, 2 = next
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener(ClickHandler(0, this))
        // The score is worked out again after every edit, so the bar always matches the current
        // text. ClickHandler kind 2 relies on this when it checks the bar's progress.
        vPasswordBaru.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The score becomes the bar's progress as it is. The color branches below cover
                // scores from 0 through 10.
                val strength = PasswordStrength.calculate(vPasswordBaru.text.toString(), 10)
                progressBar.progress = strength
                val progressDrawable = progressBar.progressDrawable
                // The first matching branch wins: 3 turns red, 5 yellow, 7 light green and 10 dark
                // green. A score outside 0..10 matches no branch and keeps the previous tint.
                // SRC_IN paints the bar's drawable in the chosen color.
                when (strength) {
                    in 0..3 -> progressDrawable.setColorFilter(ContextCompat.getColor(context!!, R.color.md_red_400), PorterDuff.Mode.SRC_IN)
                    in 3..5 -> progressDrawable.setColorFilter(ContextCompat.getColor(context!!, R.color.md_yellow_700), PorterDuff.Mode.SRC_IN)
                    in 6..9 -> progressDrawable.setColorFilter(ContextCompat.getColor(context!!, R.color.md_light_green_A700), PorterDuff.Mode.SRC_IN)
                    10 -> progressDrawable.setColorFilter(ContextCompat.getColor(context!!, R.color.md_green_800), PorterDuff.Mode.SRC_IN)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })
        // When the confirm field loses focus, the soft keyboard is hidden through whichever view
        // holds focus in the activity. Nothing happens if the fragment is detached or no view has
        // focus.
        vPasswordConfirm.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    val activityFocus = this@ChangePasswordFragment.activity
                    if (activityFocus != null) {
                        val focusView = activityFocus.currentFocus
                        if (focusView != null) {
                            val inputManager = activityFocus.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.hideSoftInputFromWindow(focusView.windowToken, 0)
                        }
                    }
                }
            }
        }
        btn_show.setOnClickListener(ClickHandler(1, this))
        btn_lanjut.setOnClickListener(ClickHandler(2, this))

    }


    /**
     * Keeps a reference to the fragment and reads its views and passwordHidden when clicked. A
     * kind other than 0, 1 or 2 does nothing.
     */
    class ClickHandler(private val kind: Int, private val fragment: ChangePasswordFragment) : View.OnClickListener {
        override fun onClick(p0: View?) {
            when (kind) {
                // Casting the host to ForgotPasswordActivity throws if the fragment is detached or
                // hosted by another activity.
                0 -> {
                    (fragment.activity as ForgotPasswordActivity).finish()
                }
                2 -> {
                    // Each failed check clears isOK and sets an error on its field. The first two
                    // checks exclude the else block, so the confirm field is checked only when the
                    // new password has at least 6 characters and a progress of 10. For example,
                    // "abc" gets only the length error. A 12-character password scoring 10 with a
                    // different confirmation gets the mismatch error on the confirm field.
                    var isOK = true
                    //validation
                    if (fragment.vPasswordBaru.text.toString().length < 6) {
                        fragment.vPasswordBaru.error = "Panjang Minimal 8 karakter"
                        isOK = false
                    } else if (fragment.progressBar.progress < 10) {
                        fragment.vPasswordBaru.error = "Password harus kombinasi dari huruf kecil, kapital, angka dan simbol"
                        isOK = false
                    } else {
                        if (fragment.vPasswordBaru.text.isNullOrBlank() || fragment.vPasswordBaru.text.length == 0) {
                            fragment.vPasswordBaru.error = "Harus diisi"
                            isOK = false
                        }
                        // An empty confirmation is reported before a mismatch. Both errors go on
                        // the confirm field.
                        if (fragment.vPasswordConfirm.text.isNullOrBlank() || fragment.vPasswordConfirm.text.length == 0) {
                            fragment.vPasswordConfirm.error = "Harus diisi"
                            isOK = false
                        } else if (fragment.vPasswordBaru.text.toString() != fragment.vPasswordConfirm.text.toString()) {
                            fragment.vPasswordConfirm.error = "Password tidak sama"
                            isOK = false
                        }
                    }
                    if (isOK) {
                        // The keyboard is dismissed before the screen changes, using the same null
                        // checks as the focus listener.
                        val activityFocus = fragment.activity
                        if (activityFocus != null) {
                            val currentFocus = activityFocus.currentFocus
                            if (currentFocus != null) {
                                val inputMethodManager = activityFocus.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                            }
                        }
                        // formData belongs to the activity and outlives this fragment.
                        // PasswordEndFragment reads the password from it in onViewCreated, so it
                        // has to be set before the transaction commits.
                        val formData = (fragment.activity as ForgotPasswordActivity).formData
                        formData.password = fragment.vPasswordBaru.text.toString()
                        val fragmentManager = (fragment.activity as ForgotPasswordActivity).supportFragmentManager.beginTransaction()
                        fragmentManager.replace(R.id.fra_forgot_password, PasswordEndFragment())
                        // Adding the transaction to the back stack lets the back key bring this
                        // screen back.
                        fragmentManager.addToBackStack(null)
                        fragmentManager.commit()
                    }
                }
                1 -> {
                    when (fragment.passwordHidden) {
                        true -> {
                            // HideReturnsTransformationMethod shows the text in plain form, and
                            // the icon changes to the hide image. The false branch restores
                            // masking and the show image.
                            fragment.vPasswordBaru.transformationMethod = HideReturnsTransformationMethod.getInstance()
                            fragment.vPasswordConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                            fragment.btn_show.setImageResource(R.drawable.ic_pass_hide)
                            fragment.passwordHidden = false
                        }
                        false -> {
                            fragment.vPasswordBaru.transformationMethod = PasswordTransformationMethod.getInstance()
                            fragment.vPasswordConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                            fragment.btn_show.setImageResource(R.drawable.ic_pass_show)
                            fragment.passwordHidden = true
                        }
                    }
                }
            }
        }

    }

}
