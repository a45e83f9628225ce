/*
 * A zero-argument Kotlin function that does nothing and returns Unit, shared through INSTANCE,
 * which the static initializer creates once.
 */
package app.jalveria.tembaknomor;

import kotlin.Unit;

public final class NoOpAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
  public static final NoOpAction INSTANCE;

  public NoOpAction() {
    super(0);
  }

  @Override public Unit invoke() {
    return Unit.INSTANCE;
  }

  static {
    NoOpAction action = new NoOpAction();
    INSTANCE = action;
  }
}
