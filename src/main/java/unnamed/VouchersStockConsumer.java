/*
 * Updates stock text on a VouchersActivity from an Integer count delivered to a LiveData Observer.
 * Kind 0 writes the total-stock line, picking an empty-stock message only for stock type 0 with
 * status code 200 and a zero count. Kind 1 reveals the expired-stock card and text when the count
 * is positive.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.tembak.VouchersActivity;

public final class VouchersStockConsumer<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object activity;
    public VouchersStockConsumer(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object value) {
                    switch (kind) {
           case 0    :
               {
           Integer count = (Integer) value;

                 TextView totalView = (TextView) ((VouchersActivity) activity).findCachedViewById(R.id.text_total_stock);

     // If the view is not found, this branch changes nothing.
     if (totalView != null) {
          Integer stockType = ((VouchersActivity) activity).getStockType();
          CharSequence text;

     // A null count is treated as 0. Example: stock type 0, status 200, count null picks
     // empty_stock_aigo_to_sp; stock type 1 with count 5 gives active_stock formatted with 5.
     if (stockType != null && stockType.intValue() == 0 && ((VouchersActivity) activity).statusCode ==
         200 && (count != null ? count.intValue() : 0) == 0) {
                   text = ((VouchersActivity) activity).getString(R.string.empty_stock_aigo_to_sp);
           } else {
                   text = ((VouchersActivity) activity).getString(
                 R.string.active_stock, count == null ? Integer.valueOf(0) : count);
           }

     totalView.setText(text);
         totalView.setVisibility(View.VISIBLE);
     }
              }
           break;
           case 1    :
               {
           Integer count = (Integer) value;

                          // A count of 0 or null leaves the card and text as they were; nothing is
                          // hidden here.
                          if ((count != null ? count.intValue() : 0) > 0) {
              FrameLayout card = (CardView)
              ((VouchersActivity) activity).findCachedViewById(R.id
                 .card_expired_stock);
         // The card and the text are looked up and checked separately, so a missing card does not
         // stop the text update.
         if (card != null) {
              card.setVisibility(View.VISIBLE);
         }
        TextView expiredView = (TextView) ((VouchersActivity) activity).findCachedViewById(R.id.text_expired_stock);
        if (expiredView != null) {
              expiredView.setText(((VouchersActivity) activity).getString(
                    R.string.expired_stock, count == null ? Integer.valueOf(0) : count));
        }
     }
              }
           break;
           default    :
               // Any kind other than 0 or 1 makes onChanged throw a NullPointerException.
               throw null;
                        }
             }
}
