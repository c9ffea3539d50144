/*
 * Shows one step of a receiver-mount setup flow: initFragment reads the page model, fills the
 * title, description and header texts and an optional image, and builds two vertical lists, one of
 * instructions and one of step headers, each shown only when the model supplies it. The model sits
 * in a static field shared by every instance; newInstance writes it and initFragment replaces it
 * with the response looked up by the "pageType" argument, so later methods read whichever was
 * stored last. onStart configures the shared VideoPlayerManager with the page's video URL,
 * onResume starts it, tapping the player frame resumes it and onStop releases it. Swipes and the
 * left button ask the presenter for the next page and hand the reply to the tabs fragment to add
 * as a new view.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.homesetup.model.ReceiverMountSetupPageResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ReceiverMountSetupFragment extends BaseFragment3 implements View.OnClickListener,  MediaController.MediaPlayerControl {

    public static String TAG = "ReceiverMountSetupFragment";
    @Inject
    WelcomeHomesetupPresenter presenter;
    /**
     * Static, so every instance reads the same model; it is written by newInstance and again by
     * initFragment, and the last write wins.
     */
    protected static ReceiverMountSetupPageResponseModel pageModel;
    private ImageView networkImageView;
    private MFTextView titleView;
    private MFTextView descriptionView;
    private MFTextView videoDescriptionView;
    PlayerView exoPlayerView;
    private ImageView moreInfoIconView;
    private MFTextView moreInfoMessageView;
    private RecyclerView mRecyclerView;
    private FrameLayout playerFrame;
    private RoundRectButton leftButton;
    private RecyclerView dynamicHeaderRecycler;

    public static boolean sHasPendingSetup;
    private final long playerTimeout = 5000;
    private final int animationDuration = 500;
    private final int goneVisibility = View.GONE;
    private final int retryDelay = 10000;
    private final int pollInterval = 1000;
    private String buttonStyle = "PrimaryButton";

    public static long sLastShownTime;

    /**
     * Stores the model in the shared static rather than in arguments, and sets no arguments, while
     * initFragment reads getArguments().getString("pageType"), so arguments carrying that key must
     * be set before the fragment is attached.
     */
    public static ReceiverMountSetupFragment newInstance(ReceiverMountSetupPageResponseModel responseModel) {
        ReceiverMountSetupFragment fragment = new ReceiverMountSetupFragment();
        pageModel=responseModel;
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // The cast requires the response cached under this page type to be a
        // ReceiverMountSetupPageResponseModel; from here on every method reads this model.
        pageModel =(ReceiverMountSetupPageResponseModel)FivegHomeSetupTabsFragment.getResponse(getArguments().getString("pageType"));
        networkImageView = (ImageView) view.findViewById(AppResources13.Id.networkImage);
        exoPlayerView = (PlayerView) view.findViewById(AppResources13.Id.homesetup_exoplayer);
        titleView = (MFTextView) view.findViewById(AppResources13.Id.homesetup_tvtitle);
        descriptionView = (MFTextView) view.findViewById(AppResources13.Id.homesetup_tvdesc);
        videoDescriptionView = (MFTextView) view.findViewById(AppResources13.Id.textview_video_description);

        // Both lists start hidden and are made visible further down only when the model has data
        // for them.
        mRecyclerView = (RecyclerView) view.findViewById(AppResources13.Id.status_details);
        LinearLayoutManager llm = new LinearLayoutManager(view.getContext());
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setVisibility(View.GONE);

        dynamicHeaderRecycler = (RecyclerView) view.findViewById(AppResources13.Id.dynamic_header);
        LinearLayoutManager llm2 = new LinearLayoutManager(view.getContext());
        dynamicHeaderRecycler.setLayoutManager(llm2);
        dynamicHeaderRecycler.setVisibility(View.GONE);

        leftButton = (RoundRectButton) view.findViewById(AppResources13.Id.btn_left);
        leftButton.setOnClickListener(this);

        playerFrame = (FrameLayout)view.findViewById(AppResources13.Id.frame_player);
        playerFrame.setOnClickListener(this);

        // These run after all views are looked up because they write into them; bindDescription
        // sets titleView, which the step-header branch below may then hide.
        bindHeader();
        bindDescription();

        // May swap the video player for a static image, so it runs before onStart tries to play
        // video.
        loadNetworkImage();

        // A non-null but empty instruction list still makes the list visible, just with no rows.
        if(pageModel.getInstructions()!=null){
            mRecyclerView.setAdapter(new InstructionAdapter(pageModel.getInstructions()));
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // When step headers exist they take the title's place: the header list is shown and
        // titleView is hidden.
        if(pageModel.getReceiverMountSteps()!=null){
            dynamicHeaderRecycler.setAdapter(new DynamicHeaderAdapter(pageModel.getReceiverMountSteps()));
            dynamicHeaderRecycler.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
        }

        RelativeLayout moreInfoLayout = (RelativeLayout) view.findViewById(AppResources13.Id.moreInfoLayout);
        moreInfoIconView = (ImageView) view.findViewById(AppResources13.Id.moreInfoIcon);
        moreInfoMessageView = (MFTextView) view.findViewById(AppResources13.Id.moreInfoMessage);
        // The more-info row appears only when the model names a current step.
        if (pageModel.getCurrentStep() != null) {
            moreInfoLayout.setVisibility(View.VISIBLE);
            showMoreInfo(pageModel.getCurrentStep());
        } else {
            moreInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FileLogger2.debug("5GHome", TAG+" onStart ");
        // The player is configured on every start; since onStop releases it, each start/stop cycle
        // rebuilds it from the model.
        playVideo();
    }

    /**
     * Does nothing when there is no model or page info; otherwise plays once with autoplay on and
     * looping off, passing the URL through as given.
     */
    private void playVideo() {
        if (pageModel != null && pageModel.getPageInfo() != null) {
            String videoURL = pageModel.getPageInfo().getVideoUrl();
            PlayerConfig config = new PlayerConfig();
            config.setVideoUrl(videoURL);
            config.setAutoPlay(true);
            config.setLooping(false);
            VideoPlayerManager.getInstance().initialize(getContext(), exoPlayerView, config);
        }
    }

    /**
     * Color.parseColor needs a color string it can parse, such as "#RRGGBB", or it throws; the
     * icon is set and shown only when the image name resolves to a nonzero resource id, otherwise
     * it keeps its layout state.
     */
    private void showMoreInfo(ReceiverMountSteps currentStep) {
        if (currentStep != null) {
            moreInfoMessageView.setText(currentStep.getLabel());
            moreInfoMessageView.setTextColor(Color.parseColor(currentStep.getTextColor()));

            int imageId = ResourceUtils.getResourceId(getContext(), currentStep.getImage());
            if (imageId != 0) {
                moreInfoIconView.setImageResource(imageId);
                moreInfoIconView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs only when the host activity implements HeaderSetter; videoDescriptionView gets the
     * video description when a step title exists, otherwise the general description, which
     * bindDescription also puts in descriptionView.
     */
    private void bindHeader() {
        if (pageModel != null && getActivity() instanceof HeaderSetter) {
            setHeaderName(pageModel.getPageInfo().getScreenHeading());

            if (pageModel.getStepTitle() != null) {
                videoDescriptionView.setText(pageModel.getPageInfo().getVideoDescription());
            } else {
                videoDescriptionView.setText(pageModel.getPageInfo().getDescription());
            }
        }
    }

    /**
     * Sets the title and description from page info; titleView may later be hidden if step headers
     * exist.
     */
    private void bindDescription() {
        if (pageModel.getPageInfo() != null) {
            titleView.setText(pageModel.getPageInfo().getDescriptionHeading());
            descriptionView.setText(pageModel.getPageInfo().getDescription());
        }
    }

    private void loadNetworkImage() {
        if (pageModel.getImageUrl() != null) {
            String urlString = pageModel.getImageUrl();
            if (urlString != null && urlString.contains("http")) {
                CommonUtils.loadImage(getContext(),urlString, networkImageView, 0, 0);
                exoPlayerView.setVisibility(View.GONE);
                networkImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns an empty string when there is no page info, unlike getPageType, which returns null.
     */
    @Override
    public String getParentPageType() {
        String parentPageType="";
        if (pageModel != null && pageModel.getPageInfo() != null) {
            parentPageType =pageModel.getPageInfo().getParentPageType();
        }
        return parentPageType;
    }

    /**
     * Pushes this page's support payload into the SupportPayloadUtils singleton; when any link in
     * the chain is null nothing is pushed, so whatever payload was set before stays.
     */
    @Override
    public void sendSupportPayload() {
        if (pageModel != null && pageModel.getPageInfo() != null && pageModel.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String, String> payload = pageModel.getPageInfo().getSupportPayLoad();
            SupportPayloadUtils.getInstance().setSupportPayload(payload);
        }
    }

    /**
     * Only logs; video playback is stopped in onStop, not here.
     */
    @Override
    public void pause() {
        FileLogger2.debug("5GHome", "onPause:" + getPageType());
    }

    /**
     * These MediaPlayerControl answers report that pausing and seeking are not supported.
     */
    @Override
    public boolean canPause() {
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.receivermount_setup_page;
    }

    /**
     * Returns null when the model or its page type is missing.
     */
    @Override
    public String getPageType() {
        String pageTypeString=null;
        if (pageModel != null && pageModel.getPageType() != null) {
            pageTypeString=pageModel.getPageType();
        }
        return pageTypeString;
    }

    /**
     * Follows the primary action when there is one: the callback builds a handling event from the
     * response to get the next fragment's class name and asks the tabs fragment singleton to add
     * it with the response and its page type.
     */
    @Override
    public void onSwipeLeft() {
        if (pageModel.getPrimaryAction() != null) {
            presenter.getNextPageWithPresenterRequest(pageModel.getPrimaryAction(), new Callback<BaseResponse>() {
                @Override
                public void notify(BaseResponse baseresponse) {
                    FivegHomeSetupTabsFragment.getInstance().addFragmentToView(baseresponse.buildResponseHandlingEven().getFragment().getClass().getName(), baseresponse, baseresponse.getPageType());
                }
            });
        }
    }

    /**
     * Same path as onSwipeLeft, but for the secondary action.
     */
    @Override
    public void onSwipeRight() {
        if (pageModel.getSecondaryAction() != null) {
            presenter.getNextPageWithPresenterRequest(pageModel.getSecondaryAction(), new Callback<BaseResponse>() {
                @Override
                public void notify(BaseResponse baseresponse) {
                    FivegHomeSetupTabsFragment.getInstance().addFragmentToView(baseresponse.buildResponseHandlingEven().getFragment().getClass().getName(), baseresponse,baseresponse.getPageType());
                }
            });
        }
    }

    /**
     * Left empty; this page does nothing on base resume or pause.
     */
    @Override
    public void onBaseResume() {
    }

    @Override
    public void onBasePause() {
    }

    @Override
    public void start() {
    }

    /**
     * Position, duration, buffering and audio session are all reported as zero, and isPlaying as
     * false, whatever VideoPlayerManager is doing.
     */
    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(int i) {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }


    /**
     * Releases the shared player that playVideo configured in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        VideoPlayerManager.getInstance().release();
    }

    /**
     * onStart runs before onResume, so the player was already initialized by playVideo when
     * startPlayer is called here.
     */
    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().startPlayer();
    }

    /**
     * Tells the two clickable views apart by id: the left button follows the model's open-page
     * action through the same presenter-and-tabs path as the swipes, and a tap on the player frame
     * resumes playback.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == leftButton.getId()) {
            presenter.getNextPageWithPresenterRequest(pageModel.getOpenPageAction(), new Callback<BaseResponse>() {
                @Override
                public void notify(BaseResponse baseresponse) {
                    FivegHomeSetupTabsFragment.getInstance().addFragmentToView(baseresponse.buildResponseHandlingEven().getFragment().getClass().getName(), baseresponse, baseresponse.getPageType());
                }
            });
        }else if(v.getId() == playerFrame.getId()){
            VideoPlayerManager.getInstance().resumePlayer();
        }
    }

    /**
     * One row per Instruction; because getItemViewType returns the position, each row has its own
     * view type, so a holder is created per position and only ever reused for that same position.
     */
    class InstructionAdapter extends RecyclerView.Adapter {
        List<Instruction> instructions;

        class InstructionViewHolder extends AbstractClickViewHolder {

            private ImageView iconView;
            private MFTextView messageView;

            InstructionViewHolder(View itemView, int position) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(AppResources13.Id.tvIcon);
                messageView = (MFTextView) itemView.findViewById(AppResources13.Id.tvMessage);
                // The row's view id is set to its position, which equals the view type passed in.
                itemView.setId(position);

            }

            @Override
            public void bind(Object o) {
                Instruction instruction = (Instruction) o;
                messageView.setText(instruction.getText());
                // The icon is loaded only for a non-empty name; otherwise the icon view keeps its
                // layout default.
                if(instruction.getIcon() != null && !instruction.getIcon().equals("")){
                    loadIcon(instruction.getIcon(), iconView);
                }
            }

            /**
             * Tries a local drawable by name first; if none is found and ImageViewUtils classifies
             * the name as type 1001, it builds an image URL from the name and loads it remotely,
             * and only then shows the view.
             */
            private void loadIcon(String icon, ImageView iconView) {
                int imageId = ResourceUtils.getResourceId(ReceiverMountSetupFragment.this.getContext(), icon);
                if (imageId != 0) {
                    iconView.setImageResource(imageId);
                    iconView.setVisibility(View.VISIBLE);
                } else if (icon != null && !icon.equals("") && ImageViewUtils.getMFImageType(icon) == 1001) {
                    ImageViewUtils.loadImageInFragment(iconView, ImageUtils2.buildImageUrl(icon, 0, 0));
                    iconView.setVisibility(View.VISIBLE);
                }
            }

        }

        /**
         * getItemCount calls size() on this list, so it must not be null; initFragment creates the
         * adapter only for a non-null list.
         */
        InstructionAdapter(List<Instruction> instructions) {
            this.instructions = instructions;
        }

        /**
         * The viewType passed in is the row position, which the holder then uses as the row's view
         * id.
         */
        public AbstractClickViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources13.Layout2.receiver_mount_instructions, parent, false);
            return new InstructionAdapter.InstructionViewHolder(view, viewType);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        /**
         * Binds by position, so positions must stay within the list's size.
         */
        public void bindInstruction(AbstractClickViewHolder holder, int position) {
            holder.bind(instructions.get(position));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindInstruction((AbstractClickViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return instructions.size();
        }

        /**
         * Returning the position makes each row a distinct view type.
         */
        @Override
        public int getItemViewType(int pos) {
            return pos;
        }

    }

    /**
     * Mirrors InstructionAdapter for the step headers, inflating the header row layout and reading
     * a label and image from each step.
     */
    class DynamicHeaderAdapter extends RecyclerView.Adapter {
        List<ReceiverMountSteps> steps;

        class DynamicHeaderViewHolder extends AbstractClickViewHolder {

            private ImageView iconView;
            private MFTextView messageView;

            DynamicHeaderViewHolder(View itemView, int position) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(AppResources13.Id.tvIcon);
                messageView = (MFTextView) itemView.findViewById(AppResources13.Id.tvMessage);
                // As in InstructionAdapter, the row id equals its position.
                itemView.setId(position);

            }

            @Override
            public void bind(Object o) {
                ReceiverMountSteps dynamicHeader = (ReceiverMountSteps) o;
                // A null label leaves the text from the layout, since a holder is only reused for
                // its own position.
                if(dynamicHeader.getLabel() != null){
                    messageView.setText(dynamicHeader.getLabel());
                }
                // Image names are loaded only when non-empty, through the same local-then-remote
                // lookup as instructions.
                if(dynamicHeader.getImage() != null && !dynamicHeader.getImage().equals("")){
                    loadIcon(dynamicHeader.getImage(), iconView);
                }
            }

            private void loadIcon(String icon, ImageView iconView) {
                int imageId = ResourceUtils.getResourceId(ReceiverMountSetupFragment.this.getContext(), icon);
                if (imageId != 0) {
                    iconView.setImageResource(imageId);
                    iconView.setVisibility(View.VISIBLE);
                } else if (icon != null && !icon.equals("") && ImageViewUtils.getMFImageType(icon) == 1001) {
                    ImageViewUtils.loadImageInFragment(iconView, ImageUtils2.buildImageUrl(icon, 0, 0));
                    iconView.setVisibility(View.VISIBLE);
                }
            }
        }

        DynamicHeaderAdapter(List<ReceiverMountSteps> headers) {
            this.steps = headers;
        }

        public AbstractClickViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources13.Layout2.receiver_dynamic_header, parent, false);
            return new ReceiverMountSetupFragment.DynamicHeaderAdapter.DynamicHeaderViewHolder(view, viewType);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        public void bindSteps(AbstractClickViewHolder holder, int position) {
            holder.bind(steps.get(position));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindSteps((AbstractClickViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Like the instruction list, the step list must be non-null; initFragment guarantees
            // this before creating the adapter.
            return steps.size();
        }

        @Override
        public int getItemViewType(int pos) {
            return pos;
        }

    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the same map that sendSupportPayload pushes, or null when there is no page info or
     * payload.
     */
    @Override
    public HashMap<String, String> getSupportPayload() {
        if (pageModel!= null && pageModel.getPageInfo() != null && pageModel.getPageInfo().getSupportPayLoad() != null) {
            FileLogger2.debug("5GHome", TAG + " added support payload");
            return pageModel.getPageInfo().getSupportPayLoad();
        }
        return null;
    }
}
