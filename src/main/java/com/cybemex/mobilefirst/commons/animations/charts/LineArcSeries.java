/*
 * Draws one arc series as a stroked arc and, depending on flags on its series item, restyles the
 * inherited paint with animated sweep-gradient or bitmap shaders. Each draw call first lets the
 * superclass decide whether to stop. It then cuts the caps and paints the arc and its edge detail,
 * and only afterwards installs the safe-mode, unlimited-mode or clear-spot shader, so that shader
 * is used by later draw calls. The clear-spot effect is a three-stage state machine advanced one
 * step per frame through mIntialAngle, mTurns and the stage flags. Concave caps clip circular
 * holes out of the canvas before the arc is drawn, and edge detail repaints the arc through cached
 * oval clip paths.
 */
package com.cybemex.mobilefirst.commons.animations.charts;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.Log;

import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.ColorSchemeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>ArcSeries that paints a line arc with optional caps, edge detail and animated modes.</p>
 */
public class LineArcSeries extends ArcSeries {
    private static String UNMILTED_PLAN_COLOR_1 = "#FBD362";
    private static String UNMILTED_PLAN_COLOR_2 = "#FBD362";
    private Paint convexCapPaint;
    /**
     * Gradient position where the fading tail of the safe and unlimited highlights starts; kept
     * 0.1 behind mPercentComplete, or 0 near the start.
     */
    float mPercentTail;
    /**
     * Extra degrees added to the second piece of an arc split at CONCAVE_CLIP_ANGLE, so the two
     * pieces overlap slightly at the join.
     */
    public static final float EXTRA_SWEEP_CLEANUP_FACTOR = 0.1f;
    /**
     * Sweep in degrees above which an arc with a concave end cap is drawn in two pieces, so the
     * hole at the start angle does not also cut into an end that wraps back near it.
     */
    public static final int CONCAVE_CLIP_ANGLE = 320;
    /**
     * Gradient colours and stop positions built by the clear-spot routines and handed to
     * SweepGradient; both arrays are always rebuilt together at the same length.
     */
    int[] colors;
    float[] positions;
    /**
     * Unlimited-mode colours: the first sits at the head of the progress, and the other two fill
     * the arc from just past the head to the end.
     */
    int unlimtedColor1 = Color.parseColor("#00bfff");
    int unlimtedColor2 = Color.parseColor("#D8F5FF");
    int unlimtedColor3 = Color.parseColor("#B1EBFF");
    float mPreviousPercentComplete;
    /**
     * True while clear-spot stage two runs; drawTicks then paints its ticks with the arc's current
     * shader instead of the flat tick colour.
     */
    private boolean mEnableClearSpotTicker;
    /**
     * Stage flags for the clear-spot sequence; drawClearSpotFinal runs the first stage whose flag
     * is still false, and since they are private and only ever set to true, the sequence plays
     * once per instance.
     */
    private boolean mStage_one_ended;
    private boolean mStage_two_ended;
    private boolean mStage_three_ended;
    /**
     * Reused by processConcave for every cut-out instead of allocating a path each frame.
     */
    private Path mConcaveClipPath;
    private Path mCovexClipPath;
    /**
     * Rotation in degrees applied to the clear-spot shaders; each stage advances it per frame and
     * resets it to 0 at 360.
     */
    private int mIntialAngle;
    /**
     * Full turns completed in the current clear-spot stage; stages use it to pick step size and
     * gradient and to decide when to end.
     */
    private int mTurns;
    /**
     * Step added to mIncrement per frame by drawClearSpot; it grows by one each time mIncrement
     * wraps past 100.
     */
    private int mSpeed;

    /**
     * Clear spot begins at 180° with no completed turns, and drawClearSpot at its slowest speed.
     */
    public LineArcSeries(SeriesItem seriesItem, int lineStart, int lineEnd) {
        super(seriesItem, lineStart, lineEnd);
        convexCapPaint = new Paint();
        mPercentTail = 0f;
        mIntialAngle = 180;
        mTurns = 0;
        mSpeed = 1;
    }

    @Override
    public boolean draw(Canvas canvas, RectF bounds) {
        // A true result from the superclass ends this frame before any cap, arc or shader work
        // here.
        if (super.draw(canvas, bounds)) {
            return true;
        }

        // Draws caps, arc and edge detail with the paint as it is now; the mode shaders below are
        // applied afterwards, so they affect later draw calls rather than this one.
        drawCap(canvas);

        if (getSeriesItem().isEnableSafeMode()) {
            drawSafeMode();
        }

        if (getSeriesItem().isEnableunlimitedMode()) {
            drawUnlimtedMode();
        }

        if(getSeriesItem().isEnableClearSpot()) {
            drawClearSpotFinal();
        }

        return true;
    }

