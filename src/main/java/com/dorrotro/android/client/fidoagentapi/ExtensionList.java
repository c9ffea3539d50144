package com.dorrotro.android.client.fidoagentapi;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * addExtension keeps one entry per id. A replaced entry moves to the end of the list.
 */
public class ExtensionList implements IExtensionList
{
    private List<Extension> mExtensions;

    public ExtensionList()
    {
        mExtensions = new ArrayList<>();
    }

    /* Add an extension. If the id for this extension
    already exists in the list, then it will be replaced. */
    public void addExtension(String id, String data, boolean fail_if_unknown)
    {
        // Remove previous entry with same id.
       removeExtension(id);

        Extension extension = new Extension();
        extension.id = id;
        extension.data = data;
        extension.fail_if_unknown = fail_if_unknown;
        mExtensions.add(extension);
    }

    public void removeExtension(String id)
    {
        if (mExtensions != null) {
            for(Extension ext : mExtensions)
            {
                if(ext.getId().equals(id))
                {
                    // Leaving the loop right after remove keeps the for-each from iterating a list
                    // it has just changed.
                    mExtensions.remove(ext);
                    break;
                }
            }
        }
    }
    @Override
    public List<Extension> getExtensions() {
        // Returns the live list, so a caller's changes alter this object.
        return mExtensions;
    }

    /**
     * Add fallback method as extension in base64.
     *
     * Note: Fallback extension could have no value.
     * In this case base64 encoding returns empty string.
     */
    public ExtensionList addFallbackExtension(String fb_auth_method)
    {
        // Encoded as URL-safe Base64 without padding or line breaks, e.g. "ab" becomes "YWI"; an
        // empty method gives an empty value. Returns this for chaining.
        addExtension("dorrotro.fallback", new String(
                Base64.encode(fb_auth_method.getBytes(Charsets.utf8Charset), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                Charsets.utf8Charset),
            false);

        return this;
    }
}
