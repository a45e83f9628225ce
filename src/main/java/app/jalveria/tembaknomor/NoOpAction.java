package app.jalveria.tembaknomor;

import w0.s;

public final class NoOpAction extends w0.x.c.j implements w0.x.b.a<s> {
  /**
   * Shared instance. Invoking it does nothing and returns s.a.
   */
  public static final NoOpAction INSTANCE;

  public NoOpAction() {
    super(0);
  }

  @Override public s invoke() {
    return s.a;
  }

  static {
    NoOpAction action = new NoOpAction();
    INSTANCE = action;
  }
}
