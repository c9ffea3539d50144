/*
 * Converts a JSON bottom-message section response into a MyPlanMixAndMatchConfirmationModel for a
 * confirmation screen. The page is built on the shared bottom-promo base and gets its title color,
 * image, bottom texts and analytics data. It also gets a progress percentage parsed from text and
 * a list of bottom messages from toBottomMessages. Each bottom message joins its text parts and
 * turns its links into actions.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchBottomMessageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationPageModel;

import java.util.ArrayList;
import java.util.List;

public class MyPlanMixAndMatchConfirmationConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return toMyPlanConfirmationModel(jsonString);
    }

    /**
     * The response and its page are used without null checks, so a null from deserialization ends
     * in NullPointerException.
     */
    public MyPlanMixAndMatchConfirmationModel toMyPlanConfirmationModel(String jsonString) {

        BottomMessageSectionResponse response = JsonHelper.deserializeObject(BottomMessageSectionResponse.class, jsonString);
        MyPlanMixAndMatchConfirmationPageModel page = new MyPlanMixAndMatchConfirmationPageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        page.setTitleColor(response.getPage().getTitleColor());
        page.setImageUrl(response.getPage().getImageURL());
        page.setBottomTitle(response.getPage().getBottomTitle());
        page.setBottomMessage(response.getPage().getBottomMessage());
        page.setBottomDescription(response.getPage().getBottomDescription());
        page.setBottomFootnote(response.getPage().getBottomFootnote());
        page.setBottomMessageList(toBottomMessages(response.getPage().getBottomMessageList()));
        page.setAnalyticsData(response.getPage().getAnalyticsData());
        // The percent arrives as text and passes through CommonUtils.parseIntSafe before being
        // stored as a number.
        page.setProgressPercentage(CommonUtils.parseIntSafe(response.getPage().getProgressPercent()));
        return  new MyPlanMixAndMatchConfirmationModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    /**
     * Creates one message model per entry, in input order; a null input gives an empty list rather
     * than null.
     */
    private List<MyPlanMixAndMatchBottomMessageModel> toBottomMessages(List<MessageWithLinks> bottomMsgLinks) {
        List<MyPlanMixAndMatchBottomMessageModel> bottomMessageList = new ArrayList<>();
        if(bottomMsgLinks != null){
            for(int i = 0; i< bottomMsgLinks.size();i++){
                MyPlanMixAndMatchBottomMessageModel msgModel = new MyPlanMixAndMatchBottomMessageModel();
                MessageWithLinks messageWithLinks = bottomMsgLinks.get(i);
                msgModel.setBottomTitle(messageWithLinks.getTitle());
                // Joins prefix, message and postfix in that order, skipping any that are null or
                // empty. For example, prefix "Save ", no message and postfix "today" give "Save
                // today"; if all three are empty, the message stays "".
                String msg = "";
                if(!TextUtils.isEmpty(messageWithLinks.getMessagePrefix())){
                    msg =msg+ messageWithLinks.getMessagePrefix();
                }

                if(!TextUtils.isEmpty(messageWithLinks.getMessage())){
                    msg =msg+messageWithLinks.getMessage();
                }

                if(!TextUtils.isEmpty(messageWithLinks.getMessagePostfix())){
                    msg =msg+messageWithLinks.getMessagePostfix();
                }

                msgModel.setBottomMessage(msg);

                // The footnote is set only when StringUtils2.hasValue accepts the secondary
                // prefix; otherwise it is left unset.
                if(StringUtils2.hasValue(messageWithLinks.getSecondaryMessagePrefix())){
                    msgModel.setBottomFootnote(messageWithLinks.getSecondaryMessagePrefix());
                }

                // The primary link is converted without a null check, while the secondary action
                // is set only when a secondary link exists.
                msgModel.setAction(SetupActionConverter.toModel(messageWithLinks.getLink()));

                if(messageWithLinks.getSecondaryLink() != null){
                    msgModel.setSecondaryAction(SetupActionConverter.toModel(messageWithLinks.getSecondaryLink()));
                }

                bottomMessageList.add(msgModel);
            }
        }

        return bottomMessageList;
    }
}
