/*
 * Supplies the WizardFragmentFactory binding from VeldaTraModule, with no inputs and no caching of
 * its own.
 */
package com.torvador.veldatra.module;

import com.torvador.veldatra.ui.wizard.WizardFragmentFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideSetupWizardFactory implements Factory<WizardFragmentFactory> {
  private final VeldaTraModule module;

  public VeldaTraModule_ProvideSetupWizardFactory(VeldaTraModule module) {
    this.module = module;
  }

  @Override
  public WizardFragmentFactory get() {
    return provideSetupWizard(module);
  }

  public static VeldaTraModule_ProvideSetupWizardFactory create(VeldaTraModule module) {
    return new VeldaTraModule_ProvideSetupWizardFactory(module);
  }

  public static WizardFragmentFactory provideSetupWizard(VeldaTraModule instance) {
    // The static helper is named provideSetupWizard but calls the module's
    // provideWizardFragmentFactory; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWizardFragmentFactory());
  }
}
