/*
 * Sets the static device-token flag and EAP token, builds WebViewActivity, and reads the last URL
 * loaded into its web view from Robolectric's shadow. The URL must carry the encoded redirect URI
 * followed by the token. The @After method resets both statics, so other tests start without them.
 */
package com.vz.vzcarrierinterface.mva;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthenticationService;
import unnamed.R;

/** ZenKey clear profile: with a device token and an SSO token, the sign-in page opens with the registered redirect URI. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void forget() {
        AuthenticationService.Companion.setEapToken("");
        MVAWrapper.Companion.setDeviceTokenSuccess(false);
    }

    @Test
    public void signInPageCarriesTheRegisteredRedirectUri() {
        MVAWrapper.Companion.setDeviceTokenSuccess(true);
        AuthenticationService.Companion.setEapToken("eap-1");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();

        String url = shadowOf((WebView) activity.findViewById(R.id.myBlueBoxWebView)).getLastLoadedUrl();
        // The redirect URI appears percent-encoded, with ':' as %3A and '/' as %2F; the URL is
        // passed as the message, so a failure prints it.
        assertTrue(url, url.contains("&redirect_uri=yourccid-accessmanager-ccidagent%3A%2F%2Fcallback&eapToken=eap-1"));
    }
}
