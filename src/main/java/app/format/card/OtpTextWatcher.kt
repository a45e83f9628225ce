package app.format.card

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the new text of a field to its listener after every change. With an OtpCompleteListener
 * (one box of an OTP code) it calls complete() once the box holds a character, so the caller can
 * move the focus on or submit the code.
 */
class OtpTextWatcher(private val listener: (String) -> Unit) : TextWatcher {

    constructor(listener: OtpCompleteListener) : this({ text: String ->
        if (text.isNotBlank()) listener.complete()
    })

    override fun afterTextChanged(editable: Editable?) {
        listener(editable.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    fun interface OtpCompleteListener {
        fun complete()
    }

    companion object {
        /** The watcher of one OTP box, for a caller that passes the completion as a lambda. */
        @JvmStatic
        fun onFilled(listener: OtpCompleteListener): OtpTextWatcher = OtpTextWatcher(listener)
    }
}
