/*
 * Ties the storage contract to the shared REST base at the resolver's services URL; it declares no
 * endpoints or overrides of its own.
 */
package app.rest;

import app.policy.client.ServerAddressResolver;

import java.util.concurrent.Executor;

import org.springframework.web.client.RestTemplate;

import logging.Logger2;

import reliable.command.Storage;

public class PolicyRestService extends BaseRestService implements Storage {

    public PolicyRestService(ServerAddressResolver resolver, Executor executor, RestTemplate restClient, Logger2 logger) {
        super(resolver.getServicesUrl(), executor, restClient, logger);
    }

}
