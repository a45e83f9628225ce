/*
 * Turns an error delivered by an observed stream into user feedback on a JalveRiaFragment, with
 * the handling chosen by kind. Kind 2 is the first load of the nice-number list: it hides the
 * footer and shows the inline error view. Kind 1 is loading a further page: it shows a dialog, and
 * when there is no payload it stops the endless-scroll listener. Kind 0 is booking: it maps each
 * known failure type to its own dialog text. The received value is cast to Throwable, and a null
 * value still reaches the fallback text.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import app.repository.failure.ConnectionException;
import app.repository.failure.DalleVoStatusFailure;
import app.repository.failure.NoPayloadFailure;
import app.repository.failure.BookingLimitFailure;
import app.repository.failure.ServerFailure;
import app.ui.listener.EndlessScrollListener;
import app.gartaren.JalveRiaFragment;
import com.orhanobut.logger.Logger;
import androidx.lifecycle.Observer;
import w0.x.c.i;

/**
 * Every kind casts target to JalveRiaFragment, so any other target fails with ClassCastException
 * on the first call.
 */
public final class JalveRiaErrorHandler<T> implements Observer {
    // 0: booking error, 1: load-more error, 2: initial load error
    public final int kind;
    /**
     * The fragment whose views, dialogs and scroll listener are updated; it is cast on every call.
     */
    public final Object target;

    public JalveRiaErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 1 and 2 are handled inside this branch and return early, so only kind 0 reaches
        // the booking code at the end.
        int kind = this.kind;
        if (kind != 0) {
            // Shared fallback for kinds 1 and 2, used when there is no throwable or its
            // getMessage() is null.
            String message = "Unknown error occurred, please try again later";
            if (kind != 1) {
                if (kind != 2) {
                    // Any kind other than 0, 1 or 2 raises a NullPointerException here.
                    throw null;
                }
                Throwable throwable = (Throwable) value;
                Logger.log(Log.DEBUG, "JalveRiaFragment", "error load nice number occured", null);
                JalveRiaFragment fragment = (JalveRiaFragment) target;
                // The footer is hidden whatever the error type, before the error view is filled
                // in.
                fragment.setFooterVisible(false);
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                // ConnectionException takes its text from a resource and NoPayloadFailure uses
                // fixed text; both show only the inline view, while every other error also opens a
                // dialog.
                if (throwable instanceof ConnectionException) {
                    fragment.setErrorVisible(true);
                    TextView view = (TextView) fragment.findCachedView(R.id.error_load_nice_number);
                    i.b(view, "error_load_nice_number");
                    view.setText(fragment.getString(R.string.error_load_nice_number));
                } else if (throwable instanceof NoPayloadFailure) {
                    fragment.setErrorVisible(true);
                    TextView view = (TextView) fragment.findCachedView(R.id.error_load_nice_number);
                    i.b(view, "error_load_nice_number");
                    view.setText("Nice number tidak ditemukan");
                } else {
                    // For example, an exception with message "timeout" shows "timeout" in the
                    // dialog, while a null message keeps the default text.
                    if (throwable != null) {
                        String text = throwable.getMessage();
                        if (text != null) {
                            message = text;
                        }
                    }
                    Logger.log(Log.DEBUG, "JalveRiaFragment", message, null);
                    fragment.showMessageDialog(message);
                    TextView view = (TextView) fragment.findCachedView(R.id.error_load_nice_number);
                    i.b(view, "error_load_nice_number");
                    view.setText("Kesalahan sistem, silahkan coba beberapa saat lagi");
                    fragment.setErrorVisible(true);
                }
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                return;
            }
            Throwable throwable = (Throwable) value;
            Logger.log(Log.DEBUG, "JalveRiaFragment", "error load more nice number occured", null);
            JalveRiaFragment fragment = (JalveRiaFragment) target;
            if (throwable instanceof ConnectionException) {
                message = fragment.getString(R.string.not_connect_to_server);
            } else if (throwable instanceof NoPayloadFailure) {
                // The listener must have been set on the fragment; if it is null, the call ends in
                // throw null.
                EndlessScrollListener listener = fragment.endlessScrollListener;
                if (listener == null) {
                    i.g("endLessScrollingListener");
                    throw null;
                }
                // No more pages to load
                listener.loading = false;
                listener.finished = true;
                message = "Maaf, tidak dapat memuat data selanjutnya dari server";
            } else if (throwable != null) {
                String text = throwable.getMessage();
                if (text != null) {
                    message = text;
                }
            }
            i.b(message, "when (throwable) {\n     \u2026\"\n            }\n        }");
            Logger.log(Log.DEBUG, "JalveRiaFragment", message, null);
            // Unlike kind 2, a load-more error leaves the inline error view untouched and only
            // shows a dialog.
            fragment.showMessageDialog(message);
            if (throwable != null) {
                throwable.printStackTrace();
            }
            return;
        }
        Throwable throwable = (Throwable) value;
        JalveRiaFragment fragment = (JalveRiaFragment) target;
        if (throwable != null) {
            throwable.printStackTrace();
        }

        // The checks run in order and the first matching failure type picks the dialog text.
        if (throwable instanceof ServerFailure) {
            fragment.showMessageDialog("Maaf, anda tidak bisa booking nomor ini karena tidak menyelesaikan pembayaran pada nomor ini sebelumnya. Coba lagi setelah 24 jam");
        } else if (throwable instanceof BookingLimitFailure) {
            fragment.showMessageDialog("Maaf, dalam 1 hari anda hanya bisa bertransaksi maksimal 10 nomor. Tolong coba lagi esok.");
        } else if (throwable instanceof ConnectionException) {
            String string = fragment.getString(R.string.internet_error_booking_number);
            i.b(string, "getString(R.string.internet_error_booking_number)");
            fragment.showMessageDialog(string);
        } else if (throwable instanceof DalleVoStatusFailure) {
            fragment.showMessageDialog("Anda tidak dapat memesan ulang nomor ini. Mohon tunggu 24 jam setelah pemesanan terakhir");
        } else {
            String message;
            // The fallback covers a null throwable as well as one without a message.
            if (throwable == null || (message = throwable.getMessage()) == null) {
                message = "Unknown error occured, please try again later";
            }
            fragment.showMessageDialog(message);
        }
    }
}
