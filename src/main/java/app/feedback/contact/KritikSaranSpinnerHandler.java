package app.feedback.contact;

import android.view.View;
import android.widget.AdapterView;

import d1.a.c0;

import w0.h;
import w0.l;
import w0.s;
import w0.v.i.a.e;
import w0.x.b.t;
import w0.x.c.i;

@h(d1 = "\0&\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001*\u00020\u00022\f\u0010\u0003\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u008a@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\f", d2 = {"<anonymous>",
        "", "Lkotlinx/coroutines/CoroutineScope;", "adapterView", "Landroid/widget/AdapterView;",
        "<anonymous parameter 1>", "Landroid/view/View;", "i", "", "<anonymous parameter 3>", "", "invoke",
        "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"}, mv = {1,
        1, 13})
@e(c = "com.dortedex.axisgrosir.menu.kritik_dan_saran.KritikSaranActivity$onCreate$2$1", f = "KritikSaranActivity.kt", l = {}, m = "invokeSuspend")
/* Captures the selected feedback topic when the KritikSaranActivity spinner item is selected */
public final class KritikSaranSpinnerHandler extends w0.v.i.a.h implements t<c0, AdapterView<?>, View, Integer, Long, w0.v.c<? super s>, Object> {
    public AdapterView selectedView;
    public int position;
    public final SpinnerHandlerScope owner;

    @Override
    public final Object g(Object coroutineScope, Object adapterView, Object clickedView, Object pos, Object index, Object continuation) {
        s unit = s.a;
        c0 cs = (c0) coroutineScope;
        final AdapterView v = (AdapterView) adapterView;
        final View list = (View) clickedView;
        final int p = ((Number) pos).intValue();
        ((Number) index).longValue();
        w0.v.c<? super s> c = (w0.v.c<? super s>) continuation;
        if (cs == null) {
            i.f("receiver$0");
            throw null;
        }
        SpinnerHandlerScope owner = this.owner;
        c.e();
        if (!(((Object) unit) instanceof l.a)) {
            AdapterView adapterView1 = v;
            String value = String.valueOf(adapterView1 != null ? adapterView1.getItemAtPosition(p) : null);
            owner.activity.selectedTopic = value;
            return unit;
        }
        throw sneakyThrow(((l.a) (Object) unit).j4);
    }

    @Override
    public final Object j(Object result) {
        if (!(result instanceof l.a)) {
            AdapterView sel = this.selectedView;
            int pos = this.position;
            String value = String.valueOf(sel != null ? sel.getItemAtPosition(pos) : null);
            this.owner.activity.selectedTopic = value;
            return s.a;
        }
        throw sneakyThrow(((l.a) result).j4);
    }

    public KritikSaranSpinnerHandler(SpinnerHandlerScope activity, w0.v.c continuation) {
        super(6, continuation);
        this.owner = activity;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
