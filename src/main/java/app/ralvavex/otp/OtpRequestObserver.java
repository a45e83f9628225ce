package app.ralvavex.otp;

import app.navigation.Result;

import g1.o.p;

/**
 * Maps a completed or failed request onto state. Success always posts 0 and ignores the emitted
 * value.
 */
public final class OtpRequestObserver extends i1.a.r.a {
    public final p $loadingState;
    public final p $resultState;

    @Override
    public void b(Object o) {
        // On both paths, loading is cleared before the result is posted.
        this.$loadingState.j(Boolean.valueOf(false));
        this.$resultState.j(new Result.Success<>(Integer.valueOf(0)));
    }

    @Override
    public void d(Throwable th) {
        this.$loadingState.j(Boolean.valueOf(false));
        this.$resultState.j(new Result.Failure<>(th));
    }

    public OtpRequestObserver(p pVar, p pVar2) {
        this.$loadingState = pVar;
        this.$resultState = pVar2;
    }
}
