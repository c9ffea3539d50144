// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.extension.IExtensionList: only lets the project's code run.
package com.dorrotro.android.client.extension;

/** Extensions sent with UAF requests. */
public interface IExtensionList {
    void addExtension(String id, String data, boolean failIfUnknown);
}
