/*
 * Turns a confirmation JSON response into a MyPlanMixAndMatchConfirmationModel. The body copies
 * the page's title color, bottom title and image URL. It also gets one bottom message joined from
 * an optional prefix, message and postfix, and a list of bottom-message models joined the same
 * way, each with its actions. Header, footer, business error and page map come from the shared
 * mappers.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchBottomMessageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationPageModel;

import java.util.ArrayList;
import java.util.List;

public class ConfirmationConverter2 implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseConfirmation(json);
    }

    public MyPlanMixAndMatchConfirmationModel parseConfirmation(String json) {
        ConfirmationPageResponse response = JsonHelper.deserializeObject(ConfirmationPageResponse.class, json);

        MyPlanMixAndMatchConfirmationPageModel bodyModel = new MyPlanMixAndMatchConfirmationPageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        bodyModel.setTitleColor(response.getPage().getTitleColor());
        bodyModel.setBottomTitle(response.getPage().getBottomTitle());
        // Joins the parts in prefix, message, postfix order and skips any that are null or empty.
        // For example, prefix "A ", a null message and postfix "." give "A ."; when all parts are
        // empty the result is "".
        String message = "";
        if (!TextUtils.isEmpty(response.getPage().getBottomMessagePrefix()))
            message += response.getPage().getBottomMessagePrefix();
        if (!TextUtils.isEmpty(response.getPage().getBottomMessage()))
            message += response.getPage().getBottomMessage();
        if (!TextUtils.isEmpty(response.getPage().getBottomMessagePostfix()))
            message += response.getPage().getBottomMessagePostfix();
        bodyModel.setBottomMessage(message);
        bodyModel.setImageUrl(response.getPage().getImageURL());
        bodyModel.setBottomMessageList(buildBottomMessages(response.getPage().getBottomMessageList()));

        MyPlanMixAndMatchConfirmationModel model = new MyPlanMixAndMatchConfirmationModel(SetupModelMapper.toHeaderModel(response.getPage()), bodyModel, SetupModelMapper.toFooterModel
                (response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
        return model;
    }

    /**
     * A null input list gives an empty list, never null, and the output keeps the input order.
     */
    private List<MyPlanMixAndMatchBottomMessageModel> buildBottomMessages(List<MessageWithLinks> items) {
        List<MyPlanMixAndMatchBottomMessageModel> messageList = new ArrayList<>();
        MyPlanMixAndMatchBottomMessageModel item;

        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                item = new MyPlanMixAndMatchBottomMessageModel();
                MessageWithLinks currentItem = items.get(i);
                item.setBottomTitle(currentItem.getTitle());
                // Joined the same way as the page-level bottom message.
                String message = "";
                if (!TextUtils.isEmpty(currentItem.getMessagePrefix()))
                    message += currentItem.getMessagePrefix();
                if (!TextUtils.isEmpty(currentItem.getMessage()))
                    message += currentItem.getMessage();
                if (!TextUtils.isEmpty(currentItem.getMessagePostfix()))
                    message += currentItem.getMessagePostfix();
                // The footnote is set only when StringUtils2.isNotEmpty accepts the secondary
                // prefix; otherwise it keeps the model default.
                if (StringUtils2.isNotEmpty(currentItem.getSecondaryMessagePrefix())) {
                    item.setBottomFootnote(currentItem.getSecondaryMessagePrefix());
                }
                item.setBottomMessage(message);
                // The secondary action is optional. The primary link is passed to the converter
                // below without any null check.
                if (currentItem.getSecondaryLink() != null) {
                    item.setSecondaryAction(SetupActionConverter.toModel(currentItem.getSecondaryLink()));
                }
                item.setAction(SetupActionConverter.toModel(currentItem.getLink()));
                messageList.add(item);
            }
        }
        return messageList;
    }
}
