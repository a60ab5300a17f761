/*
 * Payload that carries only a collection, with limit 10, offset 0, an empty body, no extra and
 * zero duration.
 */
package model;

import java.util.Collection;

public class CollectionPayload extends Payload {
    public CollectionPayload(Collection collection) {
        super(10, 0, null, collection, null, 0L);
    }
}
