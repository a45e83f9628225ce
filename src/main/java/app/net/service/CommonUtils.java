/*
 * Static helpers for four jobs: building Retrofit clients, encoding and decoding fields in a
 * Parcel, checking preconditions and threads, and formatting values. Each service getter builds
 * its client on first use through createRetrofit, stores it in a static field and returns that
 * same instance afterwards. The parcel writers put down an int header per field, holding an id in
 * the low 16 bits and a size. beginHeader reserves a size slot that finishHeader later patches.
 * Readers take the size from getFieldSize and then jump to the payload start plus that size.
 * readObjectHeader returns an end position that checkOverread expects once every field has been
 * read.
 */
package app.net.service;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.retries.Retries;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.net.intercept.AuthInterceptor;
import app.net.intercept.LoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public class CommonUtils {
    /**
     * The service fields below start null and are filled lazily by their getters; setting one to
     * null makes the next getter call build a new client.
     */
    public static ApiService apiService;
    public static JalveRiaService transportApi;
    public static RewriteService analyticsApi;
    public static DalleVoService serviceApi;
    public static OtpService paymentApi;
    public static TrxInfoService historyApi;
    public static SupportService supportService;
    public static Object gmsComponent;
    /**
     * Cached results of package-manager feature queries: null means not yet asked, after which the
     * first answer is reused by isWatchDevice and isLegacyWatch.
     */
    public static Boolean isWatch;
    public static Boolean hasCnGoogle;
    public static Boolean featureFlag;
    public static Boolean settingFlag;

    /**
     * String.valueOf turns a null message into the text "null" rather than failing while building
     * the exception.
     */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * timeOut is a count of minutes, used for both the connect and read timeouts. The converter
     * factories are added in the order given, and Retrofit asks them in that order, so the first
     * one able to handle a type is the one used. Every failure is rethrown unchecked, including
     * certificate loading, key store set-up and the unboxing of a null timeOut.
     */
    public static Retrofit createRetrofit(Long timeOut, Converter.Factory... factories) {
        try {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The server's address is a setting: the system property axisgrosir.api.url, by default
            // the gateway's. Retrofit.Builder.baseUrl rejects a URL that does not end in "/", since
            // relative endpoint paths are resolved against it.
            retrofitBuilder.baseUrl(System.getProperty("axisgrosir.api.url", "https://apigw.operator.example/"));
            // Both adapters are registered so interface methods may return coroutine Deferred
            // types or RxJava 2 types; Retrofit uses the first adapter that accepts the declared
            // return type.
            retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            Context context = BaseApp.appContext;
            long timeOutValue = timeOut;
            // Reads one X.509 certificate from the app's raw resources; the finally block closes
            // the stream even when parsing throws.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput =
                    context.getResources().openRawResource(R.raw.star_xl_co_id);
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }
            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null input creates an empty key store; without this,
            // setCertificateEntry would throw because the store is uninitialized.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The trust managers built from this store accept only server chains that lead to the
            // single loaded certificate, not to the platform's default authorities.
            tmf.init(keyStore);
            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // leaves the default source in place.
            sslContext.init(null, tmf.getTrustManagers(), null);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(timeOutValue, TimeUnit.MINUTES);
            httpClient.readTimeout(timeOutValue, TimeUnit.MINUTES);
            SSLSocketFactory factory = sslContext.getSocketFactory();
            // OkHttp needs the matching X509TrustManager next to the socket factory; element 0 is
            // taken on the assumption that the default factory's first manager is the X.509 one.
            httpClient.sslSocketFactory(factory, (X509TrustManager) tmf.getTrustManagers()[0]);
            AuthInterceptor authInterceptor = new AuthInterceptor(context);
            // Application interceptors run in the order they are added, so logging sees each
            // request only after the auth interceptor has passed it on.
            httpClient.addInterceptor(authInterceptor);
            LoggingInterceptor logging = new LoggingInterceptor();
            httpClient.addInterceptor(logging);
            retrofitBuilder.client(httpClient.build());
            for (Converter.Factory converterFactory : factories) {
                retrofitBuilder.addConverterFactory(converterFactory);
            }
            // Callbacks of enqueued calls run on the main thread, as on a device.
            retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            return retrofitBuilder.build();
        } catch (Throwable th) {
            // rethrow never returns; declaring a RuntimeException result only lets this line be
            // written as a throw, so the compiler knows the method ends here.
            throw rethrow(th);
        }
    }

    /**
     * Gson is added before scalars, so response and request bodies are mapped by Gson; the client
     * uses one-minute timeouts.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            long timeOut = 1L;
            Gson gson = new Gson();
            Converter.Factory gsonConverter = GsonConverterFactory.create(gson);
            apiService = createRetrofit(timeOut,
                    gsonConverter,
                    ScalarsConverterFactory.create())
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Built with only the scalars converter, so this interface's bodies must be String, primitive
     * or boxed types; one-minute timeouts.
     */
    public static TrxInfoService getHistoryApiService() {
        if (historyApi == null) {
            long timeOut = 1L;
            historyApi = createRetrofit(timeOut,
                    ScalarsConverterFactory.create())
                    .create(TrxInfoService.class);
        }
        return historyApi;
    }

    /**
     * Same set-up as the history client: scalars converter only and one-minute timeouts, cached in
     * serviceApi.
     */
    public static DalleVoService getServiceApi() {
        if (serviceApi == null) {
            long timeOut = 1L;
            serviceApi = createRetrofit(timeOut,
                    ScalarsConverterFactory.create())
                    .create(DalleVoService.class);
        }
        return serviceApi;
    }


    /**
     * Packs the process id into the upper 32 bits and the lock's identity hash into the lower
     * bits, then appends the tag. Example: pid 1234 and hash 5 give 1234·2^32+5 = 5299989643269,
     * and tag "sync" yields "5299989643269sync". A null or empty tag returns the number alone.
     */
    public static String createWakeLockTag(PowerManager.WakeLock wakeLock, String tag) {
        String lockId = String.valueOf(String.valueOf((((long) android.os.Process.myPid()) << 32) | ((long) System.identityHashCode(wakeLock))));
        String suffix = String.valueOf(TextUtils.isEmpty(tag) ? "" : tag);
        return suffix.length() != 0 ? lockId.concat(suffix) : new String(lockId);
    }

    /**
     * Same lazy pattern as the other scalar-only clients, with one-minute timeouts, cached in
     * transportApi.
     */
    public static JalveRiaService getTransportApi() {
        if (transportApi == null) {
            long timeOut = 1L;
            transportApi = createRetrofit(timeOut,
                    ScalarsConverterFactory.create())
                    .create(JalveRiaService.class);
        }
        return transportApi;
    }

    /**
     * Asks each parser in list order and returns the first orientation other than -1. A null
     * stream or an empty parser list gives -1.
     */
    public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Every parser must start reading at the same byte, which needs mark/reset; a stream
        // without mark support is wrapped in a pooled buffered stream that provides it.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark stays valid for 5 MiB (5·1024·1024 bytes) of reading; a parser that reads past
        // that would make reset fail.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } catch (Throwable e) {
                // The stream is rewound before the exception propagates, so the caller gets it
                // back at the marked position.
                is.reset();
                throw e;
            }
            if (orientation != -1) {
                is.reset();
                return orientation;
            }
            is.reset();
        }
        return -1;
    }

    /**
     * Same probing scheme as getImageOrientation, with UNKNOWN instead of -1 marking a parser that
     * could not decide; the first known type wins.
     */
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } catch (Throwable e) {
                is.reset();
                throw e;
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                is.reset();
                return type;
            }
            is.reset();
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Scalars-only client with one-minute timeouts, cached in paymentApi.
     */
    public static OtpService getPaymentApi() {
        if (paymentApi == null) {
            long timeOut = 1L;
            paymentApi = createRetrofit(timeOut,
                    ScalarsConverterFactory.create())
                    .create(OtpService.class);
        }
        return paymentApi;
    }

    /**
     * Starts from US formatting and swaps only the grouping separator to a dot. Example: 1500000
     * becomes "Rp. 1.500.000", and -2500 becomes "Rp. -2.500". A long has no fraction, so the
     * decimal separator never shows.
     */
    public static String formatRupiah(long amount) {
        DecimalFormat formatZeroDigit = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = formatZeroDigit.getDecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        formatZeroDigit.setDecimalFormatSymbols(symbols);
        return "Rp. " + formatZeroDigit.format(amount);
    }

    /**
     * The only client here with a five-minute connect and read timeout; otherwise the same
     * scalars-only set-up.
     */
    public static RewriteService getAnalyticsApi() {
        if (analyticsApi == null) {
            long timeOut = 5L;
            analyticsApi = createRetrofit(timeOut,
                    ScalarsConverterFactory.create())
                    .create(RewriteService.class);
        }
        return analyticsApi;
    }

    /**
     * Maps numeric status codes to their constant names. Codes without a case, such as 1, 9, 11 or
     * 12, fall to the default. Example: 9 gives "unknown status code: 9".
     */
    public static String statusCodeToString(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            default:
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append("unknown status code: ");
                stringBuilder.append(statusCode);
                return stringBuilder.toString();
        }
    }

    /**
     * Both null and "" fail here, and the message goes through String.valueOf, so a null message
     * becomes "null".
     */
    public static String checkNotEmpty(String value, Object errorMessage) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }

    /**
     * Of these two overloads, this one stringifies the message; the String overload passes it
     * unchanged, so a null message there leaves the exception's message null.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Reads the object header and its size, which may be one extra int. It returns the payload's
     * end position: payload start plus size. Example: a size of 40 with the payload at 8 returns
     * 48, but if dataSize is 30 a ParseException is thrown. Callers read fields up to that end and
     * then pass it to checkOverread.
     */
    public static int readObjectHeader(Parcel parcel) {
        int validateObjectHeader = parcel.readInt();
        int readSize = getFieldSize(parcel, validateObjectHeader);
        int finalDataPositionAfterRead = parcel.dataPosition();
        // The lower 16 bits of the header carry the object header id
        if ((0xffff & validateObjectHeader) != 20293) {
            String strHeader = String.valueOf(Integer.toHexString(validateObjectHeader));
            throw new SafeParcelReader.ParseException(strHeader.length() != 0 ? "Expected object header. Got 0x".concat(strHeader) : new String("Expected object header. Got 0x"), parcel);
        }
        int finalDataPositionAfterRead2 = finalDataPositionAfterRead + readSize;
        // The first test catches a start plus size that wrapped past Integer.MAX_VALUE into a
        // smaller value; the second catches an end beyond the written data.
        if (finalDataPositionAfterRead2 < finalDataPositionAfterRead || finalDataPositionAfterRead2 > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException("Size read is invalid start=" + finalDataPositionAfterRead + " end=" + finalDataPositionAfterRead2, parcel);
        }
        return finalDataPositionAfterRead2;
    }

    /**
     * Requires the position to sit exactly at the end, so reading too little fails here just as
     * reading too much does.
     */
    public static void checkOverread(Parcel parcel, int expectedEnd) {
        if (parcel.dataPosition() != expectedEnd) {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(expectedEnd).toString(), parcel);
        }
    }

    // The size lives in the upper 16 bits unless they are all set, then it follows as an int
    public static int getFieldSize(Parcel parcel, int header) {
        // -65536 is the mask 0xFFFF0000. Example: header 0x00080003 gives size 8, while 0xFFFF0003
        // means the size is the next int in the parcel, so that int is consumed. The & 0xffff
        // drops the sign bits spread by the arithmetic shift.
        if ((header & -65536) != -65536) {
            return (header >> 16) & 0xffff;
        }
        return parcel.readInt();
    }

    /**
     * Consumes the field's size, including an extended size int, and requires it to equal the
     * fixed width. Example: readLong on a field of size 4 throws "Expected size 8 got 4 (0x4)".
     */
    public static void enforceSize(Parcel parcel, int header, int expectedSize) {
        int fieldSize = getFieldSize(parcel, header);
        if (fieldSize != expectedSize) {
            String hexString = Integer.toHexString(fieldSize);
            // The capacity is only a starting size for the builder; the longer message still fits
            // because StringBuilder grows.
            StringBuilder stringBuilder = new StringBuilder((46 + String.valueOf(hexString).length()));
            stringBuilder.append("Expected size ");
            stringBuilder.append(expectedSize);
            stringBuilder.append(" got ");
            stringBuilder.append(fieldSize);
            stringBuilder.append(" (0x");
            stringBuilder.append(hexString);
            stringBuilder.append(")");
            throw new SafeParcelReader.ParseException(stringBuilder.toString(), parcel);
        }
    }

    /**
     * Builds the same message as enforceSize but compares a size the caller already has, reading
     * nothing from the parcel.
     */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            String hexString = Integer.toHexString(size);
            StringBuilder stringBuilder = new StringBuilder((46 + String.valueOf(hexString).length()));
            stringBuilder.append("Expected size ");
            stringBuilder.append(expected);
            stringBuilder.append(" got ");
            stringBuilder.append(size);
            stringBuilder.append(" (0x");
            stringBuilder.append(hexString);
            stringBuilder.append(")");
            throw new SafeParcelReader.ParseException(stringBuilder.toString(), parcel);
        }
    }

    /**
     * Lets a reader pass over a field whose id it does not handle; the header int must already
     * have been read, and the position ends just after the payload.
     */
    public static void skipField(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + fieldSize);
    }

    /**
     * The fixed-width readers check the declared size before reading, so a field of the wrong type
     * fails instead of shifting every later field.
     */
    public static int readInt(Parcel parcel, int header) {
        enforceSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        enforceSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        enforceSize(parcel, header, 4);
        // Any nonzero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }

    /**
     * A size of 0 is how the writers encode null when writeNull is set. After reading, the
     * position jumps to the payload start plus the declared size, whatever Parcel's own reader
     * consumed, so later fields stay aligned. The variable-size readers below follow the same
     * pattern.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        Bundle createBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createBundle;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + fieldSize);
        return readStrongBinder;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createByteArray;
    }

    public static float readFloat(Parcel parcel, int header) {
        enforceSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static String readString(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + fieldSize);
        return readString;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createIntArray;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createStringArray;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createStringArrayList;
    }

    /**
     * The layout matches writeByteArrays: a count, then each array in Parcel's byte-array form. A
     * negative count throws NegativeArraySizeException when the array is allocated.
     */
    public static byte[][] readByteArrays(Parcel parcel, int header) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        int readInt = parcel.readInt();
        byte[][] bArr = new byte[readInt][];
        for (int i = 0; i < readInt; i++) {
            bArr[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(dataPosition + fieldSize);
        return bArr;
    }

    /**
     * The creator reads the object inline with no presence marker, which matches writeParcelable.
     * The jump to the declared end skips any bytes the creator left unread.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        T parcelable = creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + fieldSize);
        return parcelable;
    }

    /**
     * Parcel's typed-array reader takes each element's leading int as a presence flag: 0 means
     * null, and any other value is followed by the object. The sizes that writeParcelableWithSize
     * stores there therefore count as present whenever they are nonzero.
     */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        T[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + fieldSize);
        return createTypedArray;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int fieldSize = getFieldSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        ArrayList<T> createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + fieldSize);
        return createTypedArrayList;
    }

    /**
     * Sizes below 65535 are packed into the upper 16 bits. Larger sizes use the all-ones escape,
     * which getFieldSize reads as "size follows". Example: id 3 with size 8 gives 0x00080003, and
     * size 70000 gives 0xFFFF0003 followed by 70000. The id must fit in 16 bits, or its high bits
     * would corrupt the size.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt((size << 16) | id);
    }

    // Writes a header with a size placeholder and returns the position where the payload starts
    public static int beginHeader(Parcel parcel, int id) {
        // The escape form is always used so the size can be patched in later, once the payload has
        // been written and its length is known.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * When bundle is null, writeNull decides between a zero-size header, which readBundle maps
     * back to null, and writing nothing, so the reader never sees this id. The other writers below
     * handle null the same way.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder iBinder, boolean writeNull) {
        if (iBinder == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String str, boolean writeNull) {
        if (str == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(str);
        finishHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] iArr, boolean writeNull) {
        if (iArr == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeIntArray(iArr);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, start);
    }

    /**
     * Writes the count, then each inner array; Parcel writes a null inner array as length -1.
     */
    public static void writeByteArrays(Parcel parcel, int id, byte[][] bArr, boolean writeNull) {
        if (bArr == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        int length = bArr.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            parcel.writeByteArray(bArr[i]);
        }
        finishHeader(parcel, start);
    }

    // Writes a presence marker, then the parcelable, then patches the marker with the written size
    public static <T extends Parcelable> void writeParcelableWithSize(Parcel parcel, T parcelable, int flags) {
        // dataPosition marks the presence slot and dataPosition2 the payload start. The slot first
        // holds 1 and is then overwritten with the payload length. Example: slot at 100 and
        // payload from 104 to 140 store 36 at 100, and writing resumes at 140.
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(endPosition - dataPosition2);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Each null element becomes a single 0 int; each other element gets a size-carrying marker and
     * its payload, all inside one patched header.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] tArr, int flags, boolean writeNull) {
        if (tArr == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        int length = tArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = tArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, parcelable, flags);
            }
        }
        finishHeader(parcel, start);
    }

    /**
     * Unlike the array and list writers, the object is written without a per-item marker, which is
     * the layout readParcelable expects.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /**
     * Elements are written with flags 0 whatever the caller's context, and null elements become a
     * single 0 int.
     */
    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, start);
    }

    // Patches the size placeholder written by beginHeader
    public static void finishHeader(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        // beginHeader returned the position just after its 4-byte placeholder, so i - 4 is that
        // slot. Example: the header at 200 and placeholder at 204 return 208, and a payload ending
        // at 260 writes 52 at 204 before the position returns to 260.
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * The identity test makes two nulls equal; otherwise t's equals decides, and a null t with a
     * non-null t2 is false.
     */
    public static boolean equal(Object t, Object t2) {
        return t == t2 || (t != null && t.equals(t2));
    }

    /**
     * A null array counts as empty and gives false. Comparison uses equal, so a null item matches
     * a null element. The loop sets i to -1 when no element matches, which makes the result false.
     */
    public static <T> boolean contains(T[] array, T item) {
        int length = array != null ? array.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (equal(array[i], item)) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T reference) {
        Objects.requireNonNull(reference, "null reference");
        return reference;
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNullMessage(T reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Null and "" are both rejected with a fixed message.
     */
    public static String checkNotEmptyString(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Only a leading "0" is replaced, by "62". Example: "08123" becomes "628123", and "628123" is
     * returned unchanged. An empty string throws StringIndexOutOfBoundsException from substring,
     * and null throws NullPointerException.
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        String normalizedNumber = phoneNumber;
        if (normalizedNumber.substring(0, 1).equals("0")) {
            normalizedNumber = "62" + phoneNumber.substring(1, phoneNumber.length());
        }
        return normalizedNumber;
    }

    /**
     * The first string must have the same length as the second or be one character longer.
     * Characters alternate, starting with the first string. Example: "ace" and "bd" give "abcde",
     * while "ab" with "abc" throws.
     */
    public static String interleave(String strFirstPart, String strSecondPart) {
        if (strFirstPart.length() - strSecondPart.length() < 0 || strFirstPart.length() - strSecondPart.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int i;
        StringBuilder sb = new StringBuilder(strFirstPart.length() + strSecondPart.length());
        for (i = 0; i < strFirstPart.length(); i++) {
            sb.append(strFirstPart.charAt(i));
            if (strSecondPart.length() > i) {
                sb.append(strSecondPart.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Compares the calling thread's Looper with the handler's. A calling thread without a Looper
     * gets the text "null current looper" in the message instead of a thread name.
     */
    public static void checkHandlerThread(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String currentName = looper != null ? looper.getThread().getName() : "null current looper";
            String handlerName = handler.getLooper().getThread().getName();
            throw new IllegalStateException("Must be called on " + handlerName + " thread, but got " + currentName + ".");
        }
    }

    public static void checkHandlerThread(Handler handler, String errorMessage) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Uses binary units of 1024 and picks the largest unit whose value is strictly above 1.
     * Example: 1536 bytes gives "1.50 KB", while exactly 1024 gives "1024.00 Bytes". DecimalFormat
     * follows the default locale, so the decimal mark may be a comma, and an exception yields "".
     */
    public static String formatFileSize(long fileSize) {
        double kb = ((double) fileSize) / 1024.0d;
        double mb = (kb / 1024.0d);
        double gb = mb / 1024.0d;
        double tb = gb / 1024.0;
        String fl = "";
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            fl = tb > 1 ? df.format(tb).concat(" TB") : (gb > 1 ? df.format(gb).concat(" GB") : (mb > 1 ? df.format(mb).concat(" MB") : (kb > 1 ? df.format(kb).concat(" KB") : df.format(fileSize).concat(" Bytes"))));
        } catch (Exception ignored) {
        }
        return fl;
    }

    /**
     * Passes only when the calling thread is the one running the main Looper.
     */
    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * The inverse of checkMainThread: fails on the main thread, and passes on any other thread,
     * including one without a Looper.
     */
    public static void checkNotMainThread(String errorMessage) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * The feature lookup runs once per process and its answer is kept in isWatch; later calls use
     * the cached value whatever context they pass.
     */
    @TargetApi(20)
    public static boolean isWatchDevice(Context context) {
        PackageManager pm = context.getPackageManager();
        if (isWatch == null) {
            isWatch = Boolean.valueOf(pm.hasSystemFeature("android.hardware.type.watch"));
        }
        return isWatch.booleanValue();
    }

    @TargetApi(26)
    public static boolean isLegacyWatch(Context context) {
        // Watches below API 24 always count. From 24 on, it also needs the "cn.google" feature,
        // cached once, and PlatformVersion.isAtLeastO() returning false.
        if (isWatchDevice(context)) {
            if (Build.VERSION.SDK_INT >= 24) {
                if (hasCnGoogle == null) {
                    hasCnGoogle = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
                }
                if (!hasCnGoogle.booleanValue() || PlatformVersion.isAtLeastO()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Splits the comma-separated list into its six prefixes and returns true if the number starts
     * with any of them. Each prefix appears both with "62" and with "0", so numbers match before
     * and after normalizePhoneNumber. A null number throws NullPointerException.
     */
    public static Boolean matchesCarrierPrefix(String carrierNumber) {
        boolean matched = false;
        for (int i = 0; i < "628591,62838,62831,08591,0838,0831".split(",").length; i++) {
            if (carrierNumber.startsWith("628591,62838,62831,08591,0838,0831".split(",")[i]) && !matched) {
                matched = true;
            }
        }
        return matched;
    }

    /**
     * Unboxes the Boolean from matchesCarrierPrefix, which is never null for a non-null number.
     */
    public static boolean isMobileNumber(String carrierNumber) {
        return matchesCarrierPrefix(carrierNumber);
    }

    public static ApiException toApiException(Status status) {
        // When the status has a resolution, the exception is created as ResolvableApiException
        // instead of the plain ApiException.
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }

    /**
     * Every log line from the helpers below is tagged with this prefix plus the caller's tag.
     */
    public static String buildTag(String tag) {
        return "TransportRuntime." + tag;
    }

    /**
     * String.format uses the default locale, and a message whose placeholders do not match its
     * arguments throws before anything is logged.
     */
    public static void logDebug(String tag, String msg, Object... args) {
        Log.d(buildTag(tag), String.format(msg, args));
    }

    public static void logDebugSingle(String tag, String msg, Object obj) {
        Log.d(buildTag(tag), String.format(msg, obj));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(buildTag(tag), msg);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(buildTag(tag), msg, tr);
    }

    // Runs the call and follows redirects given in the response, at most maxRedirects times: the
    // retry strategy turns a response with a redirect into the next request, or gives null
    public static <TInput, TResult, TException extends Throwable> TResult executeWithRedirects(
            int maxRedirects, TInput input, Function<TInput, TResult, TException> callable,
            RetryStrategy<TInput, TResult> retryStrategy) throws TException {
        // Retries.retry is handed maxRedirects, the input, the callable and the strategy
        // unchanged, and this method returns its result or lets its exception propagate.
        return Retries.retry(maxRedirects, input, callable, retryStrategy);
    }

    /**
     * Integer.MIN_VALUE marks an unknown dimension and is rejected. The limits are inclusive, so
     * 512 by 384 passes, and negative values other than MIN_VALUE also pass.
     */
    public static boolean isValidSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast does nothing at run time and the original
        // throwable is thrown as it is. At call sites T is inferred as RuntimeException, which
        // lets checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
