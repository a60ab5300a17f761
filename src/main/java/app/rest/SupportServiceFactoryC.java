package app.rest;

import app.policy.client.ServerAddressResolver;

import logging.Logger2;

import http.RestClient;

import reliable.command.SupportServiceContractC;

import java.util.concurrent.Executor;

public class SupportServiceFactoryC extends BaseRestService implements SupportServiceContractC {
    /**
     * The services URL is taken from the resolver once, when this instance is built.
     */
    public SupportServiceFactoryC(ServerAddressResolver serverAddressResolver, Executor executor,
                                  RestClient restClient, Logger2 logger) {
        super(serverAddressResolver.getServicesUrl(), executor, restClient, logger);
    }
}
