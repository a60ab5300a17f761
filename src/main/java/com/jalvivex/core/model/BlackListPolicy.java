/*
 * Policy with code 10 built from bundle ids via CPolicyModel's six-argument constructor.
 */
package com.jalvivex.core.model;

import java.util.Collection;

public class BlackListPolicy extends CPolicyModel<Void> {
    public BlackListPolicy(Collection<String> bundleIds) {
        super(10,
                0,
                null,
                bundleIds, null, 0L);
    }
}
