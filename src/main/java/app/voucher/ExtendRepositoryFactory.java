/*
 * Zero-argument function that builds a new ExtendRepository each time it is invoked.
 * ExtendViewModel hands the shared INSTANCE to lazy, so it runs once per view model.
 */
package app.voucher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtendRepositoryFactory extends Lambda<ExtendRepository> implements Function0<ExtendRepository> {
  @Override
  public ExtendRepository invoke() {
    return new ExtendRepository();
  }

  public ExtendRepositoryFactory() {
    // Arity 0 tells the Kotlin lambda base class that this function takes no arguments.
    super(0);
  }

  public static final ExtendRepositoryFactory INSTANCE;
  
  static {
    INSTANCE = new ExtendRepositoryFactory();
  }
}
