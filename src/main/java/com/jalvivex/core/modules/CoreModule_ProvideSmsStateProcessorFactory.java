/*
 * Produces an SmsStateProcessor by passing the SmsManagedStateMessageProcessor from its provider
 * to CoreModule.provideSmsStateProcessor. get resolves that provider each time it runs, and the
 * static method makes a null module result throw through checkNotNullFromProvides.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sms.SmsManagedStateMessageProcessor;
import sms.SmsStateProcessor;

public final class CoreModule_ProvideSmsStateProcessorFactory implements Factory<SmsStateProcessor> {
  private final CoreModule module;

  private final Provider<SmsManagedStateMessageProcessor> smsManagedStateMessageProcessorProvider;

  @Override
  public SmsStateProcessor get() {
    // One provider call is made per get, so the factory keeps no processor of its own between
    // calls.
    return provideSmsStateProcessor(
        module, smsManagedStateMessageProcessorProvider.get());
  }

  public CoreModule_ProvideSmsStateProcessorFactory(
      CoreModule module,
      Provider<SmsManagedStateMessageProcessor> smsManagedStateMessageProcessorProvider) {
    this.module = module;
    this.smsManagedStateMessageProcessorProvider = smsManagedStateMessageProcessorProvider;
  }

  public static SmsStateProcessor provideSmsStateProcessor(
      CoreModule instance, SmsManagedStateMessageProcessor smsManagedStateMessageProcessor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSmsStateProcessor(smsManagedStateMessageProcessor));
  }

  public static CoreModule_ProvideSmsStateProcessorFactory create(
      CoreModule module,
      Provider<SmsManagedStateMessageProcessor> smsManagedStateMessageProcessorProvider) {
    // Mirrors the constructor and resolves nothing; the processor provider is first called when
    // get runs.
    return new CoreModule_ProvideSmsStateProcessorFactory(module, smsManagedStateMessageProcessorProvider);
  }
}
