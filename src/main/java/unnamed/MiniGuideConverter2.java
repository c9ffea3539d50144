/*
 * Turns a mini guide JSON response into a PrepayMiniGuideModel. convert delegates to
 * convertToMiniGuideModel, which deserializes the text and reads the page info. It builds the
 * guide from three sources: the ordered slide names, the module map that holds each slide's data,
 * and the page map that supplies an optional learn more page. buildGuide walks the slide names and
 * builds one slide per matching module key through buildSlide and its apply helpers. It then
 * attaches a list page, built from the "AutoPayLearnMorePR" module's links, to every slide that
 * carries a learn more button.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayGuide;
import com.cybemex.mobilefirst.prepay.common.model.PrepayMiniGuideModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySlideModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Converter for mini guide response
 *
 */
public class MiniGuideConverter2 implements Converter {
	@Override
	public BaseResponse convert(String data) {
		return convertToMiniGuideModel(data);
	}

	public PrepayMiniGuideModel convertToMiniGuideModel(String data) {
		PrepayMiniGuideResponse response =
				JsonHelper.deserializeObject(PrepayMiniGuideResponse.class, data);
		PrepayPageInfo pageInfo = response.getPage();

		PrepayMiniGuideModel model = new PrepayMiniGuideModel(
				pageInfo.getPageType(),
				"",
				buildGuide(response.getModuleMap(), pageInfo.getSlideList(), response.getPageMap())
		);
		if (pageInfo.getScreenHeading() != null
				|| !StringUtils.isEmpty(pageInfo.getScreenHeading())) {
			model.setHeading(pageInfo.getScreenHeading());
		}

		if (pageInfo.getShowCheckMark() != null) {
			// The string flag is compared without regard to case, so "TRUE" enables analytics and
			// "yes" or "" do not; a null flag leaves the model's default untouched.
			model.setShowAnalytics(pageInfo.getShowCheckMark().equalsIgnoreCase("true"));
		}
		if (pageInfo.getHeaderLogo() != null) {
			model.setButtonUrl(pageInfo.getHeaderLogo());
		}
		if (pageInfo.getMiniguide() != null) {
			model.setCloseLabel(pageInfo.getMiniguide());
		}
		if (pageInfo.getMiniguideFormat() != null) {
			model.setButtonText(pageInfo.getMiniguideFormat());
		}
		return model;
	}

	private PrepayGuide buildGuide(Map<String, PrepaySlideData> moduleMap, List<String> slideList, PrepayMiniGuidePageMap page) {
		// Without a slide list no guide is built, and the model is given a null guide.
		if (slideList == null) {
			return null;
		}

		PrepayGuide prepayGuide = new PrepayGuide();

		List<PrepayModuleEntry> moduleEntries = new ArrayList<>();
		// Slides are added in slideList order, not map order, and keys match without regard to
		// case. A slide name with no matching key adds nothing. A name listed twice adds two
		// slides with different indexes.
		for (int i = 0; i < slideList.size(); i++) {
			for (Map.Entry<String, PrepaySlideData> entry : moduleMap.entrySet()) {
				if (slideList.get(i).equalsIgnoreCase(entry.getKey())) {
					// The size passed is the slide count. For example, with 3 slides only the
					// slide at index 2 counts as last.
					prepayGuide.addSlide(buildSlide(i, entry.getValue(), slideList.size()));
				} else if (entry.getKey().equalsIgnoreCase("AutoPayLearnMorePR")) {
					// This runs on every pass over a slide name that does not match the key, so
					// the same module's links are assigned again each time. If that module never
					// appears, moduleEntries stays the empty list.
					moduleEntries = entry.getValue().getModuleLinks();
				}

			}
		}
		for (PrepaySlideModel slide : prepayGuide.getSlides()) {
			// Only slides whose button map has a "learnMoreLink" entry get the list, and only when
			// the response carries a page map. Every such slide receives a list built from the
			// same module entries.
			if (slide.getButtonMap() != null && slide.getButtonMap().get("learnMoreLink") != null && page != null) {
				PrepayPage prepayPage = page.getAutoPayLearnMorePage();
				slide.setCommonList(buildPageModel(prepayPage, moduleEntries));
			}
		}
		// The guide is marked enabled whenever a slide list exists, even when no slide matched.
		prepayGuide.setEnabled(true);
		return prepayGuide;
	}


