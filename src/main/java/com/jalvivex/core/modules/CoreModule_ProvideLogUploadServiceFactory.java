/*
 * Turns a ServerAddressResolver, an ExecutorService, a Spring RestTemplate and a Logger2 into the
 * FileDownloader returned by CoreModule.provideLogUploadService. The constructor and create only
 * record the module and the four providers. On every call, get resolves the providers in that
 * order and routes the values through the static helper, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.policy.client.ServerAddressResolver;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import logging.Logger2;

import reliable.command.FileDownloader;

import org.springframework.web.client.RestTemplate;

public final class CoreModule_ProvideLogUploadServiceFactory implements Factory<FileDownloader> {
  private final CoreModule module;

  private final Provider<ServerAddressResolver> urlProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<RestTemplate> restTemplateProvider;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideLogUploadServiceFactory(CoreModule module,
      Provider<ServerAddressResolver> urlProvider, Provider<ExecutorService> executorProvider,
      Provider<RestTemplate> restTemplateProvider, Provider<Logger2> loggerProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.executorProvider = executorProvider;
    this.restTemplateProvider = restTemplateProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileDownloader get() {
    // No FileDownloader is cached, so each call resolves all four providers afresh and asks the
    // module for a new result.
    return provideLogUploadService(module, urlProvider.get(), executorProvider.get(), restTemplateProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideLogUploadServiceFactory create(CoreModule module,
      Provider<ServerAddressResolver> urlProvider, Provider<ExecutorService> executorProvider,
      Provider<RestTemplate> restTemplateProvider, Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideLogUploadServiceFactory(module, urlProvider, executorProvider, restTemplateProvider, loggerProvider);
  }

  /**
   * The parameter named urlProvider is a ServerAddressResolver instance, not a javax.inject
   * Provider, while the field of the same name holds the Provider that supplies it. Callers that
   * already hold all four objects can use this method without building the factory.
   */
  public static FileDownloader provideLogUploadService(CoreModule module,
      ServerAddressResolver urlProvider, ExecutorService executor, RestTemplate restTemplate,
      Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(module.provideLogUploadService(urlProvider, executor, restTemplate, logger));
  }
}
