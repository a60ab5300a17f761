/*
 * One-method mapping from Object to Object, used by CollectionChain's filter and map.
 */
package app.util;

public interface Transformer {
    Object transform(Object object);
}
