/*
 * Turns the JSON response for the welcome screen into a WelcomeScreenModel whose header, footer
 * and page map come from SetupModelMapper. The business error comes from ResponseInfo. When the
 * page lists welcome-screen pages, the entries that have their video fields become
 * WelcomeScreenVideoModel items on the model's video list.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.WelcomeScreenModel;
import com.cybemex.mobilefirst.setup.views.WelcomeScreenVideoModel;

import java.util.ArrayList;
import java.util.List;

public class WelcomeScreenConverter implements Converter {

	@Override
	public BaseResponse convert(final String responseData) {
		return toWelcomeScreenModel(responseData);
	}

	public WelcomeScreenModel toWelcomeScreenModel(final String data) {
		ValeEnvelope response = JsonHelper.deserializeObject(ValeEnvelope.class, data);

		// The page model here uses only the page type, title and presentation style, built
		// directly rather than through SetupModelMapper.toSetupPageModel.
		SetupPageModel settingPage = new SetupPageModel(response.getPage().getPageType(), response.getPage()
				.getTitle(), response.getPage().getPresentationStyle());

		WelcomeScreenModel screen = new WelcomeScreenModel(SetupModelMapper.toHeaderModel(response.getPage()), settingPage,
				SetupModelMapper.toFooterModel(response.getPage()),
				BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response
						.getPageMap()));
		
			// The video list is set only for a non-null, non-empty list. Otherwise the model keeps
			// its own default.
			if(response.getPage().getWelcomeScreenPages() != null){
				if (!response.getPage().getWelcomeScreenPages().isEmpty()) {
					List<WelcomeScreenVideoModel> videoModel = new ArrayList<>();
					if (response.getPage() != null) {
						List<VideoPresentation> videoList = response.getPage().getWelcomeScreenPages();
						videoModel = toWelcomeScreenVideos(videoList);
						screen.setVideoList(videoModel);
					}
				}
			}
		return screen;
	}

	/**
	 * Returns null for a null or empty list, a case the caller never reaches. Entries missing a
	 * forward or transition video are skipped. For example, three entries where one lacks its
	 * forward video give a list of two, kept in input order.
	 */
	private List<WelcomeScreenVideoModel> toWelcomeScreenVideos(final List<VideoPresentation> itemModels) {
		if (itemModels != null && !itemModels.isEmpty()) {
			List<WelcomeScreenVideoModel> modelList = new ArrayList<WelcomeScreenVideoModel>();
			for (int i = 0; i < itemModels.size(); i++) {
				VideoPresentation item  = itemModels.get(i);
				if((item.getVideoForward() != null) && (item.getVideoTransition() != null) &&
						(item.getVideoTransition() != null) ){

					WelcomeScreenVideoModel model = new WelcomeScreenVideoModel(
							item.getVideoForward(), item.getVideoTransition(),
							item.getVideoTransition(), item.getTitle(),
							item.getMsg());
					modelList.add(model);
				}
			}
			return modelList;
		}
		return null;
	}

}
