// Plain stand-in for the ad SDK, which no registry serves: the store of ad settings, one per app id, made on
// the first look-up.
package com.anythink.core.c;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<String, a> settings = new HashMap<>();

    public synchronized a b(String appId) {
        return settings.computeIfAbsent(appId, a::new);
    }
}
