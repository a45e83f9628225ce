/*
 * Shows three price-category filter options in a vertical list and returns the user's choice to
 * the calling screen as a JSON array. On start it can restore an earlier choice from the
 * "last_filter" extra, written in the same Gson format that applyFilter produces. The adapter
 * reports each toggle through onFilterChange, which keeps the "all" checkbox and the apply button
 * in step with the options. The filterItems list is the state that applyFilter, onFilterChange and
 * updateApplyButton read, and the adapter is built from it. onCreate must run first, because it
 * builds the adapter and wires the views.
 */
package com.dortedex.axisgrosir.menu.axis_spot.jalveria.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.JalveRiaItem;
import app.filter.adapter.FilterItemAdapter;
import app.filter.model.FilterItem;
import app.booking.ui.JalveRiaListTypeToken;

import com.dortedex.axisgrosir.R;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilterJalveRiaActivity extends AppCompatActivity implements FilterItemAdapter.OnFilterChangeListener {
    /**
     * The three options start unselected, in this order, and applyFilter keeps this order in its
     * output.
     */
    public final List<FilterItem> filterItems = CollectionsKt.listOf(new FilterItem[]{new FilterItem(JalveRiaItem.REGULAR, false, 2),
            new FilterItem(JalveRiaItem.GOLD_CAT18, false, 2), new FilterItem(JalveRiaItem.GOLD_CAT17, false, 2)});

    /**
     * Created in onCreate with this activity as its listener, so every toggle in the list calls
     * onFilterChange.
     */
    public FilterItemAdapter filterItemAdapter;

    /**
     * Raw map from boxed view id to view, created lazily by findCachedViewById.
     */
    public HashMap viewCache;

    // Returns the selected price categories as JSON to the caller, or cancels when nothing is selected.
    public static final void applyFilter(FilterJalveRiaActivity activity) {
        // Collects the checked options in list order. For example, if REGULAR and GOLD_CAT17 are
        // checked, the result holds those two and skips GOLD_CAT18.
        List<FilterItem> selectedItems = new ArrayList<>();
        for (FilterItem item : activity.filterItems) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        if (!selectedItems.isEmpty()) {
            List<JalveRiaItem> selectedCategories = new ArrayList<>(selectedItems.size());
            for (FilterItem item : selectedItems) {
                selectedCategories.add(item.priceCategory);
            }
            // The JSON array built here has the same shape that onCreate parses back from
            // "last_filter" with JalveRiaListTypeToken.
            String filterJson = new Gson().toJson(selectedCategories);
            com.orhanobut.logger.Logger.log(Log.DEBUG, "FilterJalveRiaAct", "selected filter : " + filterJson, null);
            Intent intent = new Intent();
            intent.putExtra("filter", filterJson);
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        // Both branches close the screen, so the caller always gets a result code.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_nice_number);
        this.filterItemAdapter = new FilterItemAdapter(filterItems);
        // Without this listener, toggles would not update the "all" checkbox or the apply button.
        filterItemAdapter.listener = this;
        RecyclerView filterRv = (RecyclerView) findCachedViewById(R.id.filter_rv);
        // The value 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        filterRv.setLayoutManager(new LinearLayoutManager(this, 1, false));
        filterRv.setAdapter(filterItemAdapter);
        ((Button) findCachedViewById(R.id.btn_reset)).setOnClickListener(new unnamed.FilterJalveRiaClickListener(0, this));
        ((Button) findCachedViewById(R.id.btn_terapkan)).setOnClickListener(new unnamed.FilterJalveRiaClickListener(1, this));
        ((ImageButton) findCachedViewById(R.id.close_btn)).setOnClickListener(new unnamed.FilterJalveRiaClickListener(2, this));
        ((CheckBox) findCachedViewById(R.id.filter_all_cb)).setOnClickListener(new unnamed.FilterJalveRiaClickListener(3, this));
        // When the extra is absent, all options stay unselected and the apply button keeps its
        // layout state until the first toggle.
        String lastFilter = getIntent().getStringExtra("last_filter");
        if (lastFilter != null) {
            String priceCategoriesString = lastFilter;
            int selectedItemsCount = 0;
            Type listTypeToken = new JalveRiaListTypeToken().getType();
            List<? extends JalveRiaItem> receivedPriceCategories = (List) new Gson().fromJson(priceCategoriesString, listTypeToken);
            FilterItemAdapter filterAdapter = this.filterItemAdapter;
            // Each received category selects at most one option, matched with == and stopping at
            // the first hit. A category listed twice is counted twice, and an unknown category is
            // ignored.
            for (JalveRiaItem receivedPriceCategory : receivedPriceCategories) {
                for (FilterItem filterItem : filterAdapter.filterOptions) {
                    if (receivedPriceCategory == filterItem.priceCategory) {
                        filterItem.selected = true;
                        selectedItemsCount++;
                        break;
                    }
                }
            }
            // The selections were changed directly on the options, so the list must be redrawn to
            // show them.
            filterAdapter.notifyDataSetChanged();
            CheckBox filterAllCb = (CheckBox) findCachedViewById(R.id.filter_all_cb);
            // The "all" box is checked only when the count reaches the number of options, for
            // example 3 of 3.
            filterAllCb.setChecked(selectedItemsCount == filterItems.size());
            updateApplyButton();
        }
    }

    @Override
    public void onFilterChange() {
        // The loop looks for any unselected option; one unchecked option clears the "all" box.
        boolean isAllSelected = true;
        for (FilterItem it : filterItems) {
            if (!it.selected) {
                isAllSelected = false;
            }
        }
        CheckBox filterAllCb = (CheckBox) findCachedViewById(R.id.filter_all_cb);
        filterAllCb.setChecked(isAllSelected);
        updateApplyButton();
    }

    public final void updateApplyButton() {
        int bgResId;
        // Stops at the first selected option. Any selection enables the button with the cyan
        // background, and none disables it with the grey one.
        boolean isAnySelected = false;
        Iterator it = filterItems.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                break;
            } else if (((FilterItem) it.next()).selected) {
                isAnySelected = true;
                break;
            }
        }
        if (isAnySelected) {
            bgResId = R.drawable.bdr_cyan_rounded;
        } else {
            bgResId = R.drawable.grey_round_btn;
        }
        Button terapkanBtn = (Button) findCachedViewById(R.id.btn_terapkan);
        terapkanBtn.setEnabled(isAnySelected);
        terapkanBtn.setClickable(isAnySelected);
        terapkanBtn.setBackgroundDrawable(getDrawable(bgResId));
    }

    // Looks views up once and keeps them by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A lookup that finds nothing stores null, which reads back as null, so the next call
        // searches the layout again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
