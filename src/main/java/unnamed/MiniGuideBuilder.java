/*
 * Builds a Guide of Slides from MiniGuideSlide data, either from one or two given slides or from
 * the slide objects that HelpInterceptInfo's slide list names inside a JSON object, read with
 * Gson. Each slide gets its position index, its content, its flags, an optional action from its
 * primary button, and enabled(true) when its index is the last one for slideCount. Guides are
 * marked expanded, except when buildGuideFromJson returns early or has no slide list.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;

public final class MiniGuideBuilder
{
  /**
   * Indices are fixed at 0 and 1, and slideCount is passed through unchanged. With slideCount 2
   * only the second slide is enabled; with slideCount 1 and a null second slide the first slide is
   * enabled.
   */
  public static Guide buildGuide(MiniGuideSlide firstSlide, MiniGuideSlide secondSlide, int slideCount)
  {
    Guide guide = new Guide();
    guide.addSlide(buildSlide(0, firstSlide, slideCount));
    if (secondSlide != null) {
      guide.addSlide(buildSlide(1, secondSlide, slideCount));
    }
    guide.setExpanded(true);
    return guide;
  }
  
  public static Guide buildGuideFromJson(Gson gson, JsonObject jsonObject, HelpInterceptInfo helpInterceptInfo)
  {
    Guide guide = new Guide();
    if ((gson == null) || (jsonObject == null) || (helpInterceptInfo == null)) {
      return guide;
    }
    if (helpInterceptInfo.getSlideList() != null)
    {
      // The index advances for every key, including keys missing from the JSON, so each index
      // matches the key's list position and gaps can appear. Example: for list [a, b, c] with b
      // missing, the slides get indices 0 and 2, and c is enabled because 2 equals 3 - 1.
      int index = 0;
      for (String slideKey : helpInterceptInfo.getSlideList())
      {
        if (jsonObject.has(slideKey)) {
          guide.addSlide(buildSlide(index, gson.fromJson(jsonObject.getAsJsonObject(slideKey), MiniGuideSlide.class), helpInterceptInfo.getSlideList().size()));
        }
        index++;
      }
      guide.setExpanded(true);
    }
    return guide;
  }
  
  private static Slide buildSlide(int index, MiniGuideSlide miniGuideSlide, int slideCount)
  {
    Slide.SlideBuilder slideBuilder = new Slide.SlideBuilder(index, miniGuideSlide.getImageURL(), miniGuideSlide.getTitle(), miniGuideSlide.getMessage());
    slideBuilder.dismissible(miniGuideSlide.isDismissible());
    slideBuilder.highlighted(miniGuideSlide.isHighlighted());
    slideBuilder.color(miniGuideSlide.getCheckColor());
    // An action is attached only when both the button map and its primary button exist.
    if (hasPrimaryButton(miniGuideSlide)) {
      slideBuilder.action(ActionConverter.buildModel(miniGuideSlide.getButtonMap().getPrimaryButton()));
    }
    if (isLastSlide(index, slideCount)) {
      slideBuilder.enabled(true);
    }
    return slideBuilder.build();
  }
  
  private static boolean hasPrimaryButton(MiniGuideSlide miniGuideSlide)
  {
    return (miniGuideSlide.getButtonMap() != null) && (miniGuideSlide.getButtonMap().getPrimaryButton() != null);
  }
  
  /**
   * True only when index equals slideCount - 1; a slideCount of 0 gives -1, which no index
   * matches.
   */
  private static boolean isLastSlide(int index, int slideCount)
  {
    return slideCount - 1 == index;
  }
}
