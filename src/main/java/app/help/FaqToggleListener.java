/*
 * Handles clicks on the FAQ header buttons by expanding or collapsing the matching answer panel.
 * Each instance carries an index fixed at construction and the FaqFragment that created it.
 * onClick picks the panel and button ids from the index, reads the panel's current visibility,
 * flips it, and sets the button's right-hand chevron to match. All views come through the
 * fragment's _$_findCachedViewById, so the listener shares that fragment's view cache and works
 * only while the fragment's view exists. The open or closed state lives only in each panel's
 * visibility, and the listener keeps none of its own.
 */
package app.help;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dortedex.axisgrosir.R;

import w0.x.c.i;

public final class FaqToggleListener implements View.OnClickListener {
    /**
     * Fixed per button: FaqFragment passes 2..10 for buttons 1..9 and 0 and 1 for buttons 10 and
     * 11. There is no range check here, so an index outside 0..10 is only noticed when onClick
     * reaches the switch default.
     */
    public final int index;
    /**
     * Typed as Object, so every use in onClick casts it to FaqFragment; an instance built with any
     * other object throws ClassCastException at the first click instead of at construction.
     */
    public final Object fragment;

    // index 2..10 toggles FAQ entries 1..9, index 0 and 1 toggle entries 10 and 11.
    public FaqToggleListener(int i, Object obj) {
        this.index = i;
        this.fragment = obj;
    }

