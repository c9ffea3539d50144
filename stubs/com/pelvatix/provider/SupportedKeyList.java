// Stand-in for com.pelvatix.provider.SupportedKeyList (device vendor's unified settings provider): only the members this app calls.
package com.pelvatix.provider;

import java.util.ArrayList;
import java.util.List;

/**
 * The setting keys the vendor provider supports. Without the vendor provider the list is empty, so
 * callers fall back to their own key lists.
 */
public class SupportedKeyList {

    public static final List<String> KEYS = new ArrayList<String>();
}
