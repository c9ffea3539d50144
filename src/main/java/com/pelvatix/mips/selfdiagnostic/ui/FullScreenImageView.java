/*
 * Shows one bitmap inside a frame fitted to the view and lets a pinch gesture zoom into it.
 * setBitmap must run before the first draw because it creates parentRect and sets the source
 * region imageRect to the whole bitmap. On its first pass, onDraw fits parentRect to the bitmap's
 * aspect ratio and records that size as the smallest frame. On every pass it centres the frame and
 * draws the imageRect part of the bitmap scaled into it. The pinch listener resizes parentRect
 * between that minimum and the view size, picks a new imageRect around the pinch focus, and calls
 * invalidate so that onDraw redraws with both rectangles.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.DiagLog;

public class FullScreenImageView extends View {

    Bitmap bitmap;

    /**
     * Bitmap size in pixels, read in setBitmap. viewWidth and viewHeight are refreshed on each
     * draw and are the upper bounds for the frame in onScale.
     */
    float imageHeight;
    float imageWidth;
    float viewHeight;
    float viewWidth;

    /**
     * A value of -1 marks the defaults as not yet captured. onDraw fills them once from the first
     * fitted frame, and onScale uses them as the smallest frame, snapping back to them when a
     * pinch would shrink below.
     */
    float defaultHeight = -1f;
    float defaultTop = 0f;
    float defaultBottom = 0f;

    float defaultWidth = -1f;
    float defaultLeft = 0f;
    float defaultRight = 0f;

    /**
     * Frame on screen, in view pixels. A right and bottom of 0 tell onDraw to fit it afresh;
     * otherwise it keeps the size last set by onScale.
     */
    Rect parentRect;
    public FullScreenImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);

    }
    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);


    }
    private RectF frameRect = new RectF();
    /**
     * Region of the bitmap, in bitmap pixels, that onDraw scales into the frame. It starts as the
     * whole bitmap and shrinks as the user zooms in.
     */
    private Rect imageRect = new Rect(0,0,0,0);
    private ScaleGestureDetector scaleDetector;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the view receiving the rest of each gesture, so the detector sees
        // every pointer move.
        scaleDetector.onTouchEvent(event);
        return true;
    }


    public void setBitmap(Bitmap b) {
        bitmap = b;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        imageRect.set(0, 0, (int) imageWidth, (int)imageHeight);
        // A new empty frame makes the next onDraw fit the frame to this bitmap again.
        parentRect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        viewHeight = getHeight();
        DiagLog.logDebug("rect","parentwidth: " + viewWidth);
        DiagLog.logDebug("ondraw","this width: " + getWidth());
        DiagLog.logDebug("ondraw","parent.right: " + parentRect.right);
        // First pass fits the whole bitmap in the view while keeping its aspect ratio.
        // Cross-multiplying compares the two width-to-height ratios without dividing; e.g. a
        // 4000x3000 bitmap in a 1000x2000 view gives 8,000,000 > 3,000,000, so width limits and
        // the frame becomes 1000x750.
        if (parentRect.right == 0 && parentRect.bottom == 0)
        {
            parentRect.right = getWidth();
            parentRect.bottom = getHeight();
            if (imageWidth * parentRect.bottom > imageHeight * parentRect.right) //image is wider than the view, relative to height
            {
                float aspectRatioHeightToWidth = imageHeight/imageWidth;
                parentRect.set(0, 0, parentRect.right, (int)(parentRect.right * aspectRatioHeightToWidth));
            }
            else //more height
            {
                float aspectRatioWidthToHeight = imageWidth / imageHeight;
                DiagLog.logDebug("rect","aspect ratio: " + aspectRatioWidthToHeight);
                DiagLog.logDebug("rect","parent bottom: " + parentRect.bottom);
                parentRect.set(0, 0, (int)(parentRect.bottom * aspectRatioWidthToHeight),parentRect.bottom);
            }
            DiagLog.logDebug("ondraw","inside parent.right: " + parentRect.right);
        }
        else{

            // up the frame to top of view
            int delta = 0 - parentRect.top;
            parentRect.top += delta;
            parentRect.bottom += delta;

            // left the frame to left of view
            delta = 0 - parentRect.left;
            parentRect.left += delta;
            parentRect.right += delta;
        }

        // Captured before centring, so defaultTop and defaultLeft are the origin-anchored values
        // that onScale restores.
        if (defaultHeight == -1) {
            defaultHeight = parentRect.height();
            defaultTop = parentRect.top;
            defaultBottom = parentRect.bottom;
        }

        if (defaultWidth == -1) {
            defaultWidth = parentRect.width();
            defaultLeft = parentRect.left;
            defaultRight = parentRect.right;
        }

        Rect rect = new Rect();
        getGlobalVisibleRect(rect);

        //moving frame to place it in center
        int verticalOffset = (getHeight() - parentRect.height()) / 2;
        if ( verticalOffset > 0){
            parentRect.top += verticalOffset;
            parentRect.bottom += verticalOffset;
        } else {
            parentRect.top += 0;
            parentRect.bottom += 0;
        }

        int horizontalOffset = (getWidth() - parentRect.width()) / 2;
        if ( horizontalOffset > 0)
        {
            DiagLog.logDebug("FULLSCREENWIDTH","horizontalOffset: " +horizontalOffset);
            parentRect.right += horizontalOffset;
            parentRect.left += horizontalOffset;
        }


        // drawBitmap scales the imageRect region of the bitmap to fill frameRect, so the zoom
        // comes from imageRect being smaller than the bitmap.
        frameRect.set(parentRect);
        DiagLog.logDebug("rect","width: " + frameRect.width() + ", height: " +frameRect.height());
        canvas.drawBitmap(bitmap, imageRect, frameRect, null);

    }

