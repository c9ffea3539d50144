/*
 * Builds a FeedIconicInterceptModel from a page-only JSON response. parseFeedIconicIntercept fills
 * a FeedIconicInterceptPageModel with the page's colors, image, analytics data and two option
 * models. buildIntercept then wraps that page model with header, footer, business error and
 * page-map models taken from the same response. The page is read without a null check, so a
 * response without one fails with a NullPointerException.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.ubiquitous.models.FeedIconicInterceptModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedIconicInterceptOptionModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedIconicInterceptPageModel;

public class FeedIconicInterceptConverter implements Converter {

	@Override
	public BaseResponse convert(String content) {
		return parseFeedIconicIntercept(content);
	}

	public FeedIconicInterceptModel parseFeedIconicIntercept(String content) {
		PageOnlyResponse5 pageOnlyResponse = JsonHelper.deserializeObject(PageOnlyResponse5.class, content);
		FeedIconicInterceptPageModel fiip = new FeedIconicInterceptPageModel(SetupModelMapper.toSetupPageModel(pageOnlyResponse.getPage()));
		fiip.setBgColor(pageOnlyResponse.getPage().getBgColor());
		fiip.setDividerColor(pageOnlyResponse.getPage().getDividerColor());
		fiip.setImageURL(pageOnlyResponse.getPage().getImageURL());
		fiip.setTitleColor(pageOnlyResponse.getPage().getTitleColor());
		fiip.setMessageColor(pageOnlyResponse.getPage().getMessageColor());
		// The left option becomes the primary option and the right one the secondary; both must be
		// present, since buildOptionModel reads them without checks.
		fiip.setPrimaryOption(buildOptionModel(pageOnlyResponse.getPage().getLeftOption()));	
		fiip.setSecondaryOption(buildOptionModel(pageOnlyResponse.getPage().getRightOption()));		
		fiip.setAnalyticsData(pageOnlyResponse.getPage().getAnalyticsData());
        return buildIntercept(fiip,pageOnlyResponse);
	}

	/**
	 * Protected so a subclass can change how the page model is wrapped; the page-map model comes
	 * from the response's page map, not from the page.
	 */
	protected FeedIconicInterceptModel buildIntercept(FeedIconicInterceptPageModel fiip, PageOnlyResponse5 pageOnly) {
		FeedIconicInterceptModel flm = new FeedIconicInterceptModel(
		               SetupModelMapper.toHeaderModel(pageOnly.getPage()),
		               fiip,
		               SetupModelMapper.toFooterModel(pageOnly.getPage()),
		               BusinessErrorConverter.toModel(pageOnly.getResponseInfo()), 
		               SetupModelMapper.generatePageMapModel(pageOnly.getPageMap()));
		       return flm;
	}
	
	/**
	 * Each option model gets its button map converted to actions, plus six text values from the
	 * button option, each passed to the setter on its own line.
	 */
	private FeedIconicInterceptOptionModel buildOptionModel(ButtonOption buttonOption){
		FeedIconicInterceptOptionModel ficiom = new FeedIconicInterceptOptionModel();
		ficiom.setButtonMap(SetupModelMapper.generateButtonActionsModel(buttonOption.getButtonMap()));
		ficiom.setMessage(buttonOption.getButtonColor());
		ficiom.setActionLabel(buttonOption.getButtonColorDisabled());
		ficiom.setIconUrl(buttonOption.getButtonTextColor());
		ficiom.setDescription(buttonOption.getDescription());
		ficiom.setFooter(buttonOption.getDescriptionColor());
		ficiom.setTitle(buttonOption.getButtonTextColorDisabled());
		return ficiom;
	}

}
