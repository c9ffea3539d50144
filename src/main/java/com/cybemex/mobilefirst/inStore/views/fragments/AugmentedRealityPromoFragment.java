/*
 * Runs an ARCore/Sceneform scan screen that finds trigger images in the camera feed, anchors a 3D
 * promo model on each one it newly tracks, walls the model in with occluder cubes and plays its
 * animation; once the animation ends, tapping the model sends the promo request.
 * loadFragmentArguments starts loading the model and the occluder asynchronously, initFragment
 * binds the views and registers the per-frame and layout listeners, and onResume creates the
 * session and calls configureSession, which builds the image database. onUpdateFrame then reacts
 * to tracking changes. These steps share the fields theRenderable, dummyRenderable,
 * referenceSizeMap, augmentedImageMap, modelNode and dbStream, so both renderables must finish
 * loading before an image is tracked or model placement throws and is skipped.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;

import com.google.ar.core.Anchor;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.ImageInsufficientQualityException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.animation.ModelAnimator;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.AnimationData;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ShapeFactory;
import com.cybemex.android.component.ui.MFEvaporateTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.model.Ar.ArScanPageResponseModel;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.Promo;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.TriggerImgLst;
import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.utils.ARUtils;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.FileLogger2;
import unnamed.R;
import unnamed.ResourceUtils2;

public class AugmentedRealityPromoFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the parcelable scan model and initFragment reads
     * it back.
     */
    private static final String AR_MODEL_KEY = "AR_PROMO_MODEL";
    private static final String SAMPLE_IMAGE_DATABASE = "sample_database.imgdb";
    private static final String DEFAULT_IMAGE_NAME = "default.jpg";
    private static final double MIN_OPENGL_VERSION = 3.0;
    private static final boolean USE_SINGLE_IMAGE = false;
    public static final String TAG = "ARFragment";
    /**
     * Extra gap added to each occluder cube's offset so the cubes sit just outside the model's box
     * rather than sharing faces with it.
     */
    private final float occlusionOffset = .00002f;
    /**
     * Divisor used only when logging file sizes; integer division by 1,000,000 turns a
     * 2,500,000-byte file into a logged 2.
     */
    private final int kiloByte = 1000000;
    /**
     * Alpha (out of 255) of the black fill drawBox paints over the camera view.
     */
    private final int transparency = 30;
    /**
     * Extra 6% scale applied after the model width has been matched to the image's reference
     * width.
     */
    private final float boxScaler = 1.06f;
    private final int renderPriority1 = 1;
    private final int renderPriority2 = 2;
    private final int renderPriority3 = 3;
    /**
     * Sceneform draws lower render priorities first: the camera stream is set to 0 in
     * configureSession, the occluder cubes use 4 and the model uses 7.
     */
    private final int renderPriority4 = 4;
    private final int renderPriority5 = 5;
    private final int renderPriority6 = 6;
    private final int renderPriority7 = 7;
    // change this scaler if you would like to make the occlusion cube bigger/smaller
    // proportional to the width of the occlusion cube
    private final float occlusionBoxScaler = 3.0f;
    private final String slash = "/";
    /**
     * Images that already have an anchor node; onUpdateFrame builds a model only for images
     * missing from this map, and the STOPPED case removes the entry.
     */
    private final Map<AugmentedImage, Node> augmentedImageMap = new HashMap<>();
    Anchor anchor;
    /**
     * Stays true until drawBox sees an unchanged overlay size; the layout listener then removes
     * itself on its next call.
     */
    boolean needLayoutListener = true;
    /**
     * Serialized image database. It stays null until the first configureSession builds one, and
     * later configurations deserialize it instead of reloading the files.
     */
    byte[] dbStream;
    AnchorNode anchorNode;
    Node modelNode;
    /**
     * Occluder model loaded asynchronously in setupRenderable; stageOcclusion reuses its material
     * for the invisible cubes.
     */
    ModelRenderable dummyRenderable;
    private FrameLayout frameLayout;
    private GestureDetector gestureDetector;
    /**
     * Maps the stripped image name reported by ARCore to the trigger's reference width, which
     * onUpdateFrame uses to scale the model.
     */
    HashMap<String, Float> referenceSizeMap = new HashMap<>();
    AugmentedImageDatabase augmentedImageDatabase = null;
    private ImageView back_button, fitToScanView;
    /**
     * Overlay size from the last drawBox call, used to detect when layout has settled.
     */
    int oldWidth;
    int oldHeight;
    ToolbarProvider toolbarProvider;
    /**
     * The model is stored in the arguments bundle so the fragment can rebuild it from there.
     */
    public static AugmentedRealityPromoFragment newInstance(ArScanPageResponseModel arScanPageResponseModel) {
        Bundle args = new Bundle();
        args.putParcelable(AR_MODEL_KEY, arScanPageResponseModel);
        AugmentedRealityPromoFragment fragment = new AugmentedRealityPromoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private HashMap<String, ModelRenderable> renderables;
    private Session session;
    private ArSceneView arSceneView;
    /**
     * Passed to createArSession; once true, the next ARCore install request does not prompt the
     * user again.
     */
    private boolean installRequested;
    /**
     * Index of the next model animation to start; onPlayAnimation advances it modulo the animation
     * count.
     */
    private int nextAnimation;
    private ModelAnimator animator;
    private ArrayList<String> detectionImageList;
    ArScanPageResponseModel mRetailArModel;
    private MFTextView mGiftsCount;
    MFEvaporateTextView mGiftText;
    private MFTextView mHintText;
    private ProgressBar progressBar;
    /**
     * Main promo model, loaded asynchronously from internal storage; it stays null until loading
     * finishes or if loading fails.
     */
    private ModelRenderable theRenderable;
    RetailLandingPresenter mRetailLandingPresenter;


    /**
     * Logs an error if Sceneform can not run on this device.
     * Sceneform requires Android N or later and OpenGL ES 3.0 or later.
     *
     * @param context the context
     */
    @Override
    public void onAttach(Context context) {
        // Both checks below only log, so the fragment still goes on to set up the scene on
        // unsupported devices.
        super.onAttach(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Log.e(TAG, "Sceneform requires Android N or later");
        }

        String openGlVersionString =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                        .getDeviceConfigurationInfo()
                        .getGlEsVersion();
        // The GL ES version string is parsed as a number, so "3.2" passes and "2.0" is logged as
        // too old.
        if (Double.parseDouble(openGlVersionString) < MIN_OPENGL_VERSION) {
            Log.e(TAG, "Sceneform requires OpenGL ES 3.0 or later");
        }
    }

    @Override
    public void loadFragmentArguments() {
        // Starting the asynchronous model loads here gives them time to finish before an image is
        // first tracked.
        setupRenderable();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (arSceneView != null) {
            // A session is created only when the view has none, so later resumes reuse it.
            if (arSceneView.getSession() == null) {
                try {
                    session = createArSession(getActivity(), installRequested);
                    // Null means the camera permission is missing or an install was just
                    // requested. installRequested then becomes true only if the permission is held
                    // (the install case), so the next attempt won't prompt again; the view is not
                    // resumed.
                    if (session == null) {
                        installRequested = hasCameraPermission(getActivity());
                        return;
                    } else {
                        arSceneView.setupSession(session);
                    }
                } catch (UnavailableException e) {
                }
            }
            // If session creation threw, the view is still resumed here, but configureSession
            // below is skipped because the view has no session.
            try {
                arSceneView.resume();
            } catch (CameraNotAvailableException e) {
                FileLogger2.error(TAG, e.getMessage());
            }

            // Reconfigures on every resume; after the first run the image database comes from
            // dbStream rather than from the image files.
            if (arSceneView.getSession() != null) {
                configureSession();
            }
        }
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger2.debug(TAG, "pausing view");
        if (arSceneView != null) {
            try {
                // The session is paused before the view; a view without a session throws here, and
                // that exception is caught and logged.
                arSceneView.getSession().pause();
                arSceneView.pause();
            } catch (NullPointerException e) {
                FileLogger2.error(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the toolbar and header divider that initFragment hid.
        getToolbarProvider().getToolbar(this).setVisibility(View.VISIBLE);
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setHeaderDividerVisibility(true);
        }
        FileLogger2.debug(TAG, "stopping view");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileLogger2.debug(TAG, "destroying view");
        if (arSceneView != null) {
            if (arSceneView.getSession() != null) {
                // The session is closed before the view is destroyed.
                arSceneView.getSession().close();
            }
            arSceneView.destroy();
        }
    }


    /**
     * Builds a bitmap the size of the dark overlay, fills it with translucent black, punches a
     * transparent hole where the target frame sits and attaches the bitmap as the overlay's
     * drawable, replacing the previous one.
     */
    private void drawBox() {
            View darkOverlay = rootView.findViewById(R.id.ar_dark_overlay);
            View targetFrame = rootView.findViewById(R.id.ar_target_frame);
            int width = darkOverlay.getMeasuredWidth();
            int height = darkOverlay.getMeasuredHeight();
            int targetWidth = 0;
            int targetHeight = 0;
            int location[] = new int[2];
            int targetLocation[] = new int[2];
            int leftTopLeftTargetX = 0, leftTopLeftTargetY = 0, xTargetPos = 0, yTargetPos = 0;
            darkOverlay.getOverlay().clear();
            // Once either dimension matches the previous call, layout is treated as settled, and
            // the listener unregisters itself on its next callback.
            if ((width == oldWidth) || (height == oldHeight)) {
                needLayoutListener = false;
            }
            oldWidth = width;
            oldHeight = height;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setARGB(transparency, 0, 0, 0);
            canvas.drawRect(0, 0, width, height, paint);
            // CLEAR mode makes the next rectangle erase the fill, leaving a see-through window
            // over the target frame.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            targetWidth = targetFrame.getMeasuredWidth();
            targetHeight = targetFrame.getMeasuredHeight();
            rootView.getLocationOnScreen(location);
            int xPos = location[0];
            int yPos = location[1];
            targetFrame.getLocationOnScreen(targetLocation);
            leftTopLeftTargetX = targetLocation[0];
            leftTopLeftTargetY = targetLocation[1];
            // Converts the target's screen position to coordinates relative to rootView; for
            // example, with the root at (0, 72) and the target at (140, 400), the hole starts at
            // (140, 328).
            xTargetPos = leftTopLeftTargetX - xPos;
            yTargetPos = leftTopLeftTargetY - yPos;
            canvas.drawRect(xTargetPos, yTargetPos, xTargetPos + targetWidth, yTargetPos + targetHeight, paint);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            FileLogger2.debug(TAG, "width: " + width + ", height: " + height);
            FileLogger2.debug(TAG, "targetWidth: " + targetWidth + ", targetHeight: " + targetHeight);
            drawable.setBounds(0, 0, width, height);
            darkOverlay.getOverlay().add(drawable);
    }


    @Override
    public void initFragment(View rootView) {
        // Hidden here and shown again in onStop.
        getToolbarProvider().getToolbar(this).setVisibility(View.GONE);
        CommonUtils.hideHeaderDivider(getActivity());
        back_button = rootView.findViewById(R.id.back_arrow);
        back_button.setOnClickListener(v -> onBackPressed());
        mGiftsCount = rootView.findViewById(R.id.noOfgiftsTV);
        mGiftText = rootView.findViewById(R.id.giftTV);
        mHintText = rootView.findViewById(R.id.tv_hint);
        progressBar = rootView.findViewById(R.id.progressBar);
        mRetailArModel = getArguments().getParcelable(AR_MODEL_KEY);
        arSceneView = rootView.findViewById(R.id.ar_scene_view);
        try {
            // Runs onUpdateFrame on every scene update, but only once ARCore has produced a frame.
            getArSceneView().getScene().addOnUpdateListener(frameTime -> {
                Frame arFrame = arSceneView.getArFrame();
                if (arFrame != null) {
                    onUpdateFrame(frameTime);
                }
            });
        } catch (NullPointerException e) {
            FileLogger2.error(TAG, e.getMessage());
        }
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        // Draw the boundary for arCamera Selection...
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // Redraws the overlay on each layout pass until needLayoutListener turns false, then
            // removes itself; the older removal method name is used below API 16.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(needLayoutListener){
                        drawBox();
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }

                }
            });
        }
        // Must follow the field lookups above, because initValues writes into those views.
        initValues();
    }

    private void initValues() {
        mGiftText.setText(mRetailArModel.getRtlarModePage().getTitle());
        if (mRetailArModel.getRtlarModePage().getSubtitle() != null) {
            mHintText.setVisibility(View.VISIBLE);
            mHintText.setText(mRetailArModel.getRtlarModePage().getSubtitle());
        }
        back_button.setOnClickListener(v -> onBackPressed());

        // The counter shows how many promos carry an id against the total; for example, 3 promos
        // with 2 ids display "2/3".
        int promoAssetsCount = mRetailArModel.getRtlArLandingModuleMap().getRtlARPromoDetails().getPromos().size();

        int promosToSend = 0;
        for (Promo promo : mRetailArModel.getRtlArLandingModuleMap().getRtlARPromoDetails().getPromos()) {
            if (promo.getPromoId() != null) {
                promosToSend += 1;
            }
        }
        mGiftsCount.setText(String.valueOf(promosToSend) + "/" + String.valueOf(promoAssetsCount));

    }

    @Override
    public int getLayout() {
        return R.layout.ar_core_promo_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    private void onUpdateFrame(FrameTime frameTime) {
        Frame currentFrame = getArSceneView().getArFrame();
        if (currentFrame == null) {
            return;
        }

        // Images are processed only while the camera itself is tracking.
        if (currentFrame.getCamera().getTrackingState() != TrackingState.TRACKING) {
            return;
        }

        // Only images whose state changed in this frame are returned, so each image is handled
        // when it changes, not on every frame.
        Collection<AugmentedImage> updatedAugmentedImages =
                currentFrame.getUpdatedTrackables(AugmentedImage.class);
        for (AugmentedImage augmentedImage : updatedAugmentedImages) {
            switch (augmentedImage.getTrackingState()) {
                case PAUSED:
                    // When an image is in PAUSED state, but the camera is not PAUSED, it has been detected,
                    // but not yet tracked.
                    FileLogger2.debug(TAG, "Detected Image " + augmentedImage.getIndex());
                    break;

                case TRACKING:
                    FileLogger2.debug(TAG, "tracked image name is: " + augmentedImage.getName());
                    // Create a new anchor for newly found images.
                    if (!augmentedImageMap.containsKey(augmentedImage)) {
                        // The hint texts, target frame and dark overlay are hidden as soon as any
                        // image is anchored.
                        mGiftText.setVisibility(View.GONE);
                        rootView.findViewById(R.id.ar_sub_image).setVisibility(View.GONE);

                        rootView.findViewById(R.id.ar_target_frame).setVisibility(View.GONE);
                        rootView.findViewById(R.id.ar_dark_overlay).setVisibility(View.GONE);
                        FileLogger2.debug(TAG, "Tracking an image" + augmentedImage.getName());
                        try{
                            // The anchor sits at the centre of the detected image.
                            anchor = augmentedImage.createAnchor(augmentedImage.getCenterPose());
                            anchorNode = new AnchorNode(anchor);
                            anchorNode.setAnchor(anchor);
                        // If theRenderable has not loaded yet, this throws before the map entry is
                        // added, so the image is tried again on its next update.
                        theRenderable.setRenderPriority(renderPriority7);
                        modelNode = new Node();
                        modelNode.setRenderable(theRenderable);
                        modelNode.setParent(anchorNode);
                        // referenceSizeMap helps us scale the model to the correct size.
                        // the default size may be too big or too small.
                        float scaler = 1.0f;
                        try {
                            // A missing reference width unboxes null and throws; the catch keeps
                            // scaler at 1. For example, a reference width of 0.2 and a model box
                            // width of 0.5 give 0.4, which becomes 0.424 after boxScaler.
                            float adjustedRefSize = referenceSizeMap.get(augmentedImage.getName());
                            scaler = ((Box) modelNode.getCollisionShape()).getSize().x;
                            // our scaler will be the ratio of the reference width to the model width
                            scaler = adjustedRefSize / scaler;
                        } catch (NullPointerException e) {
                            FileLogger2.error(TAG, e.getMessage());
                        }
                        // now we scale it larger so it may fit the image
                        scaler *= boxScaler;
                        modelNode.setLocalScale(new Vector3(scaler, scaler, scaler));
                        // set the float vector to the box properties
                        Vector3 vector = ((Box) modelNode.getCollisionShape()).getSize();
                        vector.y = vector.y * scaler;
                        vector.z = vector.z * scaler;
                        vector.x = vector.x * scaler;
                        // this code here will rotate the y axis up
                        Quaternion rotation = Quaternion.lookRotation(modelNode.getUp(), Vector3.up());
                        modelNode.setWorldRotation(rotation);
                        // Shifts the model down by half its scaled height and forward by half its
                        // scaled depth; a scaled box of height 0.4 and depth 0.2 moves it by -0.2
                        // in y and +0.1 in z.
                        modelNode.setLocalPosition(new Vector3(modelNode.getLocalPosition().x,
                                modelNode.getLocalPosition().y - (vector.y / 2.0f),
                                modelNode.getLocalPosition().z + (vector.z / 2.0f)));

                        // add the anchor to map
                        augmentedImageMap.put(augmentedImage, anchorNode);
                        // add node to scene
                        arSceneView.getScene().addChild(anchorNode);
                        // Runs after the node joins the scene; a null dummyRenderable throws
                        // inside stageOcclusion, and that exception is caught below.
                        stageOcclusion(modelNode);
                        onPlayAnimation(arSceneView, augmentedImage.getName());
                        } catch (NullPointerException e) {
                            FileLogger2.error(TAG, e.getMessage());
                        }
                    }
                    break;

                // The stored anchor node is detached from the scene and its anchor released, so
                // the same image can be anchored again if it is tracked later.
                case STOPPED:
                    // The anchor node stored for the stopped image is removed with its children,
                    // and its anchor is detached.
                    Node stoppedNode = augmentedImageMap.remove(augmentedImage);
                    if (stoppedNode != null) {
                        stoppedNode.setParent(null);
                    }
                    if (stoppedNode instanceof AnchorNode && ((AnchorNode) stoppedNode).getAnchor() != null) {
                        ((AnchorNode) stoppedNode).getAnchor().detach();
                    }
                    try {
                        session.update();
                    } catch (CameraNotAvailableException e) {
                        FileLogger2.error(TAG, e.getMessage());
                    }
                    break;
            }
        }
    }

    /**
     * Adds four invisible cubes as children of modelNode, so they inherit its pose and scale: two
     * cubes of the model's own size to its left and right, and two triple-width cubes above and
     * below it. All of them use the occluder material and priority 4.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void stageOcclusion(Node modelNode){
        // define renderables and get position and size of anchor node
        Vector3 vectorPos = modelNode.getWorldPosition();
        // The collision box size and centre are in modelNode's local units, matching the space of
        // the child cubes.
        Vector3 vectorSize = ((Box) modelNode.getCollisionShape()).getSize();
        Vector3 earthBoxCenter = ((Box)modelNode.getCollisionShape()).getCenter();
        FileLogger2.debug(TAG, "vector position: " + vectorPos.toString() + ", size: " + vectorSize.toString() + ", earthboxcenter: " + earthBoxCenter.toString());
        Renderable invisRend;
        Vector3 occluderVector = new Vector3(vectorSize.x,vectorSize.y,vectorSize.z);
        Material myMat = dummyRenderable.getMaterial();
        // A single renderable is shared by both side cubes.
        invisRend = ShapeFactory.makeCube(occluderVector,earthBoxCenter,myMat);
        // occlusion renderable
        invisRend.setRenderPriority(renderPriority4);
        // left occlusion
        Node  occlusionNodeLeft = new Node();
        occlusionNodeLeft.setRenderable(invisRend);
        occlusionNodeLeft.setParent(modelNode);
        // right occlusion
        Node occlusionNodeRight = new Node();
        occlusionNodeRight.setRenderable(invisRend);
        occlusionNodeRight.setParent(modelNode);
        // create occlusion at the left and the right to block out objects
        // left and right occlusion should be the same
        Vector3 occlusionVec = ((Box)occlusionNodeLeft.getCollisionShape()).getSize();
        // Each side cube moves one box width plus occlusionOffset from the model's centre; with a
        // width of 0.3, the left cube's centre lands at x - 0.30002.
        occlusionNodeLeft.setLocalPosition(new Vector3(
                occlusionNodeLeft.getLocalPosition().x - occlusionVec.x - (occlusionOffset),
                occlusionNodeLeft.getLocalPosition().y,
                occlusionNodeLeft.getLocalPosition().z));
        occlusionNodeRight.setLocalPosition(new Vector3(
                occlusionNodeRight.getLocalPosition().x + occlusionVec.x + (occlusionOffset),
                occlusionNodeRight.getLocalPosition().y,
                occlusionNodeRight.getLocalPosition().z));
        // top and bottom occlusion
        invisRend = ShapeFactory.makeCube(new Vector3(occluderVector.x * occlusionBoxScaler, occluderVector.y, occluderVector.z),earthBoxCenter,myMat);
        invisRend.setRenderPriority(renderPriority4);
        occlusionNodeLeft = new Node();
        occlusionNodeLeft.setRenderable(invisRend);
        occlusionNodeLeft.setParent(modelNode);
        occlusionNodeRight = new Node();
        occlusionNodeRight.setRenderable(invisRend);
        occlusionNodeRight.setParent(modelNode);
        occlusionVec = ((Box)occlusionNodeLeft.getCollisionShape()).getSize();
        // The top and bottom cubes move one box height plus occlusionOffset down and up.
        occlusionNodeLeft.setLocalPosition(new Vector3(
                occlusionNodeLeft.getLocalPosition().x,
                occlusionNodeLeft.getLocalPosition().y - occlusionVec.y - (occlusionOffset),
                occlusionNodeLeft.getLocalPosition().z));
        occlusionNodeRight.setLocalPosition(new Vector3(
                occlusionNodeRight.getLocalPosition().x,
                occlusionNodeRight.getLocalPosition().y + occlusionVec.y + (occlusionOffset),
                occlusionNodeRight.getLocalPosition().z));
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void onPlayAnimation(View view, String target) {
        ModelRenderable temp = theRenderable;
        try {
            // A new animation starts only when none exists or the previous one has finished. The
            // index cycles through the model's animations; with 3 animations it goes 0, 1, 2, 0.
            if (animator == null || !animator.isRunning()) {
                AnimationData data = temp.getAnimationData(nextAnimation);
                if (data != null) {
                    nextAnimation = (nextAnimation + 1) % temp.getAnimationDataCount();
                    animator = new ModelAnimator(data, temp);
                    FileLogger2.debug(TAG, String.format("Starting animation %s - %d ms long", data.getName(), data.getDurationMs()));
                    // The listener receives the tracked image's name, which it later passes to
                    // moveToPromo.
                    animator.addListener(new PromoAnimationListener(this,target));
                    animator.start();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }




    /**
     * Finds the trigger whose image URL contains the tracked image name and sends its action code
     * and type, along with the page's primary button action, to the presenter. The loop does not
     * stop at the first match, so the last match wins; with no match, both values are sent as
     * null, and an empty trigger list sends nothing.
     */
    final void moveToPromo(String selectedAssetUrl) {
        List<TriggerImgLst> triggerImgLst = mRetailArModel.getRtlArLandingModuleMap().getRtlARAssets().getTriggerImgLst();

        if (triggerImgLst.size() > 0) {
            String actionType = null;
            String actionCode = null;
            String searchString = selectedAssetUrl;
            for (TriggerImgLst triggerImgLst1 : triggerImgLst) {
                if (triggerImgLst1.getImgURL().contains(searchString)) {
                    actionType = triggerImgLst1.getActionType();
                    actionCode = triggerImgLst1.getActionCode();
                }
            }

            OpenRetailPageAction openRetailPageAction = InStoreBarSessionManager.convertAction(mRetailArModel.getRtlarModePage().getButtonMap().get("PrimaryButton"));
            mRetailLandingPresenter.requestWithActionCodeAndType(openRetailPageAction, actionCode, actionType);
        }
    }

    /**
     * Creates an ARCore session for the given Activity, configured with the LATEST_CAMERA_IMAGE update mode.
     * Returns null if the camera permission is missing or an ARCore installation was requested.
     *
     * @param activity The activity that is running the AR experience.
     * @param installRequested Whether an ARCore installation was already requested.
     * @return The ARCore session, or null.
     * @throws UnavailableDeviceNotCompatibleException if the device doesn't support ARCore.
     * @throws UnavailableUserDeclinedInstallationException if the user needs to update Google Play
     *     Services for AR and declines the installation.
     */
    public static Session createArSession(Activity activity, boolean installRequested)
            throws UnavailableDeviceNotCompatibleException, UnavailableUserDeclinedInstallationException {
        Session session = null;
        // if we have the camera permission, create the session
        if (hasCameraPermission(activity)) {
            // userRequestedInstall is true only on the first attempt, so ARCore prompts for
            // installation once.
            switch (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
                case INSTALL_REQUESTED:
                    return null;
                case INSTALLED:
                    break;
            }
            session = new Session(activity);
            // IMPORTANT!!!  ArSceneView requires the `LATEST_CAMERA_IMAGE` non-blocking update mode.
            Config config = new Config(session);
            config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
            session.configure(config);
        }
        return session;
    }

    /** Requests the camera permission. */
    public static void requestCameraPermission(Activity activity, int requestCode) {
        // The request code comes back in the host's permission result callback.
        ActivityCompat.requestPermissions(
                activity, new String[] {Manifest.permission.CAMERA}, requestCode);
    }

    /** Requests the storage permission. */
    public static void requestStoragePermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(
                activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /** Check to see we have the camera permission. */
    public static boolean hasCameraPermission(Activity activity) {
        return ResourceUtils2.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Check to see we have the storage permission. */
    public static boolean hasStoragePermission(Activity activity) {
        return ResourceUtils2.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * A fresh Config is built each time, with the image database attached before the session is
     * configured.
     */
    private void configureSession() {
        Config config = new Config(session);
        setupAugmentedImageDb(config);
        config.setFocusMode(Config.FocusMode.AUTO);
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        session.configure(config);
        // Plane rendering is switched off so detected surfaces are not drawn over the camera view.
        if (getArSceneView().getPlaneRenderer() != null) {
            getArSceneView().getPlaneRenderer().setEnabled(false);
        }
        // Set ArSceneView CameraStreamRenderPriority to 0
        if (arSceneView != null) {
            arSceneView.setCameraStreamRenderPriority(0);
        }

    }


    @TargetApi(Build.VERSION_CODES.N)
    private void setupRenderable() {
        // The callbacks below assign the loaded renderables through this reference. Both loads
        // finish asynchronously, and a failed load leaves its field null after the error is
        // logged.
        AugmentedRealityPromoFragment temp = this;
        ModelRenderable.builder()
                .setSource(getContext(), Uri.parse("dummyoccluder.sfb"))
                .build()
                .thenAccept(
                        renderable -> {
                            FileLogger2.debug(TAG, "occlusion renderable loaded");
                            temp.dummyRenderable = renderable;
                        })
                .exceptionally(
                        throwable -> {
                            FileLogger2.error(TAG, throwable.getMessage());
                            return null;
                        });
        File filesDir = getContext().getFilesDir();
        // The model is read from <filesDir>/<ar_promo_folder>/model.sfb, the same folder
        // loadBitmap reads trigger images from.
        File file = new File(filesDir, Objects.requireNonNull(getContext().getString(R.string.ar_promo_folder)));
        file = new File(file, "model.sfb");
        FileLogger2.debug(TAG, "model file is; " + file.length()/kiloByte);
        FileLogger2.debug(TAG, "file path is; " + file.getAbsolutePath());
        try {
            ModelRenderable.builder().setSource(getContext(),
                    Uri.fromFile(file))
                    .build()
                    .thenAccept(
                            renderable -> {
                                FileLogger2.debug(TAG, "renderable loaded");
                                temp.theRenderable = renderable;
                            })
                    .exceptionally(
                            throwable -> {
                                FileLogger2.error(TAG, throwable.getMessage());
                                return null;
                            });
        } catch (NullPointerException e) {
            FileLogger2.error(TAG, e.getMessage());
        }
    }
    /*
    * loads the trigger images from internal storage into the augmented image database,
    * or restores the database from its serialized copy
    */

    private boolean setupAugmentedImageDb(Config config) {

        try {
            // The first call builds the database from the image files; later calls deserialize the
            // bytes saved in dbStream.
            if (dbStream == null) {
                augmentedImageDatabase = new AugmentedImageDatabase(session);
                // get all the images from our internal directory and load each bitmap into our database
                for (File currentFile : ARUtils.getImagesFromInternalStorage(getContext())) {
                    // log the file size for debugging purposes
                    FileLogger2.debug(TAG, "size is: " + currentFile.length() / kiloByte);
                        // The .sfb model file shares the folder with the images and is not added
                        // to the database.
                        if(!currentFile.getName().contains(".sfb"))
                    {
                        TriggerImgLst selectTrigger = null;
                        // The first trigger whose URL contains this file name supplies the image's
                        // physical width and its reference width.
                        for (TriggerImgLst trigger : mRetailArModel.getRtlArLandingModuleMap().getRtlARAssets().getTriggerImgLst()) {
                            if (trigger != null) {
                                if (trigger.getImgURL()!=null && trigger.getImgURL().contains(currentFile.getName())) {
                                    selectTrigger = trigger;
                                    break;
                                }
                            }
                        }
                        Bitmap arImage = loadBitmap(currentFile.getName());
                        if (arImage != null) {
                            String strippedFileName = ARUtils.getFileName(currentFile);
                            FileLogger2.debug(TAG, "loading file: " + currentFile.getName());
                            // 'target width' can affect the ability to find images within the augmented image database
                            float targetWidth = selectTrigger != null ? selectTrigger.getW() : 0f;
                            // reference width used later to scale the model
                            if (selectTrigger != null) {
                                // Keyed by the stripped name, which is the name ARCore reports
                                // back in onUpdateFrame.
                                referenceSizeMap.put(strippedFileName, selectTrigger.getRefWidth());
                            }
                            try {
                                if (targetWidth > 0) {
                                    augmentedImageDatabase.addImage(strippedFileName,arImage, targetWidth);
                                } else {
                                    augmentedImageDatabase.addImage(strippedFileName, arImage);
                                }
                                // The bitmap is recycled only after a successful add; an image
                                // rejected for low quality is skipped and logged.
                                arImage.recycle();
                            } catch (ImageInsufficientQualityException e) {
                                FileLogger2.debug(TAG,"file name that was insufficient was: " + strippedFileName);
                            }
                        }
                        // The database is serialized after every non-.sfb file, so dbStream ends
                        // up holding the full set once the last file has been handled. With no
                        // image files, dbStream stays null, an empty database is attached, and the
                        // next configuration rebuilds it from the files.
                        try {
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            augmentedImageDatabase.serialize(outputStream);
                            dbStream = outputStream.toByteArray();
                        } catch (IOException e) {
                            FileLogger2.error(TAG, e.getMessage());
                        }
                    }
                }
            } else {
                try {
                    augmentedImageDatabase = AugmentedImageDatabase.deserialize(session, new ByteArrayInputStream(dbStream));
                } catch (IOException e) {
                    FileLogger2.error(TAG, e.getMessage());
                }
            }
        } catch (NullPointerException e) {
            FileLogger2.error(TAG, e.getMessage());
        }
        config.setAugmentedImageDatabase(augmentedImageDatabase);
        // Always returns true; configureSession ignores the result.
        return true;
    }

    /*
    * Loads a bitmap from the AR promo folder in internal storage
    */
    private Bitmap loadBitmap(String imageName) {
        // Reads <filesDir>/<ar_promo_folder>/<imageName>; BitmapFactory returns null for a missing
        // or undecodable file, and the caller skips such files.
        return BitmapFactory.decodeFile(getContext().getFilesDir() + slash +
                Objects.requireNonNull(getContext().getString(R.string.ar_promo_folder) + slash + imageName));
    }


    private Bitmap loadAugmentedImage(String filePath) {
        // The stream is closed automatically, and any IOException leads to a null return.
        try (InputStream is = getContext().getAssets().open(filePath)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            Log.e(TAG, "IO exception loading augmented image bitmap.", e);
        }
        return null;
    }

    @Override
    public String getPageType() {
        return null;
    }
}
