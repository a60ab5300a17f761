/*
 * Builds a BaseRestService rooted at the resolver's services URL and exposes it as a
 * SupportServiceContractB. It passes an http.RestClient rather than a RestTemplate to the base
 * constructor.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import logging.Logger2;

import http.RestClient;

import reliable.command.SupportServiceContractB;

import java.util.concurrent.Executor;

public class SupportServiceFactoryB extends BaseRestService implements SupportServiceContractB {
    public SupportServiceFactoryB(ServerAddressResolver serverAddressResolver, Executor executor,
                                  RestClient restClient, Logger2 logger) {
        super(serverAddressResolver.getServicesUrl(), executor, restClient, logger);
    }
}
