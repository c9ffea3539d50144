/*
 * Fills the launch intercept layout from the fetched PageNode. After the base binding it sets the
 * app header from the page info. It then reads the string map stored under "scrnMsgMap" in the
 * screen messages and writes its entries into the title, description, continue button and
 * do-not-show checkbox.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

/**
 * Renderer of the launch role intercept page, on the launch intercept layout: the texts come from
 * the fetched page's "scrnMsgMap" under the keys the launch intercept screen reads.
 */
public class LaunchRoleRenderer extends PageRenderer {

    public LaunchRoleRenderer(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        PageNode page = getPageResponse();
        // Returns early when the view, the page or its page info is missing, leaving the layout as
        // the base class bound it.
        if (view == null || page == null || page.getPageInfo() == null) {
            return;
        }
        PageInfoBean pageInfo = page.getPageInfo();
        fragment.setAppHeaderName(pageInfo.getScreenHeading());
        Map<String, String> screenMap = (Map<String, String>) pageInfo.getScreenMessages().get("scrnMsgMap");
        // Without the message map, the views keep their layout defaults.
        if (screenMap == null) {
            return;
        }
        ((VZWTextView) view.findViewById(R.id.messageTitle)).setText(screenMap.get("acctMsg"));
        if (screenMap.get("acctDescMsg") != null) {
            ((VZWTextView) view.findViewById(R.id.messageDisplay)).setText(
                    Html.fromHtml(screenMap.get("acctDescMsg").replaceAll("\n", "<br>")),
                    TextView.BufferType.SPANNABLE);
        }
        VZWButton continueButton = (VZWButton) view.findViewById(R.id.continueBtn);
        continueButton.setText(screenMap.get("continueMsg"));
        CheckBox doNotShow = (CheckBox) view.findViewById(R.id.doNotShow);
        doNotShow.setText(screenMap.get("doNotShowMsg"));
    }
}
