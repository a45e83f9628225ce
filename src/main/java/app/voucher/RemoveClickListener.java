/*
 * Deletes the row at the captured position from the input adapter's list, refreshes the whole list
 * and reports the remaining count to the listener.
 */
package app.voucher;

import android.view.View;

public final class RemoveClickListener implements View.OnClickListener {
  public final ReceiverInputAdapter adapter;
  public final int position;
  
  @Override
  public final void onClick(View view) {
    this.adapter.receivers.remove(this.position);
    adapter.notifyDataSetChanged();
    this.adapter.listener.onRemoved(this.adapter.getItemCount());
  }
  
  public RemoveClickListener(ReceiverInputAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
