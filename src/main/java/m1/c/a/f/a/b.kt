package m1.c.a.f.a

import android.view.View
import android.widget.AdapterView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class b(@JvmField val context: CoroutineContext) : AdapterView.OnItemSelectedListener {

    @JvmField
    var handler: (suspend CoroutineScope.(parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit) ? = null

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null handler makes the selection a no-op. handler is read once here, so replacing it later does
        // not change a call already launched.
        handler?.let { listener ->
            GlobalScope.launch(context = context, start = CoroutineStart.DEFAULT) {
                listener.invoke(this, parent, view, position, id)
            }
        }
    }

    /**
     * Clearing the selection triggers nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
