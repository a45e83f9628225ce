/*
 * Wraps a zero-argument Kotlin function so that invoking this one calls the wrapped function and
 * then returns Unit; showDialog hands it to ErrorDialog.
 */
package app.jalveria.tembaknomor;

import kotlin.Unit;

public final class InvokingAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
  public final kotlin.jvm.functions.Function0<Unit> callback;

  public InvokingAction(kotlin.jvm.functions.Function0<Unit> function0) {
    super(0);
    callback = function0;
  }

  @Override public Unit invoke() {
    this.callback.invoke();
    return Unit.INSTANCE;
  }
}
