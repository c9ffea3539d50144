/*
 * Sends an "IDReport" custom analytics event made of a timestamp plus key/value pairs from the
 * caller, but only once an identifier string is available. reportIdWithDefaults takes those pairs
 * from the session's Glassbox model.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.soltefen.mobile.Glassbox;

import java.util.Map;
import java.util.TreeMap;

public class IdReporter {
   private static boolean idReported = false;
   private static boolean idReportPending = false;
   /**
    * Cached across calls. It stays empty until SessionStore2 returns a non-empty page name, and
    * after that it is never looked up again.
    */
   private static String mdn = "";

   public static void reportIdEvent(Context context, Map<String, String> map) {
      if (TextUtils.isEmpty(mdn))
         mdn = SessionStore2.getInstance().getPageName();

      FileLogger2.debug("Glassbox", String.format("MDN: %s", mdn));

      if (!TextUtils.isEmpty(mdn)) {
         Map<String, Object> glassboxMap = new TreeMap<>();
         // The caller's entries are added after the timestamp, so a "timestamp" key in the map
         // overwrites it. TreeMap sends the keys in sorted order.
         glassboxMap.put("timestamp", Long.valueOf(System.currentTimeMillis()).toString());
         if (map != null)
            glassboxMap.putAll(map);
         Glassbox.reportCustomEvent("IDReport",glassboxMap);
         FileLogger2.debug("Glassbox", String.format("glassbox map: %s", glassboxMap));
         idReported = true;
      }
  }

   /**
    * Returns silently when there is no context or no Glassbox model. Otherwise it sends the
    * Glassbox data.
    */
   public static void reportIdWithDefaults(Context context) {
      if (context == null || SessionStore2.getInstance().getGlassboxModel() == null)
         return;

      reportIdEvent(context, SessionStore2.getInstance().getGlassboxModel().getGlassboxData());
   }

}
