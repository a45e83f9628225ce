/*
 * Shows a toolbar with a close icon above a vertical RecyclerView of four fixed history filter
 * labels, displayed through FilterAdapter. onCreate builds the label list first, then creates the
 * adapter from it, and then attaches that adapter and a layout manager to the list view.
 */
package com.dortedex.axisgrosir.menu.history;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.copy.FilterAdapter;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import w0.x.c.i;

public final class FilterActivity extends BaseActivity {
    public FilterAdapter filterAdapter;
    public ArrayList<String> items;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_filter);
        // The toolbar must be in activity_filter, because it becomes the action bar before the
        // action-bar options below are set.
        setSupportActionBar((Toolbar) getCachedView(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // A close icon replaces the default Up arrow.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white);
        }
        // The order of the adds is the display order: Terima Stok, Tambah Stok, Tembak SP,
        // Expired.
        ArrayList<String> arrayList = new ArrayList<>();
        this.items = arrayList;
        arrayList.add("Terima Stok");
        ArrayList<String> arrayList2 = this.items;
        if (arrayList2 == null) {
            i.g("listItem");
            throw null;
        }
        arrayList2.add("Tambah Stok");
        ArrayList<String> arrayList3 = this.items;
        if (arrayList3 == null) {
            i.g("listItem");
            throw null;
        }
        arrayList3.add("Tembak SP");
        ArrayList<String> arrayList4 = this.items;
        if (arrayList4 == null) {
            i.g("listItem");
            throw null;
        }
        arrayList4.add("Expired");
        ArrayList<String> arrayList5 = this.items;
        if (arrayList5 == null) {
            i.g("listItem");
            throw null;
        }
        // The adapter is created only after all four labels are in the list.
        this.filterAdapter = new FilterAdapter(arrayList5);
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.rvFilter);
        FilterAdapter filterAdapter = this.filterAdapter;
        if (filterAdapter == null) {
            i.g("filterAdapter");
            throw null;
        }
        recyclerView.setAdapter(filterAdapter);
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // The RecyclerView's size does not depend on its content, so adapter changes can skip a
        // full relayout of the view.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Caches each view lookup by id. Ids not found store null and are searched again on the next
     * call.
     */
    public View getCachedView(int i) {
        Object findViewById;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        Object obj = (View) this.viewCache.get(Integer.valueOf(i));
        if (obj == null) {
            findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
        } else {
            findViewById = obj;
        }
        return (View) findViewById;
    }
}
