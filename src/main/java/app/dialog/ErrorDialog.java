/*
 * Shows an error message with two actions: retry, which closes the dialog and runs the caller's
 * callback, and report, which attaches the newest log file from the app cache to an email intent.
 * The report path reaches the cache through the application singleton and shares the log through a
 * file provider with read permission granted. It falls back to a short toast when no log is found
 * or the mail intent cannot be started.
 */
package app.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseApp;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorDialog extends Dialog {
	public final Activity activity;
	public final String message;
	public final String subject;
	public final Function0<Unit> onRetry;
	public View retryView;

	public ErrorDialog(Activity activity, String message, String subject, Function0<Unit> onRetry) {
		super(activity);
		this.activity = activity;
		this.message = message;
		this.subject = subject;
		this.onRetry = onRetry;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		setContentView(R.layout.dialog_error);

		View findViewById = findViewById(R.id.retry);
		retryView = findViewById;

		TextView messageView = (TextView) findViewById(R.id.errmsg);
		messageView.setText(message);

		retryView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// The dialog is dismissed before the callback runs, so retry work starts with this
				// dialog already closing.
				dismiss();
				onRetry.invoke();
			}
		});

		((TextView) findViewById(R.id.report)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				Activity context = activity;
				String subject = ErrorDialog.this.subject;
				File file = null;
				Application application = BaseApp.Companion.getInstance();
				Objects.requireNonNull(application);
				try {
					File file2 = new File(application.getCacheDir(), "logaxisgrosir");
					if (file2.exists() && file2.isDirectory()) {
						File[] list = file2.listFiles();
						// pick the most recently modified log file
						for (File file3 : list) {
							if (file == null) {
								file = file3;
							}
							// Because of <=, ties go to the later entry. For example, timestamps
							// 100, 300, 200 leave the 300 file selected, and an empty directory
							// leaves file null.
							if (file.lastModified() <= file3.lastModified()) {
								file = file3;
							}
						}
					}
				} catch (Exception e) {
					// A failure while scanning is only logged; file keeps whatever was found so
					// far, possibly null, which leads to the not-exist toast.
					e.printStackTrace();
				}
				if (file != null) {
					Uri path = FileProvider.getUriForFile(context, "com.dortedex.axisgrosir.provider", file);
					String[] email = {"support@shop.example"};
					try {
						Intent emailIntent = new Intent(Intent.ACTION_SEND);
						emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The read-URI grant lets the receiving app open the attached log through
						// the provider URI.
						emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
						emailIntent.setType("vnd.android.cursor.dir/email");
						emailIntent.putExtra(Intent.EXTRA_STREAM, path);
						emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ShopApp - " + subject);
						// The intent is pinned to one mail app package, so without that app
						// startActivity throws and the catch shows the failure toast.
						emailIntent.setPackage("com.google.android.gm");
						context.startActivity(emailIntent);
					} catch (Exception ex) {
						ex.printStackTrace();
						Toast.makeText(context, "Gagal membuka Email - data failed", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(context, "Gagal membuka Email -  data not exist", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
