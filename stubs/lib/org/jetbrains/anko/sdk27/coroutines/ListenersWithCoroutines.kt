// Stand-in for Anko's org.jetbrains.anko.sdk27.coroutines listener extensions (anko-sdk27-coroutines
// 0.10.8 is not served): the two the app uses, built on the listener bodies the project already
// holds in m1.c.a.f.a (a = focus-change listener, b = item-selected listener).
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import android.widget.Adapter
import android.widget.AdapterView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun View.onFocusChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View, hasFocus: Boolean) -> Unit
) {
    setOnFocusChangeListener(m1.c.a.f.a.a(context, handler))
}

fun AdapterView<out Adapter>.onItemSelectedListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __AdapterView_OnItemSelectedListener.() -> Unit
) {
    val listener = __AdapterView_OnItemSelectedListener(context)
    listener.init()
    onItemSelectedListener = listener.listener
}

@Suppress("ClassName")
class __AdapterView_OnItemSelectedListener(context: CoroutineContext) {
    val listener = m1.c.a.f.a.b(context)

    fun onItemSelected(
        handler: suspend CoroutineScope.(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) -> Unit
    ) {
        listener.handler = handler
    }
}
