// Plain stand-in for the ad SDK, which no registry serves: a download confirmation.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
