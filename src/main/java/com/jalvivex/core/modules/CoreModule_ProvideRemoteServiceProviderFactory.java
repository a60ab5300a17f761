package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger;

import app.device.ScheduleManager;

import app.policy.client.ServerAddressResolver;

import rest.RestClient;

import reliable.command.ReliableCommandComponents;

import i5.b_2;
import i5.c_2;

import java.util.concurrent.ExecutorService;

import network.NetworkState;

/**
 * Builds ReliableCommandComponents from six dependencies through CoreModule. This class stores no
 * result, so every get() makes a fresh module call.
 */
public final class CoreModule_ProvideRemoteServiceProviderFactory implements c_2<ReliableCommandComponents> {
	private final CoreModule module;

	private final a_2<RestClient> restTemplateProvider;

	private final a_2<ExecutorService> executorProvider;

	private final a_2<Logger> loggerProvider;

	private final a_2<ServerAddressResolver> urlProvider;

	private final a_2<NetworkState> networkStateProvider;

	private final a_2<ScheduleManager> scheduleManagerProvider;

	public CoreModule_ProvideRemoteServiceProviderFactory(CoreModule module,
			a_2<RestClient> restTemplateProvider,
			a_2<ExecutorService> executorProvider, a_2<Logger> loggerProvider,
			a_2<ServerAddressResolver> urlProvider, a_2<NetworkState> networkStateProvider,
			a_2<ScheduleManager> scheduleManagerProvider) {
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
		// Six suppliers are read per call, left to right, from the REST client through the
		// schedule manager. If one throws, the rest are skipped.
		return provideRemoteServiceProvider(module, restTemplateProvider.get(), executorProvider.get(), loggerProvider.get(), urlProvider.get(), networkStateProvider.get(), scheduleManagerProvider.get());
	}

	public static CoreModule_ProvideRemoteServiceProviderFactory create(
			CoreModule module, a_2<RestClient> restTemplateProvider,
			a_2<ExecutorService> executorProvider,
			a_2<Logger> loggerProvider,
			a_2<ServerAddressResolver> urlProvider,
			a_2<NetworkState> networkStateProvider,
			a_2<ScheduleManager> scheduleManagerProvider) {
		return new CoreModule_ProvideRemoteServiceProviderFactory(module, restTemplateProvider, executorProvider, loggerProvider, urlProvider, networkStateProvider, scheduleManagerProvider);
	}

	/**
	 * Argument order must follow the module method. All six parameter types differ, so a
	 * reordering is a compile error, not a silent swap.
	 */
	public static ReliableCommandComponents provideRemoteServiceProvider(CoreModule instance,
			RestClient restTemplate, ExecutorService executor, Logger logger,
			ServerAddressResolver url, NetworkState networkState,
			ScheduleManager scheduleManager) {
		return b_2.d(instance.provideRemoteServiceProvider(restTemplate, executor, logger, url, networkState, scheduleManager));
	}
}
