/*
 * Builds a BaseRestService rooted at the resolver's services URL and exposes it as ServerEvents.
 * It declares no members beyond this constructor.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import logging.Logger2;

import org.springframework.web.client.RestTemplate;

import reliable.command.ServerEvents;

import java.util.concurrent.Executor;

public class SupportServiceFactoryE extends BaseRestService implements ServerEvents {
    public SupportServiceFactoryE(ServerAddressResolver serverAddressResolver, Executor executor,
                                  RestTemplate restClient, Logger2 logger) {
        super(serverAddressResolver.getServicesUrl(), executor, restClient, logger);
    }
}
