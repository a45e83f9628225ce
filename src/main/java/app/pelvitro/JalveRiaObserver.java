/*
 * Each posted count becomes the title of tab index 2 of StokTabFragment, for example 6 gives "Nice
 * Number (6)".
 */
package app.pelvitro;

import androidx.lifecycle.Observer;

public final class JalveRiaObserver<T> implements Observer<Long> {
    public final StokTabFragment fragment;

    public JalveRiaObserver(StokTabFragment fragment) {
        this.fragment = fragment;
    }

    public void onChanged(Long it) {
        this.fragment.setTabTitle("Nice Number (" + it + ')', 2);
    }
}
