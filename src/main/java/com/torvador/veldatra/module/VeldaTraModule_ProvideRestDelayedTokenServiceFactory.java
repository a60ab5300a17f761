/*
 * Builds a DelayedTokenClient for dependency injection. It pulls a ServerAddressResolver, an
 * ExecutorService, a RestTemplate and a Logger2 from their providers and passes them to
 * VeldaTraModule.provideRestDelayedTokenService. get() and the static provide method share one
 * route: get() resolves the providers, then the static method calls the module and rejects a null
 * result.
 */
package com.torvador.veldatra.module;

import app.policy.client.ServerAddressResolver;

import javax.inject.Provider;

import org.springframework.web.client.RestTemplate;

import com.torvador.veldatra.preventremoval.DelayedTokenClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

import java.util.concurrent.ExecutorService;

public final class VeldaTraModule_ProvideRestDelayedTokenServiceFactory implements Factory<DelayedTokenClient> {
  private final VeldaTraModule module;

  /**
   * Despite its name, this field holds a ServerAddressResolver provider; its value becomes the
   * first argument of the module call.
   */
  private final Provider<ServerAddressResolver> urlProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<RestTemplate> restTemplateProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideRestDelayedTokenServiceFactory(
      VeldaTraModule module,
      Provider<ServerAddressResolver> urlProvider,
      Provider<ExecutorService> executorProvider,
      Provider<RestTemplate> restTemplateProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.executorProvider = executorProvider;
    this.restTemplateProvider = restTemplateProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DelayedTokenClient get() {
    // Every provider is queried again on each call, in the order the module method declares its
    // parameters. The field restTemplateProvider holds a RestTemplate provider.
    return provideRestDelayedTokenService(
        module, urlProvider.get(), executorProvider.get(), restTemplateProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as the constructor. No argument is checked here, so a null module or provider
   * fails only later, inside get().
   */
  public static VeldaTraModule_ProvideRestDelayedTokenServiceFactory create(
      VeldaTraModule module,
      Provider<ServerAddressResolver> urlProvider,
      Provider<ExecutorService> executorProvider,
      Provider<RestTemplate> restTemplateProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideRestDelayedTokenServiceFactory(
        module, urlProvider, executorProvider, restTemplateProvider, loggerProvider);
  }

  /**
   * Lets a caller that already holds the four resolved values invoke the module method directly,
   * with the same null check as get().
   */
  public static DelayedTokenClient provideRestDelayedTokenService(
      VeldaTraModule instance,
      ServerAddressResolver url,
      ExecutorService executor,
      RestTemplate restTemplate,
      Logger2 logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DelayedTokenClient.
    return Preconditions.<DelayedTokenClient>checkNotNullFromProvides(
        instance.provideRestDelayedTokenService(url, executor, restTemplate, logger));
  }
}
