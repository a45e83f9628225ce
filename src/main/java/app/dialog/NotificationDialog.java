/*
 * Shows a message in a full-size, top-aligned window without dimming the screen behind it, and
 * closes when the card holding the message is tapped. The window is configured before the content
 * view is set. Any exception during that setup is swallowed, so the message still shows even if
 * styling fails.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dortedex.axisgrosir.R;

public final class NotificationDialog extends Dialog {
	public String message;

	public NotificationDialog(Context context, String message) {
		super(context, R.style.Dialog90);
		this.message = message;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			Window window = getWindow();
			if (window != null) {
				window.setBackgroundDrawableResource(android.R.color.transparent);
			}
			Window window2 = getWindow();
			if (window2 != null) {
				// Clearing the dim flag leaves the screen behind at full brightness.
				window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			}
			Window window3 = getWindow();
			if (window3 != null) {
				WindowManager.LayoutParams layoutParams = window3.getAttributes();
				if (layoutParams != null) {
					layoutParams.gravity = Gravity.TOP;
				}
			}
			Window window4 = getWindow();
			if (window4 != null) {
				WindowManager.LayoutParams layoutParams = window4.getAttributes();
				if (layoutParams != null) {
					layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				}
			}
			Window window5 = getWindow();
			if (window5 != null) {
				WindowManager.LayoutParams layoutParams = window5.getAttributes();
				if (layoutParams != null) {
					layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				}
			}
			Window window6 = getWindow();
			if (window6 != null) {
				// Editing the attribute fields alone does not push them to the window; setLayout
				// applies the full-size width and height.
				window6.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			}
		} catch (Exception ex) {
		}
		setContentView(R.layout.dialog_notification);
		TextView messageView = (TextView) findViewById(R.id.txt_msg);
		messageView.setText(message);
		((CardView) findViewById(R.id.card_dialog)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Only the card is wired to dismiss. The cancelable flag is never changed here, so
				// the default back-key cancel still applies.
				dismiss();
			}
		});
	}
}
