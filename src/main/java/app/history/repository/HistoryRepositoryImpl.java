/*
 * Fetches seven kinds of transaction history from a remote transaction-info service and turns each
 * server item into an app transaction model. Each getter returns a cold Single. Its subscribe step
 * builds a header and a date-range payload, serializes them with gson, wraps and posts them
 * through apiClient, and blocks for the raw JSON. It then parses the JSON with a TypeToken and
 * maps every item. Six getters pass a tag, a transaction type code, a TypeToken and a local mapper
 * class to fetchHistory; the transfer-stock getter runs the same steps inline with its own
 * payload. Within this class, the two SimpleDateFormat fields are used only through synchronized
 * helpers.
 */
package app.history.repository;

import android.util.Log;

import com.orhanobut.logger.Logger;
import app.model.ExtendStockTransaction;
import app.model.InjectAigoTransaction;
import app.model.InjectUserTransaction;
import app.model.TambahStockTransaction;
import app.model.TembakMultiTransaction;
import app.model.TembakSatuanTransaction;
import app.model.TransactionStatus;
import app.model.TransferStockTransaction;
import app.repository.BaseRepository;
import app.repository.failure.NoPayloadFailure;
import app.net.service.TrxInfoService;
import app.core.common.navigation.crypto.JsonRequestBodies;

import com.dortedex.axisgrosir.api.request.Header;
import com.dortedex.axisgrosir.api.request.PayloadRequestHistory;
import com.dortedex.axisgrosir.api.request.PayloadRequestHistoryTransferStock;
import com.dortedex.axisgrosir.api.request.RequestHistory;
import com.dortedex.axisgrosir.api.response.ExtendStockItem;
import com.dortedex.axisgrosir.api.response.InjectAigoItem;
import com.dortedex.axisgrosir.api.response.InjectUserItem;
import com.dortedex.axisgrosir.api.response.PayloadResponseHistory;
import com.dortedex.axisgrosir.api.response.ResponseHistory;
import com.dortedex.axisgrosir.api.response.TambahStockItem;
import com.dortedex.axisgrosir.api.response.TembakMultiItem;
import com.dortedex.axisgrosir.api.response.TembakSatuanItem;
import com.dortedex.axisgrosir.api.response.TransferStockItem;
import com.dortedex.axisgrosir.model.Profile;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Relies on inherited gson, createHeader, createRequestBody and mapConnectionError for every
 * request path, including the inline transfer-stock one.
 */
public final class HistoryRepositoryImpl extends BaseRepository implements HistoryRepository {

    /**
     * Serves two roles: it goes into every request header through createHeader, and it is attached
     * as the owner of every mapped transaction.
     */
    public final Profile profile;
    /**
     * Remote service whose getInfoTrx is called with a fixed first argument and the request body;
     * its Single is awaited with blockingGet.
     */
    public final TrxInfoService apiClient;
    /**
     * Writes the start and end dates into request payloads as two-digit day, two-digit month and
     * four-digit year, separated by hyphens.
     */
    public final SimpleDateFormat dateFormatRequest;
    /**
     * Reads createdDtm, createdDt and expiry strings from responses. Parsing starts at the
     * beginning of the text, so trailing text after the date part is not rejected.
     */
    public final SimpleDateFormat dateFormatIso;

    /**
     * Both formats take the device default locale once, at construction, so later locale changes
     * do not affect this instance.
     */
    public HistoryRepositoryImpl(Profile profile, TrxInfoService apiClient) {
        this.profile = profile;
        this.apiClient = apiClient;
        this.dateFormatRequest = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        this.dateFormatIso = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    // The two formats are not thread-safe, so concurrent subscriptions take turns through these.
    private synchronized Date parseIso(String text) throws ParseException {
        // Throws ParseException when no date can be read at the start of text. Every caller also
        // turns a null result into a NullPointerException, so a row never gets a null date.
        return dateFormatIso.parse(text);
    }

    /**
     * Shares the instance lock with parseIso, so a format and a parse never run at the same time
     * on this repository.
     */
    private synchronized String formatRequest(Date date) {
        return dateFormatRequest.format(date);
    }

    // Rethrows the given throwable unchanged, also when it is a checked exception
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // At each throw rethrow(t) call site, E is inferred as RuntimeException, so the mapper
        // invoke methods need no throws clause. The return type exists only so callers can write
        // throw before the call and the compiler sees that branch end.
        throw (E) thrown;
    }

