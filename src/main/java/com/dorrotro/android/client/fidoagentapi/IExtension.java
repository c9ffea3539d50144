package com.dorrotro.android.client.fidoagentapi;

/**
 * A UAF extension: its id, its data, and whether an authenticator that does not know it must fail.
 */
public interface IExtension
{
    String getId();

    String getData();

    boolean isFailIfUnknown();
}
