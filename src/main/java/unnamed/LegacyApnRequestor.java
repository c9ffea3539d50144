/*
 * Deprecated subclass that hands its request builder, network requestor, properties and request
 * cache unchanged to ApnResourceServiceRequestor. It adds no behaviour, so it acts exactly as its
 * parent.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import java.util.Properties;

@Deprecated
public class LegacyApnRequestor extends ApnResourceServiceRequestor {

    public LegacyApnRequestor(RequestBuilder2 requestBuilder, NetworkRequestor2 networkRequestor, Properties properties, RequestCache requestCache) {
        super(requestBuilder, networkRequestor, properties, requestCache);
    }
}
