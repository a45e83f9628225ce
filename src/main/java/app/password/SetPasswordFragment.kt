/*
 * Builds the set-password screen and wires its controls, and its onViewCreated gives each control
 * a ButtonClickListener with its own action code. A text watcher on the new-password field
 * recomputes a strength score on every edit and writes it into the progress bar.
 * ButtonClickListener's proceed branch later reads that bar, so the two stay coupled through it.
 * The passwordVisible field is the state that ButtonClickListener's action 4 reads and flips.
 */
package app.password

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.navigation.PasswordStrength
import com.dortedex.axisgrosir.R

class SetPasswordFragment : Fragment() {
    /**
     * Starts true, so the first tap of the show button switches both fields to plain text.
     */
    var passwordVisible: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_buat_password, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This title is later overwritten by ButtonClickListener: action 0 sets it to "OTP", and
        // action 1 clears it on success.
        val vTitle = requireView().findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.vTitle)
        vTitle.text = "SET PASSWORD"

        val btnBack = requireView().findViewById<Toolbar>(R.id.toolbar).findViewById<ImageView>(R.id.btn_back)
        btnBack.setOnClickListener(ButtonClickListener(0, this))

        val vPasswordBaru = requireView().findViewById<EditText>(R.id.vPasswordBaru)
        vPasswordBaru.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val vPasswordBaru = requireView().findViewById<EditText>(R.id.vPasswordBaru)
                // The score is stored as the bar's progress, and the proceed check accepts only
                // progress 10. This watcher is therefore the only thing that makes the form pass.
                val point = PasswordStrength.score(vPasswordBaru.text.toString(), 10)
                val pb = requireView().findViewById<ProgressBar>(R.id.progressBar)
                pb.progress = point
                // Colour bands: 0 to 3 red, 4 to 5 yellow, 6 to 9 light green, and only a full 10
                // dark green.
                when (point) {
                    in 0..3 -> {
                        // SRC_IN replaces the bar drawable's colour with the band colour while
                        // keeping its shape. The when has no else, so a score outside 0 to 10
                        // leaves the previous tint in place. context!! throws if the watcher fires
                        // while the fragment is detached.
                        pb.progressDrawable.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.md_red_400), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }

                    in 4..5 -> {
                        pb.progressDrawable.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.md_yellow_700), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }

                    in 6..9 -> {
                        pb.progressDrawable.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.md_light_green_A700), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }

                    10 -> {
                        pb.progressDrawable.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.md_green_800), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        })

        val vPasswordConfirm = requireView().findViewById<EditText>(R.id.vPasswordConfirm)
        vPasswordConfirm.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // This runs when focus leaves the confirmation field. activity.currentFocus is by
                // then the newly focused view, and its window token is used to hide the keyboard.
                if (!hasFocus) {
                    val view = activity?.currentFocus
                    if (view != null) {
                        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }

        //variable btn Lanjut
        val btnLanjut = requireView().findViewById<Button>(R.id.btn_lanjut)
        btnLanjut.setOnClickListener(ButtonClickListener(1, this))

        //variable checkBox dan tanda err
        val checkBox = requireView().findViewById<CheckBox>(R.id.checkBox)
        // The checkbox uses a click listener rather than a checked-change listener, so only user
        // taps clear the error.
        checkBox.setOnClickListener(ButtonClickListener(2, this))

        //variable term and conditions
        val vSyarat = requireView().findViewById<TextView>(R.id.v_syarat_ketentuan)
        vSyarat.setOnClickListener(ButtonClickListener(3, this))

        val btnShow = requireView().findViewById<ImageView>(R.id.btn_show)
        btnShow.setOnClickListener(ButtonClickListener(4, this))
    }
}
