/*
 * Turns a JSON string into a MiniGuideResponse. The text is deserialized into a page model plus a
 * map of slide models, and the page's ordered slide list chooses which slides are built and in
 * what order. Each chosen slide model is copied field by field into a Slide builder, and optional
 * parts are added only when present. The page's own fields set the response's banner, headline,
 * full-screen, subtitle, footnote, background and landing-page values. The page's isIsaac and
 * isFor3_0 flags are passed to every slide as its marked and archived state.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.MiniGuideInfoSlide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.MiniGuideResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.loyalty.models.MiniGuideTnM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiniGuideConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toMiniGuideResponse(json);
    }

    public MiniGuideResponse toMiniGuideResponse(String json) {
        // If deserialization yields null, getPage on the result throws a NullPointerException,
        // because the result is not checked.
        PageModuleResponse.HelpInterceptSlides miniGuideSuperModel = JsonHelper.deserializeObject(PageModuleResponse.HelpInterceptSlides.class, json);
        return buildMiniGuideResponse(miniGuideSuperModel.getPage(), miniGuideSuperModel.getModuleMap());
    }

    /**
     * Builds slides in list order, not map order. For each list position i, every map key equal to
     * list[i] ignoring case yields a slide with index i. Example: list ["b","a"] with keys {a,b,c}
     * gives slide b at 0, then a at 1, and c is skipped. A name with no key adds nothing, but i
     * still advances, so indexes can skip. Two keys that differ only in case both match and share
     * one index. Returns null for a null list.
     */
    private Guide buildGuide(Map<String, MiniGuideSlide> map, List<String> list, boolean marked, boolean archived) {
        if (list == null) {
            return null;
        }
        Guide guide = new Guide();
        for (int i = 0; i < list.size(); i++) {
            for (Map.Entry<String, MiniGuideSlide> entry : map.entrySet()) {
                if (list.get(i).equalsIgnoreCase(entry.getKey())) {
                    guide.addSlide(buildSlide(i, entry.getValue(), map.size(), marked, archived));
                }
            }
        }
        guide.setExpanded(true);
        return guide;
    }

    /**
     * The index i passed here is the position in the slide list, and slideCount is the size of the
     * whole map. The last-slide check below compares those two values.
     */
    private Slide buildSlide(int i, MiniGuideSlide miniGuideSlide, int slideCount, boolean marked, boolean archived) {
        Slide.SlideBuilder slideBuilder = new Slide.SlideBuilder(i, miniGuideSlide.getImageURL(), miniGuideSlide.getTitle(), miniGuideSlide.getMessage());
        slideBuilder.dismissible(miniGuideSlide.isDismissible());
        slideBuilder.highlighted(miniGuideSlide.isHighlighted());
        slideBuilder.color(miniGuideSlide.getCheckColor());
        slideBuilder.tappable(miniGuideSlide.isTappable());
        addImageFormat(miniGuideSlide, slideBuilder);
        addTitleFields(miniGuideSlide, slideBuilder);
        addSubtitle(miniGuideSlide, slideBuilder);
        addStyle(miniGuideSlide, slideBuilder);
        addExtraField(miniGuideSlide, slideBuilder);
        addInfoSlides(miniGuideSlide, slideBuilder);
        // marked and archived come from the page flags rather than the slide model, so every slide
        // in one guide shares them.
        slideBuilder.marked(marked);
        slideBuilder.linked(miniGuideSlide.isLinked());
        slideBuilder.expandable(miniGuideSlide.isExpandable());
        slideBuilder.pinned(miniGuideSlide.isPinned());
        slideBuilder.footerText(miniGuideSlide.getFooterText());
        if (hasPrimaryButton(miniGuideSlide)) {
            slideBuilder.action(ActionConverter.buildModel(miniGuideSlide.getButtonMap().getPrimaryButton()));
        }
        // Compares i with the map size, not with the number of slides built. Example: a map of 3
        // with a list of 2 gives indexes 0 and 1, and neither equals 2, so no slide is set enabled
        // here.
        if (isLastSlide(i, slideCount)) {
            slideBuilder.enabled(true);
        }
        // Type and tag are passed to the builder only when they are not blank; otherwise the
        // builder is left untouched for them.
        if (StringUtils2.isNotBlank(miniGuideSlide.getType())) {
            slideBuilder.type(miniGuideSlide.getType());
        }
        if (StringUtils2.isNotBlank(miniGuideSlide.getTag())) {
            slideBuilder.tag(miniGuideSlide.getTag());
        }
        slideBuilder.setArchived(archived);
        return slideBuilder.build();
    }

    private void addInfoSlides(MiniGuideSlide miniGuideSlide, Slide.SlideBuilder slideBuilder) {
        List<MiniGuideInfoSlide> infoSlides = new ArrayList();
        // Each LevelMessage becomes one info slide carrying its title, message, slide to advance
        // to on tap, level and T&M items. A null or empty list leaves the builder's info slides
        // unset rather than setting an empty list.
        if (miniGuideSlide.getInfoSlides() != null && miniGuideSlide.getInfoSlides().size() > 0) {
            for (LevelMessage levelMessage : miniGuideSlide.getInfoSlides()) {
                MiniGuideInfoSlide guideInfoSlide = new MiniGuideInfoSlide(levelMessage.getTitle(), levelMessage.getMessage(), levelMessage.getSlideToAdvanceToOnTap());
                guideInfoSlide.setLevel(levelMessage.getLevel());
                addTnmDetails(levelMessage.getLevelText(), guideInfoSlide);
                infoSlides.add(guideInfoSlide);
            }
            slideBuilder.miniGuideInfoSlides(infoSlides);
        }
    }

    /**
     * Maps each page to a MiniGuideTnM: messageLine1 becomes the button text, messageLine2 the
     * secondary text, messageLine3 the link and messageLine2TextFormat the image URL. A null or
     * empty list leaves the info slide's items unset.
     */
    private void addTnmDetails(List<MultiLineMessagePage> list, MiniGuideInfoSlide miniGuideInfoSlide) {
        List<MiniGuideTnM> tnmItems = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (MultiLineMessagePage miniGuideDetailsSlide : list) {
                MiniGuideTnM miniGuideTnM = new MiniGuideTnM(miniGuideDetailsSlide.getTitle(), miniGuideDetailsSlide.getMessage());
                miniGuideTnM.setButtonText(miniGuideDetailsSlide.getMessageLine1());
                miniGuideTnM.setSecondaryText(miniGuideDetailsSlide.getMessageLine2());
                miniGuideTnM.setLink(miniGuideDetailsSlide.getMessageLine3());
                miniGuideTnM.setImageUrl(miniGuideDetailsSlide.getMessageLine2TextFormat());
                tnmItems.add(miniGuideTnM);
            }
            miniGuideInfoSlide.setTnmItems(tnmItems);
        }
    }

    private void addExtraField(MiniGuideSlide miniGuideSlide, Slide.SlideBuilder slideBuilder) {
        if (miniGuideSlide.getNote() != null) {
            slideBuilder.note(miniGuideSlide.getNote());
        }
    }

    private void addTitleFields(MiniGuideSlide miniGuideSlide, Slide.SlideBuilder slideBuilder) {
        // TextUtils.isEmpty treats null and "" alike, so either value skips the setter.
        if (miniGuideSlide.getSubText() != null && !TextUtils.isEmpty(miniGuideSlide.getSubText())) {
            slideBuilder.subText(miniGuideSlide.getSubText());
        }
        if (miniGuideSlide.getHint() != null && !TextUtils.isEmpty(miniGuideSlide.getHint())) {
            slideBuilder.hint(miniGuideSlide.getHint());
        }
    }

    private void addSubtitle(MiniGuideSlide miniGuideSlide, Slide.SlideBuilder slideBuilder) {
        if (miniGuideSlide.getDetailText() != null && !TextUtils.isEmpty(miniGuideSlide.getDetailText())) {
            slideBuilder.detailText(miniGuideSlide.getDetailText());
        }
    }

    private void addImageFormat(MiniGuideSlide miniGuideSlide, Slide.SlideBuilder slideBuilder) {
        if (miniGuideSlide.getImageFormat() != null && !TextUtils.isEmpty(miniGuideSlide.getImageFormat())) {
            slideBuilder.imageFormat(miniGuideSlide.getImageFormat());
        }
    }

    private void addStyle(MiniGuideSlide miniGuideSlide, Slide.SlideBuilder slideBuilder) {
        // Like note, actionLabel is checked only for null, so an empty string is still passed on,
        // unlike the fields checked with TextUtils.
        if (miniGuideSlide.getActionLabel() != null) {
            slideBuilder.actionLabel(miniGuideSlide.getActionLabel());
        }
    }

    private boolean hasPrimaryButton(MiniGuideSlide miniGuideSlide) {
        // True only when both the button map and its primary button are non-null.
        return (miniGuideSlide.getButtonMap() == null || miniGuideSlide.getButtonMap().getPrimaryButton() == null) ? false : true;
    }

    private boolean containsLandingPage(List<String> list) {
        // Looks for the exact, case-sensitive name MiniGuideLandingPage, unlike the
        // case-insensitive key matching in buildGuide.
        return list != null && list.contains("MiniGuideLandingPage");
    }

    /**
     * Can also be called with models that are already deserialized. helpInterceptInfo must not be
     * null, and map may be null only when the slide list is null or empty.
     */
    public MiniGuideResponse buildMiniGuideResponse(HelpInterceptInfo helpInterceptInfo, Map<String, MiniGuideSlide> map) {
        String pageType = helpInterceptInfo.getPageType();
        String emptyText = "";
        // The guide is null when the page has no slide list. isIsaac also drives setShowBanner
        // below, so the banner matches each slide's marked state.
        MiniGuideResponse miniGuideResponse = new MiniGuideResponse(pageType, emptyText, buildGuide(map, helpInterceptInfo.getSlideList(), helpInterceptInfo.isIsaac(), helpInterceptInfo.isFor3_0()));
        miniGuideResponse.setShowBanner(helpInterceptInfo.isIsaac());
        // The headline is set only for a non-empty heading, so a blank value leaves the response's
        // headline as constructed.
        if (helpInterceptInfo.getScreenHeading() != null && !StringUtils2.isEmpty(helpInterceptInfo.getScreenHeading())) {
            miniGuideResponse.setHeadline(helpInterceptInfo.getScreenHeading());
        }
        if (helpInterceptInfo.getShowCheckMark() != null) {
            // Sets true only for "true" in any letter case. Any other non-null value sets false,
            // and null leaves full screen unchanged.
            miniGuideResponse.setFullScreen(helpInterceptInfo.getShowCheckMark().equalsIgnoreCase("true"));
        }
        if (helpInterceptInfo.getHeaderLogo() != null) {
            miniGuideResponse.setSubtitle(helpInterceptInfo.getHeaderLogo());
        }
        if (helpInterceptInfo.getHelpInterceptVersion() != null) {
            miniGuideResponse.setFootnote(helpInterceptInfo.getHelpInterceptVersion());
        }
        if (helpInterceptInfo.getMiniguideFormat() != null) {
            miniGuideResponse.setBackgroundType(helpInterceptInfo.getMiniguideFormat());
        }
        miniGuideResponse.setLandingPage(containsLandingPage(helpInterceptInfo.getSlideList()));
        return miniGuideResponse;
    }

    private boolean isLastSlide(int position, int slideCount) {
        // With slideCount 4, only position 3 counts as last; a slideCount of 0 gives -1, which no
        // index matches.
        return slideCount + -1 == position;
    }
}
