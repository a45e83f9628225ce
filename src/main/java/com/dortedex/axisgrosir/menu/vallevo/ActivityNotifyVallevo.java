/*
 * Shows the dialog_notify_vallevo layout as a full activity and wires its back image and two
 * buttons to NotifyButtonListener with indices 0, 1 and 2. Each click sets this activity's result
 * and finishes it. Views are found through a lazily built id-to-view cache.
 */
package com.dortedex.axisgrosir.menu.vallevo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dortedex.axisgrosir.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public final class ActivityNotifyVallevo extends AppCompatActivity
{
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notify_vallevo);
        ((ImageView)_$_findCachedViewById(R.id.btn_back)).setOnClickListener(new NotifyButtonListener(0,this));

        ((Button)_$_findCachedViewById(R.id.btn_nanti)).setOnClickListener(new NotifyButtonListener(1,this));

        ((Button)_$_findCachedViewById(R.id.btn_ya)).setOnClickListener(new NotifyButtonListener(2,this));
    }

    /**
     * Calls findViewById at most once per id that is found and reuses the stored view after that.
     * A null result is stored but looked up again next time, since get returns null. A missing id
     * makes the casts in onCreate throw NullPointerException when setOnClickListener is called.
     */
    public View _$_findCachedViewById(int viewId)
    {
        if(this._$_findViewCache==null) this._$_findViewCache=new HashMap();

        HashMap cache=this._$_findViewCache;

        View view=(View)cache.get(viewId);
        if(view==null)
        {
            view=this.findViewById(viewId);
            cache.put(viewId,view);
        }
        return view;
    }
}
