package app.landenix.cart;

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
        Map products = (Map) o;
        // A null or empty map shows the no-result layout (0 is VISIBLE) and hides the list (8 is
        // GONE).
        if (products == null || products.isEmpty()) {
            LinearLayout linearLayout = (LinearLayout) activity.findCachedView(R.id.layout_no_result);
            if (linearLayout != null) {
                linearLayout.setVisibility(0);
            }
            ExpandableListView expandableListView = (ExpandableListView) activity.findCachedView(R.id.list_stock);
            if (expandableListView != null) {
                expandableListView.setVisibility(8);
            }
            return;
        }
        ProductListAdapter adapter = SearchActivity.getProductAdapter(activity);
        adapter.setGroups(products);
        Profile profile = (Profile) RealmExtensionsKt.queryFirst(new Profile());
        // With no stored profile no request is made, but the list is still shown with the new
        // groups.
        if (profile != null) {
            ProductRequest.getProducts(profile, adapter);
        }
        LinearLayout noResultLayout = (LinearLayout) activity.findCachedView(R.id.layout_no_result);
        if (noResultLayout != null) {
            noResultLayout.setVisibility(8);
        }
        ExpandableListView expandableListView2 = (ExpandableListView) activity.findCachedView(R.id.list_stock);
        if (expandableListView2 != null) {
            expandableListView2.setVisibility(0);
            expandableListView2.setAdapter(SearchActivity.getProductAdapter(activity));
            // FOCUS_AFTER_DESCENDANTS
            expandableListView2.setDescendantFocusability(262144);
            // Expands every group. With 3 groups, groupCount is 2 and groups 0 to 2 open; with
            // none it is -1 and the loop is skipped.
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
