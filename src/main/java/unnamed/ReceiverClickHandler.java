/*
 * Handles taps that remove one receiver entry from ReceiverActivity2, with the index fixed at
 * construction choosing which entry number is passed to removeReceiver. Every handled index
 * follows the same three steps: disable the rv_receiver layout, call removeReceiver, then look the
 * layout up again through findCachedView and enable it. Indices 0 to 24 map to the numbers 1 to
 * 25, but not in order: 0 to 9 give 10 to 19, 10 gives 1, 11 to 16 give 20 to 25, 17 gives 2, and
 * 18 to 24 give 3 to 9. Any other index throws NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.tembak.ReceiverActivity2;

public final class ReceiverClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch; valid values are 0 through 24, one per entry number 1 to 25.
     */
    public final int caseIndex;
    /**
     * Cast to ReceiverActivity2 in every handled branch, both for the layout lookups and for the
     * removal call.
     */
    public final Object target;

    /**
     * Nothing is checked here; an out-of-range index or a target of the wrong type fails only when
     * the view is clicked.
     */
    public ReceiverClickHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The case index is not the entry number, so reordering or renumbering cases changes which
        // entry a given tap removes.
        switch (this.caseIndex) {
            // Index 0 passes 10. The layout is disabled before removeReceiver and enabled only
            // after that call returns.
            case 0:
                LinearLayout linearLayout = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(10);
                // The layout is looked up again by id rather than reusing linearLayout, so the
                // enabled flag lands on whatever view findCachedView returns after the removal.
                LinearLayout linearLayout2 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                // If removeReceiver throws, this line is skipped and the layout stays disabled.
                linearLayout2.setEnabled(true);
                return;
            // Index 1 passes 11, with the same disable, remove and re-enable sequence.
            case 1:
                LinearLayout linearLayout3 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout3.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(11);
                LinearLayout linearLayout4 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout4.setEnabled(true);
                return;
            // Index 2 passes 12.
            case 2:
                LinearLayout linearLayout5 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout5.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(12);
                LinearLayout linearLayout6 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout6.setEnabled(true);
                return;
            // Index 3 passes 13; for indices 0 to 9 the argument is index + 10.
            case 3:
                LinearLayout linearLayout7 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout7.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(13);
                LinearLayout linearLayout8 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout8.setEnabled(true);
                return;
            // Index 4 passes 14.
            case 4:
                LinearLayout linearLayout9 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout9.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(14);
                LinearLayout linearLayout10 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout10.setEnabled(true);
                return;
            // Index 5 passes 15.
            case 5:
                LinearLayout linearLayout11 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout11.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(15);
                LinearLayout linearLayout12 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout12.setEnabled(true);
                return;
            // Index 6 passes 16.
            case 6:
                LinearLayout linearLayout13 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout13.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(16);
                LinearLayout linearLayout14 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout14.setEnabled(true);
                return;
            // Index 7 passes 17.
            case 7:
                LinearLayout linearLayout15 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout15.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(17);
                LinearLayout linearLayout16 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout16.setEnabled(true);
                return;
            // Index 8 passes 18.
            case 8:
                LinearLayout linearLayout17 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout17.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(18);
                LinearLayout linearLayout18 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout18.setEnabled(true);
                return;
            // Index 9 passes 19, the last of the index + 10 run.
            case 9:
                LinearLayout linearLayout19 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout19.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(19);
                LinearLayout linearLayout20 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout20.setEnabled(true);
                return;
            // Index 10 breaks that run and passes 1, not 20.
            case 10:
                LinearLayout linearLayout21 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout21.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(1);
                LinearLayout linearLayout22 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout22.setEnabled(true);
                return;
            // Index 11 passes 20; from 11 to 16 the argument is index + 9.
            case 11:
                LinearLayout linearLayout23 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout23.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(20);
                LinearLayout linearLayout24 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout24.setEnabled(true);
                return;
            // Index 12 passes 21.
            case 12:
                LinearLayout linearLayout25 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout25.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(21);
                LinearLayout linearLayout26 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout26.setEnabled(true);
                return;
            // Index 13 passes 22.
            case 13:
                LinearLayout linearLayout27 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout27.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(22);
                LinearLayout linearLayout28 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout28.setEnabled(true);
                return;
            // Index 14 passes 23.
            case 14:
                LinearLayout linearLayout29 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout29.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(23);
                LinearLayout linearLayout30 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout30.setEnabled(true);
                return;
            // Index 15 passes 24.
            case 15:
                LinearLayout linearLayout31 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout31.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(24);
                LinearLayout linearLayout32 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout32.setEnabled(true);
                return;
            // Index 16 passes 25, the highest entry number any index reaches.
            case 16:
                LinearLayout linearLayout33 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout33.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(25);
                LinearLayout linearLayout34 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout34.setEnabled(true);
                return;
            // Index 17 passes 2, not 26.
            case 17:
                LinearLayout linearLayout35 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout35.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(2);
                LinearLayout linearLayout36 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout36.setEnabled(true);
                return;
            // Index 18 passes 3; from 18 to 24 the argument is index - 15.
            case 18:
                LinearLayout linearLayout37 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout37.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(3);
                LinearLayout linearLayout38 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout38.setEnabled(true);
                return;
            // Index 19 passes 4.
            case 19:
                LinearLayout linearLayout39 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout39.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(4);
                LinearLayout linearLayout40 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout40.setEnabled(true);
                return;
            // Index 20 passes 5.
            case 20:
                LinearLayout linearLayout41 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout41.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(5);
                LinearLayout linearLayout42 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout42.setEnabled(true);
                return;
            // Index 21 passes 6.
            case 21:
                LinearLayout linearLayout43 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout43.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(6);
                LinearLayout linearLayout44 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout44.setEnabled(true);
                return;
            // Index 22 passes 7.
            case 22:
                LinearLayout linearLayout45 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout45.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(7);
                LinearLayout linearLayout46 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout46.setEnabled(true);
                return;
            // Index 23 passes 8.
            case 23:
                LinearLayout linearLayout47 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout47.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(8);
                LinearLayout linearLayout48 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout48.setEnabled(true);
                return;
            // Index 24 passes 9 and is the last handled index.
            case 24:
                LinearLayout linearLayout49 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout49.setEnabled(false);
                ((ReceiverActivity2) this.target).removeReceiver(9);
                LinearLayout linearLayout50 = (LinearLayout) ((ReceiverActivity2) this.target).findCachedView(R.id.rv_receiver);
                linearLayout50.setEnabled(true);
                return;
            // Any index outside 0 to 24 reaches throw null and raises NullPointerException; the
            // layout is never disabled on this path.
            default:
                throw null;
        }
    }
}
