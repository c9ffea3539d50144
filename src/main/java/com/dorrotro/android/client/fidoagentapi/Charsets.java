/*
 * UTF-8 Charset looked up once, for reading configuration and encoding extension data.
 */
package com.dorrotro.android.client.fidoagentapi;

import java.nio.charset.Charset;

public class Charsets
{
    public static final Charset utf8Charset = Charset.forName("UTF-8");
}
