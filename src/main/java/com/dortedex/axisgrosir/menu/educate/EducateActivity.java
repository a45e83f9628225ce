/*
 * Shows the activity_educate layout and makes its toolbar the action bar, with an up arrow, the
 * home icon and an empty title.
 */
package com.dortedex.axisgrosir.menu.educate;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import java.util.HashMap;

public final class EducateActivity extends BaseActivity
{
    /**
     * Maps view ids to views found in this activity. It is created lazily in onCreate and holds
     * only the toolbar here.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_educate);
        if(_$_findViewCache==null) _$_findViewCache=new HashMap();
        View toolbarView=(View)_$_findViewCache.get(R.id.toolbar);
        if(toolbarView==null)
        {
            toolbarView=this.findViewById(R.id.toolbar);
            _$_findViewCache.put(R.id.toolbar,toolbarView);
        }
        // The cast needs R.id.toolbar to be an androidx Toolbar in activity_educate, or it fails
        // with ClassCastException.
        setSupportActionBar((Toolbar)toolbarView);
        androidx.appcompat.app.ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // An empty title leaves the bar showing only its icons, not the activity label.
            actionBar.setTitle("");
        }
    }
}
