/*
 * Shows a screen that collects a four-digit PIN, with one character per field across four fields,
 * and hands submission to PinSubmitListener. Each field's SearchTextWatcher gets an
 * AskPinDismissAction with indexes 0 to 3 and the field that follows it. The last field gets null
 * as its follower. The continue button starts disabled. The view model's isLoading, isSubmitting
 * and pinResult streams are observed only when a profile exists; otherwise the activity finishes.
 * refreshContinueButton writes its result into isSubmitting, so the observer built with index 1
 * receives each value it publishes.
 */
package com.dortedex.axisgrosir.menu.payment.askPinVallevo

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import app.payment.pin.PinVallevoResultObserver
import app.payment.pin.PinVallevoViewModel
import app.payment.pin.PinSubmitListener
import app.ui.listener.SearchTextWatcher
import unnamed.AskPinDismissAction
import unnamed.AskPinVisibilityObserver

class AskPinVallevoActivity : BaseActivity() {

    /**
     * Assigned in onCreate. refreshContinueButton dereferences it, so calling that before onCreate
     * reaches this point throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PinVallevoViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_pin_vallevo)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        findViewById<Button>(R.id.btn_continue).setOnClickListener(PinSubmitListener(this))

        // Every field's watcher is given the next field in order, and the fourth is given null
        // because nothing follows it.
        findViewById<EditText>(R.id.input_pin_1).addTextChangedListener(
            SearchTextWatcher(
                AskPinDismissAction(INITIAL_STATE, this),
                findViewById(R.id.input_pin_2)
            )
        )
        findViewById<EditText>(R.id.input_pin_2).addTextChangedListener(
            SearchTextWatcher(
                AskPinDismissAction(1, this),
                findViewById(R.id.input_pin_3)
            )
        )
        findViewById<EditText>(R.id.input_pin_3).addTextChangedListener(
            SearchTextWatcher(
                AskPinDismissAction(2, this),
                findViewById(R.id.input_pin_4)
            )
        )
        findViewById<EditText>(R.id.input_pin_4).addTextChangedListener(
            SearchTextWatcher(
                AskPinDismissAction(3, this),
                null
            )
        )

        // The button stays disabled, on the grey background, until something calls
        // setContinueEnabled(true).
        setContinueEnabled(false)

        viewModel = ViewModelProviders.of(this).get(PinVallevoViewModel::class.java)

        // The let block ends in observe, which returns Unit, so the elvis branch runs finish()
        // only when getProfile() returns null. In that case no observers are registered.
        getProfile()?.let {
            viewModel.profile = it
            viewModel.isLoading.observe(this, AskPinVisibilityObserver(INITIAL_STATE, this))
            viewModel.isSubmitting.observe(this, AskPinVisibilityObserver(1, this))
            viewModel.pinResult.observe(this, PinVallevoResultObserver(this))
        } ?: finish()
    }

    /**
     * Empty fields add nothing. For example, "1", "2", "" and "4" give "124", which has length 3
     * and fails the four-digit check.
     */
    fun readPin() = findViewById<EditText>(R.id.input_pin_1).text.toString() +
            findViewById<EditText>(R.id.input_pin_2).text.toString() +
            findViewById<EditText>(R.id.input_pin_3).text.toString() +
            findViewById<EditText>(R.id.input_pin_4).text.toString()

    fun getCachedView(id: Int): View? = findViewById(id)

    fun setContinueEnabled(isEnabled: Boolean) {
        val drawableId = if (isEnabled) R.drawable.bdr_cyan_rounded else R.drawable.grey_round_btn
        with(findViewById<Button>(R.id.btn_continue)) {
            this.isEnabled = isEnabled
            background = context.getDrawable(drawableId)
        }
    }

    companion object {

        /**
         * Passed as index 0 to AskPinDismissAction and AskPinVisibilityObserver. The later indexes
         * are written as the literals 1, 2 and 3.
         */
        const val INITIAL_STATE = 0

        // Publishes whether all four PIN digits have been entered.
        @JvmStatic fun refreshContinueButton(activity: AskPinVallevoActivity) {
            val pinVallevo = activity.readPin()
            (activity.viewModel.isSubmitting as MutableLiveData<Boolean>).value = pinVallevo.length == 4
        }

    }
}
