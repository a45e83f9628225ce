/*
 * Repository that runs five remote requests for phone numbers: listing available numbers in a
 * price category, listing what the user already holds, booking a number, charging for a booking,
 * and pairing a paid number with SIM details. Each of the five overridden methods returns a lazy
 * RxJava Single. Its subscribe body builds a header and a typed payload, serializes them with gson
 * and encodes them with JsonRequestBodies. It then blocks on the matching JalveRiaService call
 * with the shared token and maps the JSON reply to a model or a failure. Results are meant to flow
 * forward: a GartaRen from listPackages into getSubscription, the resulting
 * BookingNumberTransaction into checkEligibility, and that PaymentJalveRiaTransaction into
 * submitUpgrade. Every server date string is parsed with the single dateFormat pattern held by the
 * instance.
 */
package app.data.jalveria;

import com.orhanobut.logger.Logger;

import android.util.Log;

import com.dortedex.axisgrosir.api.request.Header;
import com.dortedex.axisgrosir.api.request.PayloadBookingNumber;
import com.dortedex.axisgrosir.api.request.PayloadChargingNumber;
import com.dortedex.axisgrosir.api.request.PayloadListBookedNumber;
import com.dortedex.axisgrosir.api.request.PayloadListJalveRia;
import com.dortedex.axisgrosir.api.request.PayloadPairingNumber;
import com.dortedex.axisgrosir.api.request.RequestJalveRia;
import com.dortedex.axisgrosir.api.response.ChargeJalveRiaResponse;
import com.dortedex.axisgrosir.api.response.ChargeTransaction;
import com.dortedex.axisgrosir.api.response.ListBookedJalveRiaResponse;
import com.dortedex.axisgrosir.api.response.ListBookedNumberItem;
import com.dortedex.axisgrosir.api.response.ListJalveRiaResponse;
import com.dortedex.axisgrosir.api.response.JalveRia;
import com.dortedex.axisgrosir.api.response.JalveRiaTransaction;
import com.dortedex.axisgrosir.api.response.PayloadJalveRia;
import com.dortedex.axisgrosir.api.response.TransactionJalveRiaResponse;
import com.dortedex.axisgrosir.model.Profile;

import app.net.service.JalveRiaService;
import app.model.BookingNumberTransaction;
import app.model.BookingStatus;
import app.model.InjectPhoneNumber;
import app.model.LastTransaction;
import app.model.GartaRen;
import app.model.JalveRiaItem;
import app.model.JalveRiaStatus;
import app.model.PaymentJalveRiaTransaction;
import app.model.PaymentStatus;
import app.model.PaymentTransaction;
import app.repository.BaseRepository;
import app.repository.failure.BookingLimitFailure;
import app.repository.failure.DalleVoStatusFailure;
import app.repository.failure.NoPayloadFailure;
import app.repository.failure.NumberNotBookedFailure;
import app.repository.failure.PaymentJalveRiaFailure;
import app.repository.failure.ResponseFailure;
import app.repository.failure.ServerFailure;
import app.core.common.navigation.crypto.JsonRequestBodies;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.RequestBody;

import kotlin.collections.CollectionsKt;

/**
 * Holds no state besides the three final fields set in the constructor, so one instance can serve
 * many subscriptions. Each parse creates its own SimpleDateFormat, because that class keeps
 * mutable state and is not thread-safe to share.
 */
public final class JalveRiaRepoImpl extends BaseRepository implements PackageRepository {

    /**
     * Each endpoint method takes the token and an encoded body and returns a Single of the raw
     * JSON response string, which this class parses itself.
     */
    public final JalveRiaService apiService;
    /**
     * Passed unchanged as the first argument of every service call below.
     */
    public final String token;
    /**
     * Pattern for every effTo string the server sends. Changing it changes parsing in
     * getSubscription, checkEligibility, toBookingTransaction and toPairedNumber together.
     */
    public final String dateFormat;

    public JalveRiaRepoImpl(JalveRiaService apiService, String token) {
        this.apiService = apiService;
        this.token = token;
        this.dateFormat = "dd-MM-yyyy HH:mm:sss";
    }

