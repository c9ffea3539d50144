package com.cybemex.ar.athome;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.google.ar.core.Anchor;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.assets.RenderableSource;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.cybemex.ar.athome.utils.ModelCache;
import com.cybemex.ar.athome.views.PhoneInHandAugImgArFragment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * Places a phone model on a tracked augmented image. A second phone can be shown beside it for
 * comparison, hung on its own anchor fixed in space. Each phone is a chain of parent, pivot and
 * model nodes. The pivot holds the rotation and the lift, and the model node holds the centering
 * offset.
 */
public class PhoneInHandAugImgAnchorNode extends AnchorNode {

  public static final String TAG = "AugImgAnchorNode";

  // Rotation with the phone pointing upwards.
  public static final Quaternion PHONE_FACING_UP_ROTATION = Quaternion.eulerAngles(new Vector3(-90, 0, 90));

  // Rotation with the phone pointing downwards.
  public static final Quaternion PHONE_FACING_DOWN_ROTATION = Quaternion.eulerAngles(new Vector3(90, 0, 90));

  public CompletableFuture<ModelRenderable> mobile3DModelCompletableFuture;
  public ModelRenderable mobile3DModelRenderable;
  public Vector3 mobileCompare3DModelSize;

  public Node mobile3DParentNode;
  public Node mobile3DPivotNode;
  public Node mobile3DModelNode;
  public boolean isPhoneFacingUp;

  public CompletableFuture<ModelRenderable> mobileCompare3DModelCompletableFuture;
  public ModelRenderable mobileCompare3DModelRenderable;
  public Node mobileCompare3DParentNode;
  public Node mobileCompare3DModelNode;
  public Node mobileCompare3DPivotNode;
  public AnchorNode mobileCompare3DAnchorNode;
  public Context context;
  public boolean isSecondPhoneEnabled;

  // the constant to adjust the initial position distance between compared 3d models
  public static final float COMPARE_NODE_SPACING_FACTOR = 1.1f;


  /** Creates the Sceneform node tree for the given AugmentedImage. The model (phone) is loaded
   * in an async way; when the resource is available, it is placed on top of the image.
   *
   * @param resourceId the 3d model of the phone to be loaded, without the .glb extension
   * @param image the ar core augmented image instance got by tracking
   */
  public PhoneInHandAugImgAnchorNode(
          Context context,
          String resourceId,
          PhoneInHandAugImgArFragment fragment,
          AugmentedImage image
  ) {
    this.context = context;
    isPhoneFacingUp = true;
    mobile3DModelRenderable = null;
    // Loading starts only on API 24 and up. Below that the future stays null, the model never
    // loads, and comparePhone, flipPhone and loadModel all return early.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      mobile3DModelCompletableFuture = getModelCompletable(resourceId);
      // build the relationship between image and the 3d body
      setPhoneToImage(image);
    }
    // Create the node hierarchy of the first phone under this anchor.
    mobile3DParentNode = new Node();
    mobile3DParentNode.setParent(this);
    mobile3DPivotNode = new Node();
    mobile3DPivotNode.setParent(mobile3DParentNode);
    mobile3DModelNode = new Node();
    mobile3DModelNode.setParent(mobile3DPivotNode);
    mobileCompare3DModelRenderable = null;
    mobileCompare3DModelCompletableFuture = null;
    mobileCompare3DParentNode = new Node();

    // the second phone hangs on an anchor node which is fixed in the space
    if (fragment.getArSceneView().getSession() != null) {
      fragment.getArSceneView().getScene().addChild(this);
      // The anchor sits at the world origin with identity rotation. The second phone's world pose
      // is set explicitly later.
      Anchor mobileCompare3DAnchor = fragment.getArSceneView().getSession().createAnchor(
              new Pose(
                      new float[]{0f, 0f, 0f},
                      new float[]{0f, 0f, 0f, 1f}
              )
      );
      mobileCompare3DAnchorNode = new AnchorNode(mobileCompare3DAnchor);

      fragment.getArSceneView().getScene().addChild(mobileCompare3DAnchorNode);
    }

