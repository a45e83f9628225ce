package app.jalveria.tembaknomor;

import w0.s;

public final class InvokingAction extends w0.x.c.j implements w0.x.b.a<s> {
  public final w0.x.b.a<s> callback;

  public InvokingAction(w0.x.b.a<s> function0) {
    super(0);
    callback = function0;
  }

  /**
   * callback must be non-null; a null callback throws here.
   */
  @Override public s invoke() {
    this.callback.invoke();
    return s.a;
  }
}
