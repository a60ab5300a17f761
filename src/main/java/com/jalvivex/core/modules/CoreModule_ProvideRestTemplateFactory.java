/*
 * Returns the RestTemplate made by CoreModule.provideRestTemplate, which takes no dependencies.
 * Each get() calls the module anew, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.jalvivex.core.modules;

import org.springframework.web.client.RestTemplate;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideRestTemplateFactory implements Factory<RestTemplate> {
  private final CoreModule module;

  public CoreModule_ProvideRestTemplateFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RestTemplate get() {
    return provideRestTemplate(module);
  }

  /**
   * Same as calling the constructor directly.
   */
  public static CoreModule_ProvideRestTemplateFactory create(CoreModule module) {
    return new CoreModule_ProvideRestTemplateFactory(module);
  }

  public static RestTemplate provideRestTemplate(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestTemplate());
  }
}
