/*
 * Sets the failure dialog's text from the "error" argument. A ConnectionException shows the
 * connection string resource, and a ResponseFailure that has a message shows that message.
 */
package app.ralvavex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dortedex.axisgrosir.R;

import java.io.Serializable;

import app.repository.failure.ConnectionException;
import app.repository.failure.ResponseFailure;

/**
 * Dialog shown when the SIM card rewrite failed. "error" carries the Throwable: a server refusal
 * shows the server's text, a connection problem the connection message.
 */
public final class RalvaVexFailedFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ralvavex_failed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments or a missing key give null, which matches neither branch, so vMessage
        // keeps its text from the layout. A ResponseFailure whose message is null behaves the same
        // way.
        Serializable error = arguments != null ? arguments.getSerializable("error") : null;
        TextView message = (TextView) view.findViewById(R.id.vMessage);
        if (error instanceof ConnectionException) {
            message.setText(getString(R.string.error_connection));
        } else if (error instanceof ResponseFailure && ((ResponseFailure) error).getMessage() != null) {
            message.setText(((ResponseFailure) error).getMessage());
        }
        // The OK button only dismisses this dialog; the screen underneath stays open.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }
}
