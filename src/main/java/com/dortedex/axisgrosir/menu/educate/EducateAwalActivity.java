/*
 * Does the same toolbar setup on the same activity_educate layout as EducateActivity, but extends
 * AppCompatActivity rather than BaseActivity.
 */
package com.dortedex.axisgrosir.menu.educate;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dortedex.axisgrosir.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public final class EducateAwalActivity extends AppCompatActivity
{
    /**
     * Caches views by id. Missing lookups are stored as null and looked up again on the next call.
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
        setSupportActionBar((Toolbar)toolbarView);
        androidx.appcompat.app.ActionBar actionBar=getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow, home icon and blank title are set
        // only when a bar exists.
        if(actionBar!=null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("");
        }
    }
}
