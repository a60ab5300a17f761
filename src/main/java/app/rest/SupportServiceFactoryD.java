package app.rest;

import app.policy.client.ServerAddressResolver;

import logging.Logger2;

import http.RestClient;

import reliable.command.SupportServiceContractD;

import java.util.concurrent.Executor;

public class SupportServiceFactoryD extends BaseRestService implements SupportServiceContractD {
    /**
     * The services URL is taken from the resolver once, when this instance is built.
     */
    public SupportServiceFactoryD(ServerAddressResolver serverAddressResolver, Executor executor,
                                  RestClient restClient, Logger2 logger) {
        super(serverAddressResolver.getServicesUrl(), executor, restClient, logger);
    }
}
