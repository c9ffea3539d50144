/*
 * POSTs a caller-supplied form-encoded body to a given URL and then opens VNSDialog with a title
 * and any error text. Its request type "OneClick" makes the base class parse the reply as JSON and
 * skip delivery-report queueing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cybemex.android.lib.vns.util.VNSDialog;

import java.util.UUID;

import org.json.JSONObject;

public class OneClickRequest extends AsyncHttpRequest {
    protected String body;
    protected Context context;
    protected String url;

    public OneClickRequest(Context context, String url, String body) {
        // Four random UUIDs fill the transaction, client, session and request ids. The non-empty
        // transaction id means doRequest never returns -1 for this class.
        super(context, UUID.randomUUID().toString(), UUID.randomUUID().toString(), UUID.randomUUID().toString(), UUID.randomUUID().toString());
        this.url = url;
        this.body = body;
        this.context = context;
    }

    @Override
    String getUrl() {
        return this.url;
    }

    @Override
    String getBody() {
        return this.body;
    }

    /**
     * msgText stays null unless the result carries "errorUserMsg". A reply without it opens the
     * dialog with only the title. The new-task flag lets the activity start from a non-Activity
     * context.
     */
    @Override
    void onResult(JSONObject oneClickResult) {
        String msgText = null;
        String title = this.context.getResources().getString(AppR.StringIds.vns_title);
        if (oneClickResult != null) {
            try {
                if (oneClickResult.has("errorUserMsg")) {
                    msgText = PushMessage.getLocalizedString("errorUserMsg", oneClickResult);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FileLogger2.debug("VNS-RequestOneClick", "title " + title + " msgText " + msgText);
        Intent intent = new Intent(this.context, VNSDialog.class);
        intent.putExtra("title", title);
        intent.putExtra("msg", msgText);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    String getRequestType() {
        return "OneClick";
    }

    @Override
    boolean shouldCompress() {
        return false;
    }

    @Override
    String getContentType() {
        return "application/x-www-form-urlencoded";
    }
}