    private void drawSafeMode() {
        if (mPercentComplete >= 1.00000f) {
            mPreviousPercentComplete = 0f;
            mPercentTail = 0f;
        }
        // The tail trails the head by 0.1 of the gradient: progress 0.5 gives a tail at 0.4, so
        // the stripe fades from transparent at 0.4 to full colour at 0.5.
        if (mPercentComplete > 0.1f) {
            mPercentTail = mPercentComplete - 0.1f;
        } else {
            mPercentTail = 0f;
        }

        int redColor = Color.argb(255, 130, 19, 19);
        // Transparent before the tail, red at the head and transparent again just past it, leaving
        // a short red stripe that ends at the current progress.
        int[] colors = {Color.TRANSPARENT, Color.TRANSPARENT, redColor, Color.TRANSPARENT, Color.TRANSPARENT};

        float[] positions1 = {0, mPercentTail, mPercentComplete, mPercentComplete + 0.0000000001f, 1.0f};
        mPreviousPercentComplete = mPercentComplete;
        SweepGradient sw = new SweepGradient(mBoundsInset.centerX(), mBoundsInset.centerY(), colors, positions1);
        Matrix sm = new Matrix();
        // Turns the gradient so its 0 position sits half the unused gap before mAngleStart; with a
        // 300° sweep that is 30° before the start angle.
        sm.preRotate(mAngleStart - ((360 - mAngleSweep) / 2), mBoundsInset.centerX(), mBoundsInset.centerY());

        sw.setLocalMatrix(sm);

        mPaint.setShader(sw);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

    }

    private void drawUnlimtedMode() {
        if (mPercentComplete >= 1.00000f) {
            mPreviousPercentComplete = 0f;
            mPercentTail = 0f;
        }
        if (mPercentComplete > 0.1f) {
            mPercentTail = mPercentComplete - 0.1f;
        } else {
            mPercentTail = 0f;
        }

        int gradientColor = Color.argb(255, 255, 255, 255);
        // Same tail and head stops as safe mode, but past the head the gradient runs from
        // unlimtedColor2 to unlimtedColor3 instead of returning to transparent, so the rest of the
        // arc stays coloured.
        int[] colors = {
                Color.TRANSPARENT, Color.TRANSPARENT, unlimtedColor1, unlimtedColor2, unlimtedColor3};

        float[] positions1 = {0, mPercentTail, mPercentComplete, mPercentComplete + 0.0000000001f, 1.0f};
        mPreviousPercentComplete = mPercentComplete;
        SweepGradient sw = new SweepGradient(mBoundsInset.centerX(), mBoundsInset.centerY(), colors, positions1);
        Matrix sm = new Matrix();
        sm.preRotate(mAngleStart - ((360 - mAngleSweep) / 2), mBoundsInset.centerX(), mBoundsInset.centerY());

        sw.setLocalMatrix(sm);

        mPaint.setShader(sw);
        // Butt ends here, unlike the round ends of safe mode.
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setAntiAlias(true);
    }

