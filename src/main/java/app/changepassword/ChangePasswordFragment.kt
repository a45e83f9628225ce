/*
 * Hosts the new-password and confirmation fields of the change-password flow, wires its buttons to
 * ChangePasswordClickListener with codes 0, 1 and 2, and colours a strength bar as the user types.
 * Each view property looks its view up again through requireView on every access, so they can only
 * be read between onCreateView and onDestroyView. passwordVisible is shared state that the
 * listener reads and flips on each show/hide click. The confirmation field also hides the keyboard
 * when it loses focus.
 */
package app.changepassword

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.navigation.PasswordStrength
import com.dortedex.axisgrosir.R
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar

class ChangePasswordFragment : Fragment() {
    /**
     * Each getter calls findViewById anew; requireView throws IllegalStateException if the view is
     * not yet created or already destroyed.
     */
    val toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
    val vPasswordBaru: EditText get() = requireView().findViewById(R.id.vPasswordBaru)
    val vPasswordConfirm: EditText get() = requireView().findViewById(R.id.vPasswordConfirm)
    val btn_show: ImageView get() = requireView().findViewById(R.id.btn_show)
    val progressBar: ProgressBar get() = requireView().findViewById(R.id.progressBar)
    val btn_lanjut: Button get() = requireView().findViewById(R.id.btn_lanjut)

    /**
     * Starts true, and the show/hide click treats true as the state to leave, so the first click
     * switches both fields to plain text.
     */
    var passwordVisible = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_ubah_password, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (toolbar as View).findViewById<TextView>(R.id.vTitle).text = "GANTI PASSWORD"
        (toolbar as View).findViewById<ImageView>(R.id.btn_back).setOnClickListener(ChangePasswordClickListener(0, this))
        vPasswordBaru.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val str = vPasswordBaru.text.toString()
                // The score is fed straight to the bar's progress, and the colour is then picked
                // by range.
                val strength = PasswordStrength.strength(str, 10)
                progressBar.progress = strength
                val progressDrawable = progressBar.progressDrawable
                // Branches are tested in order, so 3 lands in the red branch, 4 and 5 go yellow, 6
                // to 9 light green and 10 dark green; a value outside 0 to 10 keeps the previous
                // filter.
                when {
                    strength in 0..3 -> {
                        // context!! throws if the fragment is detached when the text changes.
                        progressDrawable.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.md_red_400),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    strength in 3..5 -> {
                        progressDrawable.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.md_yellow_700),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    strength in 6..9 -> {
                        progressDrawable.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.md_light_green_A700),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    strength == 10 -> {
                        progressDrawable.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.md_green_800),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // When focus leaves this field, currentFocus is whatever view now holds focus and its
        // window token is used to close the keyboard; with nothing focused the keyboard stays
        // open.
        vPasswordConfirm.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                val activity = activity
                if (activity != null) {
                    val view = activity.currentFocus
                    if (view != null) {
                        val imm: InputMethodManager =
                            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        // Code 1 toggles masking and code 2 validates and continues; the back arrow uses code 0.
        btn_show.setOnClickListener(ChangePasswordClickListener(1, this))
        btn_lanjut.setOnClickListener(ChangePasswordClickListener(2, this))

    }

}
