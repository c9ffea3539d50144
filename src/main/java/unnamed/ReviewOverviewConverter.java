/*
 * Builds a BaseServiceTransferModel from a review response. The inherited tab conversion and the
 * business error form the base. A ReviewOverviewModel with the page text and one detail link per
 * line is attached as the fallback response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.servicetransfer.BaseServiceTransferModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.ReviewOverviewModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.ViewReviewDetailLinks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ReviewOverviewConverter extends BaseServiceTransferConverter {
	private final String applicationContext = "mobileFirstSS";

	@Override
	public BaseResponse convert(String jsonString) {
		return toReviewOverview(jsonString);
	}

	public BaseServiceTransferModel toReviewOverview(String jsonString) {
		OpalEnvelope reviewEnv = JsonHelper.deserializeObject(OpalEnvelope.class, jsonString);
		// The page must be non-null. toBaseServiceTransfer tolerates null, but the fallback step
		// right after it reads the page directly.
		BaseServiceTransferModel reviewModel = new BaseServiceTransferModel(
				toBaseServiceTransfer(reviewEnv.getPage()),
				ConverterUtils2.toBusinessError(reviewEnv.getResponseInfo()));
		FaqPage3 reviewPage = reviewEnv.getPage();
		ReviewOverviewModel m = new ReviewOverviewModel(reviewPage.getPageType(),reviewPage.getScreenHeading());
		m.setTitle(reviewPage.getTitle());
		m.setParentPage(reviewPage.getParentPageType());
		m.setMessage(reviewPage.getMessage());
		// Without line info, the links are left unset rather than set to an empty list.
		if(reviewPage.getLineInfo() != null){
			m.setLinks(toViewReviewLinks(reviewPage.getLineInfo()));
		}
		reviewModel.setFallbackResponse(m);
		return reviewModel;
	}

	/**
	 * Returns one ViewReviewDetailLinks per line, in input order; an empty input gives an empty
	 * list.
	 */
	private List<ViewReviewDetailLinks> toViewReviewLinks(List<DeviceInfo13> lineInfos) {
		List<ViewReviewDetailLinks> viewReviewDetailModelList = new ArrayList<>();
		Iterator<DeviceInfo13> iterator = lineInfos.iterator();
		while(iterator.hasNext()){
			DeviceInfo13 deviceInfo = iterator.next();
			// The action's title comes from the nickname, its context from the fixed
			// applicationContext, and its presentation style from the line's action type.
			OpenPageAction openPageAction = new OpenPageAction(deviceInfo.getNickName(), deviceInfo.getPageType(), applicationContext,
					deviceInfo.getActionType());
			openPageAction.setExtraParams(deviceInfo.getExtraParameters());
			ViewReviewDetailLinks details= new ViewReviewDetailLinks(deviceInfo.getScreenHeading(),deviceInfo.getTitle(),deviceInfo.getMsg(),deviceInfo.getDescription(),openPageAction);
			details.setCaption(deviceInfo.getNickName());
			details.setStatus(deviceInfo.getStatus());
			details.setImageURL(deviceInfo.getImgName());
			details.setDisabled(deviceInfo.isDisableAction());
			details.setColorCode(deviceInfo.getColorCode());
			// Each action gets its own log map, whose only entry is pageType.
			HashMap<String, String> logMap = new HashMap<>();
			logMap.put("pageType", deviceInfo.getPageType());
			openPageAction.setLogMap(logMap);
			viewReviewDetailModelList.add(details);
		}
		return viewReviewDetailModelList;
	}

	@Override
	protected String getTransferPageType() {
		return "serviceTransferReview";
	}

}