    @Override
    public Single<List<TransferStockTransaction>> getTransferStockHistory(
            final Date startDate,
            final Date endDate) {

        // Nothing runs until subscription. Each subscriber repeats the whole request, and the work
        // runs on the subscribing thread.
        return Single.create(new SingleOnSubscribe<List<TransferStockTransaction>>() {
            @Override
            public void subscribe(SingleEmitter<List<TransferStockTransaction>> it) {
                String tag = "GET TRANSFER STOCK TRX";
                // This path sends a three-field payload whose third value is fixed to "in".
                // fetchHistory always sends the two-date PayloadRequestHistory, so these steps are
                // repeated here instead.
                Header header = createHeader("info-trf-in", profile);
                PayloadRequestHistoryTransferStock payload = new PayloadRequestHistoryTransferStock(
                        formatRequest(startDate),
                        formatRequest(endDate),
                        "in"
                );
                RequestHistory<PayloadRequestHistoryTransferStock> requestHistory =
                        new RequestHistory<>(header, payload);
                // Request building sits outside the try below. Only failures in the network call,
                // parsing or mapping reach mapConnectionError.
                String requestPayload = gson.toJson(requestHistory);
                Logger.log(Log.DEBUG, "HistoryRepositoryImpl", tag + " -> request : " + requestPayload, null);
                String requestBody = JsonRequestBodies.wrap(requestPayload);
                RequestBody body = createRequestBody(requestBody);
                try {
                    // blockingGet waits on the subscribing thread, so this Single blocks whichever
                    // thread subscribes. If the call fails, blockingGet rethrows the failure into
                    // the catch below.
                    String rawResponse = apiClient.getInfoTrx("YOUR_API_KEY", body).blockingGet();
                    Logger.log(Log.DEBUG, "HistoryRepositoryImpl", tag + " -> response : " + rawResponse, null);
                    // A new instance of the TypeToken subclass carries the full
                    // ResponseHistory<TransferStockItem> type, which a plain class literal would
                    // lose to erasure.
                    Type type = new TransferStockTypeToken().getType();
                    // Gson returns null for empty input. In that case getPayload throws
                    // NullPointerException, which the catch reports.
                    ResponseHistory<TransferStockItem> responseHistory = gson.fromJson(rawResponse, type);
                    PayloadResponseHistory<TransferStockItem> payloadResponse =
                            responseHistory.getPayload();
                    // A response with no payload becomes a NoPayloadFailure that keeps the raw
                    // text, not an empty list.
                    if (payloadResponse != null) {
                        // An empty list gives onSuccess with an empty result. A null list makes
                        // the loop throw NullPointerException, which ends in the catch.
                        List<TransferStockItem> items = payloadResponse.getInfoTrx();
                        List<TransferStockTransaction> result = new ArrayList<>();
                        for (TransferStockItem item : items) {
                            TransactionStatus status;
                            // Transfer status uses two-digit codes from "01" to "07", and any
                            // other text becomes UNKNOWN. A null status makes the String switch
                            // throw NullPointerException, which fails the whole request.
                            switch (item.getStatus()) {
                                case "01":
                                    status = TransactionStatus.READY;
                                    break;
                                case "02":
                                    status = TransactionStatus.DETAIL;
                                    break;
                                case "03":
                                    status = TransactionStatus.SUCCESS;
                                    break;
                                case "04":
                                    status = TransactionStatus.FAILED;
                                    break;
                                case "05":
                                    status = TransactionStatus.CANCEL;
                                    break;
                                case "06":
                                    status = TransactionStatus.REJECT_DUPLICATE;
                                    break;
                                case "07":
                                    status = TransactionStatus.FAILED_LOCK;
                                    break;
                                default:
                                    status = TransactionStatus.UNKNOWN;
                                    break;
                            }
                            String trxId = item.getMasterTrxId();
                            // A date that cannot be parsed throws ParseException out of the loop,
                            // so one bad row fails the entire request through mapConnectionError.
                            Date createdDate = parseIso(item.getCreatedDtm());
                            if (createdDate == null) {
                                throw new NullPointerException();
                            }
                            String description = item.getDescription();
                            // Every transaction gets the repository's own profile, not a value
                            // taken from the response.
                            Profile itemProfile = profile;
                            BigInteger priceNormalTrf = item.getPriceNormal();
                            int qty = item.getQty();
                            int priceDiscount = item.getPriceDiscount();
                            String sourceMsisdn = item.getSourceMsisdn();
                            String targetMsisdn = item.getTargetMsisdn();
                            result.add(
                                    new TransferStockTransaction(
                                            trxId,
                                            description,
                                            sourceMsisdn,
                                            targetMsisdn,
                                            status,
                                            qty,
                                            priceNormalTrf,
                                            priceDiscount,
                                            createdDate,
                                            itemProfile
                                    )
                            );
                        }
                        it.onSuccess(result);
                    } else {
                        it.onError(new NoPayloadFailure(rawResponse, tag + " -> No payload has been received from server"));
                    }
                } catch (Exception e) {
                    // Whatever fails inside the try, whether the call, Gson, or the status or date
                    // mapping, is converted with the tag so the Single ends in onError.
                    it.onError(mapConnectionError(tag, e));
                }
            }
        });
    }

