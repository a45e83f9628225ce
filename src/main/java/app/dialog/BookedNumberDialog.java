package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

public final class BookedNumberDialog extends DialogFragment {
	public HashMap viewCache;
	/**
	 * Static, so every instance shows the same number. It must be assigned before the dialog's onActivityCreated
	 * runs.
	 */
	public static String number;

	public View findCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		// Lookups go through the cache first. A null result is cached but looked up again on the
		// next call.
		View findViewById = (View) viewCache.get(id);
		if (findViewById == null) {
			View rootView = getView();
			// When the view is null, this returns null without caching, so callers of findCachedView can
			// receive null.
			if (rootView == null)
				return null;
			findViewById = rootView.findViewById(id);
			viewCache.put(id, findViewById);
		}
		return findViewById;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getContext() != null) {
			TextView findViewById = (TextView) findCachedView(R.id.txt_number);
			findViewById.setText(number);
			((Button) findCachedView(R.id.btn_oke)).setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					dismiss();
				}
			});
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				window.setBackgroundDrawableResource(android.R.color.transparent);
			}
		}
		Dialog dialog2 = getDialog();
		if (dialog2 != null) {
			// 1 is Window.FEATURE_NO_TITLE.
			dialog2.requestWindowFeature(1);
		}
		return inflater.inflate(R.layout.dialog_number_booked, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap hashMap = viewCache;
		if (hashMap != null) {
			// Clearing the cache forces later lookups to resolve again from the view instead of
			// returning views cached earlier.
			hashMap.clear();
		}
	}
}
