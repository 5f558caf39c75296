// Plain stand-in for the ad SDK, which no registry serves: the ad settings of one app id.
package com.anythink.core.c;

public class a {
    public final String appId;

    public a(String appId) {
        this.appId = appId;
    }
}
