/*
 * Handles clicks on FilterJalveRiaActivity's filter screen by kind. Kind 0 clears every filter
 * option and unticks the select-all box. Kinds 1 and 2 both call applyFilter. Kind 3 copies the
 * select-all box's state onto every option. Other kinds throw. The options live in the activity's
 * filterItemAdapter, so each change to them is followed by notifyDataSetChanged and then by
 * updateApplyButton.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.axis_spot.jalveria.fragment.FilterJalveRiaActivity;
import com.google.gson.Gson;

import app.filter.adapter.FilterItemAdapter;
import app.filter.model.FilterItem;

public final class FilterJalveRiaClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public FilterJalveRiaClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    if (this.kind != 3) {
                        throw null;
                    }
                    FilterJalveRiaActivity filterJalveRiaActivity = (FilterJalveRiaActivity) this.target;
                    CheckBox checkBox = (CheckBox) filterJalveRiaActivity.findCachedViewById(R.id.filter_all_cb);
                    // Every option takes the current state of the select-all box, so a ticked box
                    // selects all options and an unticked box clears them all.
                    boolean isChecked = checkBox.isChecked();
                    FilterItemAdapter itemsAll = filterJalveRiaActivity.filterItemAdapter;
                    for (FilterItem filterItem : itemsAll.filterOptions) {
                        filterItem.selected = isChecked;
                    }
                    itemsAll.notifyDataSetChanged();
                    // The whole option list is serialized with Gson only to build this debug log
                    // entry.
                    String message = "selected filter : " + new Gson().toJson(itemsAll.filterOptions);
                    com.orhanobut.logger.Logger.log(Log.DEBUG, "FilterJalveRiaAct", message, null);
                    filterJalveRiaActivity.updateApplyButton();
                    return;
                }
                FilterJalveRiaActivity.applyFilter((FilterJalveRiaActivity) this.target);
                return;
            }
            FilterJalveRiaActivity.applyFilter((FilterJalveRiaActivity) this.target);
            return;
        }
        FilterJalveRiaActivity filterJalveRiaActivity3 = (FilterJalveRiaActivity) this.target;
        FilterItemAdapter itemsSelf = filterJalveRiaActivity3.filterItemAdapter;
        for (FilterItem filterItem2 : itemsSelf.filterOptions) {
            filterItem2.selected = false;
        }
        // After clearing, the list is refreshed and select-all is unticked to match the empty
        // selection.
        itemsSelf.notifyDataSetChanged();
        ((CheckBox) filterJalveRiaActivity3.findCachedViewById(R.id.filter_all_cb)).setChecked(false);
        filterJalveRiaActivity3.updateApplyButton();
    }
}