	private PrepaySlideModel buildSlide(int index, PrepaySlideData prepaySlideData, int size) {
		// The builder starts from the index, image URL, title and message. The flags and the
		// template caption are set directly, and the optional fields are then set by the helpers
		// below.
		PrepaySlideModel.Builder builder2 = new PrepaySlideModel.Builder(index,
				prepaySlideData.getImageURL(),
				prepaySlideData.getTitle(),
				prepaySlideData.getMessage());
		builder2.withVisible(prepaySlideData.hasHandSwipeView());
		builder2.withSelectable(prepaySlideData.hasCheckMark());
		builder2.withCheckColor(prepaySlideData.getCheckColor());
		builder2.withCaption(prepaySlideData.getFullScreenTemplate());

		applyImageFormat(prepaySlideData, builder2);
		applyBackgroundImage(prepaySlideData, builder2);
		applyVideo(prepaySlideData, builder2);
		applyCheckColor(prepaySlideData, builder2);
		applyTagIcon(prepaySlideData, builder2);

		// The raw button entries are turned into actions here; buildGuide later reads this map to
		// find "learnMoreLink".
		if (hasButtonMap(prepaySlideData)) {
			builder2.withButtonMap(PrepayModelConverter.toActionMap(prepaySlideData.getButtonMap()));
		}

		// Only the last slide is enabled; with one slide, index 0 is both first and last.
		if (isLastSlide(index, size)) {
			builder2.withEnabled(true);
		}
		return builder2.build();
	}

	/**
	 * Builds the learn more list page from the page and its module links.
	 *
	 * */

	private PrepayCommonListModel buildPageModel(PrepayPage page, List<PrepayModuleEntry> moduleEntries) {

		// The list page uses the learn more page's own heading, an empty string and an empty map,
		// with one list row per module entry.
		return new PrepayCommonListModel(PrepayModelConverter.toPageModel(page), page.getScreenHeading(),"", toModel(moduleEntries), Collections.emptyMap());
	}

	private List<PrepayCommonModuleListModel> toModel(List<PrepayModuleEntry> moduleEntries) {
		List<PrepayCommonModuleListModel> commonModuleListModels =  new ArrayList<>();

		// Each entry's message becomes the row's sub-description, and its buttons are converted to
		// actions.
		for(PrepayModuleEntry moduleEntry : moduleEntries){
			PrepayCommonModuleListModel moduleListModel =  new PrepayCommonModuleListModel();
			moduleListModel.setButtonMap(PrepayModelConverter.convert(moduleEntry.getButtonMap()));
			moduleListModel.setTitle(moduleEntry.getTitle());
			moduleListModel.setDescription(moduleEntry.getDescription());
			moduleListModel.setSubDescription(moduleEntry.getMessage());

			commonModuleListModels.add(moduleListModel);
		}

		return commonModuleListModels;
	}

	/**
	 * The tag icon URL is stored as the slide's label text.
	 */
	private void applyTagIcon(PrepaySlideData prepaySlideData, PrepaySlideModel.Builder builder2) {
		if (prepaySlideData.getTagIconURL() != null) {
			builder2.withLabelText(prepaySlideData.getTagIconURL());
		}
	}

	private void applyCheckColor(PrepaySlideData prepaySlideData, PrepaySlideModel.Builder builder2) {
		if (prepaySlideData.getColorHexCode() != null) {
			builder2.setCheckColor(prepaySlideData.getColorHexCode());
		}
	}

	/**
	 * Both background fields skip empty strings as well as null. The URL goes to the subtitle and
	 * the format goes to the hint.
	 */
	private void applyBackgroundImage(PrepaySlideData prepaySlideData, PrepaySlideModel.Builder builder2) {
		if (prepaySlideData.getBackgroundImageURL() != null
				&& !TextUtils.isEmpty(prepaySlideData.getBackgroundImageURL())) {
			builder2.setSubtitle(prepaySlideData.getBackgroundImageURL());
		}
		if (prepaySlideData.getBackgroundImageFormat() != null
				&& !TextUtils.isEmpty(prepaySlideData.getBackgroundImageFormat())) {
			builder2.setHint(prepaySlideData.getBackgroundImageFormat());
		}
	}

	/**
	 * The image format is stored as the footer only when it is non-empty.
	 */
	private void applyImageFormat(PrepaySlideData prepaySlideData, PrepaySlideModel.Builder builder2) {
		if (prepaySlideData.getImageFormat() != null
				&& !TextUtils.isEmpty(prepaySlideData.getImageFormat())) {
			builder2.setFooter(prepaySlideData.getImageFormat());
		}
	}

	/**
	 * Only null is checked here, so an empty video URL is still set as the header.
	 */
	private void applyVideo(PrepaySlideData prepaySlideData, PrepaySlideModel.Builder builder2) {
		if (prepaySlideData.getVideoURL() != null) {
			builder2.setHeader(prepaySlideData.getVideoURL());
		}
	}

	private boolean hasButtonMap(PrepaySlideData prepaySlideData) {
		return prepaySlideData.getButtonMap() != null
				&& prepaySlideData.getButtonMap() != null;
	}

	/**
	 * The size is the slide count, so the last valid index is size - 1.
	 */
	private boolean isLastSlide(int index, int size) {
		return size - 1 == index;
	}


}
