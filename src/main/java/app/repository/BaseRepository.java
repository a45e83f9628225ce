/*
 * Shared helpers for repositories that send JSON requests to the server. createHeader builds the
 * request header from a Profile, and createRequestBody wraps a request string as a text/plain
 * OkHttp body. mapConnectionError turns SSL and unknown-host exceptions into a
 * ConnectionException. Subclasses serialize their requests and responses with the public Gson
 * instance.
 */
package app.repository;

import app.repository.failure.ConnectionException;

import com.dortedex.axisgrosir.api.request.Header;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.model.Profile;
import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util.StringFormatter;

public abstract class BaseRepository {
    public final Gson gson = new Gson();

    public final Header createHeader(String command, Profile profile) {
        String raw = RAW.buildRequestId(profile.getUserId());

        // A fresh formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared across threads; the device's default time zone applies.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

        return new Header(raw, timestamp,
                profile.getUserId(), profile.getToken(),
                "AWG-MOBILE", command, "2.0");
    }

    public final RequestBody createRequestBody(String jsonRequest) {
        return RequestBody.create(MediaType.get("text/plain"), jsonRequest);
    }

    /**
     * Returns the error rather than throwing it. SSL and unknown-host errors become a
     * ConnectionException whose message combines the action name and a fixed retry text. Any other
     * exception comes back unchanged.
     */
    public final Throwable mapConnectionError(String action, Exception e) {
        Throwable throwable = e;

        if (e instanceof SSLException || e instanceof SSLHandshakeException
                || e instanceof UnknownHostException) {
            throwable = new ConnectionException(StringFormatter.concatPair(action, " -> Unable to connect to server, please try again later"));
        }

        return throwable;
    }
}
