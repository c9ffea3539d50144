// Stand-in for the missing UAF client SDK class com.dorrotro.android.uaf.extensions.ExtensionList: only lets the project's code run.
package com.dorrotro.android.uaf.extensions;

import com.dorrotro.android.client.extension.IExtensionList;

import java.util.ArrayList;
import java.util.List;

/** A list of extensions (id, base64url data, fail-if-unknown). */
public class ExtensionList implements IExtensionList {

    public static class Entry {
        public final String id;
        public final String data;
        public final boolean failIfUnknown;

        Entry(String id, String data, boolean failIfUnknown) {
            this.id = id;
            this.data = data;
            this.failIfUnknown = failIfUnknown;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    @Override
    public void addExtension(String id, String data, boolean failIfUnknown) {
        entries.add(new Entry(id, data, failIfUnknown));
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (Entry entry : entries) {
            if (out.length() > 1) out.append(", ");
            out.append(entry.id);
        }
        return out.append(']').toString();
    }
}
