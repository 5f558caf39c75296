// Plain stand-in for the ad SDK, which no registry serves: the SDK's context, one per process; n() is the
// app id it was started with, empty until then.
package com.anythink.core.common.b;

public class i {
    private static final i INSTANCE = new i();
    private String appId = "";

    public static i a() {
        return INSTANCE;
    }

    public String n() {
        return appId;
    }
}
