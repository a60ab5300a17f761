package app.rest;

import app.policy.client.ServerAddressResolver;

import java.util.concurrent.Executor;

import net.RestClient;

import logging.Logger2;

import reliable.command.PolicyService;

/**
 * Binds PolicyService to the resolver's services URL and declares no requests of its own.
 */
public class PolicyRestService extends BaseRestService implements PolicyService {

    public PolicyRestService(ServerAddressResolver resolver, Executor executor, RestClient restClient, Logger2 logger) {
        super(resolver.getServicesUrl(), executor, restClient, logger);
    }

}