    /**
     * Toggles the panel between GONE and VISIBLE and swaps the right-hand chevron to
     * match: up when open, down when closed. Views come from the fragment's cache, so after the
     * first lookup the repeated lookups of the same id return the cached view.
     */
    @Override
    public final void onClick(View it) {
        // Indexes 0 and 1 are tested with if/else before the switch handles 2..10. Every branch
        // ends after updating one panel and one button, so a click changes exactly one FAQ entry.
        int index = this.index;
        // Index 0 belongs to btnFaq10 and its panel expFaq10, as wired in
        // FaqFragment.onViewCreated.
        if (index == 0) {
            LinearLayout linearLayout = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq10);
            i.b(linearLayout, "expFaq10");
            // Only GONE counts as closed. A panel that is VISIBLE or INVISIBLE goes to the closing
            // branch below and ends up GONE, so an INVISIBLE panel needs two clicks to appear.
            if (linearLayout.getVisibility() == View.GONE) {
                LinearLayout linearLayout2 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq10);
                i.b(linearLayout2, "expFaq10");
                linearLayout2.setVisibility(View.VISIBLE);
                Button button = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq10);
                // The four arguments are left, top, right and bottom drawable resource ids, and 0
                // means none. Only the right side shows a chevron, and any other compound drawable
                // on the button is removed.
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                // Returning here skips the closing code below, which would otherwise undo the
                // opening at once.
                return;
            }
            // Reached when expFaq10 is VISIBLE or INVISIBLE: hide it completely and point the
            // chevron down.
            LinearLayout linearLayout3 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq10);
            i.b(linearLayout3, "expFaq10");
            // GONE, unlike INVISIBLE, frees the panel's space in the layout, so the entries below
            // it move up.
            linearLayout3.setVisibility(View.GONE);
            Button button2 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq10);
            button2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
        } else if (index == 1) {
            LinearLayout linearLayout4 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq11);
            i.b(linearLayout4, "expFaq11");
            // Trace: with expFaq11 GONE, a first click shows it with the up chevron; a second
            // click finds it VISIBLE, hides it and restores the down chevron.
            if (linearLayout4.getVisibility() == View.GONE) {
                LinearLayout linearLayout5 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq11);
                i.b(linearLayout5, "expFaq11");
                linearLayout5.setVisibility(View.VISIBLE);
                Button button3 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq11);
                button3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                return;
            }
            LinearLayout linearLayout6 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq11);
            i.b(linearLayout6, "expFaq11");
            linearLayout6.setVisibility(View.GONE);
            Button button4 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq11);
            // The down chevron is set only together with GONE, so chevron and panel stay in step
            // as long as nothing else changes the panel's visibility.
            button4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
        } else {
            // Cases 2..10 map to entries 1..9 by subtracting one from the index, so case k uses
            // expFaq(k-1) and btnFaq(k-1).
            switch (index) {
                // Entry 1, reached from btnFaq1, which was given index 2.
                case 2:
                    LinearLayout linearLayout7 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq1);
                    i.b(linearLayout7, "expFaq1");
                    if (linearLayout7.getVisibility() == View.GONE) {
                        LinearLayout linearLayout8 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq1);
                        i.b(linearLayout8, "expFaq1");
                        linearLayout8.setVisibility(View.VISIBLE);
                        Button button5 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq1);
                        button5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        // Each case returns after its open or close step, so control never falls
                        // through into the next case.
                        return;
                    }
                    LinearLayout linearLayout9 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq1);
                    i.b(linearLayout9, "expFaq1");
                    linearLayout9.setVisibility(View.GONE);
                    Button button6 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq1);
                    button6.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // Entry 2, reached from btnFaq2 with index 3.
                case 3:
                    LinearLayout linearLayout10 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq2);
                    i.b(linearLayout10, "expFaq2");
                    // Like every case, this reads the state fresh on each click, so two quick
                    // clicks open and then close entry 2.
                    if (linearLayout10.getVisibility() == View.GONE) {
                        LinearLayout linearLayout11 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq2);
                        i.b(linearLayout11, "expFaq2");
                        linearLayout11.setVisibility(View.VISIBLE);
                        Button button7 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq2);
                        button7.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        return;
                    }
                    LinearLayout linearLayout12 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq2);
                    i.b(linearLayout12, "expFaq2");
                    linearLayout12.setVisibility(View.GONE);
                    Button button8 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq2);
                    button8.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // Entry 3: 4 - 1 = 3 picks expFaq3 and btnFaq3.
                case 4:
                    LinearLayout linearLayout13 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq3);
                    i.b(linearLayout13, "expFaq3");
                    if (linearLayout13.getVisibility() == View.GONE) {
                        LinearLayout linearLayout14 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq3);
                        i.b(linearLayout14, "expFaq3");
                        linearLayout14.setVisibility(View.VISIBLE);
                        Button button9 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq3);
                        button9.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        return;
                    }
                    LinearLayout linearLayout15 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq3);
                    i.b(linearLayout15, "expFaq3");
                    linearLayout15.setVisibility(View.GONE);
                    Button button10 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq3);
                    button10.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // Entry 4. Trace for btnFaq4: index 5 lands here; if expFaq4 is GONE it becomes
                // VISIBLE with the up chevron, otherwise it becomes GONE with the down chevron.
                case 5:
                    LinearLayout linearLayout16 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq4);
                    i.b(linearLayout16, "expFaq4");
                    if (linearLayout16.getVisibility() == View.GONE) {
                        LinearLayout linearLayout17 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq4);
                        i.b(linearLayout17, "expFaq4");
                        linearLayout17.setVisibility(View.VISIBLE);
                        Button button11 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq4);
                        button11.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        return;
                    }
                    LinearLayout linearLayout18 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq4);
                    i.b(linearLayout18, "expFaq4");
                    linearLayout18.setVisibility(View.GONE);
                    Button button12 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq4);
                    button12.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // Entry 5, index 6. The panel's visibility alone decides whether this click opens
                // or closes it.
                case 6:
                    LinearLayout linearLayout19 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq5);
                    i.b(linearLayout19, "expFaq5");
                    if (linearLayout19.getVisibility() == View.GONE) {
                        LinearLayout linearLayout20 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq5);
                        i.b(linearLayout20, "expFaq5");
                        linearLayout20.setVisibility(View.VISIBLE);
                        Button button13 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq5);
                        button13.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        return;
                    }
                    LinearLayout linearLayout21 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq5);
                    i.b(linearLayout21, "expFaq5");
                    linearLayout21.setVisibility(View.GONE);
                    Button button14 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq5);
                    button14.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // Entry 6, reached from btnFaq6 with index 7.
                case 7:
                    LinearLayout linearLayout22 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq6);
                    i.b(linearLayout22, "expFaq6");
                    if (linearLayout22.getVisibility() == View.GONE) {
                        LinearLayout linearLayout23 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq6);
                        i.b(linearLayout23, "expFaq6");
                        linearLayout23.setVisibility(View.VISIBLE);
                        Button button15 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq6);
                        button15.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        return;
                    }
                    LinearLayout linearLayout24 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq6);
                    i.b(linearLayout24, "expFaq6");
                    linearLayout24.setVisibility(View.GONE);
                    Button button16 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq6);
                    button16.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // Entry 7, index 8.
                case 8:
                    LinearLayout linearLayout25 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq7);
                    i.b(linearLayout25, "expFaq7");
                    if (linearLayout25.getVisibility() == View.GONE) {
                        LinearLayout linearLayout26 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq7);
                        i.b(linearLayout26, "expFaq7");
                        linearLayout26.setVisibility(View.VISIBLE);
                        Button button17 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq7);
                        button17.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        return;
                    }
                    LinearLayout linearLayout27 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq7);
                    i.b(linearLayout27, "expFaq7");
                    linearLayout27.setVisibility(View.GONE);
                    Button button18 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq7);
                    button18.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // Entry 8, index 9.
                case 9:
                    LinearLayout linearLayout28 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq8);
                    i.b(linearLayout28, "expFaq8");
                    // Entries are independent: opening entry 8 leaves any other open panel as it
                    // is.
                    if (linearLayout28.getVisibility() == View.GONE) {
                        LinearLayout linearLayout29 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq8);
                        i.b(linearLayout29, "expFaq8");
                        linearLayout29.setVisibility(View.VISIBLE);
                        Button button19 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq8);
                        button19.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        return;
                    }
                    LinearLayout linearLayout30 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq8);
                    i.b(linearLayout30, "expFaq8");
                    linearLayout30.setVisibility(View.GONE);
                    Button button20 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq8);
                    button20.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // Entry 9, index 10, the highest value the switch accepts.
                case 10:
                    LinearLayout linearLayout31 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq9);
                    i.b(linearLayout31, "expFaq9");
                    // Closed entry 9 opens here, and btnFaq9 is the same button FaqFragment wired
                    // with index 10.
                    if (linearLayout31.getVisibility() == View.GONE) {
                        LinearLayout linearLayout32 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq9);
                        i.b(linearLayout32, "expFaq9");
                        linearLayout32.setVisibility(View.VISIBLE);
                        Button button21 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq9);
                        button21.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up_dark, 0);
                        return;
                    }
                    LinearLayout linearLayout33 = (LinearLayout) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.expFaq9);
                    i.b(linearLayout33, "expFaq9");
                    linearLayout33.setVisibility(View.GONE);
                    Button button22 = (Button) ((FaqFragment) this.fragment)._$_findCachedViewById(R.id.btnFaq9);
                    button22.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down_dark, 0);
                    return;
                // FaqFragment passes no index outside 0..10. Any other value reaches this line,
                // and throw null raises a NullPointerException on click.
                default:
                    throw null;
            }
        }
    }
}
