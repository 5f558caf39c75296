// Plain stand-in for the ad SDK, which no registry serves: a failed load or play.
package com.anythink.core.api;

public class AdError {
}
