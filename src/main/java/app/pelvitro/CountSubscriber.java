/*
 * Counts the transactions in a LastTransaction emitted by an RxJava Single and posts the total to
 * a LiveData. The count adds the sizes of pairedJalveRia, bookingTransactions and
 * paidTransactions, so lists of 2, 1 and 3 post 6; an error posts 0 instead of leaving the old
 * value. postValue lets either result arrive off the main thread.
 */
package app.pelvitro;

import androidx.lifecycle.MutableLiveData;

import app.model.LastTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class CountSubscriber extends io.reactivex.observers.DisposableSingleObserver<Object> {
    public final MutableLiveData<Long> emitter;

    public CountSubscriber(MutableLiveData<Long> emitter) {
        super();
        this.emitter = emitter;
    }

    public void onSuccess(Object o) {
        LastTransaction t = (LastTransaction) o;
        Intrinsics.checkParameterIsNotNull(t, "t");
        int count = t.pairedJalveRia.size() + t.bookingTransactions.size() + t.paidTransactions.size();
        this.emitter.postValue(Long.valueOf((long) count));
    }

    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.emitter.postValue(0L);
    }
}
