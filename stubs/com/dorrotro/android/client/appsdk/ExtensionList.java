// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk.ExtensionList: only lets the project's code run.
package com.dorrotro.android.client.appsdk;

import com.dorrotro.android.client.extension.IExtensionList;

import java.util.ArrayList;
import java.util.List;

/** Extensions given to AppSDK2 with a request. */
public class ExtensionList implements IExtensionList {

    public final List<String[]> entries = new ArrayList<>();

    @Override
    public void addExtension(String id, String data, boolean failIfUnknown) {
        entries.add(new String[]{id, data, String.valueOf(failIfUnknown)});
    }
}
