package start;

import android.content.Context;

import com.pelvatix.mips.selfdiagnostic.util.SELFProcessDiag;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's process list, as its top (toybox: top -m 10 -n 1 -d 1) gives it to the
 * self-diagnostic CPU check, for every test and the start command (robolectric.properties names
 * it): an idle phone, no process near 20 % CPU. This machine's top takes no -m, so the check got
 * no list and its worker thread died.
 */
@Implements(SELFProcessDiag.class)
public class IdleTop {

    @Implementation
    public static JSONObject getJSON(Context context) throws Exception {
        return new JSONObject().put("process", new JSONArray());
    }
}
