package com.dorrotro.android.client.fidoagentapi;

import com.google.gson.annotations.Expose;

/**
 * One extension entry with an id, a data string and a flag. Its public fields are written
 * directly, and the getters expose them through IExtension.
 */
public class Extension implements IExtension
{
    @Expose
    public String id;

    @Expose
    public String data;

    /**
     * Defaults to false unless set.
     */
    @Expose
    public boolean fail_if_unknown;

    public Extension()
    {

    }

    @Override
    public String getId()
    {
        return id;
    }

    @Override
    public String getData()
    {
        return data;
    }

    @Override
    public boolean isFailIfUnknown()
    {
        return fail_if_unknown;
    }
}
