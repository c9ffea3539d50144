/*
 * Lets each platform supply its own ContactProviderFactory.
 */
package com.cybemex.mobilefirst.commonviews.models;

public abstract class PlatformFactory {
	public abstract ContactProviderFactory buildContactProviderFactory();
}
