// Plain stand-in for the ad SDK, which no registry serves: what it reports of a shown ad.
package com.anythink.core.api;

public class ATAdInfo {
}
