/*
 * Tooltip dialog that shows the ToolTipBean title in a text view and its page text as HTML in a
 * WebView, with a close icon wired to dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cybemex.hss.mvm.beans.ToolTipBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;

public class WebViewToolTipDialogFragment extends BaseToolTipDialogFragment {

    private Dialog mDialog;
    private ToolTipBean toolTip;

    @Override
    protected void setupDialog(Dialog dialog, Bundle data) {
        mDialog = dialog;
        mDialog.setContentView(R.layout.layout_tooltip_webview);
        populateWebView();
    }

    /**
     * Populate the views
     */
    private void populateWebView() {
        VZWTextView pageHeaderText = (VZWTextView) mDialog.findViewById(R.id.layout_tooltip_webview_tvPageHeader);
        ImageView closeBtn = (ImageView) mDialog.findViewById(R.id.layout_tooltip_webview_close);
        WebView webView = (WebView) mDialog.findViewById(R.id.layout_tooltip_webview);

        closeBtn.setOnClickListener(this);
        if (toolTip.getTitle().trim().length() > 0) {
            pageHeaderText.setVisibility(View.VISIBLE);
            pageHeaderText.setText(toolTip.getTitle());
        }

        // Blank page text leaves the WebView at its layout's default visibility. Otherwise the
        // text is loaded as a whole HTML document with no encoding given.
        if(toolTip.getPageText().trim().length()>0) {
            webView.setVisibility(View.VISIBLE);
            webView.loadData(toolTip.getPageText(),"text/html",null);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the close icon is wired to this listener; any other id does nothing.
        switch (v.getId()) {

            case R.id.layout_tooltip_webview_close:
                dismiss();
                break;
            default:
        }
    }

}
