/*
 * Shows a reusable alert dialog with a title, an HTML message, an icon and one of three button
 * layouts. Content comes either from fields set before showing or from the arguments bundle, which
 * onCreateView reads and which overrides those fields. onActivityCreated then fills the inflated
 * view and wires each button to a ButtonListener. The listener calls the DialogListener and
 * positiveAction and then dismisses. Every dismissal ends in onDismiss, which runs negativeAction.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dortedex.axisgrosir.R
import androidx.fragment.app.DialogFragment as c
import androidx.fragment.app.FragmentManager as j

/**
 * Fields may be set directly, but when the arguments are non-null onCreateView overwrites type,
 * texts and icon with their values.
 */
class AppDialog() : c() {
    /**
     * Chooses the button layout; when it is null the dialog dismisses itself instead of showing
     * buttons.
     */
    var type: Type? = null
    var listener: DialogListener? = null

    var title: String = ""
    var message: String = ""
    var positiveText: String = ""
    var negativeText: String = ""

    /**
     * A value of 0 falls back to graphic_error when the view is filled.
     */
    var iconRes: Int = R.drawable.graphic_error

    var positiveAction: () -> Unit = {}
    /**
     * Runs on every dismissal, including after the positive button and after dismiss() calls made
     * from this class.
     */
    var negativeAction: () -> Unit = {}

    /** The dialog's view. */
    private val N4: View get() = requireView()

    /**
     * Removing before adding in one transaction lets the same instance be shown again. If commit
     * throws IllegalStateException, which happens once the manager's state is saved, the dialog is
     * not shown and no error is reported.
     */
    override fun show(manager: j, tag: String?) {
        try {
            manager.beginTransaction().apply {
                this.remove(this@AppDialog)
                this.add(this@AppDialog, tag)
                commit()
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Nothing is filled in when context is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        context?.let { context ->
            type ?: kotlin.run {
                dismiss()
            }
            // The layout is read through N4, which calls requireView(), so this must run after
            // onCreateView has returned a view.
            N4.findViewById<AppCompatTextView>(R.id.vTitle).text = title
            N4.findViewById<AppCompatTextView>(R.id.vMessage).text = Html.fromHtml(message)
            N4.findViewById<AppCompatImageView>(R.id.vBg)
                .setImageDrawable(context.getDrawable(
                    when(iconRes != 0) {
                        true -> iconRes
                        else -> R.drawable.graphic_error
                    }
                ))
            type?.run {
                when(this) {
                    Type.SINGLE -> {
                        // An empty positiveText keeps whatever text the layout gives the single
                        // button.
                        if (positiveText.isNotEmpty()) {
                            N4.findViewById<AppCompatButton>(R.id.vBtnSingle).text = positiveText
                        }
                        // Each case shows exactly one of the three button groups and hides the
                        // other two, so switching type on a reused view leaves no stale buttons.
                        N4.findViewById<LinearLayout>(R.id.vBtnHorizontal).visibility = View.GONE
                        N4.findViewById<LinearLayout>(R.id.vBtnVertical).visibility = View.GONE
                        N4.findViewById<AppCompatButton>(R.id.vBtnSingle).visibility = View.VISIBLE

                        N4.findViewById<AppCompatButton>(R.id.vBtnSingle).setOnClickListener(ButtonListener(ButtonListener.INDEX_POSITIVE, this@AppDialog))
                    }
                    Type.HORIZONTAL -> {
                        // Negative goes left and positive goes right here, while VERTICAL puts
                        // positive on top.
                        N4.findViewById<AppCompatButton>(R.id.vBtnLeft).text = negativeText
                        N4.findViewById<AppCompatButton>(R.id.vBtnRight).text = positiveText
                        N4.findViewById<LinearLayout>(R.id.vBtnHorizontal).visibility = View.VISIBLE
                        N4.findViewById<LinearLayout>(R.id.vBtnVertical).visibility = View.GONE
                        N4.findViewById<AppCompatButton>(R.id.vBtnSingle).visibility = View.GONE

                        N4.findViewById<AppCompatButton>(R.id.vBtnLeft).setOnClickListener(ButtonListener(ButtonListener.INDEX_NEGATIVE, this@AppDialog))
                        N4.findViewById<AppCompatButton>(R.id.vBtnRight).setOnClickListener(ButtonListener(ButtonListener.INDEX_POSITIVE, this@AppDialog))
                    }
                    Type.VERTICAL -> {
                        N4.findViewById<AppCompatButton>(R.id.vBtnTop).text = positiveText
                        N4.findViewById<AppCompatButton>(R.id.vBtnBottom).text = negativeText
                        N4.findViewById<LinearLayout>(R.id.vBtnHorizontal).visibility = View.GONE
                        N4.findViewById<LinearLayout>(R.id.vBtnVertical).visibility = View.VISIBLE
                        N4.findViewById<AppCompatButton>(R.id.vBtnSingle).visibility = View.GONE

                        N4.findViewById<AppCompatButton>(R.id.vBtnTop).setOnClickListener(ButtonListener(ButtonListener.INDEX_POSITIVE, this@AppDialog))
                        N4.findViewById<AppCompatButton>(R.id.vBtnBottom).setOnClickListener(ButtonListener(ButtonListener.INDEX_NEGATIVE, this@AppDialog))
                    }
                }
            } ?: kotlin.run {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Every key must be present. A missing "type" makes the cast throw, and a missing string
        // makes the !! throw.
        arguments?.let { bundle ->
            type = bundle.getSerializable("type") as Type
            title = bundle.getString("title")!!
            message = bundle.getString("message")!!
            positiveText = bundle.getString("positiveBtnText")!!
            negativeText = bundle.getString("negativeBtnText")!!

            iconRes = bundle.getInt("icon")
        }

        return inflater.inflate(R.layout.dialog_global, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        negativeAction()

        super.onDismiss(dialog)
    }

    /**
     * Maps a button to a role by index. The positive role notifies the listener, runs
     * positiveAction and then dismisses. The negative role only notifies the listener and
     * dismisses. Any other index does nothing.
     */
    class ButtonListener(private val index: Int, private val dialog: AppDialog): View.OnClickListener {
        companion object {
            const val INDEX_POSITIVE = 0
            const val INDEX_NEGATIVE = 1
        }

        override fun onClick(view: View?) {
            when(index) {
                INDEX_POSITIVE -> {
                    dialog.listener?.onPositive()
                    dialog.positiveAction()
                    // Dismissing here also triggers onDismiss, so a positive click runs
                    // positiveAction and then negativeAction.
                    dialog.dismiss()
                }

                INDEX_NEGATIVE -> {
                    dialog.listener?.onNegative()
                    dialog.dismiss()
                }
            }
        }
    }

    companion object

    interface DialogListener {
        fun onPositive()
        fun onNegative()
    }

    enum class Type {
        SINGLE, HORIZONTAL, VERTICAL
    }
}
