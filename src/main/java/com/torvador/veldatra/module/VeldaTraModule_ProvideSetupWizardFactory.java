package com.torvador.veldatra.module;

import com.torvador.veldatra.ui.wizard.WizardFragmentFactory;

import i5.b_2;
import i5.c_2;

/**
 * Takes no dependencies. Each get() calls provideSetupWizard on the module again, so whether
 * callers share one WizardFragmentFactory depends on the module and scoping, not on this class.
 */
public final class VeldaTraModule_ProvideSetupWizardFactory implements c_2<WizardFragmentFactory> {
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
    return b_2.d(instance.provideSetupWizard());
  }
}
