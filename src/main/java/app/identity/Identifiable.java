package app.identity;

import app.rpc.RpcResponse;

/**
 * Both lookups return an RpcResponse. Only resolve takes the caller's ignoreBackoff choice.
 */
public interface Identifiable {
    RpcResponse resolve(boolean ignoreBackoff);
    RpcResponse getId();
}