/**
 * The focus and span fields persist from onScaleBegin through every onScale call of one pinch.
 */
private ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
    float previousSpanX;
    float previousSpanY;
    float focusX;
    float focusY;
    float focusImageX;
    float focusImageY;
    float aspectRatio;
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {

        // record the starting spans
        previousSpanX = detector.getCurrentSpanX();
        previousSpanY = detector.getCurrentSpanY();

        // record focus in screen pixels
        this.focusX = detector.getFocusX();
        this.focusY = detector.getFocusY();
        // now in image pixels
        float imageWidthInScreenPixels = imageRect.width();
        float imageHeightInScreenPixels = imageRect.height();
        // Position of the focus as a fraction of the drawn frame, mapped onto the current
        // imageRect to find the bitmap pixel under the fingers. E.g. focusX 250 in a frame from 0
        // to 1000 over an imageRect 4000 wide gives focusImageX 1000. That point stays the zoom
        // centre for the whole gesture.
        float imageScreenXRatio = (focusX - frameRect.left) / frameRect.width();
        float imageScreenYRatio = (focusY - frameRect.top) / frameRect.height();

        this.focusImageX = imageRect.left + (imageWidthInScreenPixels * imageScreenXRatio);
        this.focusImageY = imageRect.top + (imageHeightInScreenPixels * imageScreenYRatio);


        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector ) {

        DiagLog.logDebug("FULLSCREENEXAMINE","defaultheight: " + defaultHeight + ", defaultWidth: " + defaultWidth);
        float currentSpanX = detector.getCurrentSpanX();
        float currentSpanY = detector.getCurrentSpanY();
        float imageHeight = bitmap.getHeight();
        float imageWidth = bitmap.getWidth();




        float spanXChange = previousSpanX / currentSpanX;
        float spanYChange = previousSpanY / currentSpanY;

        // Previous span over current span, so spreading the fingers gives a factor below 1; spans
        // of (300,400) then (600,800) give 500 / 1000 = 0.5.
        float scaleFactor = (float) (Math.hypot(previousSpanX, previousSpanY) / Math.hypot(currentSpanX, currentSpanY));


            // The frame height changes only while it fits the view and is not below its default.
            if (viewHeight - parentRect.height()>=0 && parentRect.height() >= defaultHeight) {

                DiagLog.logDebug("PARENT ADJUSTMENT", "SpanyYChange: " + spanYChange + ", height: " + parentRect.height());
                // Half of the height change, added to each side. With factor 0.5 and height 750,
                // tempHeight = (1500 - 750) / 2 = 375; pinching in makes it negative.
                int tempHeight = (int) ((1.0f / scaleFactor) * parentRect.height());
                tempHeight -= parentRect.height();
                tempHeight /= 2;
                DiagLog.logDebug("tempHEIGHT", "temp height: " + tempHeight);
                // This is the height the frame would have, bottom - top + 2 * tempHeight. Below
                // the default the frame snaps back; above the view height it fills the view;
                // otherwise it grows evenly.
                int newDiff = Math.abs((parentRect.bottom + tempHeight) - (parentRect.top - tempHeight));
                if (newDiff < defaultHeight) {
                    parentRect.top = (int) defaultTop;
                    parentRect.bottom = (int) defaultBottom;
                } else {
                    if ((viewHeight - Math.abs((parentRect.bottom + tempHeight) - (parentRect.top - tempHeight))) < 0) {
                        parentRect.top = 0;
                        parentRect.bottom = (int) viewHeight;
                    } else {
                        parentRect.top -= tempHeight;
                        parentRect.bottom += tempHeight;
                    }
                }
            }
            DiagLog.logDebug("Fullscreen","Parent.width: " + parentRect.width() +" parentWidth prev: " + viewWidth);
            // Width follows the same rules as height but on its own, so the frame can stop
            // matching the bitmap's aspect once one side reaches the view edge. E.g. a frame 1000
            // wide in a view 1000 wide that would grow to 2000 is held at 0..viewWidth.
            if (viewWidth - parentRect.width()>=0 && parentRect.width() >= defaultWidth){
                DiagLog.logDebug("FULLSCREENWIDTH","SpanyXChange: " + spanXChange + ", width: " + parentRect.width());
                int tempWidth = (int) ((1.0f / scaleFactor) * parentRect.width());
                tempWidth -= parentRect.width();
                tempWidth /= 2;
                DiagLog.logDebug("FULLSCREENWIDTH","temp width: " + tempWidth);
                int newDiff = Math.abs((parentRect.right + tempWidth) - (parentRect.left - tempWidth));
                if (newDiff < defaultWidth){
                    DiagLog.logDebug("FULLSCREENWIDTH","path 1 parent left: " +parentRect.left + ", parent right: " + parentRect.right);
                    parentRect.left = (int) defaultLeft;
                    parentRect.right = (int) defaultRight;
                }
                else {
                    if ((viewWidth - Math.abs((parentRect.right + tempWidth) - (parentRect.left - tempWidth))) < 0){
                        DiagLog.logDebug("FULLSCREENWIDTH","path 2 parent left: " +parentRect.left + ", parent right: " + parentRect.right);
                        parentRect.left = 0;
                        parentRect.right = (int) viewWidth;
                    }
                    else{
                        DiagLog.logDebug("FULLSCREENWIDTH","path 3 parent left: " +parentRect.left + ", parent right: " + parentRect.right);
                        parentRect.left -= tempWidth;
                        parentRect.right += tempWidth;
                    }
                }
            }


        float imageWithinViewRatio = imageWidth/defaultWidth;
        float height = imageHeight/defaultHeight;
        DiagLog.logDebug("frame-bitmap-ratio","width: " +imageWithinViewRatio +", height: " + height  );

        // Scaling the current imageRect by the factor gives the new source size, so 0.5 halves it
        // and doubles the zoom.
        float imageWidthPlusTempWidth = imageRect.width() * scaleFactor;
        float imageHeightPlusTempHeight = imageRect.height() * scaleFactor;
        float tempNewWidth = imageWidthPlusTempWidth;
        float tempNewHeight = imageHeightPlusTempHeight;
        DiagLog.logDebug("examinwidth","width: " + tempNewWidth +", farmewidth: " + parentRect.width()  );
        // The shorter side is derived from the longer so the source region has the frame's aspect
        // and the bitmap is not stretched when drawn.
        if (parentRect.width() > parentRect.height()) {
            DiagLog.logDebug("HW","height:" + parentRect.height() +": " + parentRect.width());
            aspectRatio = ((float)parentRect.height() / parentRect.width());
            tempNewHeight = aspectRatio * tempNewWidth;
        }
        else{
            aspectRatio = ((float)parentRect.width() / parentRect.height());
            tempNewWidth = aspectRatio * tempNewHeight;

        }

        // A region larger than the bitmap in both directions falls back to the whole bitmap size.
        if ((tempNewWidth  > imageWidth) && (tempNewHeight > imageHeight)){
            tempNewWidth = imageWidth ;
            tempNewHeight= imageHeight;
        }


        // Centring the region on the bitmap point found in onScaleBegin keeps the content under
        // the fingers as the zoom centre.
        int imageRectLeftNew = (int) (this.focusImageX - (tempNewWidth / 2));
        int imageRectTopNew = (int) (this.focusImageY - (tempNewHeight / 2));
        int imageRectRightNew = (int) (this.focusImageX + (tempNewWidth/ 2));
        int imageRectBottomNew = (int) (this.focusImageY + (tempNewHeight / 2));
        imageRect.set(imageRectLeftNew, imageRectTopNew, imageRectRightNew, imageRectBottomNew);

        DiagLog.logDebug("RECTBEFORE","L: " + imageRect.left
                + " T: " + imageRect.top
                + " R: " + imageRect.right
                + " B: " + imageRect.bottom);

        DiagLog.logDebug("HEIGHT&WIDTH","height: " + tempNewHeight +", width: " + tempNewWidth);





        clampRect(imageRect);
        DiagLog.logDebug("RECTAFTER","L: " + imageRect.left
                + " T: " + imageRect.top
                + " R: " + imageRect.right
                + " B: " + imageRect.bottom);
        // Triggers onDraw, which re-centres the resized frame and draws the new region.
        invalidate();

        // Keeping the latest spans makes each factor relative to the previous event, so the zoom
        // compounds step by step.
        previousSpanX = currentSpanX;
        previousSpanY = currentSpanY;
        return true;
    }

    // Shifts r without resizing it until it lies inside the bitmap, then sets any axis that is
    // larger than the bitmap to the whole bitmap. E.g. with a width of 4000, 3000..4500 shifts to
    // 2500..4000. A region of -100..4900 shifts to 0..5000, then to -1000..4000, and ends as
    // 0..4000.
    private void clampRect(Rect r) {
        int newLeft = r.left, newTop = r.top, newRight = r.right, newBottom = r.bottom;
        if (newLeft < 0) {
            int delta = 0 - newLeft;
            newLeft += delta;
            newRight += delta;
        }
        if (newTop < 0) {
            int delta = 0 - newTop;
            newTop  += delta;
            newBottom += delta;
            DiagLog.logDebug("called t<0","t: " + newTop + ", b: " + newBottom);

        }
        if (newRight > imageWidth) {
            int delta = newRight - (int) (imageWidth);
            newRight -= delta;
            newLeft -= delta;
        }
        if (newBottom > imageHeight) {
            int delta = newBottom - (int) (imageHeight);
            newBottom -= delta;
            newTop -= delta;
            DiagLog.logDebug("called b>bitmapheight","t: " + newTop + ", b: " + newBottom);
        }

        // special case, large imageRect
        if (newLeft < 0) {
            newLeft = 0;
            newRight = (int) imageWidth;
        }
        if (newTop < 0) {
            newTop = 0;
            newBottom = (int) imageHeight;
        }

        r.set(newLeft, newTop, newRight, newBottom);
    }

};

}
