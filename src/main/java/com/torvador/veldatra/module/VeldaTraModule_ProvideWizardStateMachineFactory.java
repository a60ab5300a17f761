/*
 * Supplies a WizardFlowController built by VeldaTraModule.provideWizardStateMachine from a
 * PreferredBrowserHolder. get resolves the holder and delegates to the static method, which the
 * component may also call directly.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.jalvivex.core.applications.PreferredBrowserHolder;

import com.torvador.veldatra.ui.wizard.WizardFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideWizardStateMachineFactory implements Factory<WizardFlowController> {
  private final VeldaTraModule module;

  /**
   * The controller's only dependency; it is resolved on each get.
   */
  private final Provider<PreferredBrowserHolder> preferredBrowserHolderProvider;

  public VeldaTraModule_ProvideWizardStateMachineFactory(VeldaTraModule module,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider) {
    this.module = module;
    this.preferredBrowserHolderProvider = preferredBrowserHolderProvider;
  }

  @Override
  public WizardFlowController get() {
    // Resolves the holder first, so a failing provider stops construction before the module is
    // called.
    return provideWizardStateMachine(module, preferredBrowserHolderProvider.get());
  }

  public static VeldaTraModule_ProvideWizardStateMachineFactory create(
      VeldaTraModule module, Provider<PreferredBrowserHolder> preferredBrowserHolderProvider) {
    return new VeldaTraModule_ProvideWizardStateMachineFactory(module, preferredBrowserHolderProvider);
  }

  public static WizardFlowController provideWizardStateMachine(VeldaTraModule instance,
      PreferredBrowserHolder preferredBrowserHolder) {
    // A null controller from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWizardStateMachine(preferredBrowserHolder));
  }
}
