package app.copy;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import i1.b.p;
import i1.b.w;

import java.util.Collection;

import w0.s;

/**
 * Stores the given items through the store passed in; mode 0 and 1 run identical steps and any
 * other mode throws a NullPointerException.
 */
public final class TrxSaveAction extends w0.x.c.j implements w0.x.b.l {
    @Override
    public final Object d(Object input) {
        s result;
        switch (this.mode) {
            case 0: {
                p realm = (p) input;
                // Only the first item is checked here; callers always pass non-empty lists.
                if (RealmExtensionsKt.d((w) w0.u.f.k((Collection) this.items))) {
                    RealmExtensionsKt.c((Collection) this.items, realm);
                }

                // Each item goes through one of two calls, chosen per item by RealmExtensionsKt.a.
                for (w item : (Collection<w>) this.items) {
                    if (RealmExtensionsKt.a(item, realm)) {
                        realm.t(item);
                    } else {
                        realm.s(item);
                    }
                }
                result = s.a;
                break;
            }

            case 1: {
                p realm = (p) input;
                if (RealmExtensionsKt.d((w) w0.u.f.k((Collection) this.items))) {
                    RealmExtensionsKt.c((Collection) this.items, realm);
                }

                for (w item : (Collection<w>) this.items) {
                    if (RealmExtensionsKt.a(item, realm)) {
                        realm.t(item);
                    } else {
                        realm.s(item);
                    }
                }
                result = s.a;
                break;
            }
            default:
                throw null;
        }

        return result;
    }

    public TrxSaveAction(int mode, Object items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    public final int mode;
    public final Object items;
}
