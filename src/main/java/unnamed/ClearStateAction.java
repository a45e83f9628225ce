/*
 * Wraps a static call on an InputCustomerOtpFragment as a no-argument Kotlin function returning
 * Unit. Invoking it passes the stored fragment to submitOtp. The mode field only decides whether
 * the call happens or throws.
 */
package unnamed;

import app.ralvavex.otp.InputCustomerOtpFragment;

/**
 * Re-validates the OTP typed into an InputCustomerOtpFragment. Modes 0 to 5 all do the same.
 */
public final class ClearStateAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Stored without a range check; a value outside 0 to 5 is only caught when invoke runs and
     * reaches the default branch.
     */
    public final int mode;
    /**
     * Cast on each invoke, so a wrong type is reported as a ClassCastException at call time, not
     * at construction.
     */
    public final Object target;

    @Override
    public final kotlin.Unit invoke() {
                                switch (mode) {
           case    0 :
                  // Runs the static submitOtp with the fragment, then returns the shared
                  // Unit.INSTANCE.
                  InputCustomerOtpFragment.submitOtp((InputCustomerOtpFragment) target);
                  return kotlin.Unit.INSTANCE;
           case    1 :
                  InputCustomerOtpFragment.submitOtp((InputCustomerOtpFragment) target);
                  return kotlin.Unit.INSTANCE;
           case    2 :
                  InputCustomerOtpFragment.submitOtp((InputCustomerOtpFragment) target);
                  return kotlin.Unit.INSTANCE;
           case    3 :
                  InputCustomerOtpFragment.submitOtp((InputCustomerOtpFragment) target);
                  return kotlin.Unit.INSTANCE;
           case    4 :
                  InputCustomerOtpFragment.submitOtp((InputCustomerOtpFragment) target);
                  return kotlin.Unit.INSTANCE;
           case    5 :
                  InputCustomerOtpFragment.submitOtp((InputCustomerOtpFragment) target);
                  return kotlin.Unit.INSTANCE;
           default   :
                  // throw null raises a NullPointerException, so an unexpected mode fails on
                  // invoke without calling submitOtp.
                  throw null;
             }
}

public ClearStateAction(int mode, Object target) {
// Arity 0 tells the Kotlin Lambda base class that this function takes no arguments, matching
// Function0.
super(0);
    this.mode = mode;
    this.target = target;
}

}
