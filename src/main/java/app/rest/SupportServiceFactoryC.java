/*
 * Builds a BaseRestService rooted at the resolver's services URL and exposes it as an
 * EventHandler. It declares no members beyond this constructor.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import logging.Logger2;

import org.springframework.web.client.RestTemplate;

import reliable.command.EventHandler;

import java.util.concurrent.Executor;

public class SupportServiceFactoryC extends BaseRestService implements EventHandler {
    public SupportServiceFactoryC(ServerAddressResolver serverAddressResolver, Executor executor,
                                  RestTemplate restClient, Logger2 logger) {
        super(serverAddressResolver.getServicesUrl(), executor, restClient, logger);
    }
}
