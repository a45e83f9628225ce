package unnamed;

import app.ralvavex.otp.InputCustomerOtpFragment;

/**
 * Clears an InputCustomerOtpFragment's state. Modes 0 to 5 all do the same.
 */
public final class ClearStateAction extends w0.x.c.j implements w0.x.b.a<w0.s> {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke() {
                                // A mode outside 0 to 5 throws NullPointerException when invoked,
                                // not when the action is built.
                                switch (mode) {
           case    0 :
                  // target must be an InputCustomerOtpFragment, or the cast throws
                  // ClassCastException.
                  InputCustomerOtpFragment.clearState((InputCustomerOtpFragment) target);
                  return w0.s.a;
           case    1 :
                  InputCustomerOtpFragment.clearState((InputCustomerOtpFragment) target);
                  return w0.s.a;
           case    2 :
                  InputCustomerOtpFragment.clearState((InputCustomerOtpFragment) target);
                  return w0.s.a;
           case    3 :
                  InputCustomerOtpFragment.clearState((InputCustomerOtpFragment) target);
                  return w0.s.a;
           case    4 :
                  InputCustomerOtpFragment.clearState((InputCustomerOtpFragment) target);
                  return w0.s.a;
           case    5 :
                  InputCustomerOtpFragment.clearState((InputCustomerOtpFragment) target);
                  return w0.s.a;
           default   :
                  throw null;
             }
}

public ClearStateAction(int mode, Object target) {
super(0);
    this.mode = mode;
    this.target = target;
}

}
