/*
 * Feeds a RecyclerView with shop landing rows plus one optional promotions pager row. View type 0
 * is the pager, and types 1 and 2 are left- and right-aligned rows. The pager sits at position 0
 * unless promotionOrder is "bottom", where it follows the last row, and getItemViewType and
 * bindLandingRow both shift row indexes to match. Binding the pager row builds a fresh
 * LandingPromotionsPagerAdapter and wires the paginator, the next button and a page listener that
 * tints the button and fades neighbouring pages. Row button taps and page changes are passed to
 * the presenter held in actionHandler.
 */
package unnamed;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.atomic.MFShopPaginator;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingListModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionModel;
import com.cybemex.mobilefirst.prepay_purchasing.views.viewpager.ShopLandingPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingAdapter
  extends RecyclerView.Adapter<LandingAdapter.BaseHolder>
{
  /**
   * Static and mutable, so every instance shares them; bindPromotions overwrites both with pixel
   * values, and until then they hold 0 and 100.
   */
  public static int LEFT = 0;
  public static int RIGHT = 100;
  /**
   * Receives every row button action and every pagination tracking action.
   */
  PurchaseBasePresenter actionHandler;
  private Context context;
  /**
   * Blends two page colours into the next button tint while the pager scrolls.
   */
  ColorBlendEvaluator colorEvaluator = ColorBlendEvaluator.getInstance();
  private FragmentManager fragmentManager;
  /**
   * Replaced with a new adapter each time the promotions row is bound.
   */
  LandingPromotionsPagerAdapter promotionsAdapter;
  private ShopLandingPager promotionsPager;
  /**
   * Only "bottom" (any case) changes layout, moving the promotions row after the rows; null or
   * anything else keeps it first.
   */
  private String promotionOrder;
  private List<LandingPromotionModel> promotionList;
  private List<LandingListModel> landingList;
  
  /**
   * Leaves promotionOrder null, so promotions, when the list is non-null, take position 0.
   */
  public LandingAdapter(Context paramContext, FragmentManager paramFragmentManager, List<LandingListModel> paramList, List<LandingPromotionModel> paramList1, PurchaseBasePresenter paramPurchaseBasePresenter)
  {
    this.fragmentManager = paramFragmentManager;
    this.landingList = paramList;
    this.promotionList = paramList1;
    this.context = paramContext;
    actionHandler = paramPurchaseBasePresenter;
  }
  
  public LandingAdapter(Context paramContext, FragmentManager paramFragmentManager, List<LandingListModel> paramList, List<LandingPromotionModel> paramList1, String paramString, PurchaseBasePresenter paramPurchaseBasePresenter)
  {
    this.fragmentManager = paramFragmentManager;
    this.landingList = paramList;
    this.promotionList = paramList1;
    this.promotionOrder = paramString;
    actionHandler = paramPurchaseBasePresenter;
    this.context = paramContext;
  }
  
  @Override
  public int getItemViewType(int paramInt)
  {
    if ((this.promotionOrder != null) && ("bottom".equalsIgnoreCase(this.promotionOrder)))
    {
      if (paramInt != landingList.size()) {
        return getRowViewType(paramInt);
      }
      return 0;
    }
    if (promotionList != null)
    {
      if (paramInt != 0) {
        return getRowViewType(paramInt - 1);
      }
      return 0;
    }
    return getRowViewType(paramInt);
  }
  
  /**
   * Inflates the pager layout for type 0 and a row layout for types 1 and 2; any other type yields
   * null.
   */
  public BaseHolder createHolder(ViewGroup paramViewGroup, int paramInt)
  {
    BaseHolder holder;
    switch (paramInt)
    {
    case 0: 
      holder = new PromotionsHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(ResourceIds5.Layout2.prs_mf2_landing_promotions_pager, paramViewGroup, false));
      break;
    case 1: 
      holder = new RowHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(ResourceIds5.Layout2.prs_landing_left_aligned_rows, paramViewGroup, false));
      break;
    case 2: 
      holder = new RowHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(ResourceIds5.Layout2.prs_landing_right_aligned_rows, paramViewGroup, false));
      break;
    default: 
      holder = null;
      break;
    }
    return holder;
  }
  
  /**
   * Called for every position, so each branch must reset what a recycled holder may still show
   * from an earlier row.
   */
  public void bindLandingRow(BaseHolder paramBaseHolder, int paramInt)
  {
    if (paramBaseHolder.getItemViewType() == 0)
    {
      PromotionsHolder localPromotionsHolder = (PromotionsHolder)paramBaseHolder;
      // The adapter is created before bindPromotions runs, because bindPromotions reads its page
      // count to decide the padding.
      promotionsAdapter = new LandingPromotionsPagerAdapter(fragmentManager, promotionList, localPromotionsHolder.promotionsRoot);
      if (localPromotionsHolder.pagerView != null) {
        localPromotionsHolder.pagerView.setAdapter(promotionsAdapter);
      }
      bindPromotions(localPromotionsHolder);
      return;
    }
    RowHolder localRowHolder = (RowHolder)paramBaseHolder;
    // promotions occupy the first row unless they are placed at the bottom
    if ((promotionList != null) && ((promotionOrder == null) || (!"bottom".equalsIgnoreCase(promotionOrder)))) {
      paramInt -= 1;
    }
    final LandingListModel localLandingListModel = landingList.get(paramInt);
    final String str = localLandingListModel.getTitle();
    localRowHolder.rowTitle.setText(str);
    localRowHolder.rowTitle.setContentDescription(str);
    Map<String, ActionMapModel> localMap = localLandingListModel.getButtonMap();
    // Without a button map the else branch clears the text and listener so a recycled row does not
    // keep an old button.
    if (localMap != null)
    {
      final ActionMapModel localActionMapModel = localMap.get("shopButton");
      localRowHolder.rowButton.setText(localActionMapModel.getTitle());
      localRowHolder.rowButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          // Fills the action's log map with the row title before the action is executed.
          LandingAdapter.this.buildActionLog(localActionMapModel, str);
          localLandingListModel.getNavigationState();
          String deviceCategories = localLandingListModel.getDeviceCategoriesToShow();
          // An "openURL" action is rebuilt as an OpenURLAction from the model's fields; any other
          // action type sets the analytics category first and is executed as it is.
          if (localActionMapModel.getActionType().equalsIgnoreCase("openURL"))
          {
            OpenURLAction localOpenURLAction = new OpenURLAction(localActionMapModel.getPageType(), localActionMapModel.getTitle(), localActionMapModel.getAppContext(), localActionMapModel.getPresentationStyle(), localActionMapModel.getBrowserUrl());
            actionHandler.executeAction(localOpenURLAction);
            return;
          }
          AnalyticsManager2.getInstance().setCategory(deviceCategories);
          actionHandler.executeAction(localActionMapModel);
        }
      });
    }
    else
    {
      localRowHolder.rowButton.setText(null);
      localRowHolder.rowButton.setOnClickListener(null);
    }
    // Everything from the first "$" on is dropped, then a "?" is appended if none is left, so
    // "a.png$x" loads as "a.png?".
    String imageUrl = localLandingListModel.getImageUrl();
    if ((imageUrl != null) && (!imageUrl.isEmpty()))
    {
      if (imageUrl.contains("$")) {
        imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
      }
      String loadUrl = !imageUrl.contains("?") ? imageUrl + "?" : imageUrl;
      Glide.with(this.context).load(loadUrl).into(localRowHolder.rowImage);
    }
    else
    {
      // Clearing the Glide request and the drawable stops a recycled row from showing the previous
      // row's image.
      Glide.with(this.context).clear(localRowHolder.rowImage);
      localRowHolder.rowImage.setImageDrawable(null);
    }
  }
  
  /**
   * Stores a map with the row title and a selected flag of 1 on the action; the action's own
   * tracking map is merged in afterwards, so its entries replace these two on matching keys.
   */
  private void buildActionLog(ActionMapModel paramActionMapModel, String paramString)
  {
    HashMap localHashMap = new HashMap();
    Map localMap = paramActionMapModel.getActionTrackingMap();
    localHashMap.put("vzwi.mvmapp.SLPpod", paramString);
    localHashMap.put("vzwi.mvmapp.SLPpodselected", 1);
    if (localMap != null) {
      localHashMap.putAll(localMap);
    }
    paramActionMapModel.setLogMap(localHashMap);
  }
  
  /**
   * Wraps the page's tracking map in a placeholder "paginate" page action so the presenter can log
   * it.
   */
  private void trackPagination(Map<String, String> paramMap)
  {
    OpenPageAction localOpenPageAction = new OpenPageAction("", "paginate", "", "", "");
    localOpenPageAction.setLogMap(paramMap);
    actionHandler.trackAction(localOpenPageAction);
  }
  
  private void bindPromotions(final PromotionsHolder paramPromotionsHolder)
  {
    // LEFT is the rounded result for 0 dip and RIGHT for 40 dip; the pager uses them as side
    // padding, so a neighbouring page shows in the padded gap.
    LEFT = Math.round(ImageUtils4.convertDIPToPixels(this.context, 0.0F));
    RIGHT = Math.round(ImageUtils4.convertDIPToPixels(this.context, 40.0F));
    this.promotionsPager = paramPromotionsHolder.pagerView;
    // With clipping off, pages are drawn into the padding, which is what lets the next page peek
    // in.
    this.promotionsPager.setClipToPadding(false);
    updatePaginatorVisibility(paramPromotionsHolder);
    paramPromotionsHolder.paginator.setModel(new ViewPagerHolder(this.promotionsPager));
    // The next button moves forward one page with animation and does nothing on the last page.
    paramPromotionsHolder.nextButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        int i = LandingAdapter.this.promotionsPager.getCurrentItem();
        Context localContext = context;
        // With accessibility on, focus moves to the pager first so the page change is announced
        // from the pager.
        if (((AccessibilityManager)localContext.getSystemService("accessibility")).isEnabled()) {
          view.getRootView().findViewById(ResourceIds5.Id.shop_landing_pager).requestFocus();
        }
        if (LandingAdapter.this.promotionsPager.getAdapter() != null)
        {
          int next = i + 1;
          if (next < LandingAdapter.this.promotionsPager.getAdapter().getCount()) {
            LandingAdapter.this.promotionsPager.setCurrentItem(next, true);
          }
        }
      }
    });
    if (promotionsPager != null)
    {
      // Padding is applied only when there is more than one page; a single page keeps the layout's
      // own padding.
      if ((promotionsPager.getAdapter() != null) && (promotionsPager.getAdapter().getCount() > 1)) {
        promotionsPager.setPadding(LEFT, 0, RIGHT, 0);
      }
      // Listener setup runs on every bind, and setupPromotionPager removes the old listener first.
      setupPromotionPager(paramPromotionsHolder);
    }
  }
  
  @Override
  public int getItemCount()
  {
    if (promotionList != null) {
      return landingList.size() + 1;
    }
    if (landingList != null) {
      return landingList.size();
    }
    return 0;
  }
  
  @Override
  public void onBindViewHolder(BaseHolder paramBaseHolder, int paramInt)
  {
    bindLandingRow(paramBaseHolder, paramInt);
  }
  
  /**
   * Types 1 and 2 are the row view types; only an alignment of "left-justified" (any case) gives
   * 1, and null or other values give 2.
   */
  public int getRowViewType(int paramInt)
  {
    if ((landingList.get(paramInt).getAlignment() != null) && ("left-justified".equalsIgnoreCase(landingList.get(paramInt).getAlignment()))) {
      return 1;
    }
    return 2;
  }
  
  private void updatePaginatorVisibility(PromotionsHolder paramPromotionsHolder)
  {
    // The paginator and next button are hidden only for exactly one promotion. A null or empty
    // list still shows them.
    if ((promotionList == null) || (promotionList.size() != 1))
    {
      promotionsPager.setPaginEnabled(true);
      paramPromotionsHolder.paginator.setVisibility(View.VISIBLE);
      paramPromotionsHolder.nextButton.setVisibility(View.VISIBLE);
      return;
    }
    promotionsPager.setPaginEnabled(false);
    paramPromotionsHolder.paginator.setVisibility(View.GONE);
    paramPromotionsHolder.nextButton.setVisibility(View.GONE);
  }
  
  @Override
  public BaseHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return createHolder(paramViewGroup, paramInt);
  }
  
  /**
   * The listener is kept on the holder so a later bind can remove it; otherwise each rebind of a
   * recycled holder would add one more listener.
   */
  private void setupPromotionPager(final PromotionsHolder paramPromotionsHolder)
  {
    if (paramPromotionsHolder.pageChangeListener != null) {
      promotionsPager.removeOnPageChangeListener(paramPromotionsHolder.pageChangeListener);
    }
    paramPromotionsHolder.pageChangeListener = new ViewPager.OnPageChangeListener()
    {
      // Maps progress to 0.46 plus 0.54 times the interpolated value, so an interpolated 0 gives
      // 0.46 and 1 gives full opacity.
      private float computeAlpha(float paramAnonymousFloat)
      {
        return new PathCurveInterpolator(0.2F, 0.0F, 0.8F, 1.0F).getInterpolation(paramAnonymousFloat) * 0.53999996F + 0.46F;
      }
      
      @Override
      public void onPageScrollStateChanged(int state) {}
      
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
      {
        // Colours are read for position + 1, the page coming in from the right, and its successor;
        // a missing colour falls back to opaque black.
        if ((promotionsPager.getAdapter() != null) && ((promotionsPager.getAdapter() instanceof PageColorProvider)))
        {
          PageColors localPageColors = ((PageColorProvider)promotionsPager.getAdapter()).getPageColors(position + 1);
          int startColor;
          if (localPageColors.currentColor != null) {
            startColor = localPageColors.currentColor;
          } else {
            startColor = -16777216;
          }
          int endColor;
          if (localPageColors.nextColor != null) {
            endColor = localPageColors.nextColor;
          } else {
            endColor = -16777216;
          }
          // blend the next button tint between the two page colors while scrolling
          int tint = (positionOffset > 0.0F) && (startColor != endColor) ? ((Integer)colorEvaluator.evaluate(positionOffset, Integer.valueOf(startColor), Integer.valueOf(endColor))).intValue() : startColor;
          // The filter multiplies the drawable's RGB by zero and adds the tint's RGB, so the
          // button takes the tint's colour while keeping its own alpha.
          paramPromotionsHolder.nextButton.getDrawable().setColorFilter(new LightingColorFilter(-16777216, tint & 0xFFFFFF));
        }
        // Pages are looked up by a view tag equal to their index as a string; the outgoing page
        // fades as the offset grows, the incoming one brightens, and the one after stays at the
        // minimum alpha.
        View localView = promotionsPager.findViewWithTag(Integer.toString(position));
        View localView1 = promotionsPager.findViewWithTag(Integer.toString(position + 1));
        View localView2 = promotionsPager.findViewWithTag(Integer.toString(position + 2));
        if (localView != null) {
          localView.setAlpha(computeAlpha(1.0F - positionOffset));
        }
        if (localView1 != null) {
          localView1.setAlpha(computeAlpha(positionOffset));
        }
        if (localView2 != null) {
          localView2.setAlpha(computeAlpha(0.0F));
        }
      }
      
      @Override
      public void onPageSelected(int position)
      {
        // On the last page the padding is swapped so the previous page shows on the left, and the
        // next button is hidden; on any other page the padding returns to the usual side.
        if (position + 1 == promotionsPager.getAdapter().getCount())
        {
          promotionsPager.setPadding(LandingAdapter.RIGHT, 0, LandingAdapter.LEFT, 0);
          paramPromotionsHolder.nextButton.setVisibility(View.GONE);
        }
        else
        {
          promotionsPager.setPadding(LandingAdapter.LEFT, 0, LandingAdapter.RIGHT, 0);
          paramPromotionsHolder.nextButton.setVisibility(View.VISIBLE);
        }
        // Each selection logs the selected page's tracking map when it has one.
        if ((promotionsPager.getAdapter() != null) && ((promotionsPager.getAdapter() instanceof PageColorProvider)))
        {
          PageColors localPageColors = ((PageColorProvider)promotionsPager.getAdapter()).getPageColors(position);
          if (localPageColors.trackingMap != null) {
            trackPagination(localPageColors.trackingMap);
          }
        }
      }
    };
    promotionsPager.addOnPageChangeListener(paramPromotionsHolder.pageChangeListener);
  }
  
  public class BaseHolder
    extends RecyclerView.ViewHolder
  {
    public BaseHolder(View paramView)
    {
      super(paramView);
    }
  }
  
  /**
   * Holds the views for the pager row plus the page listener currently attached to its pager.
   */
  public class PromotionsHolder
    extends LandingAdapter.BaseHolder
  {
    MFShopPaginator paginator;
    ImageView nextButton;
    ShopLandingPager pagerView;
    ViewGroup promotionsRoot;
    ViewPager.OnPageChangeListener pageChangeListener;
    
    public PromotionsHolder(View paramView)
    {
      super(paramView);
      promotionsRoot = ((ViewGroup)paramView.findViewById(ResourceIds5.Id.promotions_root));
      pagerView = ((ShopLandingPager)paramView.findViewById(ResourceIds5.Id.shop_landing_pager));
      paginator = ((MFShopPaginator)paramView.findViewById(ResourceIds5.Id.pagerIndicator));
      nextButton = ((ImageView)paramView.findViewById(ResourceIds5.Id.next_button));
    }
  }
  
  public class RowHolder
    extends LandingAdapter.BaseHolder
  {
    MFTextView rowButton;
    ImageView rowImage;
    MFTextView rowTitle;
    
    public RowHolder(View paramView)
    {
      super(paramView);
      rowTitle = ((MFTextView)paramView.findViewById(ResourceIds5.Id.landing_row_title));
      rowButton = ((MFTextView)paramView.findViewById(ResourceIds5.Id.landing_row_button));
      rowImage = ((ImageView)paramView.findViewById(ResourceIds5.Id.landing_row_image));
    }
  }
}
