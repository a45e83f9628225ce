/*
 * RecyclerView adapter for the editable list of receiver numbers, with one input row per entry in
 * receivers. Binding gives each row's text field a formatting watcher built around a
 * ListItemSetter for that position, a touch listener for the scan icon and a remove button. Scan
 * taps are reported to ReceiverInputListener with the row position, and removals with the new item
 * count.
 */
package app.voucher;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.format.card.CardNumberWatcher;
import app.format.card.OtpTextWatcher;
import app.util.StringFormatter;
import com.dortedex.axisgrosir.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ListItemSetter;

public final class ReceiverInputAdapter extends RecyclerView.Adapter {
  /**
   * Backing list. RemoveClickListener deletes from it in place, and getItemCount reads its size
   * directly.
   */
  public List<String> receivers;
  public final ReceiverInputListener listener;
  /**
   * Mode 0 uses the card-number watcher with the layout's own hint. Any other value sets a
   * phone-number hint and uses the OTP watcher.
   */
  public final int mode;

  public ReceiverInputAdapter(int mode, ReceiverInputListener listener) {
    super();
    this.mode = mode;
    this.listener = listener;
    this.receivers = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return this.receivers.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ReceiverInputViewHolder holder = (ReceiverInputViewHolder)viewHolder;

    EditText et = holder.numberInput;
    if (et != null) {
      et.setOnTouchListener(new ScanTouchListener(et, this, position));
      TextWatcher watcher;
      if (this.mode == 0) {
        watcher = new CardNumberWatcher(new ListItemSetter(0, position, this));
      } else {
        et.setHint("Masukkan/pindai nomor HP");
        watcher = new OtpTextWatcher(new ListItemSetter(1, position, this));
      }

      // Rows are recycled, so the watcher from the row's previous binding is detached first.
      // Otherwise one field would feed several watchers, including one tied to an old position.
      if (holder.watcher != null) {
        et.removeTextChangedListener(holder.watcher);
      }
      holder.watcher = watcher;
      et.addTextChangedListener(watcher);

      // Restore the number already entered for this row, if any
      Collection<String> receivers = this.receivers;
      boolean empty = true;
      if (!receivers.isEmpty()) {
        empty = false;
      }

      // The stored text is set after the new watcher is attached, so restoring the value also
      // passes through that watcher.
      if (!empty && position < this.receivers.size()) {
        et.setText(this.receivers.get(position));
      }
    }

    ImageView remove = holder.removeButton;
    if (remove != null) {
      remove.setOnClickListener(new RemoveClickListener(this, position));
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = StringFormatter.inflate(parent, R.layout.item_input_receiver, parent, false);
    return new ReceiverInputAdapter.ReceiverInputViewHolder(view);
  }

  public static final class ReceiverInputViewHolder extends RecyclerView.ViewHolder {
    public final EditText numberInput;
    public final ImageView removeButton;
    private TextWatcher watcher;
    public ReceiverInputViewHolder(View viewHolder) {
      super(viewHolder);
      this.numberInput = (EditText)viewHolder.findViewById(R.id.input_receiver_number);
      this.removeButton = (ImageView)viewHolder.findViewById(R.id.img_remove);
    }
  }

  public interface ReceiverInputListener {
    void onScanClick(int position);

    void onRemoved(int count);
  }
}
