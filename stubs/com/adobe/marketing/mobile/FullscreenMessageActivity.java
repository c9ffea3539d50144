// Stand-in for com.adobe.marketing.mobile.FullscreenMessageActivity (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

import android.app.Activity;

/**
 * Activity in which the SDK shows full-screen in-app messages. The stand-in receives no messages,
 * so it has nothing to show.
 */
public class FullscreenMessageActivity extends Activity {
}
