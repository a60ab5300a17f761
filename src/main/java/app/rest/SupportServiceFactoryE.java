package app.rest;

import app.policy.client.ServerAddressResolver;

import logging.Logger2;

import http.RestClient;

import reliable.command.SupportServiceContractE;

import java.util.concurrent.Executor;

public class SupportServiceFactoryE extends BaseRestService implements SupportServiceContractE {
    /**
     * The services URL is taken from the resolver once, when this instance is built.
     */
    public SupportServiceFactoryE(ServerAddressResolver serverAddressResolver, Executor executor,
                                  RestClient restClient, Logger2 logger) {
        super(serverAddressResolver.getServicesUrl(), executor, restClient, logger);
    }
}