    /**
     * Emits one GartaRen per returned MSISDN, all tagged with the requested category and the
     * single price from the response. Limit is sent as text, for example 20 becomes "20".
     */
    @Override
    public Single<List<GartaRen>> listPackages(final int limit, final Profile profile, final String pattern, final JalveRiaItem priceCategory) {
        // Nothing runs until the Single is subscribed. The service call below blocks whichever
        // thread the caller subscribes on until the server answers.
        SingleOnSubscribe source = new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter it) {
                // The first header argument names the server operation. Each method sends its own
                // name, and that name also labels its log lines and failures.
                Header header = createHeader("list-nice-number", profile);
                // The category code selects the price tier on the server. The price the server
                // returns is not checked against the category.
                PayloadListJalveRia payload = new PayloadListJalveRia
                        (priceCategory.getCode(), pattern, String.valueOf(limit));
                RequestJalveRia request = new RequestJalveRia<>(header, payload);
                String jsonRequest = gson.toJson(request);

                // The plain JSON is logged before encoding, so the logs show readable request
                // fields while the wire carries the body produced by JsonRequestBodies.
                String jsonRequestBody = JsonRequestBodies.Companion.toBody(jsonRequest);
                Logger.log(
                        Log.DEBUG,
                        "JalveRiaRepoImpl",
                        "GET LIST NICE NUMBER" + " -> " + priceCategory + " request: " + jsonRequest,
                        null);

                RequestBody requestBody = createRequestBody(jsonRequestBody);
                try {
                    // blockingGet turns a failing service Single into a thrown exception. That is
                    // why all parsing sits inside the try block: transport errors and parse errors
                    // alike end in mapConnectionError.
                    String jsonResponse = apiService.listNumbers(token, requestBody).blockingGet();
                    Logger.log(
                            Log.DEBUG,
                            "JalveRiaRepoImpl",
                            "GET LIST NICE NUMBER" + " -> " + priceCategory + " response: " + jsonResponse,
                            null);

                    // When the reply JSON has no payload field, gson leaves this null, and the
                    // outermost else branch handles it.
                    PayloadJalveRia<JalveRia> packagePayloadJalveRia =
                            gson.fromJson(jsonResponse, ListJalveRiaResponse.class).getPayload();

                    // Three separate NoPayloadFailure cases, each with its own message: no payload
                    // at all, a payload missing price or list, and a present but empty list. If
                    // getJalveRia itself returns null, the next line throws NullPointerException,
                    // which the catch block maps.
                    if (packagePayloadJalveRia != null) {
                        JalveRia data = packagePayloadJalveRia.getJalveRia();
                        BigInteger price = data.getPrice();
                        final List<GartaRen> packages = new ArrayList<>();
                        List<String> listNumber = data.getListJalveRia();

                        // Both price and list must be non-null. For example, a reply with a price
                        // but no list field gives the "Not received list number" failure, not the
                        // empty-list one.
                        if (price != null && listNumber != null) {
                            if (!data.getListJalveRia().isEmpty()) {
                                for (String msisdn : data.getListJalveRia()) {
                                    // A list of three MSISDNs yields three GartaRen that share
                                    // category and price and differ only in phone number.
                                    packages.add(new GartaRen(priceCategory, msisdn, data.getPrice(), null, null, 24));
                                }

                                // CollectionsKt.toList hands the subscriber a new list, separate
                                // from the one filled in this loop.
                                it.onSuccess(CollectionsKt.toList(packages));
                            } else {
                                String response = jsonResponse;
                                String msg = "GET LIST NICE NUMBER" + " -> Empty list has been received from server";
                                NoPayloadFailure payLoadFailure = new NoPayloadFailure(response, msg);
                                it.onError(payLoadFailure);
                            }
                        } else {
                            String response = jsonResponse;
                            String msg = "GET LIST NICE NUMBER" + " -> Not received list number from server";
                            NoPayloadFailure payLoadFailure = new NoPayloadFailure(response, msg);
                            it.onError(payLoadFailure);
                        }
                    } else {
                        String response = jsonResponse;
                        String msg = "GET LIST NICE NUMBER" + " -> No received payload from server";
                        NoPayloadFailure payLoadFailure = new NoPayloadFailure(response, msg);
                        it.onError(payLoadFailure);
                    }
                } catch (Exception exception) {

                    // Any exception from the call, the gson parse or a null dereference above
                    // arrives here and is reported under the list operation's label.
                    Throwable throwable1 = mapConnectionError("GET LIST NICE NUMBER", exception);
                    it.onError(throwable1);
                }
            }
        };
        Single<List<GartaRen>> single = Single.create(source);
        return single;
    }

    @Override
    public Single<LastTransaction> getPackageDetail(GartaRen jalveRia, final Profile profile) {
        SingleOnSubscribe source = new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter it) {
                // Used in two roles below: as the fallback status for "PAIR" items, and as the
                // GartaRen status that toBookingTransaction gives to reserved and paid items.
                JalveRiaStatus upaired = JalveRiaStatus.UNPAIRED;

                // "*" asks the server for every booked number
                String packageId = "*";
                Header header = createHeader("list-booked-msisdn", profile);

                PayloadListBookedNumber payload = new PayloadListBookedNumber(packageId);
                RequestJalveRia request = new RequestJalveRia<>(header, payload);
                String jsonRequest = gson.toJson(request);

                Logger.log(Log.DEBUG, "JalveRiaRepoImpl", "GET LIST BOOKED NUMBER" + " -> request : " + jsonRequest, null);
                String jsonRequestBody = JsonRequestBodies.Companion.toBody(jsonRequest);

                RequestBody requestBody = createRequestBody(jsonRequestBody);
                try {
                    String jsonResponse = apiService.listBooked(token, requestBody).blockingGet();
                    Logger.log(Log.DEBUG, "JalveRiaRepoImpl", "GET LIST BOOKED NUMBER" + " -> response: " + jsonResponse, null);

                    // Written with its full name because the request class of the same simple name
                    // is imported above.
                    com.dortedex.axisgrosir.api.response.PayloadListBookedNumber payLoadPackage =
                            gson.fromJson(jsonResponse, ListBookedJalveRiaResponse.class).getPayload();
                    if (payLoadPackage != null) {
                        // Each server item is routed into at most one of the three lists by its
                        // status text. A null list from the server makes the for loop throw, which
                        // the catch block maps.
                        final List<ListBookedNumberItem> bookedSubs = payLoadPackage.getListBooked();
                        final List<PaymentTransaction> paired = new ArrayList<>();
                        final List<BookingNumberTransaction> booked = new ArrayList<>();
                        final List<PaymentJalveRiaTransaction> paid = new ArrayList<>();

                        for (ListBookedNumberItem sub : bookedSubs) {
                            // mapping status from server
                            Object statusBySubsProductStatus;
                            // Routing by text: "PAID" goes to paid, "RESERVED" to booked, "PAIR"
                            // to paired. Anything else, including a null status, becomes null and
                            // is only logged.
                            String str = sub.getStatus();
                            if (Objects.equals(str, "PAID")) {
                                // Seeded with UNPAID, so even when no PaymentStatus value equals
                                // "PAID" the result is still a PaymentStatus and the item still
                                // goes to the paid list. The lookup changes only what gets logged.
                                statusBySubsProductStatus = PaymentStatus.UNPAID;
                                PaymentStatus[] valuesPaid = PaymentStatus.values();

                                for (PaymentStatus valPaid : valuesPaid) {
                                    if (Objects.equals(valPaid.value, str)) {
                                        statusBySubsProductStatus = valPaid;
                                        break;
                                    }
                                }
                            } else if (Objects.equals(str, "RESERVED")) {
                                // Same pattern as the paid branch: seeded with UNBOOKED, so a
                                // "RESERVED" item always reaches the booked list whether or not
                                // the lookup matches.
                                statusBySubsProductStatus = BookingStatus.UNBOOKED;
                                BookingStatus[] valuesBooking = BookingStatus.values();

                                for (BookingStatus valBooking : valuesBooking) {
                                    if (Objects.equals(valBooking.value, str)) {
                                        statusBySubsProductStatus = valBooking;
                                        break;
                                    }
                                }
                            } else if (Objects.equals(str, "PAIR")) {
                                // Falls back to the UNPAIRED value if no JalveRiaStatus maps to
                                // "PAIR". The entry is still routed to the paired list.
                                statusBySubsProductStatus = upaired;
                                JalveRiaStatus[] valuesPair = JalveRiaStatus.values();

                                for (JalveRiaStatus valPair : valuesPair) {
                                    if (Objects.equals(valPair.code, str)) {
                                        statusBySubsProductStatus = valPair;
                                        break;
                                    }
                                }
                            } else {
                                // null fails every instanceof test below, so items with an unknown
                                // status are dropped from all three lists.
                                statusBySubsProductStatus = null;
                            }
                            // to LogUtil
                            String msg = "status : " + statusBySubsProductStatus + ", data: " + sub;
                            Logger.log(Log.DEBUG, "JalveRiaRepoImpl", msg, null);
                            if (statusBySubsProductStatus instanceof PaymentStatus) {
                                // The payment is built with PaymentStatus.PAID regardless of the
                                // value found by the lookup. Its booking's GartaRen carries the
                                // UNPAIRED status.
                                PaymentJalveRiaTransaction paymentJalveRiaTransaction = new PaymentJalveRiaTransaction(sub.getTrxId(), toBookingTransaction(profile, sub, upaired), PaymentStatus.PAID);
                                paid.add(paymentJalveRiaTransaction);
                            } else if (statusBySubsProductStatus instanceof BookingStatus) {
                                // Reserved items become BOOKED transactions whose GartaRen is
                                // UNPAIRED. A ParseException from effTo aborts the whole listing
                                // through the catch block.
                                booked.add(toBookingTransaction(profile, sub, upaired));
                            } else if (statusBySubsProductStatus instanceof JalveRiaStatus) {
                                // this is passed explicitly because toPairedNumber is static and
                                // needs the repository's dateFormat and toBookingTransaction.
                                paired.add(toPairedNumber(JalveRiaRepoImpl.this, sub, profile));
                            }
                        }

                        // Arguments go in the order paired, booked, paid. An empty server list
                        // still succeeds, with three empty lists.
                        it.onSuccess(new LastTransaction(paired, booked, paid));
                    } else {
                        String response = jsonResponse;
                        String msg = "GET LIST BOOKED NUMBER" + " -> No received payload from server";
                        NoPayloadFailure payLoadFailure = new NoPayloadFailure(response, msg);
                        it.onError(payLoadFailure);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Throwable throwable1 = mapConnectionError("GET LIST BOOKED NUMBER", exception);
                    it.onError(throwable1);
                }
            }
        };
        Single<LastTransaction> single = Single.create(source);
        return single;
    }

    @Override
    public Single<BookingNumberTransaction> getSubscription(final GartaRen numberToBook, final Profile profile) {
        SingleOnSubscribe source = new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter it) {
                // Books the number the caller chose, normally a GartaRen from listPackages. A
                // failure here leaves nothing for checkEligibility to charge.
                Header header = createHeader("booked-nice-number", profile);
                // The amount sent comes from the number's category, not from the price field of
                // the GartaRen.
                PayloadBookingNumber payload = new PayloadBookingNumber
                        (numberToBook.phoneNumber, numberToBook.category.getAmount());
                RequestJalveRia request = new RequestJalveRia<>(header, payload);
                String jsonRequest = gson.toJson(request);

                Logger.log(
                        Log.DEBUG,
                        "JalveRiaRepoImpl",
                        "BOOKING NICE NUMBER" + " -> request : " + jsonRequest,
                        null);

                String jsonRequestBody = JsonRequestBodies.Companion.toBody(jsonRequest);

                RequestBody requestBody = createRequestBody(jsonRequestBody);
                try {
                    String jsonResponse = apiService.booking(token, requestBody).blockingGet();
                    Logger.log(
                            Log.DEBUG,
                            "JalveRiaRepoImpl",
                            "BOOKING NICE NUMBER" + " -> response: " + jsonResponse,
                            null);
                    PayloadJalveRia<JalveRiaTransaction> payLoadPackage =
                            gson.fromJson(jsonResponse, TransactionJalveRiaResponse.class).getPayload();

                    if (payLoadPackage != null) {
                        JalveRiaTransaction data = payLoadPackage.getJalveRia();
                        String trxId = data.getTrxId();
                        String effTo = data.getEffTo();
                        // Success needs both trxId and effTo. If either is null, the server status
                        // text decides which failure is emitted.
                        if (trxId == null || effTo == null) {
                            String status = data.getStatus();
                            String msg;
                            Throwable failure;
                            // Statuses are compared as exact strings, so any change in the
                            // server's wording falls through to the generic ResponseFailure
                            // branch.
                            if (Objects.equals(status, "Anda sudah limit booking nomor")) {
                                String response = jsonResponse;
                                msg = "BOOKING NICE NUMBER" + " -> Already reached limit booking";
                                failure = new BookingLimitFailure(response, msg);
                                it.onError(failure);
                            } else if (Objects.equals(status, "Can't Reserve because Nice Number Already Booked")) {
                                String response = jsonResponse;
                                // Unlike the other branches, this one passes the server status
                                // itself as the failure message instead of building its own.
                                failure = new ServerFailure(response, status);
                                it.onError(failure);
                                return;
                            } else if (Objects.equals(status, "FAILED")) {
                                String response = jsonResponse;
                                msg = "BOOKING NICE NUMBER" + " -> Get failed status on response";
                                failure = new DalleVoStatusFailure(response, msg);
                                it.onError(failure);
                            } else {
                                String response = jsonResponse;
                                msg = "BOOKING NICE NUMBER" + " -> Unhandle status from server occurred, status server : " + status;
                                failure = new ResponseFailure(response, msg);
                                it.onError(failure);
                            }
                        } else {
                            // effTo becomes the booking's date. A string that doesn't match
                            // dateFormat throws ParseException, which the catch block maps like
                            // any other error.
                            SimpleDateFormat dateFormat = new SimpleDateFormat(JalveRiaRepoImpl.this.dateFormat, Locale.getDefault());
                            // The new booking is reported as BOOKED here, like entries read
                            // back from list-booked-msisdn.
                            it.onSuccess((new BookingNumberTransaction(
                                    trxId,
                                    dateFormat.parse(effTo),
                                    numberToBook,
                                    profile,
                                    BookingStatus.BOOKED)));
                        }
                    } else {
                        String response = jsonResponse;
                        String msg = "BOOKING NICE NUMBER" + " -> No payload has been received from server";
                        NoPayloadFailure payLoadFailure = new NoPayloadFailure(response, msg);
                        it.onError(payLoadFailure);
                    }
                } catch (Exception exception) {
                    Throwable throwable1 = mapConnectionError("BOOKING NICE NUMBER", exception);
                    it.onError(throwable1);
                }
            }
        };
        Single<BookingNumberTransaction> single = Single.create(source);
        return single;
    }

    @Override
    public Single<PaymentJalveRiaTransaction> checkEligibility(final BookingNumberTransaction bookingTransaction, String username) {
        SingleOnSubscribe source = new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter it) {
                // Profile and number come from the booking, so the charge is made under the same
                // profile that booked the number.
                final Profile profile = bookingTransaction.profile;
                final GartaRen jalveRia = bookingTransaction.jalveRia;
                Header header = createHeader("charge-nice-number", profile);
                // Sends the booking's transaction id together with the phone number, tying the
                // charge to that booking.
                PayloadChargingNumber payload = new PayloadChargingNumber
                        (jalveRia.phoneNumber, bookingTransaction.id, "");
                RequestJalveRia req  = new RequestJalveRia<>(header, payload);
                String jsonRequest = gson.toJson(req);

                Logger.log(
                        Log.DEBUG,
                        "JalveRiaRepoImpl",
                        "CHARGING NICE NUMBER" + " -> request : " + jsonRequest,
                        null);

                String jsonRequestBody = JsonRequestBodies.Companion.toBody(jsonRequest);

                RequestBody requestBody = createRequestBody(jsonRequestBody);
                try {
                    String jsonResponse = apiService.charging(token, requestBody).blockingGet();
                    Logger.log(Log.DEBUG, "JalveRiaRepoImpl", "CHARGING NICE NUMBER" + " -> response: " + jsonResponse, null);

                    // Same reply shape as the other calls: a payload object whose getJalveRia
                    // holds trxId, effTo and status.
                    PayloadJalveRia<ChargeTransaction> payLoadPackage = gson.fromJson(jsonResponse, ChargeJalveRiaResponse.class).getPayload();
                    if (payLoadPackage != null) {
                        ChargeTransaction data = payLoadPackage.getJalveRia();
                        String trxId = data.getTrxId();
                        String effTo = data.getEffTo();
                        // Both trxId and effTo are required for success. Only then is effTo parsed
                        // and written into the GartaRen held by bookingTransaction, so that
                        // shared object changes before the result is emitted.
                        if (trxId != null && effTo != null) {
                            jalveRia.masaAktifKartu = (new SimpleDateFormat(dateFormat, Locale.getDefault())).parse(effTo);
                            // The payment starts as UNPAID and keeps the booking it came from.
                            // submitUpgrade reads both the payment id and that booking.
                            it.onSuccess((new PaymentJalveRiaTransaction(trxId, bookingTransaction, PaymentStatus.UNPAID)));
                        } else {
                            String status = data.getStatus();
                            String msg;
                            ResponseFailure failure;
                            // Only this exact status text maps to NumberNotBookedFailure. Every
                            // other status, including null, becomes a ResponseFailure that carries
                            // the status in its message.
                            if (Objects.equals(status, "Msisdn belum dibooking")) {
                                String response = jsonResponse;
                                msg = "CHARGING NICE NUMBER" + " -> " + status;
                                failure = new NumberNotBookedFailure(response, msg);
                                it.onError(failure);
                            } else {
                                String response = jsonResponse;
                                msg = "CHARGING NICE NUMBER" + " -> Unknown error occurred when charging number, server status: " + status;
                                failure = new ResponseFailure(response, msg);
                                it.onError(failure);
                            }
                        }
                    } else {
                        String response = jsonResponse;
                        String msg = "CHARGING NICE NUMBER" + " -> No data payload has been received when charging number";

                        NoPayloadFailure payLoadFailure = new NoPayloadFailure(response, msg);
                        it.onError(payLoadFailure);
                    }
                } catch (Exception exception) {
                    Throwable throwable1 = mapConnectionError("CHARGING NICE NUMBER", exception);
                    it.onError(throwable1);
                }
            }
        };

        Single<PaymentJalveRiaTransaction> single = Single.create(source);
        return single;
    }

    @Override
    public Single<PaymentTransaction> submitUpgrade(final InjectPhoneNumber injectPhoneNumber, final PaymentJalveRiaTransaction paymentJalveRiaTransaction) {
        SingleOnSubscribe source = new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter it) {
                // Every pairing input except the SIM details comes from the payment chain: phone
                // number and profile from the booking, and id from the payment.
                final BookingNumberTransaction booking = paymentJalveRiaTransaction.bookingNumberTransaction;
                String phoneNumber = booking.jalveRia.phoneNumber;
                String paymentId = paymentJalveRiaTransaction.id;
                Profile profile = booking.profile;
                Header header = createHeader("pair-nice-number", profile);
                // The ICCID, SP MSISDN and security text come from the caller's injectPhoneNumber,
                // the target the paid number is paired with.
                PayloadPairingNumber payload = new PayloadPairingNumber
                        (phoneNumber, paymentId, injectPhoneNumber.physicalIccid,
                                injectPhoneNumber.spMsisdn, injectPhoneNumber.securityText);
                RequestJalveRia req  = new RequestJalveRia<>(header, payload);

                String jsonRequest = gson.toJson(req);
                Logger.log(
                        Log.DEBUG,
                        "JalveRiaRepoImpl",
                        "PAIRING NICE NUMBER" + " -> request : " + jsonRequest,
                        null);
                String jsonRequestBody = JsonRequestBodies.Companion.toBody(jsonRequest);

                RequestBody requestBody = createRequestBody(jsonRequestBody);
                try {
                    String jsonResponse = apiService.pairing(token, requestBody).blockingGet();
                    Logger.log(Log.DEBUG, "JalveRiaRepoImpl", "PAIRING NICE NUMBER" + " -> response: " + jsonResponse, null);

                    PayloadJalveRia<JalveRiaTransaction> payLoadPackage = gson.fromJson(jsonResponse, TransactionJalveRiaResponse.class).getPayload();
                    if (payLoadPackage != null) {
                        JalveRiaTransaction data = payLoadPackage.getJalveRia();
                        String trxId = data.getTrxId();
                        String effTo = data.getEffTo();
                        // effTo must be present but is not parsed here. The transaction time is
                        // the device clock at the moment the reply is handled.
                        if (trxId != null && effTo != null) {
                            it.onSuccess(new PaymentTransaction(
                                    trxId,
                                    Calendar.getInstance().getTime(),
                                    injectPhoneNumber,
                                    paymentJalveRiaTransaction));
                        } else {
                            String status = data.getStatus();
                            String msg = "PAIRING NICE NUMBER" + " -> Not received pairing id and effto from server, server status : " + status;
                            String response = jsonResponse;
                            // This failure carries paymentJalveRiaTransaction, so whoever handles
                            // the error still has the charged payment when pairing fails.
                            it.onError(new PaymentJalveRiaFailure(response, msg, paymentJalveRiaTransaction));
                        }
                    } else {
                        String response = jsonResponse;
                        String msg = "PAIRING NICE NUMBER" + " -> Not received payload from server";
                        NoPayloadFailure failure = new NoPayloadFailure(response, msg);
                        it.onError(failure);
                    }
                } catch (Exception exception) {
                    Throwable throwable1 = mapConnectionError("PAIRING NICE NUMBER", exception);
                    it.onError(throwable1);
                }
            }
        };
        Single<PaymentTransaction> single = Single.create(source);
        return single;
    }

    /**
     * Builds a booking from one list item. The category is looked up from the item price, the
     * GartaRen amount is that category's amount, and the status argument is set only on the
     * GartaRen. The transaction status is always BOOKED. Throws ParseException when effTo does not
     * match dateFormat.
     */
    public final BookingNumberTransaction toBookingTransaction(Profile profile, ListBookedNumberItem sub, JalveRiaStatus status) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(this.dateFormat, Locale.getDefault());
        String id = sub.getTrxId();
        SimpleDateFormat newFormat = new SimpleDateFormat(this.dateFormat, Locale.getDefault());
        // category and nice come from the same fromPrice call on the same price, so the GartaRen's
        // category and amount stay consistent.
        JalveRiaItem category = JalveRiaItem.Companion.fromPrice(sub.getPrice());
        String publicNumber = sub.getBookedMsisdn();
        JalveRiaItem nice = (JalveRiaItem.Companion.fromPrice(sub.getPrice()));
        // The same effTo string serves both as the GartaRen's date here and as the transaction
        // date below.
        Date effectiveDate = newFormat.parse(sub.getEffTo());
        GartaRen jalveRia = new GartaRen(nice, publicNumber, category.getAmount(), status, effectiveDate);

        return new BookingNumberTransaction(id, dateFormat.parse(sub.getEffTo()), jalveRia, profile, BookingStatus.BOOKED);
    }

    /**
     * Builds a paired entry from one list item. The inner payment is always PAID, its booking's
     * GartaRen is marked PAIRED, and the paid date is the parsed effTo. Throws ParseException from
     * either parse of effTo.
     */
    public static final PaymentTransaction toPairedNumber(JalveRiaRepoImpl repository, ListBookedNumberItem sub, Profile profile) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(repository.dateFormat, Locale.getDefault());

        String id = sub.getTrxId();
        String nsisdn = sub.getBookedMsisdn();
        // A null ICCID from the server is replaced with an empty string before InjectPhoneNumber
        // is built.
        String physicalIccid = sub.getPhysicalIccid() != null ? sub.getPhysicalIccid() : "";

        InjectPhoneNumber injectNumber = new InjectPhoneNumber(nsisdn, physicalIccid, null);
        // The payment id and the outer transaction id are both sub.getTrxId(), so the paired entry
        // and its payment share one id.
        PaymentJalveRiaTransaction paymentTransaction = new PaymentJalveRiaTransaction(sub.getTrxId(), repository.toBookingTransaction(profile, sub, JalveRiaStatus.PAIRED), PaymentStatus.PAID);
        Date paidDate = dateFormat.parse(sub.getEffTo());

        return new PaymentTransaction(id, paidDate, injectNumber, paymentTransaction);
    }
}