    mobileCompare3DParentNode.setParent(mobileCompare3DAnchorNode);
    mobileCompare3DPivotNode = new Node();
    mobileCompare3DPivotNode.setParent(mobileCompare3DParentNode);
    mobileCompare3DModelNode = new Node();
    mobileCompare3DModelNode.setParent(mobileCompare3DPivotNode);

    isSecondPhoneEnabled = false;
  }

  /**
   * When the first phone model has loaded, build a relationship between it and the ar core
   * image for positioning.
   *
   * @param image the ar core augmented image instance
   */
  public void setPhoneToImage(AugmentedImage image) {
    // Waits for the single load. If it fails, thenAccept is skipped and mobile3DModelRenderable
    // stays null.
    CompletableFuture.allOf(
            mobile3DModelCompletableFuture
    )
            .thenAccept(
                    (Void aVoid) -> placeModelOnImage(image, aVoid)
            );
  }

  /**
   * Prepare the model and anchor on the image, at the end of this prepare step,
   * the model will be rendered and visible on the image in screen
   */
  private void placeModelOnImage(AugmentedImage image, Void aVoid) {
    try {
      // The future is already complete here, so get() returns at once.
      mobile3DModelRenderable = mobile3DModelCompletableFuture.get();
      fixTransparency(mobile3DModelRenderable);
      Box collisionShape = (Box) mobile3DModelRenderable.getCollisionShape();
      // View with error
      if (collisionShape == null) {
        Toast.makeText(context, context.getString(R.string.error_loading_experience), Toast.LENGTH_LONG).show();
        mobile3DModelRenderable = null;
      } else {
        // The collision shape is used to obtain the size of the object
        mobileCompare3DModelSize = collisionShape.getSize();
        setAnchor(image.createAnchor(image.getCenterPose()));
        // Set model Node
        mobile3DModelNode.setRenderable(mobile3DModelRenderable);
        // Calculate offset to be centered on image.
        mobile3DModelNode.setLocalPosition(new Vector3(0, -mobileCompare3DModelSize.y/2, 0));
        mobile3DPivotNode.setLocalPosition(new Vector3(0, mobileCompare3DModelSize.z/2, 0));
        mobile3DPivotNode.setLocalRotation(
                isPhoneFacingUp?PHONE_FACING_UP_ROTATION:PHONE_FACING_DOWN_ROTATION
        );
      }
    } catch (ExecutionException | InterruptedException ex) { }
  }

  /**
   * Called when the second phone is downloaded.
   */
  private void onSecondPhoneLoaded(ModelRenderable renderable) {
    mobileCompare3DModelRenderable = renderable;
    fixTransparency(renderable);
    placeSecondPhone();
  }

  /**
   * Show an error when loading the second phone model fails.
   */
  private Void showLoadError(Throwable throwable) {
    Toast.makeText(this.context, context.getString(R.string.error_loading_experience), Toast.LENGTH_LONG).show();
    mobileCompare3DModelCompletableFuture = null;
    return null;
  }

  private void cacheAndShowModel(String resourceId, ModelRenderable renderable) {
    ModelCache.addModelRenderableToCache(resourceId, renderable);
    mobile3DModelRenderable = renderable;
    fixTransparency(mobile3DModelRenderable);
    mobile3DModelNode.setRenderable(mobile3DModelRenderable);
    centerFirstPhone();
  }

  private void centerFirstPhone() {
    Box collisionShape = (Box) mobile3DModelRenderable.getCollisionShape();
    if (collisionShape == null) return;
    mobileCompare3DModelSize = collisionShape.getSize();
    mobile3DModelNode.setLocalPosition(new Vector3(0, -mobileCompare3DModelSize.y/2, 0));
    mobile3DPivotNode.setLocalPosition(new Vector3(0, mobileCompare3DModelSize.z/2, 0));
  }

  /**
   * Fix the transparency of the 3d model
   * @param renderable the dynamically downloaded or loaded local 3d model
   *
   */
  private void fixTransparency(ModelRenderable renderable) {
    // A fully transparent material goes on submeshes whose name contains "_glass", in any letter
    // case. It is applied asynchronously, so the swap may land after the model is already shown.
    Color c = new Color(0f, 0f, 0f, 0f);
    MaterialFactory.makeTransparentWithColor(context, c)
            .thenAccept(redMaterial -> {
              for (int i = 0; i < renderable.getSubmeshCount(); ++i) {
                if (renderable.getSubmeshName(i).toLowerCase().contains("_glass")) {
                  renderable.setMaterial(i, redMaterial);
                }
              }
            });
  }


  private CompletableFuture<ModelRenderable> getModelCompletable(
          String resourceId
  ) {
    // The id with ".glb" appended is both the source URI and the registry id, so loads of the same
    // id share one registry entry.
    String registryId = resourceId + ".glb";
    return ModelRenderable.builder()
            .setSource(
                    context, RenderableSource.builder().setSource(
                            context,
                            Uri.parse(registryId),
                            RenderableSource.SourceType.GLB
                    )
                    .setScale(1.0f)
                    .setRecenterMode(RenderableSource.RecenterMode.ROOT)
                    .build()
            )
            .setRegistryId(registryId)
            .build();
  }

  /* * * * * * * * * * Functions for the second phone * * * * * * * */

  private void placeSecondPhone() {
    mobileCompare3DModelNode.setRenderable(mobileCompare3DModelRenderable);

    Box collisionShape = (Box) mobileCompare3DModelRenderable.getCollisionShape();
    if (collisionShape == null) {
      Toast.makeText(context, context.getString(R.string.error_loading_experience), Toast.LENGTH_LONG).show();
      mobileCompare3DModelNode.setRenderable(null);
      mobileCompare3DModelRenderable = null;
      mobileCompare3DModelCompletableFuture = null;
      return;
    }
    Vector3 secondPhoneSize = collisionShape.getSize();

    // Visibility follows isSecondPhoneEnabled, which comparePhone may have switched off while the
    // download was still pending.
    if (isSecondPhoneEnabled) {
      mobileCompare3DParentNode.setEnabled(true);
    } else {
      mobileCompare3DParentNode.setEnabled(false);
    }
    mobileCompare3DParentNode.setLocalPosition(Vector3.zero());
    // Local position is reset first, then the world position is copied from the first phone's
    // parent. Rotation goes back to identity until updateSecondPhonePose runs.
    mobileCompare3DParentNode.setWorldPosition(mobile3DParentNode.getWorldPosition());
    mobileCompare3DParentNode.setLocalRotation(Quaternion.identity());

    mobileCompare3DModelNode.setLocalPosition(new Vector3(0, -secondPhoneSize.y / 2, 0));
    Vector3 mobile3DPivotNodePos = mobile3DPivotNode.getLocalPosition();
    // mobileCompare3DModelSize holds the first phone's size. A first phone 0.07 wide puts the
    // second phone 0.077 further along z.
    mobileCompare3DPivotNode.setLocalPosition(
            new Vector3(
                    mobile3DPivotNodePos.x,
                    mobile3DPivotNodePos.y,
                    mobile3DPivotNodePos.z + mobileCompare3DModelSize.x * COMPARE_NODE_SPACING_FACTOR
            )
    );
  }

  /**
   * if the base model has been loaded or not
   * if we have load the second phone or not
   * if yes let's just enable, if not load it first and then enable it,
   *
   * @param resourceId the second model to be compared
   *
   */
  public boolean comparePhone(String resourceId) {
    // Returns the new enabled state, and false while the first phone has not loaded. The first
    // call starts the download and already reports true. Later calls only toggle visibility and
    // ignore resourceId.
    if (mobile3DModelRenderable == null) {
      return false;
    }

    if (mobileCompare3DModelRenderable == null) {
      isSecondPhoneEnabled = true;
      loadSecondPhone(resourceId);
    } else if (isSecondPhoneEnabled) {
      mobileCompare3DParentNode.setEnabled(false);
      isSecondPhoneEnabled = false;
    } else {
      mobileCompare3DParentNode.setEnabled(true);
      isSecondPhoneEnabled = true;
    }

    return isSecondPhoneEnabled;
  }

  /**
   * Does nothing until the first phone is loaded; otherwise it switches between the two fixed
   * rotations.
   */
  public void flipPhone() {
    if (mobile3DModelRenderable == null) {
      return;
    }
    if (isPhoneFacingUp) {
      mobile3DPivotNode.setLocalRotation(PHONE_FACING_DOWN_ROTATION);
      isPhoneFacingUp = false;
    } else {
      mobile3DPivotNode.setLocalRotation(PHONE_FACING_UP_ROTATION);
      isPhoneFacingUp = true;
    }
  }

  public boolean isPhoneLoading() {
    // The first phone's load is checked first. The second phone's load counts only when the first
    // future is null.
    CompletableFuture<ModelRenderable> completableFutureToBeQueried = mobile3DModelCompletableFuture;
    if (completableFutureToBeQueried == null)
      completableFutureToBeQueried = mobileCompare3DModelCompletableFuture;

    if (completableFutureToBeQueried == null)
      return false;
    else
      return !completableFutureToBeQueried.isDone();
  }

  public void loadModel(
         String resourceId
  ) {
    // Only replaces an already loaded first phone. A cache hit swaps it at once; a miss downloads
    // it, caches it, then shows it.
    if (mobile3DModelRenderable == null) return;

    if (ModelCache.getModelRenderableFromCache(resourceId) != null) {
      mobile3DModelRenderable = ModelCache.getModelRenderableFromCache(resourceId);
      fixTransparency(mobile3DModelRenderable);
      mobile3DModelNode.setRenderable(mobile3DModelRenderable);
      centerFirstPhone();
    } else {
      mobile3DModelCompletableFuture = getModelCompletable(resourceId);
      mobile3DModelCompletableFuture
              .thenAccept(renderable -> cacheAndShowModel(resourceId, renderable)
              );
    }
  }

  public void loadSecondPhone(
          String resourceId
  ) {
    // A new download starts only when none is in flight, so repeated calls during a load are
    // ignored. exceptionally also catches failures thrown inside onSecondPhoneLoaded.
    if (
            mobileCompare3DModelCompletableFuture == null ||
                    mobileCompare3DModelCompletableFuture.isDone()
    ) {
      mobileCompare3DModelCompletableFuture = getModelCompletable(resourceId);
      // when done succeed, put the model by the side of the augment imaged phone
      mobileCompare3DModelCompletableFuture
              .thenAccept(this::onSecondPhoneLoaded)
              .exceptionally(this::showLoadError);
    }
  }

  public void removeFromScene(PhoneInHandAugImgArFragment fragment) {
    if (getAnchor() != null) getAnchor().detach();
    if (mobileCompare3DAnchorNode != null && mobileCompare3DAnchorNode.getAnchor() != null) mobileCompare3DAnchorNode.getAnchor().detach();
    fragment.getArSceneView().getScene().removeChild(mobileCompare3DAnchorNode);
    fragment.getArSceneView().getScene().removeChild(this);
  }

  /* Re-synchronizes the position and rotation of the second phone with the first phone. */
  public void updateSecondPhonePose() {
    mobileCompare3DParentNode.setLocalPosition(Vector3.zero());
    mobileCompare3DParentNode.setWorldPosition(mobile3DParentNode.getWorldPosition());
    mobileCompare3DParentNode.setLocalRotation(Quaternion.identity());

    // Keeping only the y and w parts leaves just the heading. The second phone turns with the
    // first about the vertical axis but stays level.
    Quaternion parentRotation = mobile3DParentNode.getWorldRotation();
    Quaternion topDownRotationAxis = new Quaternion(0f, parentRotation.y, 0f, parentRotation.w);
    mobileCompare3DParentNode.setWorldRotation(topDownRotationAxis);
    // The pivot copies the full world rotation, so a flipped first phone shows the second one
    // flipped too.
    mobileCompare3DPivotNode.setWorldRotation(mobile3DPivotNode.getWorldRotation());
  }
}
