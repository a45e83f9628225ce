/*
 * Reacts to search results posted as a map. A null or empty result shows the no-result layout.
 * Otherwise the results become the groups of SearchActivity's product adapter and are shown fully
 * expanded in list_stock. When a Profile is stored, ProductRequest.getProducts is also started for
 * that profile with the adapter.
 */
package app.landenix.cart;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.SearchActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import app.network.callback.ProductRequest;

import java.util.Map;

public final class SearchResultObserver<T> implements androidx.lifecycle.Observer<T> {
    public final SearchActivity activity;

    public SearchResultObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T o) {
        // The value is cast to Map, so this observer only works for LiveData holding maps; any
        // other type fails with ClassCastException.
        Map products = (Map) o;
        // A null or empty map shows the no-result layout and hides the list.
        if (products == null || products.isEmpty()) {
            LinearLayout linearLayout = (LinearLayout) activity.findCachedView(R.id.layout_no_result);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            ExpandableListView expandableListView = (ExpandableListView) activity.findCachedView(R.id.list_stock);
            if (expandableListView != null) {
                expandableListView.setVisibility(View.GONE);
            }
            return;
        }
        ProductListAdapter adapter = SearchActivity.getProductAdapter(activity);
        adapter.setGroups(products);
        // queryFirst reads the first Profile stored in Realm; when none is stored, no product
        // request is made.
        Profile profile = (Profile) RealmExtensionsKt.queryFirst(new Profile());
        if (profile != null) {
            ProductRequest.getProducts(profile, adapter);
        }
        LinearLayout noResultLayout = (LinearLayout) activity.findCachedView(R.id.layout_no_result);
        if (noResultLayout != null) {
            noResultLayout.setVisibility(View.GONE);
        }
        ExpandableListView expandableListView2 = (ExpandableListView) activity.findCachedView(R.id.list_stock);
        if (expandableListView2 != null) {
            expandableListView2.setVisibility(View.VISIBLE);
            expandableListView2.setAdapter(SearchActivity.getProductAdapter(activity));
            // FOCUS_AFTER_DESCENDANTS
            expandableListView2.setDescendantFocusability(262144);
            // groupCount holds the last group index, and the loop expands 0 through it. For
            // example, 3 groups expands 0, 1 and 2, and with no groups the loop is skipped.
            int groupCount = SearchActivity.getProductAdapter(activity).getGroupCount() - 1;
            if (groupCount >= 0) {
                int i = 0;
                while (true) {
                    expandableListView2.expandGroup(i);
                    if (i == groupCount) {
                        break;
                    }
                    i++;
                }
            }
        }
    }
}
