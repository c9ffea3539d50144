// Stand-in for com.soltefen.mobile.service.ServiceProviderImpl (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class ServiceProviderImpl implements ServiceProvider {
    public final Application application;
    public final Class sessionEndActivity;
    public final Map<String, Object> values;

    public ServiceProviderImpl(Application application, Class sessionEndActivity, HashMap<String, Object> values) {
        this.application = application;
        this.sessionEndActivity = sessionEndActivity;
        this.values = values != null ? values : new HashMap<String, Object>();
    }

    @Override
    public Object get(String key) {
        return values.get(key);
    }
}