    private void drawClearSpotStageOne() {
        // The step grows with completed turns: 2° per frame on turn 0, 4° on turn 1 and 6° on turn
        // 2. From 180° that gives 90 frames to the first wrap, 90 to the second, then 50 frames
        // (6° up to 300°) until the check below ends the stage.
        mIntialAngle = mIntialAngle + (mTurns * 2) + 2;
        if (mIntialAngle >= 360) {
            mIntialAngle = 0;
            mTurns++;
        }
        // At 300° on the third turn mTurns jumps to 3, which skips the highlight below and
        // triggers the reset at the end of this method.
        if (mTurns == 2 && mIntialAngle >= 300) {
            mTurns = 3;
        }
        BitmapShader mShapeShader = new BitmapShader(getSeriesItem().getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Matrix sm = new Matrix();
        sm.preRotate(mIntialAngle, mBounds.centerX(), mBounds.centerY());
        mShapeShader.setLocalMatrix(sm);
        Shader composedShader = null;

        // Only during the third turn is a narrow light band overlaid on the bitmap. The gradient
        // is not rotated, so the band sits at angle/360 from its 0 direction; 150° gives stops
        // near 0.417 and 0.427.
        if (mTurns == 2) {
            positions = new float[4];
            float internalStop = (float) mIntialAngle / (float) 360;
            positions[0] = 0.0f;
            positions[1] = internalStop;
            positions[2] = internalStop + 0.01f;
            positions[3] = 1.0f;

            colors = new int[4];
            colors[0] = Color.TRANSPARENT;
            colors[1] = Color.parseColor("#EBEBEB");
            colors[2] = Color.TRANSPARENT;
            colors[3] = Color.TRANSPARENT;

            SweepGradient shader = new SweepGradient(mBounds.centerX(), mBounds.centerY(), colors, positions);

            composedShader = new ComposeShader(mShapeShader, shader, PorterDuff.Mode.OVERLAY);
        }

        if (composedShader != null) {
            mPaint.setShader(composedShader);
        } else {
            mPaint.setShader(mShapeShader);
        }
        // The whole arc is drawn at 150 of 255 alpha while this stage runs.
        mPaint.setAlpha(150);

        // Hands over to stage two from 90° with a fresh turn count.
        if (mTurns == 3) {
            mIntialAngle = 90;
            mTurns = 0;
            mStage_one_ended = true;
        }
    }

    private void drawClearSpotStageTwo() {
        // The wrap is checked before this frame's step, so the angle can exceed 360° for one
        // frame; a rotation of 365° looks the same as 5°.
        if (mIntialAngle >= 360) {
            mIntialAngle = 0;
            mTurns++;
        }

        mEnableClearSpotTicker = true;

        int seconryColor = Color.parseColor("#c004ea");
        int primartColor = Color.parseColor("#66b6d1");

        // Turn 0 grows an unrotated wedge from the gradient's 0 direction to angle/360; later
        // turns use a fixed comet-shaped gradient and rotate it instead.
        if (mTurns == 0) {
            mIntialAngle = mIntialAngle + 3;
            float internalStop = (float) mIntialAngle / (float) 360;
            positions = new float[4];
            positions[0] = 0.0f;
            positions[1] = internalStop;
            positions[2] = internalStop + 0.01f;
            positions[3] = 1.0f;

            colors = new int[4];
            colors[0] = Color.TRANSPARENT;
            colors[1] = seconryColor;
            colors[2] = Color.TRANSPARENT;
            colors[3] = Color.TRANSPARENT;
        } else if (mTurns < 5) {
            mIntialAngle = mIntialAngle + 3;
            positions = new float[5];
            positions[0] = 0.0f;
            positions[1] = 0.2f;
            positions[2] = 0.51f;
            positions[3] = 0.99f;
            positions[4] = 1.0f;

            colors = new int[5];
            colors[0] = Color.TRANSPARENT;
            colors[1] = Color.TRANSPARENT;
            colors[2] = primartColor;
            colors[3] = seconryColor;
            colors[4] = Color.TRANSPARENT;

        } else if (mTurns < 10) {
            mIntialAngle = mIntialAngle + 5;

            positions = new float[5];
            positions[0] = 0.0f;
            positions[1] = 0.6f;
            positions[2] = 0.8f;
            positions[3] = 0.99f;
            positions[4] = 1.0f;

            colors = new int[5];
            colors[0] = Color.TRANSPARENT;
            colors[1] = Color.TRANSPARENT;
            colors[2] = Color.TRANSPARENT;
            colors[3] = seconryColor;
            colors[4] = Color.TRANSPARENT;

        } else if (mTurns < 15) {
            mIntialAngle = mIntialAngle + 8;
            positions = new float[5];
            positions[0] = 0.0f;
            positions[1] = 0.8f;
            positions[2] = 0.81f;
            positions[3] = 0.99f;
            positions[4] = 1.0f;

            colors = new int[5];
            colors[0] = Color.TRANSPARENT;
            colors[1] = Color.TRANSPARENT;
            colors[2] = Color.TRANSPARENT;
            colors[3] = seconryColor;
            colors[4] = Color.TRANSPARENT;
        }
        // On the frame where mTurns reaches 15 no branch above matches, so the angle does not
        // advance and the previous frame's arrays are reused.
        SweepGradient sw = new SweepGradient(mBounds.centerX(), mBounds.centerY(), colors, positions);
        Matrix sm = new Matrix();
        sm.preRotate(mIntialAngle, mBounds.centerX(), mBounds.centerY());

        // The turn-0 wedge stays anchored at the gradient's 0 direction; only later turns are
        // rotated.
        if (mTurns != 0) {
            sw.setLocalMatrix(sm);
        }

        mPaint.setShader(sw);
        mPaint.setAntiAlias(true);

        // After 15 turns the stage ends, resetting to 90° and switching the tick shader back off.
        if (mTurns == 15) {
            mStage_two_ended = true;
            mIntialAngle = 90;
            mTurns = 0;
            mEnableClearSpotTicker = false;
        }
    }

    private void drawClearSpotFinalStage() {
        mEnableClearSpotTicker = false;
        // 10° per frame: from 90° the angle wraps after 27 frames, again after 36, and on turn 2
        // reaches 90° after 9 more, which falls inside the 85–100 window and ends the stage.
        mIntialAngle = mIntialAngle + 10;
        if (mIntialAngle >= 360) {
            mIntialAngle = 0;
            mTurns++;
        }
        if (mTurns == 2) {
            if (mIntialAngle > 85 && mIntialAngle < 100) {
                mIntialAngle = 90;
                mTurns = 0;
                mStage_three_ended = true;
            }
        }
        BitmapShader mShapeShader = new BitmapShader(getSeriesItem().getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix sm = new Matrix();
        sm.preRotate(mIntialAngle, mBounds.centerX(), mBounds.centerY());
        mShapeShader.setLocalMatrix(sm);
        mPaint.setShader(mShapeShader);
        // endClearSpot is inherited and runs on the same frame the last flag is set.
        if (mStage_three_ended) {
            endClearSpot();
        }
    }

    private void drawClearSpotFinal() {
        // Exactly one stage runs per frame, the first unfinished one; once all three flags are set
        // nothing changes and the paint keeps the last stage's shader.
        if (!mStage_one_ended) {
            drawClearSpotStageOne();
        } else if (!mStage_two_ended) {
            drawClearSpotStageTwo();
        } else if (!mStage_three_ended) {
            drawClearSpotFinalStage();
        }

    }
    /**
     * State for drawClearSpot, a separate two-stage clear-spot animation driven by mIncrement and
     * StartAngle instead of mIntialAngle.
     */
    private boolean mEndOfStageONE=false;
    private boolean mEndOfStageTWO=false;
    private int mTestTimer=0;
    int StartAngle = 90;
    private void drawClearSpot() {
        if(!mEndOfStageONE) {
            // Stage one scrolls the colour scheme by mIncrement percent per frame; each time
            // mIncrement reaches 100 it wraps and mSpeed rises, so a lap takes 100 frames at speed
            // 1, 50 at speed 2, and so on.
            if (mSpeed < 15) {
                calculateColorsAndPositionsForStageOne(false);
            } else {
                // From speed 15 the scheme is built unscrolled, with mIncrement forced to 0 just
                // for the calculation, and the stage ends once progress passes 0.98.
                float savedIncrement = mIncrement;
                mIncrement = 0;
                calculateColorsAndPositionsForStageOne(true);
                mIncrement = savedIncrement;
                if (mPercentComplete > .98) {
                    mEndOfStageONE=true;
                    mIncrement = 0;
                }
            }
            mIncrement = mIncrement + mSpeed;
            if (mIncrement >= 100) {
                mIncrement = 0;
                mSpeed++;
            }
        }else if(!mEndOfStageTWO){
            // Stage two rotates a fixed gradient 2° per frame for the first 5 turns, 4° for the
            // next 5 and 8° after that, ending at 15 turns.
            calculateStageTwoColors();
            if(mTestTimer >=15) {
                mEndOfStageTWO = true;
                StartAngle = 90;
            } else if (mTestTimer >=10){
                StartAngle= StartAngle+ 8;
            } else if (mTestTimer >=5){
                StartAngle= StartAngle+ 4;
            } else {
                StartAngle= StartAngle+ 2;
            }
            // The exact comparison works because StartAngle starts at 90 with step 2 (270 is a
            // multiple of 2) and restarts at 0 on each wrap, and 2, 4 and 8 all divide 360.
            if(StartAngle==360){
                StartAngle=0;
                mTestTimer++;
            }
        }
        // Uses whatever colors and positions the last stage left, so after both stages end the
        // final gradient keeps being drawn at 90°.
        SweepGradient sw = new SweepGradient(mBounds.centerX(), mBounds.centerY(), colors, positions);
        Matrix sm = new Matrix();
        sm.preRotate(StartAngle, mBounds.centerX(), mBounds.centerY());

        sw.setLocalMatrix(sm);
        mPaint.setShader(sw);
        mPaint.setAntiAlias(true);
    }

    private void calculateStageTwoColors() {
        // mIncrement keeps cycling from 0 to 99 here, but the five fixed stops below do not depend
        // on it.
        mIncrement = mIncrement + 1;
        if (mIncrement >= 100) {
            mIncrement = 0;
        }
        int seconryColor = Color.parseColor("#c004ea");
        int primartColor = Color.parseColor("#66b6d1");
        positions = new float[5];
        positions[0] = 0.0f;
        positions[1] = 0.3f;
        positions[2] = 0.6f;
        positions[3] = 0.99f;
        positions[4] = 1.0f;

        colors = new int[5];
        colors[0] = Color.TRANSPARENT;
        colors[1] = Color.BLUE;
        colors[2] = primartColor;
        colors[3] = seconryColor;
        colors[4] = Color.TRANSPARENT;

    }

    boolean fixedPositions;
    private void calculateColorsAndPositionsForStageOne(boolean init) {
        List<ColorSchemeModel> data = new ArrayList<>();
        data.addAll(this.mArcData.getColorSchemeModelList());

        // Two slots per colour segment, plus a leading pair (slots 0–1) and a trailing pair. The
        // trailing pair is filled by the filler segment added below or by the transparent end set
        // after the loop; otherwise it stays zero.
        colors = new int[(data.size() * 2) + 4];
        positions = new float[(data.size() * 2) + 4];
        // Add twelve O'clock as an invisible starting point
        colors[0] = Color.TRANSPARENT;
        positions[0] = 0.0f;
        colors[1] = Color.TRANSPARENT;
        positions[1] = 0.0f;
        float maxpercent = 0;
        // After a pass where the scheme summed to under 100, a filler segment covering lFakeEnd −
        // lFakeStart is appended; because the arrays were sized before this add, it lands in the
        // trailing pair.
        if(lFakeStart>0){
            data.add(new ColorSchemeModel("", "#80000000", lFakeEnd - lFakeStart));
        }
        // Walks segments from last to first; cSum is the running total of percentages up to and
        // including this one.
        for (int index = data.size() - 1; index >= 0; index--) {

            ColorSchemeModel pie = data.get(index);
            String color = pie.getColorValue();
            float cSum = 0f;
            for (int i = index; i >= 0; i--) {
                ColorSchemeModel p = data.get(i);
                // Add up the sum of all the percentages up to this point for
                // Calculating swipe degrees and eventual start angle
                cSum += p.getPercentage();
            }
            if (cSum > maxpercent) {
                maxpercent = cSum;
            }
            // The segment spans cSumPrevious to cSumCurrent, both shifted by mIncrement percent so
            // the whole scheme scrolls around the circle.
            float cSumPrevious = (cSum - data.get(index).getPercentage())
                    + mIncrement;
            float cSumCurrent = cSum + mIncrement;
            // True when the shifted segment straddles 100; a 40% segment with running total 70 and
            // mIncrement 50 covers 80 to 120.
            boolean colorCuttedOff = cSumPrevious > 100 && cSumCurrent < 100
                    || cSumPrevious < 100 && cSumCurrent > 100;

            // Wraps into the 0–100 range; an end of exactly 100 is kept so it maps to position
            // 1.0.
            if (cSumPrevious >= 100) {
                cSumPrevious = cSumPrevious % 100;
            }

            if (cSumCurrent > 100) {
                cSumCurrent = cSumCurrent % 100;
            }
            float startpos = cSumPrevious / 100;
            float stoppos = cSumCurrent / 100;

            colors[(index + 1) * 2] = Color.parseColor(color);
            positions[(index + 1) * 2] = startpos;
            colors[((index + 1) * 2) + 1] = Color.parseColor(color);

            // A straddling segment is split: its own pair runs from startpos to 1, and the leading
            // pair takes the same colour from 0 to stoppos. The 80–120 example becomes 0.8–1.0
            // plus 0–0.2.
            if (!colorCuttedOff) {
                positions[((index + 1) * 2) + 1] = stoppos;
            } else {
                positions[(index + 1) * 2 + 1] = 1;
                colors[1] = Color.parseColor(color);
                positions[1] = stoppos;
                colors[0] = Color.parseColor(color);
                positions[0] = 0.0f;
            }
        }

        // On an unscrolled pass whose scheme totals under 100 (say 30 + 40 = 70), the gap 0.7–1.0
        // is made transparent and recorded as lFakeStart 70 and lFakeEnd 100; the filler segment
        // then brings later totals to 100.
        if (mIncrement == 0 && maxpercent<100 ) {
            colors[colors.length - 1] = Color.TRANSPARENT;
            positions[colors.length - 1] = 1.0f;
            colors[colors.length - 2] = Color.TRANSPARENT;
            positions[colors.length - 2] = maxpercent/100 ;
            lFakeStart = maxpercent;
            lFakeEnd=100;
        }
        // SweepGradient expects ascending stops, so colour and position pairs are reordered by
        // their end position, keeping each pair intact.
        CustomSort sort = new CustomSort(positions, colors);
        sort.orderPositionsAndColors();
        positions = sort.positions;
        colors = sort.colors;
        // For the settling pass in drawClearSpot, the end of the first sorted pair is moved to
        // mPercentComplete and made transparent.
        if(init){
            positions[1] = mPercentComplete;
            colors[1] = Color.TRANSPARENT;
        }
    }
    /**
     * Gap after the colour scheme, in percent, from the last unscrolled pass; lFakeStart stays 0
     * until then, which keeps the filler segment out.
     */
    float lFakeStart=0;
    float lFakeEnd=0;

    @Override
    protected void drawArc(Canvas canvas,
                           float arcAngleStart,
                           float arcAngleSweep) {
        // Tests the inherited total sweep, not the arcAngleSweep argument, so a zero-length series
        // also skips the split and edge-detail calls.
        if (mArcAngleSweep == 0)
            return;

        if (!getSeriesItem().isEnableSafeMode() && !getSeriesItem().isEnableClearSpot()) {
            canvas.drawArc(mBoundsInset,
                    arcAngleStart,
                    arcAngleSweep,
                    false,
                    mPaint);
        } else {
            // In safe and clear-spot modes the full 300° track is drawn whatever sweep is passed,
            // and the shader alone decides which part shows.
            canvas.drawArc(mBoundsInset,
                    arcAngleStart,
                    300,
                    false,
                    mPaint);
        }
    }

    private void drawCap(Canvas canvas) {

        if (getSeriesItem().getCapDetail().getStartCap() == CapDetail.CapType.CAP_CONVEX &&
                getSeriesItem().getCapDetail().getEndCap() == CapDetail.CapType.CAP_CONVEX) {
            // Round ends only when both caps are convex; mixed cases are handled by the dots and
            // holes in drawConcaveCap.
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        // drawConcaveCap also draws the arc itself and its edge detail, not just the caps.
        drawConcaveCap(canvas);
    }

    private void drawConcaveCap(Canvas canvas) {
        // Clip changes from the cut-outs below stay confined between this save and the matching
        // restore.
        canvas.save();

        //Start convex, end butted
        if (getSeriesItem().getCapDetail().getStartCap() == CapDetail.CapType.CAP_CONVEX &&
                getSeriesItem().getCapDetail().getEndCap() == CapDetail.CapType.CAP_BUTTED) {
            // Convex start with butted end: a round dot is painted at the start angle.
            processConvex(canvas, mArcAngleStart, true);
        }

        //End concave
        if (getSeriesItem().getCapDetail().getEndCap() == CapDetail.CapType.CAP_CONCAVE) {
            // Each concave cap punches a circular hole into the clip before the arc is drawn; the
            // end cap's hole sits at mArcAngleStart, the start cap's at mArcAngleStart +
            // mArcAngleSweep.
            processConcave(canvas, mArcAngleStart, true);
        }

        //Start concave
        if (getSeriesItem().getCapDetail().getStartCap() == CapDetail.CapType.CAP_CONCAVE) {
            processConcave(canvas, mArcAngleStart + mArcAngleSweep, true);
        }
        if (getSeriesItem().getCapDetail().getEndCap() == CapDetail.CapType.CAP_CONCAVE) {
            // For sweeps above 320° only the first 320° are drawn under both holes; a 350° sweep
            // draws 320° here and the remaining 30.1° below.
            if (mArcAngleSweep > CONCAVE_CLIP_ANGLE) {
                drawArc(canvas, mArcAngleStart, CONCAVE_CLIP_ANGLE);
                drawArcEdgeDetail(canvas, mArcAngleStart, CONCAVE_CLIP_ANGLE);
            } else {
                drawArc(canvas, mArcAngleStart, mArcAngleSweep);
                drawArcEdgeDetail(canvas, mArcAngleStart, mArcAngleSweep);
            }
        } else {
            drawArc(canvas, mArcAngleStart, mArcAngleSweep);
            drawArcEdgeDetail(canvas, mArcAngleStart, mArcAngleSweep);
        }


        canvas.restore();


        // The tail is drawn in a fresh clip state without the hole at mArcAngleStart, which the
        // wrapped end would otherwise run into; only the start-cap hole is applied again.
        if (getSeriesItem().getCapDetail().getEndCap()
                == CapDetail.CapType.CAP_CONCAVE && mArcAngleSweep > CONCAVE_CLIP_ANGLE) {
            canvas.save();
            if (getSeriesItem().getCapDetail().getStartCap() == CapDetail.CapType.CAP_CONCAVE) {
                processConcave(canvas, mArcAngleStart + mArcAngleSweep, false);
            }

            drawArc(canvas, mArcAngleStart + CONCAVE_CLIP_ANGLE, (mArcAngleSweep - CONCAVE_CLIP_ANGLE) + EXTRA_SWEEP_CLEANUP_FACTOR);
            drawArcEdgeDetail(canvas, mArcAngleStart + CONCAVE_CLIP_ANGLE, (mArcAngleSweep - CONCAVE_CLIP_ANGLE) + EXTRA_SWEEP_CLEANUP_FACTOR);
            canvas.restore();
        }

    }

    private void processConcave(Canvas canvas, float angleStart, boolean startCap) {
        // A hole radius of 0.55 line widths is just over half the stroke, so it spans the full
        // thickness of the line; a width of 40 gives a radius of 22.
        float radiusEnd = getSeriesItem().getLineWidth() * 0.55f;
        // Point on the arc's centre line at angleStart degrees, using half the inset bounds width
        // as radius.
        float radius = (mBoundsInset.width() / 2);
        float x = (float) (mBoundsInset.centerX() +
                radius * Math.cos((float) (angleStart * Math.PI / 180)));
        float y = (float) (mBoundsInset.centerY() +
                radius * Math.sin((float) (angleStart * Math.PI / 180)));

        if (mConcaveClipPath == null) {
            mConcaveClipPath = new Path();
        }
        mConcaveClipPath.reset();
        mConcaveClipPath.addCircle(x, y, radiusEnd, Path.Direction.CW);

        // Clears the cap paint's settings; processConvex sets them again through initCapPaint
        // before drawing.
        if(startCap) {
            if (convexCapPaint != null) {
                convexCapPaint.reset();
            }
        }
        canvas.clipPath(mConcaveClipPath, Region.Op.DIFFERENCE); // Cap cut-out
    }


    private void processConvex(Canvas canvas, float angleStart, boolean startCap) {
        initCapPaint();
        // With the donut style the cap paint strokes this tiny circle at the full line width,
        // giving a disc about one line width across; a width of 40 gives radius 0.4 and a dot
        // about 40.8 wide.
        float radiusEnd = getSeriesItem().getLineWidth() * 0.01f;
        float radius = (mBoundsInset.width() / 2);
        float x = (float) (mBoundsInset.centerX() +
                radius * Math.cos((float) (angleStart * Math.PI / 180)));
        float y = (float) (mBoundsInset.centerY() +
                radius * Math.sin((float) (angleStart * Math.PI / 180)));
        canvas.drawCircle(x, y, radiusEnd, convexCapPaint);

    }

    private void initCapPaint() {

            convexCapPaint.setColor(mSeriesItem.getColor());
            convexCapPaint.setStyle(mSeriesItem.getChartStyle() == SeriesItem.ChartStyle.STYLE_DONUT ?
                Paint.Style.STROKE : Paint.Style.FILL);
            convexCapPaint.setStrokeWidth(mSeriesItem.getLineWidth());
            convexCapPaint.setAntiAlias(true);
            // Forces full opacity after setColor, whatever alpha the series colour carries.
            convexCapPaint.setAlpha(255);

        // The shadow is set on the arc paint, not on the cap paint.
        if (mSeriesItem.getShadowSize() > 0) {
            mPaint.setShadowLayer(
                    mSeriesItem.getShadowSize(),
                    0, //X
                    0, //Y
                    mSeriesItem.getShadowColor());
        }

    }

    class CustomSort {
        private float[] positions;
        private int[] colors;

        /**
         * Holds the arrays given; orderPositionsAndColors builds new arrays and swaps them in, so
         * callers read the results back from this object.
         */
        public CustomSort(float[] positions, int[] colors) {
            this.positions = positions;
            this.colors = colors;
        }

        void orderPositionsAndColors() {
            List<Edge> l = buildEdges(this.positions);
            // Collections.sort is stable, so pairs with equal end positions keep their original
            // order.
            Collections.sort(l);
            float[] p = new float[this.positions.length];
            int[] c = new int[this.positions.length];
            int index = 0;
            for (Edge e : l) {
                // Copies each pair back in sorted order; offset is the pair's original first slot.
                final int offset = e.index * 2;

                p[index] = this.positions[offset];
                c[index] = this.colors[offset];
                index++;
                p[index] = this.positions[offset + 1];
                c[index] = this.colors[offset + 1];
                index++;
            }
            this.positions = p;
            this.colors = c;
        }

        private List<Edge> buildEdges(float[] positions) {
            List<Edge> result = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < positions.length; i++) {
                // The ++i consumes two entries per step, so the arrays must have even length (the
                // caller sizes them as 2n + 4); index is the pair number, not the slot.
                result.add(new Edge(positions[i], positions[++i], index));
                index++;
            }
            return result;
        }
    }

    class Edge implements Comparable<Edge> {
        float from;
        float to;
        int index;

        public Edge(float from, float to, int index) {
            this.from = from;
            this.to = to;
            this.index = index;
        }

        @Override
        public int compareTo(Edge another) {
            // Orders by end position only; from is ignored, and equal ends compare as 0.
            if (this.to < another.to) {
                return -1;
            }
            if (this.to == another.to) {
                return 0;
            } else {
                return 1;
            }
        }

        public float getFrom() {
            return from;
        }

        public void setFrom(float from) {
            this.from = from;
        }

        public float getTo() {
            return to;
        }

        public void setTo(float to) {
            this.to = to;
        }

        public float getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    private void drawTicks(Canvas canvas, boolean useColorshader) {
        Paint clonedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The tick stroke is a tenth of the line width.
        clonedPaint.setStrokeWidth(mSeriesItem.getLineWidth() / 10f);
        clonedPaint.setStyle(Paint.Style.STROKE);
        clonedPaint.setColor(Color.parseColor("#EBEBEB"));
        // If enabled, Apply a the same shader that is currently applied to the seriesItem
        if (mEnableClearSpotTicker)
            clonedPaint.setShader(mPaint.getShader());

        // Ticks start at 40% of the bounds width from the centre and run 20 outward; the first
        // line is an inward 20-long tick straight above the centre.
        float tickRadius = mBounds.width() * 0.40f;
        canvas.drawLine(mBounds.centerX(), (float) (mBounds.centerY() - Math.sin(0.5f * Math.PI) * tickRadius + 20f),
                mBounds.centerX(), (float) (mBounds.centerY() - Math.sin(0.5f * Math.PI) * tickRadius), clonedPaint);
        // x uses cos(180° − i), which is −cos i, so angles are mirrored left to right: i = 0 is on
        // the left, 90 at the top and 180 on the right. This loop covers 90 to 230 in 10° steps,
        // and 230 lands lower right.
        for (float i = 90; i <= 235; i = i + 10) {
            double degtoAng = (180f - i) / 180f * Math.PI;
            double degtoTickAng = i / 180f * Math.PI;
            canvas.drawLine((float) (mBounds.centerX() + Math.cos(degtoAng) * tickRadius),
                    (float) (mBounds.centerY() - Math.sin(degtoTickAng) * tickRadius),
                    (float) (mBounds.centerX() + Math.cos(degtoAng) * (tickRadius + 20f)),
                    (float) (mBounds.centerY() - Math.sin(degtoTickAng) * (tickRadius + 20f)), clonedPaint);
        }
        // Covers −50 (lower left) up to 90, leaving the bottom 80° without ticks; the top tick at
        // 90 is drawn by both loops.
        for (float i = -50; i <= 90; i = i + 10) {
            double degtoAng = (180f - i) / 180f * Math.PI;
            double degtoTickAng = i / 180f * Math.PI;
            canvas.drawLine((float) (mBounds.centerX() + Math.cos(degtoAng) * tickRadius),
                    (float) (mBounds.centerY() - Math.sin(degtoTickAng) * tickRadius),
                    (float) (mBounds.centerX() + Math.cos(degtoAng) * (tickRadius + 20f)),
                    (float) (mBounds.centerY() - Math.sin(degtoTickAng) * (tickRadius + 20f)), clonedPaint);
        }
    }

    //=================================region EdgeDetail===========================================

    /**
     * Draws edge detail along the provided angleStart and sweep.  EdgeDetail is added to the
     * provided SeriesItem.  This method will add an inner or outer clipped path to reveal
     * inner or outer edge detail.
     *
     * @param canvas Canvas to draw on.
     * @param start  Start angleStart, degrees
     * @param sweep  Sweep angle, degrees
     */
    private void drawArcEdgeDetail(Canvas canvas, float start, float sweep) {
        ArrayList<EdgeDetail> edgeDetails = getSeriesItem().getEdgeDetail();
        if (edgeDetails == null) {
            return;
        }

        for (EdgeDetail edgeDetail : edgeDetails) {

            boolean isRevealing = edgeDetail.getEdgeType() ==
                    EdgeDetail.EdgeType.EDGE_INNER;

            // The clip path is built once per EdgeDetail and cached on it, so it reflects the
            // stroke width and bounds of the first draw.
            if (edgeDetail.getClipPath() == null) {
                float strokeWidth = mPaint.getStrokeWidth();
                // Offset from the stroke's centre line: with stroke 40 and ratio 0.25, forInset is
                // −10.
                float forInset = (edgeDetail.getRatio() - 0.5f) * strokeWidth;
                float forOutset = -forInset;

                Path clipPath = new Path();
                RectF clipRect = new RectF(mBoundsInset);

                // In that example, inner detail shrinks the oval by 10 and keeps what lies inside
                // it, the inner 10 of the 40-wide stroke; outer detail grows it by 10 and keeps
                // what lies outside, the outer 10.
                if (isRevealing) {
                    clipRect.inset(forOutset, forOutset);
                } else {
                    clipRect.inset(forInset, forInset);
                }

                clipPath.addOval(clipRect, Path.Direction.CW);
                edgeDetail.setClipPath(clipPath);
            }

            drawClippedArc(
                    canvas,
                    edgeDetail.getClipPath(),
                    edgeDetail.getColor(),
                    (isRevealing) ? Region.Op.INTERSECT : Region.Op.DIFFERENCE,
                    start,
                    sweep);
        }
    }

    /**
     * Draw arc that is clipped using the provided clipPath.
     *
     * @param canvas       Canvas to draw.
     * @param clip         Clip-path to apply to this arc.
     * @param overrideClr  Color to paint.
     * @param regionMode   Determines how the clip path modifies the existing canvas.
     * @param startAngle   Start angleStart, degrees
     * @param sweepAngle   Sweep angle, degrees
     */
    protected void drawClippedArc(Canvas canvas,
                                  Path clip,
                                  int overrideClr,
                                  Region.Op regionMode,
                                  float startAngle,
                                  float sweepAngle) {
        canvas.save();

        // Some hardware-accelerated canvases throw here; the warning is logged and the save is
        // undone before returning, so the canvas stack stays balanced.
        try {
            canvas.clipPath(clip, regionMode);
        } catch (UnsupportedOperationException e) {
            Log.w(TAG, "clipPath unavailable on API 11 - 17 without disabling " +
                    "hardware acceleration. (EdgeDetail functionality requires " +
                    "clipPath). Call DecoView.enableCompatibilityMode() to enable");
            canvas.restore();
            return;
        }

        //Fill using clip colour
        int tempColour = mPaint.getColor();
        // The colour is swapped only for this drawArc call and put back before restore; drawArc
        // applies its 300° safe and clear-spot rule here too.
        mPaint.setColor(overrideClr);
        drawArc(canvas, startAngle, sweepAngle);
        mPaint.setColor(tempColour);
        canvas.restore();
    }

//=================================endregion EdgeDetail========================================



}
