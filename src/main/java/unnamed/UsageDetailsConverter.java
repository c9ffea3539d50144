/*
 * Parses a usage response into a BaseDataModel whose secondary response is a DataUsageModel
 * holding the usage details. The outer model is built from the page cast to TabbedPage6 and the
 * inner one from a UsagePageModel. addUsageDetails then fills the inner model from the usage
 * content or, when that is absent, from the page content. Usage content yields a single-line
 * detail model and a plan summary; page content yields a bundle of every line's detail model plus
 * an optional setup confirmation bundle.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DataUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.LineUsageDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.UsageActionMapModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.UsagePageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataModel;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class UsageDetailsConverter extends BaseDataPageConverter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return deserializeUsage(jsonResponse);
	}

	public BaseDataModel deserializeUsage(String json) {

		DataUsageResponse response = JsonHelper.deserializeObject(DataUsageResponse.class, json);

		// The page must be a TabbedPage6 at run time, or the cast throws ClassCastException. The
		// outer error comes from ConverterUtils2 and the inner one from the local null-safe
		// toBusinessError.
		BaseDataModel baseDataModel = new BaseDataModel(convertPage((TabbedPage6) response.getPage()), ConverterUtils2
				.toBusinessError((response.getResponseInfo())));

		DataUsageModel dataUsageModel = new DataUsageModel(toUsagePageModel(response.getPage()), toBusinessError(response.getResponseInfo()));
		// The page's isHex flag sets the highlighted state.
		dataUsageModel.getUsagePageModel().setHighlighted(response.getPage().isHex());

		addUsageDetails(response, dataUsageModel);
		baseDataModel.setSecondaryResponse(dataUsageModel);

		return baseDataModel;
	}
	
	private void addUsageDetails(DataUsageResponse response, DataUsageModel dataUsageModel) {

		Bundle bundle = new Bundle();
		// Built from the page content's details even when the usage content branch below is taken,
		// and null when those details are missing. Its screen heading is passed as null.
		PageModel pageModel = response.getPageContent() != null && response.getPageContent().getDetails() != null ? new PageModel(response.getPageContent()
				.getDetails().getPageType(), null) : null;
		// Usage content takes precedence: when it is present the page content branch is skipped,
		// even if page content also exists.
		if (response.getUsageContent() != null) {
			UsageDetails2 usageDetails = response.getUsageContent().getDetails();
			if (usageDetails != null && usageDetails.getLineUsageDetails() != null) {
				Set<String> keys = usageDetails.getLineUsageDetails().keySet();
				// A line model is set only when exactly one line is reported. With zero lines, or
				// with two, no LineUsageDetailsModel is created here.
				if (keys.size() == 1) {
					// The key set has no index access, so it is turned into an array to fetch its
					// single key.
					Object[] objects = keys.toArray();
					DeviceUsage deviceUsage = usageDetails.getLineUsageDetails().get(objects[0]);
					LineUsageDetailsModel lineUsageDetailsModel = new LineUsageDetailsModel(deviceUsage, usageDetails.getScreenHeading(), pageModel);
					lineUsageDetailsModel.setUsageActionMapModel(toUsageActionMap(deviceUsage.getScreenMap()));
					dataUsageModel.setLineUsageDetailsModel(lineUsageDetailsModel);
				}
			}

			if (response.getUsageContent().getDetails() != null && response.getUsageContent().getDetails().getUsageDetails() != null
					&& !response.getUsageContent().getDetails().getUsageDetails().isEmpty()) {
				PageModel pageModel2 = new PageModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
				pageModel2.setTitle(response.getPage().getTitle());
				// Only the first summary is used. An empty list is skipped.
				DataUsageSummary2 dataUsageSummary = response.getUsageContent().getDetails().getUsageDetails().get(0);
				DataCategoryDataModel dataCategoryDataModel = new DataCategoryDataModel();
				dataCategoryDataModel.setPlanName(dataUsageSummary.getPlanName());
				dataCategoryDataModel.setUnit(dataUsageSummary.getUnit());
				dataCategoryDataModel.setUsageLabel(dataUsageSummary.getPlanSubHdg());
				dataCategoryDataModel.setTotalAllowed(dataUsageSummary.getTotalAllowed());
				dataCategoryDataModel.setTotalUsed(dataUsageSummary.getTotalUsed());
				// The color comes from the page message and the upgrade label from the page unit.
				dataCategoryDataModel.setColor(response.getPage().getMessage());
				dataCategoryDataModel.setUpgradeLabel(response.getPage().getUnit());
				dataUsageModel.setPageModel(pageModel2);
				dataUsageModel.setDataCategoryDataModel(dataCategoryDataModel);
			}
		} else if (response.getPageContent() != null) {
			UsageDetails2 usageDetails = response.getPageContent().getDetails();
			if (usageDetails != null && usageDetails.getLineUsageDetails() != null) {
				PageModel pageModelLines = new PageModel(usageDetails.getPageType(), null);
				// Every line goes into the bundle under its own map key, so a reader fetches a
				// line's model by that key.
				Iterator<Entry<String, DeviceUsage>> it = usageDetails.getLineUsageDetails().entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<String, DeviceUsage> pairs = it.next();
					DeviceUsage deviceUsage = pairs.getValue();
					LineUsageDetailsModel lineUsageDetailsModel = new LineUsageDetailsModel(deviceUsage, usageDetails.getScreenHeading(), pageModelLines);
					lineUsageDetailsModel.setUsageActionMapModel(toUsageActionMap(deviceUsage.getScreenMap()));
					bundle.putParcelable(pairs.getKey(), lineUsageDetailsModel);
				}
				// The bundle is attached only when line details exist; otherwise the usage bundle
				// is left unset.
				dataUsageModel.setUsageBundle(bundle);
			}

			// A setup confirmation is wrapped in its own bundle, keyed by its page type. Its page
			// map model is generated from null.
			if (response.getPageContent().getSetupConfirmation() != null) {
				Bundle setupBundle = new Bundle();
				ImageTabPage imageTabPage = response.getPageContent().getSetupConfirmation();
				SetupConfirmationPageModel confirmPage = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(imageTabPage));
				confirmPage.setMessage1(imageTabPage.getMessage1());
				confirmPage.setAnalyticsData(imageTabPage.getAnalyticsData());
				SetupConfirmationModel setupConfirmationModel = new SetupConfirmationModel(SetupModelMapper.toHeaderModel(imageTabPage), confirmPage,
						SetupModelMapper.toFooterModel(imageTabPage), BusinessErrorConverter.toModel(imageTabPage.getResponseInfo()),
						SetupModelMapper.generatePageMapModel(null));
				setupBundle.putParcelable(imageTabPage.getPageType(), setupConfirmationModel);
				dataUsageModel.setSetupBundle(setupBundle);
			}
		}
	}

	/**
	 * Only the "SecondaryButton" entry is used. A null map, or a map without that key, gives null.
	 */
	private UsageActionMapModel toUsageActionMap(Map<String, ScreenAction> screenMap) {
		if (screenMap != null && screenMap.containsKey("SecondaryButton")) {
			return new UsageActionMapModel(screenMap.get("SecondaryButton"));
		} else {
			return null;
		}
	}

	private UsagePageModel toUsagePageModel(UsagePage2 usagepage) {
		return new UsagePageModel(usagepage.getPageType(), usagepage.getScreenHeading(), usagepage.getPresentationStyle(), usagepage);
	}

	/**
	 * A missing response info gives a null business error instead of a call to
	 * BusinessErrorConverter.
	 */
	private BusinessError toBusinessError(ResponseInfo responseInfo) {
		if (responseInfo == null) {
			return null;
		}
		return BusinessErrorConverter.toModel(responseInfo);
	}

	/**
	 * Supplies the constant "usage", which is one of the keys the registry maps to this class.
	 */
	@Override
	protected String getSelectedPageType() {
		return "usage";
	}
}
