/*
 * Kotlin one-argument function that writes edited text into a ReceiverInputAdapter's receivers
 * list at a fixed index. The type code fixed at construction chooses between a guarded write and a
 * direct one. target must be that adapter, and a null text never reaches the list.
 */
package unnamed;

import java.util.Collection;

import app.voucher.ReceiverInputAdapter;

public final class ListItemSetter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final int type;
    public final int index;
    public final Object target;

    public ListItemSetter(int type, int index, Object target) {
        // Arity 1 matches the single String parameter of invoke.
        super(1);
        this.type = type;
        this.index = index;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke(String text) {
        boolean isEmpty = true;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        if (type != 0) {
            // Type 1 writes without a range check, so the index must already exist in the list.
            if (type == 1) {
                if (text != null) {
                    Collection<String> receivers = ((ReceiverInputAdapter) this.target).receivers;
                    if (receivers != null) {
                        receivers.isEmpty();
                    }
                    ((ReceiverInputAdapter) this.target).receivers.size();
                    ((ReceiverInputAdapter) this.target).receivers.set(this.index, text);
                } else {
                    w0.x.c.i.f("it");
                    throw null;
                }
            } else {
                throw null;
            }
        } else if (text != null) {
            // Type 0 writes only when the list is non-empty and the index lies inside it. With
            // three receivers, index 1 is replaced while index 3 is skipped, with no error.
            Collection<String> receivers = ((ReceiverInputAdapter) this.target).receivers;
            if (receivers != null && !receivers.isEmpty()) {
                isEmpty = false;
            }
            // Both conditions are evaluated before the item is replaced
            boolean inRange = this.index < ((ReceiverInputAdapter) this.target).receivers.size();
            if ((isEmpty ^ true) & inRange) {
                ((ReceiverInputAdapter) this.target).receivers.set(this.index, text);
            }
        } else {
            w0.x.c.i.f("it");
            throw null;
        }
        // Returns Unit for both types, so callers get no sign of whether the write happened.
        return unit;
    }
}
