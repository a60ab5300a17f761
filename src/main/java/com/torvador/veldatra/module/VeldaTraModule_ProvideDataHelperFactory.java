/*
 * Supplies the module's DataHelper with no other inputs. provideDataHelper is called on every
 * get() and a null result is rejected.
 */
package com.torvador.veldatra.module;

import com.jalvivex.core.database.DataHelper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideDataHelperFactory implements Factory<DataHelper> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideDataHelperFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public DataHelper get() {
    // Nothing is cached here, so two calls return the same object only if the module returns one.
    return provideDataHelper(module);
  }

  public static VeldaTraModule_ProvideDataHelperFactory create(VeldaTraModule module) {
    return new VeldaTraModule_ProvideDataHelperFactory(module);
  }

  public static DataHelper provideDataHelper(VeldaTraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataHelper());
  }
}