    @Override
    public Single<List<TembakMultiTransaction>> getTembakMultiHistory(final Date startDate, final Date endDate) {
        // The local mapper class captures the outer instance so it can read the repository
        // profile. fetchHistory calls invoke once per response item, in list order.
        final class TembakMultiMapper implements Function1<TembakMultiItem, TembakMultiTransaction> {
            @Override
            public TembakMultiTransaction invoke(TembakMultiItem it) {
                // Only the exact, case-sensitive text FAILED maps to FAILED. Every other status,
                // including null or lowercase "failed", counts as SUCCESS. The raw text is kept
                // separately as statusText.
                TransactionStatus status = StringsKt.equals(it.getStatus(), "FAILED", false) ? TransactionStatus.FAILED : TransactionStatus.SUCCESS;

                String transactionId = it.getMasterTrxId();
                int countMsisdn = it.getCountMsisdn();
                String voucherType = it.getVoucherTypeCode();
                Date date = null;
                try {
                    date = parseIso(it.getCreatedDtm());
                    if (date == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable t) {
                    // A checked ParseException leaves invoke unchanged through rethrow and is
                    // caught by the catch (Exception) in fetchHistory.
                    throw rethrow(t);
                }

                String bucketId = it.getBucketId();
                String description = it.getDescription();
                String statusText = it.getStatus();
                Profile profile = HistoryRepositoryImpl.this.profile;
                BigInteger priceNormal = it.getPriceNormal();
                BigInteger voucherPrice = it.getVoucherPrice();
                String soarServiceId = it.getSoarServiceId();
                // The bill is voucherPrice times countMsisdn, passed through long. For example, a
                // voucherPrice of 2000 with a countMsisdn of 4 gives 8000.
                BigInteger billAmount = BigInteger.valueOf(it.getVoucherPrice().multiply(BigInteger.valueOf(it.getCountMsisdn())).longValue());
                // billTotal holds that same value rebuilt from its long form, and it is the amount
                // passed to the transaction.
                BigInteger billTotal = BigInteger.valueOf(billAmount.longValue());

                return new TembakMultiTransaction(
                        transactionId,
                        profile,
                        status,
                        statusText,
                        description,
                        voucherPrice,
                        priceNormal,
                        date,
                        voucherType,
                        countMsisdn,
                        soarServiceId,
                        bucketId,
                        billTotal);
            }
        }

        // The tag only labels log lines and error messages. The type code reaches the server
        // through createHeader.
        return fetchHistory(
                "GET TEMBAK MULTI TRX", "info-trx-tb",
                startDate,
                endDate,
                new TembakMultiTypeToken(),
                new TembakMultiMapper()
        );
    }

    @Override
    public Single<List<InjectUserTransaction>> getInjectUserHistory(final Date startDate, final Date endDate) {
        final class InjectUserMapper implements Function1<InjectUserItem, InjectUserTransaction> {
            @Override
            public InjectUserTransaction invoke(InjectUserItem it) {
                TransactionStatus status;
                // Status codes here are single digits, "1" to "7", unlike the two-digit transfer
                // codes. Unknown text becomes UNKNOWN, and a null status throws from the switch.
                switch (it.getStatus()) {
                    case "1":
                        status = TransactionStatus.READY;
                        break;
                    case "2":
                        status = TransactionStatus.DETAIL;
                        break;
                    case "3":
                        status = TransactionStatus.SUCCESS;
                        break;
                    case "4":
                        status = TransactionStatus.FAILED;
                        break;
                    case "5":
                        status = TransactionStatus.CANCEL;
                        break;
                    case "6":
                        status = TransactionStatus.REJECT_DUPLICATE;
                        break;
                    case "7":
                        status = TransactionStatus.FAILED_LOCK;
                        break;
                    default:
                        status = TransactionStatus.UNKNOWN;
                }
                String transactionId = it.getMasterTrxId();
                Date date = null;
                try {
                    date = parseIso(it.getCreatedDtm());
                    if (date == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable t) {
                    // Same exit as the other mappers: the parse failure surfaces in fetchHistory's
                    // catch and fails the whole list.
                    throw rethrow(t);
                }

                String description = it.getDescription();
                String bucketId = it.getBucketId();
                Profile profile = HistoryRepositoryImpl.this.profile;
                BigInteger voucherPrice = it.getVoucherPrice();
                String bNumber = it.getBNumber();
                BigInteger fee = it.getFee();
                // For this kind, the bill amount is just the voucher price with no quantity
                // factor, and the fee is carried as a separate value.
                BigInteger billAmount = it.getVoucherPrice();
                String soarServiceId = it.getSoarServiceId();
                return new InjectUserTransaction(
                        transactionId,
                        date,
                        bucketId,
                        description,
                        voucherPrice,
                        status,
                        bNumber,
                        profile,
                        soarServiceId,
                        fee,
                        billAmount
                );
            }
        }

        return fetchHistory(
                "GET INJECT USER TRX", "info-trx-tf",
                startDate,
                endDate,
                new InjectUserTypeToken(),
                new InjectUserMapper()
        );
    }

    @Override
    public Single<List<InjectAigoTransaction>> getInjectAigoHistory(final Date startDate, final Date endDate) {
        final class InjectAigoMapper implements Function1<InjectAigoItem, InjectAigoTransaction> {
            @Override
            public InjectAigoTransaction invoke(InjectAigoItem it) {
                // Same exact-match FAILED rule as multi history: any other status, null included,
                // becomes SUCCESS.
                TransactionStatus status = StringsKt.equals(it.getStatus(), "FAILED", false) ? TransactionStatus.FAILED : TransactionStatus.SUCCESS;
                String transactionId = it.getMasterTrxId();
                String soarServiceId = it.getSoarServiceId();
                BigInteger priceWebvms = it.getVoucherPrice();
                BigInteger priceNormal = it.getPriceNormal();

                Profile profile = HistoryRepositoryImpl.this.profile;
                String statusText = it.getStatus();
                String bucketId = it.getBucketId();
                String description = it.getDescription();
                Date date = null;
                try {
                    date = parseIso(it.getCreatedDtm());
                    if (date == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable t) {
                    // A failure here stops the mapping of all remaining items, because
                    // fetchHistory emits only after the loop completes.
                    throw rethrow(t);
                }

                String voucherType = it.getVoucherTypeCode();
                int countMsisdn = it.getCountMsiddn();

                return new InjectAigoTransaction(
                        transactionId,
                        date,
                        bucketId,
                        description,
                        priceWebvms,
                        priceNormal,
                        countMsisdn,
                        status,
                        statusText,
                        profile,
                        soarServiceId,
                        voucherType
                );
            }
        }

        return fetchHistory(
                "GET INJECT AIGO TRX", "info-trx-pv",
                startDate,
                endDate,
                new InjectAigoTypeToken(),
                new InjectAigoMapper()
        );
    }

    @Override
    public Single<List<TembakSatuanTransaction>> getTembakSatuanHistory(final Date startDate, final Date endDate) {
        final class TembakSatuanMapper implements Function1<TembakSatuanItem, TembakSatuanTransaction> {
            @Override
            public TembakSatuanTransaction invoke(TembakSatuanItem it) {
                TransactionStatus status;
                // Same single-digit code table as inject user history; anything else becomes
                // UNKNOWN.
                switch (it.getStatus()) {
                    case "1":
                        status = TransactionStatus.READY;
                        break;
                    case "2":
                        status = TransactionStatus.DETAIL;
                        break;
                    case "3":
                        status = TransactionStatus.SUCCESS;
                        break;
                    case "4":
                        status = TransactionStatus.FAILED;
                        break;
                    case "5":
                        status = TransactionStatus.CANCEL;
                        break;
                    case "6":
                        status = TransactionStatus.REJECT_DUPLICATE;
                        break;
                    case "7":
                        status = TransactionStatus.FAILED_LOCK;
                        break;
                    default:
                        status = TransactionStatus.UNKNOWN;
                }
                String description = it.getDescription();
                BigInteger billAmount = it.getPriceNormal();
                // The bill here is priceNormal times countMsisdn, not the voucher price. For
                // example, a priceNormal of 5000 with a countMsisdn of 3 gives 15000. This is
                // computed before the date is parsed, so a null priceNormal throws first.
                BigInteger billAmountFixed = billAmount.multiply(BigInteger.valueOf(it.getCountMsisdn()));

                String bucketId = it.getBucketId();
                BigInteger priceWebvms = it.getVoucherPrice();
                BigInteger priceNormal = it.getPriceNormal();
                Profile profile = HistoryRepositoryImpl.this.profile;
                String bNumber = it.getBNumber();
                String soarServiceId = it.getSoarServiceId();
                Date date = null;
                try {
                    date = parseIso(it.getCreatedDtm());
                    if (date == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }

                String voucherType = it.getVoucherTypeCode();
                int countMsisdn = it.getCountMsisdn();
                String transactionId = it.getMasterTrxId();
                return new TembakSatuanTransaction(
                        transactionId,
                        description,
                        status,
                        date,
                        profile,
                        priceWebvms,
                        priceNormal,
                        voucherType,
                        countMsisdn,
                        bNumber,
                        soarServiceId,
                        bucketId,
                        billAmountFixed
                );
            }
        }

        return fetchHistory(
                "GET TEMBAK SATUAN TRX", "info-trx-ts",
                startDate,
                endDate,
                new TembakSatuanTypeToken(),
                new TembakSatuanMapper()
        );
    }

    @Override
    public Single<List<TambahStockTransaction>> getTambahStockHistory(final Date startDate, final Date endDate) {
        final class TambahStockMapper implements Function1<TambahStockItem, TambahStockTransaction> {
            @Override
            public TambahStockTransaction invoke(TambahStockItem it) {
                // Tambah stock items expose their date through getCreatedDt, not the getCreatedDtm
                // that the other item types use.
                String id = it.getId();
                Date createDated = null;
                try {
                    createDated = parseIso(it.getCreatedDt());
                    if (createDated == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }

                String description = it.getDescription();
                int totalActivityUnit = it.getTotalActivityUnit();
                BigInteger priceWebvms = it.getVoucherPrice();
                BigInteger priceNormal = it.getPriceNormal();
                String voucherType = it.getVoucherTypeCode();
                String bucketId = it.getBucketId();
                int qtyVallevo = it.getQtyVallevo();
                // The bill is voucherPrice times totalActivityUnit, in long arithmetic. For
                // example, a voucherPrice of 1500 with 10 units gives 15000.
                BigInteger billAmount = BigInteger.valueOf(it.getVoucherPrice().longValue() * it.getTotalActivityUnit());
                // Status is always success
                TransactionStatus status = TransactionStatus.SUCCESS;
                Profile profile = HistoryRepositoryImpl.this.profile;
                return new TambahStockTransaction(
                        createDated,
                        description,
                        priceWebvms,
                        priceNormal,
                        voucherType,
                        billAmount,
                        status,
                        id,
                        bucketId,
                        totalActivityUnit,
                        profile,
                        qtyVallevo
                );
            }
        }

        return fetchHistory(
                "GET TAMBAH STOCK TRX", "info-trx-bg",
                startDate,
                endDate,
                new TambahStockTypeToken(),
                new TambahStockMapper()
        );
    }

    @Override
    public Single<List<ExtendStockTransaction>> getExtendStockHistory(final Date startDate, final Date endDate) {
        final class ExtendStockMapper implements Function1<ExtendStockItem, ExtendStockTransaction> {
            @Override
            public ExtendStockTransaction invoke(ExtendStockItem it) {
                TransactionStatus status;
                // Only the exact string SUCCESS counts as success, and every other text becomes
                // FAILED. A null status throws from the switch.
                switch (it.getStatus()) {
                    case "SUCCESS":
                        status = TransactionStatus.SUCCESS;
                        break;
                    default:
                        status = TransactionStatus.FAILED;
                        break;
                }
                String transactionId = it.getMasterTrxId();
                ExtendStockTransaction extendStockTransaction = null;

                Profile profile = HistoryRepositoryImpl.this.profile;
                String bucketId = it.getBucketId();
                String voucherType = it.getVoucherTypeCode();
                int quantity = it.getQuantity();
                String voucherDescription = it.getVoucherDescription();

                Date date = null;
                try {
                    // Three dates are parsed in turn: created, new expiry, then old expiry. The
                    // first one that fails stops this item and the whole request.
                    date = parseIso(it.getCreatedDtm());
                    if (date == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }

                BigInteger extendPrice = it.getPrice();
                Date newExpiredDate = null;
                try {
                    newExpiredDate = parseIso(it.getNewExpDate());
                    if (newExpiredDate == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }

                Date oldExpiredDate = null;
                try {
                    oldExpiredDate = parseIso(it.getOldExpDate());
                    if (oldExpiredDate == null) {
                        throw new NullPointerException();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }

                // The constructor takes the old expiry before the new expiry, the reverse of the
                // order in which they were parsed above.
                extendStockTransaction = new ExtendStockTransaction(transactionId, date, bucketId, voucherDescription, quantity, extendPrice, status, profile, oldExpiredDate, newExpiredDate, voucherType);
                return extendStockTransaction;
            }
        }

        // This kind uses its own type code, with the same two-date payload as the other five
        // fetchHistory callers.
        return fetchHistory(
                "GET EXTEND STOCK TRX",
                "info-ext-exp",
                startDate,
                endDate,
                new ExtendStockTypeToken(),
                new ExtendStockMapper()
        );
    }

    /**
     * Generic request path shared by six getters. R is the server item type, fixed by typeToken,
     * and T is the app model that mapper produces. The caller must pass a token and a mapper for
     * the same R, or Gson's items will not fit the mapper at run time.
     */
    public final <T, R> Single<List<T>> fetchHistory(final String tag,
                                                     final String trxType,
                                                     final Date startDate,
                                                     final Date endDate,
                                                     final TypeToken<ResponseHistory<R>> typeToken,
                                                     final Function1<? super R, ? extends T> mapper) {
        // A cold Single: each subscription sends a new request on the subscribing thread and
        // blocks that thread until the response arrives.
        return Single.create(new SingleOnSubscribe<List<T>>() {
            @Override
            public void subscribe(SingleEmitter<List<T>> it) {
                // Apart from the two formatted dates, trxType is the only request field that
                // varies from call to call.
                Header header = createHeader(trxType, profile);
                PayloadRequestHistory payload = new PayloadRequestHistory(
                        formatRequest(startDate),
                        formatRequest(endDate)
                );
                RequestHistory<PayloadRequestHistory> requestHistory =
                        new RequestHistory<>(header, payload);
                String requestPayload = gson.toJson(requestHistory);
                Logger.log(Log.DEBUG, "HistoryRepositoryImpl", tag + " -> request : " + requestPayload, null);
                String requestBody = JsonRequestBodies.wrap(requestPayload);
                RequestBody body = createRequestBody(requestBody);
                try {
                    // Same fixed first argument and blocking wait as the transfer-stock path.
                    String rawResponse = apiClient.getInfoTrx("YOUR_API_KEY", body).blockingGet();
                    Logger.log(Log.DEBUG, "HistoryRepositoryImpl", tag + " -> response : " + rawResponse, null);
                    // typeToken.getType supplies the full ResponseHistory<R> type, so Gson builds
                    // typed R items rather than generic maps.
                    ResponseHistory<R> responseHistory = gson.fromJson(rawResponse, typeToken.getType());
                    PayloadResponseHistory<R> payloadResponse = responseHistory.getPayload();
                    if (payloadResponse != null) {
                        List<R> items = payloadResponse.getInfoTrx();
                        List<T> result = new ArrayList<>();
                        // Mapping stops at the first item whose mapper throws. No partial list is
                        // emitted, because onSuccess runs only after the loop completes.
                        for (R item : items) {
                            result.add(mapper.invoke(item));
                        }
                        it.onSuccess(result);
                    } else {
                        it.onError(new NoPayloadFailure(rawResponse, tag + " -> No payload has been received from server"));
                    }
                } catch (Exception e) {
                    // Mapper exceptions, including a ParseException passed through rethrow, land
                    // here along with network and JSON failures.
                    it.onError(mapConnectionError(tag, e));
                }
            }
        });
    }
}
