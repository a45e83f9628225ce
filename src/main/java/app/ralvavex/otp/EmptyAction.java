package app.ralvavex.otp;

import w0.s;
import w0.x.c.j;

/**
 * A shared action that does nothing, passed to ErrorDialog by showErrorDialog.
 */
public final class EmptyAction extends j implements w0.x.b.a<s> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public s invoke() {
        return s.a;
    }

    public EmptyAction() {
        super(0);
    }
}
