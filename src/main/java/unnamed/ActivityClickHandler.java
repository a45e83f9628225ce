package unnamed;

import android.view.View;

import app.ralvavex.ui.RalvaVexSuccessFragment;

/**
 * Index 0 calls finish on the result of requireActivity(), index 1 calls dismiss(), and any other index
 * throws NullPointerException.
 */
public final class ActivityClickHandler implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ActivityClickHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        if (i == 0) {
            ((RalvaVexSuccessFragment) this.target).requireActivity().finish();
        } else if (i == 1) {
            ((RalvaVexSuccessFragment) this.target).dismiss();
        } else {
            throw null;
        }
    }
}
