/*
 * Shows the user's current level badge and how much more spending reaches the next level. The data
 * comes from the "Product" bundle extra on the launching intent; without that bundle the activity
 * finishes. `onCreate` reads the amounts and level number, picks a badge and next-level name from
 * the level, and fills the message texts. It then attaches a `ButtonClickListener` to the back and
 * buy buttons, with this activity as the target. `findCachedViewById` memoizes view lookups in
 * `viewCache` for all of these calls.
 */
package com.dortedex.axisgrosir.menu.level;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import app.net.service.CommonUtils;

import java.util.HashMap;
import java.util.Objects;

public final class LevelActivity extends BaseActivity {
    /**
     * Paired with `currAcv`: the message shows `maxAcv - currAcv` as the amount still to spend,
     * and a value of zero or less switches to the generic message.
     */
    public long maxAcv;
    public long currAcv;
    public int currLevel;
    public HashMap viewCache;
    public String levelDesc = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_level);

        trackScreen("VIEW LEVEL", this);

        Intent intent = getIntent();
        Bundle bundle = intent != null ? intent.getBundleExtra("Product") : null;

        if (bundle != null) {
            maxAcv = bundle.getLong("maxAcv");
            currAcv = bundle.getLong("currAcv");
            currLevel = bundle.getInt("curr");
            // Throws `NullPointerException` if the bundle lacks "strLevel", so such a bundle
            // crashes the screen instead of showing empty text.
            levelDesc = Objects.requireNonNull(bundle.getString("strLevel"));

            ((TextView) findCachedViewById(R.id.v_level_desc)).setText(levelDesc);

            String levelName;

            // The badge, description and image views are made visible only on this path, so
            // without a bundle they keep their layout visibility.
            findCachedViewById(R.id.img_level).setVisibility(View.VISIBLE);
            // levelName is the next level to reach
            switch (currLevel) {
                case 1:
                    ((ImageButton) findCachedViewById(R.id.img_level)).setImageResource(R.drawable.graphic_level_regular);
                    levelName = "Silver";
                    break;
                case 2:
                    ((ImageButton) findCachedViewById(R.id.img_level)).setImageResource(R.drawable.graphic_level_silver);
                    levelName = "Gold";
                    break;
                case 3:
                    ((ImageButton) findCachedViewById(R.id.img_level)).setImageResource(R.drawable.graphic_level_gold);
                    levelName = "Plantinum";
                    break;
                case 4:
                    ((ImageButton) findCachedViewById(R.id.img_level)).setImageResource(R.drawable.graphic_level_platinum);
                    levelName = "Diamond";
                    break;
                // Any level outside 1–4 (0, negatives, 5 and up) gets the diamond badge, and the
                // next-level name stays "Diamond".
                default:
                    ((ImageButton) findCachedViewById(R.id.img_level)).setImageResource(R.drawable.graphic_level_diamond);
                    levelName = "Diamond";
                    break;
            }
            findCachedViewById(R.id.v_level_anda).setVisibility(View.VISIBLE);
            findCachedViewById(R.id.v_level_desc).setVisibility(View.VISIBLE);
            findCachedViewById(R.id.lay_image).setVisibility(View.VISIBLE);

            // Example: with `maxAcv` 500000 and `currAcv` 200000, the message asks for
            // `formatRupiah(300000)` more. If `currAcv` exceeds `maxAcv`, the negative difference
            // is formatted as is.
            if (maxAcv > 0) {
                ((TextView) findCachedViewById(R.id.v_max_beli)).setText(CommonUtils.formatRupiah(maxAcv) + " + Rp. 16.000");
                ((TextView) findCachedViewById(R.id.v_message)).setText("Ayo belanja " + CommonUtils.formatRupiah(maxAcv - currAcv) + " lagi untuk naik ke " + levelName + " di bulan ini dan dapatkan harga yang lebih cuan!");
            } else {
                ((TextView) findCachedViewById(R.id.v_max_beli)).setText("Rp. 16.000");
                ((TextView) findCachedViewById(R.id.v_message)).setText("Ayo belanja lagi untuk naik ke Gold di bulan ini dan dapatkan harga yang lebih cuan!");
            }

            findCachedViewById(R.id.lay_max_beli).setVisibility(View.VISIBLE);
            ((Button) findCachedViewById(R.id.btn_beli_stok)).setText("TAMBAH STOK");
        } else {
            // `finish()` does not end `onCreate`, so the listeners below are still attached. The
            // buy button then keeps its layout label, which `ButtonClickListener` compares against
            // "KEMBALI".
            finish();
        }

        ((ImageView) findCachedViewById(R.id.btn_back)).setOnClickListener(new ButtonClickListener(0, this));
        ((Button) findCachedViewById(R.id.btn_beli_stok)).setOnClickListener(new ButtonClickListener(1, this));
    }

    /**
     * Lazily creates the cache and stores each `findViewById` result by id. A stored null reads
     * the same as a missing entry, so an id with no view is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
