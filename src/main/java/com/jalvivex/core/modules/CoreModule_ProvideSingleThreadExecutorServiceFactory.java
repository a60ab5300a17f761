/*
 * Returns the ExecutorService from CoreModule.provideSingleThreadExecutorService, which takes no
 * inputs. Each get() calls the module again, so whether callers share one executor is up to the
 * module or whoever caches this factory. A null return throws a NullPointerException.
 */
package com.jalvivex.core.modules;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

public final class CoreModule_ProvideSingleThreadExecutorServiceFactory implements Factory<ExecutorService> {
	private final CoreModule module;

	public CoreModule_ProvideSingleThreadExecutorServiceFactory(CoreModule module) {
		this.module = module;
	}

	@Override
	public ExecutorService get() {
		return provideSingleThreadExecutorService(module);
	}

	public static CoreModule_ProvideSingleThreadExecutorServiceFactory create(CoreModule module) {
		return new CoreModule_ProvideSingleThreadExecutorServiceFactory(module);
	}

	public static ExecutorService provideSingleThreadExecutorService(CoreModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideSingleThreadExecutorService());
	}
}
