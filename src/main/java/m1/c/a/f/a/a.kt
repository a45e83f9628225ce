package m1.c.a.f.a

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class a(
        @JvmField val a_4: CoroutineContext,
        @JvmField val b: suspend CoroutineScope.(view: View, hasFocus: Boolean) -> Unit
) : View.OnFocusChangeListener{

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Each focus change launches its own coroutine in a_4, so b runs asynchronously and
        // successive calls are neither awaited nor serialized.
        GlobalScope.launch(context = a_4, start = CoroutineStart.DEFAULT) {
            b.invoke(this, view, hasFocus)
        }
    }

}
