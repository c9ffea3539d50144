/*
 * Renders the menu list held by a setup module as link rows, divider rows or an inline video
 * player row in a RecyclerView. The view type of each row is a layout resource ID chosen from the
 * item's type string, so onCreateViewHolder inflates the view type directly. Link rows are enabled
 * or greyed out in one of two ways: the legacy layout checks a static list of added menu items,
 * and the rearch layout checks a set of enabled page types; allEnabled overrides both. The row at
 * selectedIndex shows an indicator sized to its title text and registers a one-shot layout
 * listener that records the indicator's position into adapter fields, and a later click uses that
 * position to place the shared selector view before notifying the ItemClickListener. The video row
 * builds a new ExoPlayer on each bind, pauses it when detached, releases it when recycled, and can
 * move its PlayerView into a fullscreen dialog and back.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.homesetup.net.tos.ActionMap;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FiveGMenuList;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FiveGMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = FiveGMenuAdapter.class.getSimpleName();
    /**
     * Taken from setupModule.getMenu() at construction, and list positions are adapter positions.
     * If it is null, getItemCount reports 0.
     */
    private final List<FiveGMenuList> menuItems;
    /**
     * These layout IDs also serve as view types: getItemViewType returns one of them and
     * onCreateViewHolder inflates it unchanged.
     */
    private static final int VIDEO_ITEM_LAYOUT = R.layout.fghs_video_item;
    private static final int LINK_ITEM_LAYOUT =  R.layout.fghs_link_item;
    private static final int LINK_ITEM_MENU_LAYOUT =  R.layout.fghs_link_item_menu_rearch;
    private static final int DIVIDER_LAYOUT =  R.layout.divider_black;
    private ItemClickListener itemClickListener;
    private Context mContext;
    private FivegSetupAllStepsModule setupModule;
    /**
     * Position of the row drawn as selected. It starts at 0, so the first row is selected until
     * setSelectedIndex changes it.
     */
    private int selectedIndex = 0;
    /**
     * Indicator of the selected row, recorded once layout has run. The next click hides it before
     * the clicked row's indicator is shown.
     */
    private View activeIndicator;
    /**
     * This list is static, so every adapter instance shares it, and each constructor clears it.
     * bindMenuItem enables only the items found here, and the list is filled by addSelectedMenu
     * and selectByPageType.
     */
    private static ArrayList<FiveGMenuList> addedMenuItems = new ArrayList<>();
    /**
     * True only while setForceRebind is calling notifyDataSetChanged. preparePlayer reads it to
     * decide whether to pause a player that is already ready.
     */
    private boolean refreshPending;
    private MenuActionHandler actionHandler;
    private View selectorView;
    /**
     * On-screen Y of the RecyclerView, refreshed each time a holder is created.
     * captureIndicatorPosition subtracts it from the indicator's screen Y.
     */
    private int screenY = 0;
    private int indicatorTop = 0;
    /**
     * indicatorX and indicatorYOffset are written by captureIndicatorPosition and read by
     * onItemClicked to place selectorView.
     */
    private float indicatorX = 0;
    private float indicatorYOffset = 0;
    private int itemHeight = 0;
    private ViewGroup parentView;
    private String pageType;
    /**
     * When true, isInList and isEnabledPage both return true, so every link row is enabled.
     */
    private boolean allEnabled;
    /**
     * Used as a set: each key maps to itself, and keys are matched to page types ignoring case.
     */
    HashMap<String, String> enabledPageTypes = new HashMap<String, String>();
    /**
     * The most recently created video holder.
     */
    private VideoViewHolder videoHolder;


    /**
     * allEnabled is set if the module unlocks the menu or if the settings flag enable5Gmenu is on;
     * the flag can only turn it on, never off.
     */
    public FiveGMenuAdapter(MenuActionHandler actionHandler, Context context,@NonNull FivegSetupAllStepsModule setupModule, ItemClickListener listener, View selectorView) {
        mContext = context;
        this.actionHandler = actionHandler;
        this.setupModule = setupModule;
        this.menuItems = setupModule.getMenu();
        itemClickListener = listener;
        this.selectorView = selectorView;
        allEnabled = this.setupModule.isUnlock5gMenu();
        if(MvmSettings.peekInstance().getBoolean("enable5Gmenu"))
            allEnabled = true;
        // Clears the shared static list so that items added through an earlier adapter do not
        // enable rows in this one.
        addedMenuItems.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FileLogger.debug(TAG, "OnCreateViewHolder getting called:: " + viewType);
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        RecyclerView.ViewHolder holder = null;
        if (viewType == DIVIDER_LAYOUT) {
            holder = new DividerViewHolder(view);
        } else if(viewType == VIDEO_ITEM_LAYOUT){
            holder = new VideoViewHolder(view);
            videoHolder = (VideoViewHolder) holder;
        } else {
            holder = new LinkViewHolder(view);
        }
        // Keeps the parent for addLayoutListener and refreshes screenY, the baseline for the
        // indicator offset.
        parentView = parent;
        screenY = getScreenY(parentView);
        return holder;
    }


    /**
     * refreshPending is true only around the notifyDataSetChanged call and is reset right after
     * it.
     */
    public void setForceRebind(boolean isForcedRebind) {
        refreshPending = isForcedRebind;
        notifyDataSetChanged();
        refreshPending = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof LinkViewHolder) {
            if (actionHandler != null && actionHandler.isMenuRearch())
                ((LinkViewHolder) holder).bindLinkItem(menuItems.get(position), position, itemClickListener);
            else
                ((LinkViewHolder) holder).bindMenuItem(menuItems.get(position), position, itemClickListener);
        } else if(holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bindVideo(menuItems.get(position), position, itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        if(menuItems == null)
            return 0;
        return menuItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        boolean isMenuEnable = actionHandler.isMenuRearch();

        int result = isMenuEnable ? LINK_ITEM_MENU_LAYOUT : LINK_ITEM_LAYOUT;
        if(menuItems.get(position) == null || menuItems.get(position).getType() == null)
            return result;
        switch (menuItems.get(position).getType()) {
            case "video":
                result = VIDEO_ITEM_LAYOUT;
                break;
            case "separator":
                result = DIVIDER_LAYOUT;
                break;
            default:
                return isMenuEnable ? LINK_ITEM_MENU_LAYOUT : LINK_ITEM_LAYOUT;
        }
        return result;
    }

    /**
     * Called from onItemClicked with the clicked row view and its bind-time position, after
     * selectorView has been repositioned.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Only stores the index; nothing is redrawn until the rows are rebound.
     */
    public void setSelectedIndex(int index) {
        FileLogger.debug("5GHome", "setSelectedMenuIndex  " + index);
        selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Ignores null items. An item is added only if no stored item has the same non-empty title,
     * ignoring case: with "Placement" stored, a new "placement" is skipped.
     */
    public void addSelectedMenu(FiveGMenuList menupoint) {
        if (addedMenuItems == null)
            return;
        if (menupoint == null)
            return;
        if (!containsMenuTitle(menupoint))
            addedMenuItems.add(menupoint);
    }

    /**
     * Linear scan over the shared list. A stored item whose title is empty never matches, and
     * equalsIgnoreCase returns false for a null title, so such items are never treated as
     * duplicates.
     */
    private boolean containsMenuTitle(FiveGMenuList menupoint) {
        boolean found = false;
        for (int i = 0; i < addedMenuItems.size(); i++) {
            FiveGMenuList item = addedMenuItems.get(i);
            if (item != null && menupoint != null &&
                    !TextUtils.isEmpty(item.getTitle()) && item.getTitle().equalsIgnoreCase(menupoint.getTitle())) {
                found = true;
                break;
            }
        }
        return found;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Walks the menu, counting positions from 0. The first item whose action map page type equals
     * pType, ignoring case, is marked selected, appended to addedMenuItems without the title
     * check, and redrawn, and its position is returned. For example, a match on the third item
     * returns 2. If nothing matches the result is -1. pType must not be null, since
     * equalsIgnoreCase is called on it. selectedIndex is left unchanged.
     */
    public int selectByPageType(String pType) {
        int cnt = -1;
        if (menuItems != null) {
            for (FiveGMenuList curMenu : menuItems) {
                cnt++;
                ActionMap aMap = curMenu.getActionMap();
                if (aMap != null) {
                    String pgType = aMap.getPageType();
                    if (pType.equalsIgnoreCase(pgType)) {
                        aMap.setSelected(true);
                        addedMenuItems.add(curMenu);
                        notifyItemChanged(cnt);
                        return cnt;
                    }
                }
            }
            cnt = -1;
        }
        return cnt;
    }

    /**
     * Returns the Y coordinate of the view's top-left corner in screen coordinates.
     */
    private int getScreenY(View parent) {
        int[] pos = new int[2];
        parent.getLocationOnScreen(pos);
        return pos[1];
    }

    /**
     * Adds page types to the set and never removes any, and repeated names collapse into one key.
     * A null list is ignored.
     */
    public void enablePageTypes(List<String> types) {
        //  Page types needs to be accepted .
        if(types == null)
            return;
        for (int i = 0; i < types.size(); i++) {
            FileLogger.debug("5GHome", "Adding in Enable list > " + types.get(i));
            enabledPageTypes.put(types.get(i),types.get(i));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if( holder instanceof VideoViewHolder){
            ((VideoViewHolder) holder).pausePlayer();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if(holder instanceof VideoViewHolder){
            ((VideoViewHolder) holder).releasePlayer();
        }
        super.onViewRecycled(holder);
    }

    /**
     * Serves both link layouts. bindLinkItem uses all three views, while bindMenuItem never
     * touches startOverButton.
     */
    public class LinkViewHolder extends RecyclerView.ViewHolder {

        private MFTextView titleView;
        private View indicator;
        private RoundRectButton startOverButton;

        LinkViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.fghs_link_name);
            this.indicator = view.findViewById(R.id.fghs_nav_indicator);
            startOverButton = view.findViewById(R.id.fghs_startover_button);

        }

        /**
         * An entry counts only when item.equals it and its type and title also match according to
         * TextUtils.equals. If allEnabled is set, the result is true regardless of the list.
         */
        public boolean isInList(ArrayList<FiveGMenuList> addedList, FiveGMenuList item) {
            boolean bRet = false;

            for (int i = 0; i < addedList.size(); i++) {
                if (item.equals(addedList.get(i))) {
                    if ((TextUtils.equals(item.getType(), addedList.get(i).getType()) && TextUtils.equals(item.getTitle(), addedList.get(i).getTitle())) || allEnabled) {
                        bRet = true;
                        break;
                    }
                }
            }
            if(allEnabled)
                bRet = true;
            return bRet;
        }

        /**
         * The action map's page type is compared with each enabled key, ignoring case, and a null
         * action map is compared as an empty string. allEnabled forces true.
         */
        public boolean isEnabledPage(ActionMap aMap) {
            boolean bRet = false;
            for (Map.Entry<String, String> entry : enabledPageTypes.entrySet()) {
                String pType = entry.getKey();
                if (pType.equalsIgnoreCase(aMap != null ? aMap.getPageType() : "")) {
                    FileLogger.debug("5GHome", "Enable  " + pType);
                    bRet = true;
                    break;
                }
            }
            if(allEnabled)
                bRet = true;
            return bRet;
        }

        /**
         * Resets the text size and hides the indicator and start-over button first, because the
         * holder may be reused from another row.
         */
        public void bindLinkItem(FiveGMenuList item, int position, ItemClickListener clickListener) {
            titleView.setTextSize(22.0f);
            indicator.setVisibility(View.GONE);
            startOverButton.setVisibility(View.GONE);

            // A disabled row is greyed out and its itemView disabled so it ignores taps, and the
            // method returns before any click listener is attached.
            if (!isEnabledPage(item.getActionMap())) {

                this.titleView.setTextWithVisibility(item.getTitle());
                titleView.setEnabled(false);
                indicator.setVisibility(View.GONE);
                titleView.setTextColor(mContext.getResources().getColor(R.color.grey2_refresh));
                itemView.setEnabled(false);
                return;
            }
            titleView.setEnabled(true);
            titleView.setTextColor(mContext.getResources().getColor(R.color.black));
            itemView.setEnabled(true);

            // The title must be set before measureTextWidth, which measures the current text.
            // selectorView receives a copy of the indicator's layout params so its width matches.
            if (selectedIndex == position) {
                addLayoutListener();
                this.titleView.setTextWithVisibility(item.getTitle());
                indicator.getLayoutParams().width = measureTextWidth();
                indicator.setVisibility(View.VISIBLE);
                startOverButton.setVisibility(View.VISIBLE);
                startOverButton.setText(getStartOverText());
                selectorView.setLayoutParams(new LinearLayout.LayoutParams(indicator.getLayoutParams()));

                // Passes the bind-time position, not the current selectedIndex, to onStartOver.
                startOverButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileLogger.debug("5GHome", " fghs_startover_button click "+  position  + " > " + selectedIndex);
                        if(actionHandler != null)
                            actionHandler.onStartOver(position);
                    }
                });
                itemView.setContentDescription("Selected " + item.getTitle());
            } else {
                // An empty or null title is shown as an empty string.
                if (!TextUtils.isEmpty(item.getTitle()))
                    titleView.setText(item.getTitle());
                else
                    titleView.setText("");
                indicator.setVisibility(View.GONE);
                itemView.setContentDescription(item.getTitle());
            }
            // The listener captures the position at bind time, so a list that changes without a
            // rebind would report stale positions.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(indicator, clickListener, view, position);
                }
            });
        }

        /**
         * Returns the module's reset button title, or an empty string when there is no module.
         */
        private String getStartOverText() {
            if(setupModule!=null) {
                return setupModule.getResetButtonTitle();
            }
            return "";
        }

        /**
         * A row is enabled only if isInList finds the item in addedMenuItems, or if allEnabled is
         * set. Enabled rows get black text and an indicator in the menu indicator color.
         */
        public void bindMenuItem(FiveGMenuList item, int position, ItemClickListener clickListener) {

            if (!isInList(addedMenuItems, item)) {
                this.titleView.setTextWithVisibility(item.getTitle());
                titleView.setEnabled(false);
                indicator.setVisibility(View.GONE);
                titleView.setTextColor(mContext.getResources().getColor(R.color.grey2_refresh));
                itemView.setEnabled(false);
                return;
            }
            titleView.setEnabled(true);
            itemView.setEnabled(true);
            indicator.setVisibility(View.VISIBLE);
            titleView.setTextColor(mContext.getResources().getColor(R.color.mf_styleguide_black));
            indicator.setBackgroundColor(mContext.getResources().getColor(R.color.mf_menu_item_indicator));
            if (selectedIndex == position) {
                addLayoutListener();
                this.titleView.setTextWithVisibility(item.getTitle());
                indicator.getLayoutParams().width = measureTextWidth();
                indicator.setVisibility(View.VISIBLE);
                itemView.setContentDescription("Selected " + item.getTitle());
                selectorView.setLayoutParams(new LinearLayout.LayoutParams(indicator.getLayoutParams()));
            } else {
                titleView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getTitle())) {
                    CommonUtils.underlineText(titleView, Color.BLACK, item.getTitle());
                }
                indicator.getLayoutParams().width = measureTextWidth();
                indicator.setVisibility(View.GONE);
                itemView.setContentDescription(item.getTitle());
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(indicator, clickListener, view, position);

                }
            });
        }


        /**
         * Hides the previously recorded active indicator, moves selectorView to the coordinates
         * captured at the last layout, and notifies the listener. It then hides selectorView and
         * shows this row's indicator.
         */
        private void onItemClicked(View indicator, ItemClickListener clickListener, View itemCliked, int position) {
            int selectedUpdateY = getScreenY(indicator);
            int selectorY = indicatorTop - screenY;
            int selecorWidth = selectorView.getLayoutParams().width;
            int indicatorWidth = indicator.getLayoutParams().width;


            if (activeIndicator != null) {
                activeIndicator.setVisibility(View.GONE);
            }

            selectorView.setX(indicatorX);
            selectorView.setY(indicatorYOffset);
            clickListener.onItemClick(itemCliked, position);
            selectorView.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
        }

        /**
         * Positions are only valid after layout, so capture is deferred to the next global layout.
         * The listener removes itself on its first call, which makes it one-shot per bind. It does
         * nothing if no holder has been created yet.
         */
        private void addLayoutListener() {
            if (parentView != null) {
                parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //remove listener
                        parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        activeIndicator = indicator;
                        captureIndicatorPosition(indicator, itemView);
                    }
                });
            }
        }

        /**
         * indicatorYOffset is the indicator's screen Y minus the parent's screen Y: an indicator
         * at 640 under a parent at 200 gives 440. indicatorTop and indicatorX come from the
         * indicator's position within its own parent.
         */
        private void captureIndicatorPosition(View indicator, View itemView) {

            int[] loc = new int[2];
            indicator.getLocationOnScreen(loc);
            int pos = loc[1];
            indicatorYOffset = (pos - screenY);
            indicatorTop = (int) indicator.getY();
            indicatorX = indicator.getX();
            itemHeight = itemView.getMeasuredHeight();
        }

        /**
         * Measures the tight bounds of the current title text with the title's own Paint. Text 180
         * px wide gives 205, and empty text gives 25.
         */
        private int measureTextWidth() {
            Rect bounds = new Rect();
            Paint textPaint = titleView.getPaint();
            String text = titleView.getText().toString();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            //Adding 25 pixels extra.
            return bounds.width() + 25;
        }
    }

        class VideoViewHolder extends RecyclerView.ViewHolder {

            private PlayerView playerView;
            private ExtractorMediaSource mediaSource;
            private ImageView fullscreenIcon;
            private Dialog fullscreenDialog;
            private boolean isFullscreen;
            private View fullscreenButton;
            private RelativeLayout playerContainer;
            private long duration;

            /**
             * The container is where exitFullscreen puts the player view back.
             */
            VideoViewHolder(View view) {
                super(view);
                playerView = (PlayerView) view.findViewById(R.id.fghs_video_exo_player);
                playerContainer = (RelativeLayout) view.findViewById(R.id.fghs_video_exo_player_container);
            }

            /**
             * Each bind starts a new player for the item.
             */
            public void bindVideo(FiveGMenuList item, int position, ItemClickListener clickListener) {
                playVideo(item);
            }

        /**
         * Order matters: the dialog is recreated and the fullscreen button wired before the source
         * is built. Connect and read timeouts are both 8000 ms, and the final true allows
         * redirects between HTTP and HTTPS. DefaultDataSourceFactory wraps the HTTP factory so
         * that non-HTTP URIs also load.
         */
        private void playVideo(FiveGMenuList item) {
            if (playerView != null) {

                createFullscreenDialog();
                setupFullscreenButton();
                final MFTextView titleView = (MFTextView) itemView.findViewById(R.id.fghs_video_header);
                titleView.setText(item.getTitle());
                String url = item.getVideoUrl();

                String userAgent = Util.getUserAgent(mContext, mContext.getApplicationInfo().packageName);
                DefaultHttpDataSourceFactory httpDataSourceFactory =
                        new DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true);

                DefaultDataSourceFactory dataSourceFactory =
                        new DefaultDataSourceFactory(mContext, null, httpDataSourceFactory);

                final Uri videoUri = Uri.parse(url);
                mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);
                preparePlayer();


            }
            // createFullscreenDialog has just replaced the dialog, so a holder that was fullscreen
            // when rebound moves its player view into the new dialog and shows it.
            if (isFullscreen) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
                fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));
                fullscreenIcon.setImageDrawable(ResourceUtils.getDrawable(mContext, R.drawable.ic_fullscreen_skrink));

                fullscreenDialog.show();
            }
        }

        /**
         * Dismisses any dialog still showing before replacing it. Pressing back while fullscreen
         * first returns the player to the row, and then the default handling closes the dialog.
         */
        private void createFullscreenDialog() {
            if (fullscreenDialog != null && fullscreenDialog.isShowing()) {
                fullscreenDialog.dismiss();
            }
            fullscreenDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                @Override
                public void onBackPressed() {
                    if (isFullscreen) {
                        exitFullscreen();
                    }
                    super.onBackPressed();
                }
            };
            }

        /**
         * A view can have only one parent, so the player view is removed from its current parent
         * before it is added to the dialog at full size.
         */
        private void enterFullscreen() {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
                fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                ));
                fullscreenIcon.setImageDrawable(
                        ResourceUtils.getDrawable(mContext,
                                R.drawable.ic_fullscreen_skrink)
                );
                isFullscreen = true;
                fullscreenDialog.show();
            }

        /**
         * Reverses enterFullscreen: the player view goes back into playerContainer, the dialog is
         * dismissed and the expand icon is restored.
         */
        private void exitFullscreen() {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
                playerContainer.addView(playerView);
                isFullscreen = false;
                fullscreenDialog.dismiss();
                fullscreenIcon.setImageDrawable(ResourceUtils.getDrawable(mContext, R.drawable.ic_fullscreen_expand));
            }

        /**
         * The icon and button are looked up inside the player's own controller layout, and clicks
         * toggle fullscreen.
         */
        private void setupFullscreenButton() {
                PlaybackControlView controlView = playerView.findViewById(R.id.exo_controller);
                fullscreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
                fullscreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
                fullscreenButton.setOnClickListener(view -> onFullscreenClick(view));
            }

        private void onFullscreenClick(View view) {
                if (!isFullscreen) {
                    enterFullscreen();
                } else {
                    exitFullscreen();
                }
            }

            /**
             * Any player already attached to this view is released first, so a rebind does not
             * leave two players. Outside a forced refresh, a player that is already ready right
             * after prepare is paused and given no listener.
             */
            private void preparePlayer() {
                BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                TrackSelection.Factory videoTrackSelectionFactory =
                        new AdaptiveTrackSelection.Factory(bandwidthMeter);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
                DefaultLoadControl loadControl = new DefaultLoadControl();
                //load Exoplayer instance
                if (playerView.getPlayer() != null) {
                    playerView.getPlayer().release();
                }
                SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(mContext);
                playerView.setPlayer(player);
                player.prepare(mediaSource);
                if(!refreshPending && player != null && player.getPlaybackState() == Player.STATE_READY){
                    pausePlayer();
                    return;
                }
                playerView.getPlayer().addListener(new PlayerEventListener());
            }

            /**
             * Clearing playWhenReady stops playback but keeps the source and position, so playback
             * can resume later.
             */
            private void pausePlayer(){
                playerView.getPlayer().setPlayWhenReady(false);
                int playbackState = playerView.getPlayer().getPlaybackState();

            }

            /**
             * Pauses and then releases the player attached to the view.
             */
            private void releasePlayer(){
                if(playerView != null){
                    pausePlayer();
                    playerView.getPlayer().release();
                }
            }

        /**
         * Records the duration while playWhenReady is set. When playback ends it seeks to 0 and
         * clears playWhenReady, so the video rests paused at its start. The other callbacks do
         * nothing.
         */
        class PlayerEventListener implements Player.EventListener{

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playWhenReady && (playbackState == Player.STATE_READY)) {
                    duration = playerView.getPlayer().getDuration();
                } else if (playWhenReady) {
                    duration = playerView.getPlayer().getDuration();
                    FileLogger.debug(TAG, "total position:**  " + duration); }
                if (playbackState == Player.STATE_ENDED) {
                    playerView.getPlayer().seekTo(0);
                    playerView.getPlayer().setPlayWhenReady(false);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }
        }
    }

    /**
     * Holds the divider view, and onBindViewHolder binds nothing to it.
     */
    public class DividerViewHolder extends RecyclerView.ViewHolder {

        private View dividerView;

        DividerViewHolder(View view) {
            super(view);
            this.dividerView = view.findViewById(R.id.divider);
        }

    }


}
