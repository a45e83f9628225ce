/*
 * Checks that paging through the AXISPOT nice-number list shows every free number exactly once.
 * Using NiceNumberTest's helpers, the test logs in as spot1 and opens the list. It keeps scrolling
 * until the app reports that no further page could be loaded, then counts the numbers the adapter
 * holds.
 */
package com.dortedex.axisgrosir.spot;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** H1's list: the pages the list loads as it is scrolled to its end show each free number once. */
@RunWith(RobolectricTestRunner.class)
public class NiceNumberListTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theListShowsEachFreeNumberOnce() throws Exception {
        Activity spot = NiceNumberTest.axisSpot(NiceNumberTest.home());
        spot.findViewById(R.id.as_nice_number).performClick();
        Activity jalveRia = NiceNumberTest.next(spot);
        RecyclerView list = jalveRia.findViewById(R.id.rv_nn);
        Session.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // scrolled to its end until the app tells that no further page came
        Session.await(() -> {
            // Each poll scrolls 10,000 pixels down, so every retry pushes the list to its end and
            // asks for the next page. Polling stops once a showing dialog carries the no-more-data
            // message.
            list.scrollBy(0, 10_000);
            return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.txt_msg) != null
                    && "Maaf, tidak dapat memuat data selanjutnya dari server".equals(((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString()));
        });
        List<Object> items = new ArrayList<>();
        for (Object item : ((app.filter.adapter.JalveRiaAdapter) list.getAdapter()).items) {
            // Adapter entries that are kotlin.Unit are not numbers and are skipped; every other
            // entry is cast to NumberItem.
            if (!(item instanceof kotlin.Unit)) {
                items.add(((app.filter.model.NumberItem) item).number);
            }
        }
        // Exactly seven numbers are expected, and a number repeated across pages would raise the
        // count. The collected list serves as the failure message.
        assertEquals(items.toString(), 7, items.size());
    }
}
