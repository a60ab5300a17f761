package com.jalvivex.core.modules;

import rest.RestClient;

import i5.b_2;
import i5.c_2;

/**
 * Needs no suppliers. Every get() calls CoreModule.provideRestTemplate anew, and nothing is kept
 * here between calls.
 */
public final class CoreModule_ProvideRestTemplateFactory implements c_2<RestClient> {
  private final CoreModule module;

  public CoreModule_ProvideRestTemplateFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RestClient get() {
    return provideRestTemplate(module);
  }

  public static CoreModule_ProvideRestTemplateFactory create(CoreModule module) {
    return new CoreModule_ProvideRestTemplateFactory(module);
  }

  public static RestClient provideRestTemplate(CoreModule instance) {
    return b_2.d(instance.provideRestTemplate());
  }
}
