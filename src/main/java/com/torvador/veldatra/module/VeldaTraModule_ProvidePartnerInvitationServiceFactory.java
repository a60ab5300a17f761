/*
 * Turns four resolved dependencies into a PartnerApiClient through the module's
 * providePartnerInvitationService. Construction stores the providers without reading them. get()
 * resolves them and passes them straight through. This class adds nothing beyond delegation and
 * the null check on the module's result.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import org.springframework.web.client.RestTemplate;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import app.accountability.PartnerApiClient;
import app.device2.DeviceSettings;

import logging.Logger2;

/**
 * Yields the PartnerApiClient that the accountability store factory takes as input. It is built on
 * each get() from an executor, a RestTemplate, a logger and DeviceSettings.
 */
public final class VeldaTraModule_ProvidePartnerInvitationServiceFactory implements Factory<PartnerApiClient> {
  private final VeldaTraModule module;

  /**
   * The executor is only passed along; nothing here starts or shuts it down, so the module and
   * whoever supplies the executor decide its lifecycle.
   */
  private final Provider<ExecutorService> executorProvider;

  /**
   * Spring's RestTemplate HTTP client, passed to the module unchanged.
   */
  private final Provider<RestTemplate> restTemplateProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Same DeviceSettings type that the accountability store factory takes; each factory reads its
   * own provider.
   */
  private final Provider<DeviceSettings> settingsProvider;

  public VeldaTraModule_ProvidePartnerInvitationServiceFactory(VeldaTraModule module,
      Provider<ExecutorService> executorProvider,
      Provider<RestTemplate> restTemplateProvider,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> settingsProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.restTemplateProvider = restTemplateProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PartnerApiClient get() {
    // Read left to right: executor, RestTemplate, logger, settings. A throwing provider ends the
    // call before the module is invoked.
    return providePartnerInvitationService(module, executorProvider.get(), restTemplateProvider.get(), loggerProvider.get(), settingsProvider.get());
  }

  public static VeldaTraModule_ProvidePartnerInvitationServiceFactory create(
      VeldaTraModule module, Provider<ExecutorService> executorProvider,
      Provider<RestTemplate> restTemplateProvider,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> settingsProvider) {
    return new VeldaTraModule_ProvidePartnerInvitationServiceFactory(module, executorProvider, restTemplateProvider, loggerProvider, settingsProvider);
  }

  public static PartnerApiClient providePartnerInvitationService(VeldaTraModule instance,
      ExecutorService executor, RestTemplate restTemplate, Logger2 logger, DeviceSettings settings) {
    // Parameter order matches the module method. A null client becomes a NullPointerException
    // instead of reaching the accountability store.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerInvitationService(executor, restTemplate, logger, settings));
  }
}
