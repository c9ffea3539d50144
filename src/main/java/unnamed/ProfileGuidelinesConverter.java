/*
 * Parses the page JSON into a ProfileGuidelinesPageResponse and rebuilds it as a
 * ProfileGuidelinesModel from five parts: a header, a page model, a footer, the business error and
 * the page map. The envelope supplies the response info and page map, and its page supplies
 * everything else. The page's screen heading is used twice, once for the base SetupPageModel and
 * once as the header's second screen heading.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.signup.ProfileGuidelinesModel;
import com.cybemex.mobilefirst.setup.models.signup.ProfileGuidelinesPageModel;

/**
 * Converts the profile guidelines page of the prepay sign-up into a ProfileGuidelinesModel. The
 * greeting name group fills the title and guidelines, the user ID group the subtitle and bullet
 * points, and the general guidelines the footnotes.
 */
public class ProfileGuidelinesConverter implements Converter {

	@Override
	public BaseResponse convert(String pageData) {
		// Returns the narrower ProfileGuidelinesModel typed as BaseResponse, for callers that know
		// only the Converter interface.
		return convertProfileGuidelines(pageData);
	}

	public ProfileGuidelinesModel convertProfileGuidelines(String pageData) {
		ProfileGuidelinesPageResponse response = JsonHelper.deserializeObject(ProfileGuidelinesPageResponse.class, pageData);
		GreetingGuide page = response.getPage();
		// Page type, screen heading and presentation style form the base setup page that the
		// guidelines page model wraps.
		SetupPageModel setupPageModel = new SetupPageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		ProfileGuidelinesPageModel pageModel = new ProfileGuidelinesPageModel(setupPageModel);
		pageModel.setAnalyticsData(page.getAnalyticsData());
		// ProfileGuidelinesInjector reads these slots back in matching pairs, title with
		// guidelines and subtitle with bullet points.
		pageModel.setTitle(page.getGreetingHeading());
		pageModel.setGuidelines(page.getGreetingGuidelines());
		pageModel.setSubtitle(page.getUserIdHeading());
		pageModel.setBulletPoints(page.getUserIdGuidelines());
		pageModel.setFootnotes(page.getGuidelines());
		// Title and message go into the header, not the page model, so the screen takes them from
		// the header.
		SetupHeaderModel headerModel = SetupHeaderModel.builder().setTitle(page.getTitle())
				.setMessage(page.getMessage()).setScreenHeading2(page.getScreenHeading()).build();
		// The footer is built from the page's button map alone.
		SetupFooterModel footerModel = new SetupFooterModel(SetupModelMapper.generateButtonActionsModel(page.getButtonMap()));
		// Response info and page map come from the envelope, not from the page.
		return new ProfileGuidelinesModel(headerModel, pageModel, footerModel,
				BusinessErrorConverter.toModel(response.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(response.getPageMap()));
	}
}
