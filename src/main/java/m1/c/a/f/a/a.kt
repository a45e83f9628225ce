package m1.c.a.f.a

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class a(
        @JvmField val context: CoroutineContext,
        @JvmField val handler: suspend CoroutineScope.(view: View, hasFocus: Boolean) -> Unit
) : View.OnFocusChangeListener{

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Each focus change launches its own coroutine in context, so handler runs asynchronously and
        // successive calls are neither awaited nor serialized.
        GlobalScope.launch(context = context, start = CoroutineStart.DEFAULT) {
            handler.invoke(this, view, hasFocus)
        }
    }

}
