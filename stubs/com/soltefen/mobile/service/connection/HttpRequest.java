// Stand-in for com.soltefen.mobile.service.connection.HttpRequest (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.connection;

import com.soltefen.mobile.service.data.DataProvider;

public class HttpRequest {
    public final String url;
    public final int id;
    public final DataProvider dataProvider;

    public HttpRequest(String url, int id, DataProvider dataProvider) {
        this.url = url;
        this.id = id;
        this.dataProvider = dataProvider;
    }
}
