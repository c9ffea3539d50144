/*
 * Turns a JSON string into a topics-to-follow response model: the text is deserialized into
 * PageModel2, then page fields, business error and topic list are copied into the model.
 * convert(String) delegates to parseTopicsToFollow, which returns null when the parsed object or
 * its Page is missing.
 */
package unnamed;

import com.cybemex.mobilefirst.community.models.topicsToFollow.TopicsModel;
import com.cybemex.mobilefirst.community.models.topicsToFollow.TopicsToFollowResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter for the topics to follow page.
 *
 */
public class TopicsToFollowConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseTopicsToFollow(jsonResponse);
	}

	public TopicsToFollowResponseModel parseTopicsToFollow(String jsonResponse) {
		PageModel2 response = JsonHelper.deserializeObject(PageModel2.class, jsonResponse);
		// A null result stops here, so callers of convert must handle null instead of a model.
		if (response == null || response.getPage() == null) {
			return null;
		}
		TopicsToFollowResponseModel topicsToFollowResponse = new TopicsToFollowResponseModel(
				response.getPage().getPageType(), response.getPage().getScreenHeading(),
				response.getPage().getPresentationStyle());
		topicsToFollowResponse.setPage(CommunityPageMapper.toCommunityPageModel(response.getPage()));
		topicsToFollowResponse.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
		topicsToFollowResponse.setTopics((convert(response.getModuleMap().getCommunityTopics().getTopics())));
		return topicsToFollowResponse;
	}

	/**
	 * Wraps each Topic in a TopicsModel, keeping input order; an empty list gives an empty result.
	 */
	private List<TopicsModel> convert(List<Topic> topics) {
		List<TopicsModel> topicsModels = new ArrayList<TopicsModel>();
		for (Topic topic : topics) {
			TopicsModel model = new TopicsModel(topic);
			topicsModels.add(model);
		}
		return topicsModels;
	}
}
