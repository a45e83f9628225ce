/*
 * Shows a modal address-change prompt that ignores outside taps and the back key, so its two
 * buttons are the only ways out. One button closes the dialog and opens the home screen from the
 * hosting activity; the other hands control to the caller's callback.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressChangeDialog extends Dialog {
	public final Activity activity;
	public final Function0<Unit> onGoBack;

	public AddressChangeDialog(Activity activity, Function0<Unit> onGoBack) {
		super(activity);
		this.activity = activity;
		this.onGoBack = onGoBack;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		setContentView(R.layout.dialog_ganti_alamat);
		setCanceledOnTouchOutside(false);
		// With cancel-on-outside-touch also off, neither the back key nor a tap outside the window
		// can close the dialog.
		setCancelable(false);

		((TextView) findViewById(R.id.btn_kembali)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				dismiss();
				Intent intent = new Intent(activity, HomeActivity.class);
				activity.startActivity(intent, new Bundle());
			}
		});

		((TextView) findViewById(R.id.btn_ganti_alamat)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// The dialog is not dismissed here; it stays on screen unless the callback closes
				// it.
				onGoBack.invoke();
			}
		});
	}
}
