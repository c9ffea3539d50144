/*
 * Deserializes a rewards response, builds a RewardsModel from its image message page and attaches
 * the response info.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.RewardsModel;

public class RewardsConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseRewards(json);
    }

    public RewardsModel parseRewards(String json) {
        RewardsResponse rewards = JsonHelper.deserializeObject(RewardsResponse.class, json);
        RewardsModel rewardsModel = buildRewardsModel(rewards.getImageMessagePage());
        rewardsModel.setResponseInfo(rewards.getResponseInfo());
        return rewardsModel;
    }

    /**
     * The page's button map is stored as rewards info, and the screen heading is passed to the
     * constructor and set again. A null image message page throws at the first call.
     */
    private RewardsModel buildRewardsModel(ImageMessagePage imageMessagePage) {
        RewardsModel rewardsModel = new RewardsModel(imageMessagePage.getPageType(), imageMessagePage.getScreenHeading());
        rewardsModel.setImg(imageMessagePage.getImg());
        rewardsModel.setTitle(imageMessagePage.getTitle());
        rewardsModel.setMessage(imageMessagePage.getMessage());
        rewardsModel.setScreenHeading(imageMessagePage.getScreenHeading());
        rewardsModel.setRewardsInfo(imageMessagePage.getButtonMap());
        return rewardsModel;
    }
}
