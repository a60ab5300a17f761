/*
 * An immutable record of an app to install; Lombok @Data generates its constructor, getters,
 * equals, hashCode and toString.
 */
package com.jalvivex.core.applications;

import lombok.Data;

@Data
public final class SourceApplication {

    private final int source;
    private final String bundleId;

    private final String name;
    private final String version;

    private final String key;
    private final long size;
}
