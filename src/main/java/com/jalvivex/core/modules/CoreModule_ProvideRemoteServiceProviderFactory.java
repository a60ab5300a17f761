/*
 * Gives out ReliableCommandComponents, built by CoreModule.provideRemoteServiceProvider from a
 * RestTemplate, an ExecutorService, a Logger2, a ServerAddressResolver, a NetworkState and a
 * ScheduleManager. The module and six suppliers are fixed at construction. Each get() draws one
 * value from every supplier and hands them to the static provideRemoteServiceProvider in the same
 * order. It returns the module's result once the null check passes.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import logging.Logger2;

import app.device.ScheduleManager;

import app.policy.client.ServerAddressResolver;

import org.springframework.web.client.RestTemplate;

import reliable.command.ReliableCommandComponents;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import network.NetworkState;

public final class CoreModule_ProvideRemoteServiceProviderFactory implements Factory<ReliableCommandComponents> {
	private final CoreModule module;

	private final Provider<RestTemplate> restTemplateProvider;

	private final Provider<ExecutorService> executorProvider;

	private final Provider<Logger2> loggerProvider;

	/**
	 * Supplies a ServerAddressResolver, passed as the module's fourth dependency argument after
	 * the logger.
	 */
	private final Provider<ServerAddressResolver> urlProvider;

	private final Provider<NetworkState> networkStateProvider;

	private final Provider<ScheduleManager> scheduleManagerProvider;

	public CoreModule_ProvideRemoteServiceProviderFactory(CoreModule module,
			Provider<RestTemplate> restTemplateProvider,
			Provider<ExecutorService> executorProvider, Provider<Logger2> loggerProvider,
			Provider<ServerAddressResolver> urlProvider, Provider<NetworkState> networkStateProvider,
			Provider<ScheduleManager> scheduleManagerProvider) {
		this.module = module;
		this.restTemplateProvider = restTemplateProvider;
		this.executorProvider = executorProvider;
		this.loggerProvider = loggerProvider;
		this.urlProvider = urlProvider;
		this.networkStateProvider = networkStateProvider;
		this.scheduleManagerProvider = scheduleManagerProvider;
	}

	@Override
	public ReliableCommandComponents get() {
		// Argument order matches the module method: rest template, executor, logger, resolver,
		// network state, then schedule manager. All six supplier reads happen before the module is
		// called, so a failing read means the module is not invoked.
		return provideRemoteServiceProvider(module, restTemplateProvider.get(), executorProvider.get(), loggerProvider.get(), urlProvider.get(), networkStateProvider.get(), scheduleManagerProvider.get());
	}

	public static CoreModule_ProvideRemoteServiceProviderFactory create(
			CoreModule module, Provider<RestTemplate> restTemplateProvider,
			Provider<ExecutorService> executorProvider,
			Provider<Logger2> loggerProvider,
			Provider<ServerAddressResolver> urlProvider,
			Provider<NetworkState> networkStateProvider,
			Provider<ScheduleManager> scheduleManagerProvider) {
		return new CoreModule_ProvideRemoteServiceProviderFactory(module, restTemplateProvider, executorProvider, loggerProvider, urlProvider, networkStateProvider, scheduleManagerProvider);
	}

	/**
	 * Usable directly when all six dependencies are already at hand; it applies the same null
	 * check as get().
	 */
	public static ReliableCommandComponents provideRemoteServiceProvider(CoreModule instance,
			RestTemplate restTemplate, ExecutorService executor, Logger2 logger,
			ServerAddressResolver url, NetworkState networkState,
			ScheduleManager scheduleManager) {
		return Preconditions.checkNotNullFromProvides(instance.provideRemoteServiceProvider(restTemplate, executor, logger, url, networkState, scheduleManager));
	}
}
