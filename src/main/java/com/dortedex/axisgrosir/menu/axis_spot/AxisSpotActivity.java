/*
 * Shows the AXIS Spot menu screen. It loads the layout, sets the toolbar title and attaches one
 * AxisSpotClickListener to each of nine views; the listeners are told apart only by an index from
 * 0 to 8, and each gets a reference to this activity. It also answers the result of permission
 * request code 1 with a toast. Views are looked up through a cache keyed by resource id that is
 * built on first use.
 */
package com.dortedex.axisgrosir.menu.axis_spot;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import java.util.HashMap;

import unnamed.AxisSpotClickListener;

import w0.x.c.i;

public final class AxisSpotActivity extends BaseActivity {
  public static final int DEFAULT_CODE = 0;

  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findCachedView call; otherwise the lookups find no views
    // and the calls on them below fail on null.
    setContentView(R.layout.activity_axis_spot);

    TextView toolbarTitle = (AppCompatTextView) findCachedView(R.id.txt_toolbar);
    toolbarTitle.setText("AXIS Spot");

    // The index selects which menu action the listener runs.
    ((AppCompatImageView) findCachedView(R.id.backBtn)).setOnClickListener(
        new AxisSpotClickListener(0,this));

    ((Button) findCachedView(R.id.btn_history)).setOnClickListener(
        new AxisSpotClickListener(1,this));

    ((Button) findCachedView(R.id.btn_tukar_poin)).setOnClickListener(
        new AxisSpotClickListener(2,this));

    ((CardView) findCachedView(R.id.as_sim_card_upgrade)).setOnClickListener(
        new AxisSpotClickListener(3,this));

    ((CardView) findCachedView(R.id.as_nice_number)).setOnClickListener(
        new AxisSpotClickListener(4,this));

    ((CardView) findCachedView(R.id.as_check_network)).setOnClickListener(
        new AxisSpotClickListener(5,this));

    ((CardView) findCachedView(R.id.as_xl_center)).setOnClickListener(
        new AxisSpotClickListener(6,this));

    ((CardView) findCachedView(R.id.as_faq)).setOnClickListener(
        new AxisSpotClickListener(7,this));
     
    ((CardView) findCachedView(R.id.as_call_cs)).setOnClickListener(
        new AxisSpotClickListener(8,this));
     
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         String[] permissions,
                                         int[] grantResults) {
    if (permissions == null) {
      i.f("permissions");
      throw null;
    }
    if (grantResults == null) {
      i.f("grantResults");
      throw null;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 1 is handled; other codes get nothing beyond the super call.
    switch (requestCode) {
      case 1:
          // An empty result means the request was cancelled.
          if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // A denial shows a long toast saying the call permission is needed for the call-CS
            // feature. A grant shows one asking the user to tap the call button again, since no
            // call is placed here.
            Toast.makeText(this, "Anda perlu mengijinkan aplikasi untuk melakukan panggilan telepon untuk menggunakan fitur call cs ini", Toast.LENGTH_LONG).show();
          } else {
            Toast.makeText(this, "Silahkan kembali tekan tombol TELEPON CS untuk menelepon customer service kami", Toast.LENGTH_LONG).show();
          }
          break;
    }
  }

  /**
   * Each view is searched for once and then served from the map under its boxed Integer id. If
   * findViewById returns null, that null is stored, but get still yields null, so the search
   * repeats on the next call.
   */
  public View findCachedView(int resId) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View cachedView = (View) viewCache.get(resId);
    if (cachedView == null) {
      cachedView = findViewById(resId);
      viewCache.put(resId, cachedView);
    }

    return cachedView;
  }
}
