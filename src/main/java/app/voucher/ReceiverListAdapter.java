/*
 * Read-only RecyclerView adapter that shows the receiver strings from the list passed to the
 * constructor, one row each. Each row shows its receiver with every hyphen removed. The mode
 * decides whether a numbering column is shown.
 */
package app.voucher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringFormatter;
import com.dortedex.axisgrosir.R;

import java.util.List;

public final class ReceiverListAdapter extends RecyclerView.Adapter {
  /**
   * The list is held as given, so later changes to the caller's list appear only after the adapter
   * is notified.
   */
  public final List<String> receivers;
  public final int mode;

  @Override
  public int getItemCount() {
    return this.receivers.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ReceiverListAdapter.ReceiverItemViewHolder holder = (ReceiverListAdapter.ReceiverItemViewHolder)viewHolder;
    TextView textView;
    // Mode 100 numbers the rows from 1, so position 0 shows "1.". Any other mode hides the number
    // view.
    if(this.mode==100) {
      textView = holder.number;
      if (textView != null) {
        StringBuilder text = new StringBuilder();
        textView.setText(text.append(position + 1).append(".").toString());
      }

      textView = holder.receiverName;
      if (textView != null) {
        // Hyphens are removed for display only: "0812-3456" shows as "08123456", while the stored
        // string keeps them.
        textView.setText(kotlin.text.StringsKt.replace(this.receivers.get(position), "-", "", false));
      }
    } else {
      textView = holder.number;
      if (textView != null) {
        // GONE also releases the view's space in the layout, unlike INVISIBLE.
        textView.setVisibility(View.GONE);
      }

      textView = holder.receiverName;
      if (textView != null) {
        textView.setText(kotlin.text.StringsKt.replace(this.receivers.get(position), "-", "", false));
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = StringFormatter.inflate(parent, R.layout.item_receiver, parent, false);
    return new ReceiverListAdapter.ReceiverItemViewHolder(view);
  }

  public ReceiverListAdapter(List<String> receivers, int mode) {
    this.receivers = receivers;
    this.mode = mode;
  }

  public static final class ReceiverItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView number;
    public final TextView receiverName;
    public ReceiverItemViewHolder(View viewHolder) {
      super(viewHolder);
      this.number = (TextView)viewHolder.findViewById(R.id.text_number);
      this.receiverName = (TextView)viewHolder.findViewById(R.id.text_receiver);
    }
  }
}
