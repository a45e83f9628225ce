/*
 * Declares seven history queries. Each takes a start and an end date and returns an RxJava Single
 * that emits one list of a single transaction model type. Callers choose the method that matches
 * the kind of transaction they want to show. Subscribing to the returned Single is what starts the
 * lookup.
 */
package app.history.repository;

import app.model.ExtendStockTransaction;
import app.model.InjectAigoTransaction;
import app.model.InjectUserTransaction;
import app.model.TambahStockTransaction;
import app.model.TembakMultiTransaction;
import app.model.TembakSatuanTransaction;
import app.model.TransferStockTransaction;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface HistoryRepository {

    /**
     * In the shown implementation, both dates are sent as day-month-year strings, so any
     * time-of-day part of either Date is not sent.
     */
    Single<List<TransferStockTransaction>> getTransferStockHistory(Date startDate,
                                                                   Date endDate);

    Single<List<TembakMultiTransaction>> getTembakMultiHistory(Date startDate,
                                                               Date endDate);

    Single<List<InjectUserTransaction>> getInjectUserHistory(Date startDate,
                                                             Date endDate);

    Single<List<InjectAigoTransaction>> getInjectAigoHistory(Date startDate,
                                                             Date endDate);

    Single<List<TembakSatuanTransaction>> getTembakSatuanHistory(Date startDate,
                                                                 Date endDate);

    Single<List<TambahStockTransaction>> getTambahStockHistory(Date startDate,
                                                               Date endDate);

    Single<List<ExtendStockTransaction>> getExtendStockHistory(Date startDate,
                                                               Date endDate);
}
