/*
 * A drawing overlay that keeps finished marks in an offscreen bitmap and, on each draw, paints
 * that bitmap, then the stroke in progress, then a cursor ring. A freehand stroke is built by
 * startPath, then repeated addPoint calls, then commitPath, which moves it into the bitmap.
 * drawLine, drawDot and drawSquare draw straight into the bitmap. The bitmap and its canvas are
 * created in onSizeChanged, so every drawing call needs layout to have happened first. All touches
 * go only to a gesture detector, and key events wipe the bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

public class AnnotationView extends View {
    // --- Visuals ---
    private Bitmap bitmap;
    /**
     * Canvas that wraps the bitmap. Both are replaced by a new, empty pair on every size change,
     * so earlier marks are dropped on resize.
     */
    private Canvas canvas;
    private Paint bitmapPaint;
    /**
     * Shared by freehand strokes, dots, lines and squares. A colour or width set by a caller
     * applies to everything drawn after that, including a stroke committed later.
     */
    public Paint strokePaint;
    private Paint cursorPaint;
    /**
     * Ring of radius 30 around the newest accepted point. addPoint rebuilds it and commitPath
     * empties it.
     */
    private Path cursorPath;
    private Path currentPath;

    /**
     * Last accepted point in view coordinates. It is the control point of the next quadratic
     * segment and is the baseline for the 4 px movement threshold.
     */
    private float lastX, lastY;

    // on-screen position of this view, subtracted from incoming coordinates
    private int offsetX = 0;
    private int offsetY = 0;
    Context context;
    private GestureDetector gestureDetector;
    public AnnotationView(Context c) {
        super(c);
        context=c;
        currentPath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        cursorPaint = new Paint();
        cursorPath = new Path();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(Color.BLACK);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeJoin(Paint.Join.MITER);
        cursorPaint.setStrokeWidth(4f);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(getResources().getColor(AppResources3.colors.red));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(12);

        // Receives every touch event, because dispatchTouchEvent forwards all of them here and
        // consumes them.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                Logger6.logDebug("onLongPress ");
                super.onLongPress(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                Logger6.logDebug("onDown ");
                // Runs on every touch-down, so each new touch shows this toast while the overlay
                // is present.
                Toast.makeText(context, "Touch wont work while Annotation is progress . Double Tap to stop Annotation", Toast.LENGTH_SHORT).show();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Logger6.logDebug("onDoubleTap ");
                // Clearing is handed to RemoteController; this handler does not clear the view's
                // own bitmap itself.
                RemoteController.getInstance().clearDrawing();
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {

                return true;
            }
        });
    }

    /**
     * Draws the shaft, then a triangular head at (x1,y1), 40 px per side, opening 45° around the
     * line. Example: from (0,0) to (100,0) the line angle is 0 and the half-angle is 22.5°. The
     * corners are 100 − 40·cos 22.5° ≈ 63.04 across and ±40·sin 22.5° ≈ ±15.31 down and up, so the
     * triangle is (100,0), (63.04,15.31), (63.04,−15.31).
     */
    private void drawArrow(Paint mPaint, Canvas canvas, float x0, float y0,
                           float x1, float y1) {
        float angle, anglerad, radius, lineangle;
        float lineLength = 40;
        radius = lineLength;// 40
        angle = 45;
        anglerad = (float) (PI * angle / 180.0f);
        lineangle = (float) (atan2(y1 - y0, x1 - x0));
        canvas.drawLine(x0, y0, x1, y1, mPaint);
        Path path = new Path();
        // The paint passed in is in STROKE style wherever it is set in this class, so the head is
        // drawn as an outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(x1, y1);
        path.lineTo((float) (x1 - radius * cos(lineangle - (anglerad / 2.0))),
                (float) (y1 - radius * sin(lineangle - (anglerad / 2.0))));
        path.lineTo((float) (x1 - radius * cos(lineangle + (anglerad / 2.0))),
                (float) (y1 - radius * sin(lineangle + (anglerad / 2.0))));
        path.close();
        canvas.drawPath(path, mPaint);
    }




    public void clearCanvas()
    {
        Logger6.logDebug("clearCanvas start");
        // CLEAR mode makes every bitmap pixel transparent. currentPath and cursorPath are left
        // alone, so a stroke in progress still appears on the next draw.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        invalidate();
    }


    // Extend the current path towards (x,y) with a quadratic segment
    public void addPoint(float x, float y) {
        if(0!= x)
            x = x -offsetX;
        if(0!= y)
           y = y - offsetY ;
        float dx = abs(x - lastX);
        float dy = abs(y - lastY);

        if (dx >= 4 || dy >= 4) {
            currentPath.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);

            lastX = x;
            lastY = y;

            cursorPath.reset();
            cursorPath.addCircle(lastX,lastY,30, Path.Direction.CW );
        }
    }
    /**
     * Must come before addPoint, because it sets the offsets and lastX/lastY that addPoint uses.
     * An offset is taken from the view's screen position only when that position and the
     * coordinate are both non-zero. Example: with the view at (0,200), a touch at (50,300) gives
     * offsetX 0 and offsetY 200, so the path starts at (50,100).
     */
    public void startPath(float x, float y){
        int[] location = new int[2];
        getLocationOnScreen(location);
        if(0!=location[0] && 0 !=x)
            offsetX = location[0];
        else
            offsetX = 0;
        x = x - offsetX;

        if(0!=location[1] && 0 !=y)
            offsetY = location[1];
        else
            offsetY = 0;
        y = y - offsetY;
        currentPath.reset();
        currentPath.moveTo(x,y);
        lastX = x;
        lastY = y;
    }

    /**
     * Moves the stroke into the bitmap so it survives the path reset. It is drawn with strokePaint
     * as it is at commit time.
     */
    public void commitPath(){

        cursorPath.reset();
        canvas.drawPath(currentPath,strokePaint);
        currentPath.reset();
    }



    /**
     * Runs for both key-down and key-up, wiping the bitmap before normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Logger6.logDebug("aks dispatchKeyEvent");
        clearCanvas();
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returning true without calling super means onTouchEvent never runs. Touches are consumed
     * here and seen only by the gesture detector.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger6.logDebug("aks dispatchTouchEvent");
        // swallow it
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    // Draw a circle outline at (x,y)
    public void drawDot(float x, float y, float radius) {
        // Set again here because strokePaint is public and a caller may have changed its style.
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, strokePaint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw the bitmap
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(currentPath,strokePaint);
        canvas.drawPath(cursorPath,cursorPaint);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger6.logDebug("aks onKeyDown");
        // The back key wipes the bitmap and is consumed; other keys go to the default handling.
        // dispatchKeyEvent has already cleared the bitmap before this point.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearCanvas();

            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // ARGB_8888 keeps an alpha channel, so cleared areas stay transparent.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    public void drawLine(float startX, float startY, float stopX, float stopY) {

        canvas.drawLine(startX, startY, stopX, stopY, strokePaint);
        // Draws the shaft again together with an arrowhead at the stop point.
        drawArrow(strokePaint, canvas, startX, startY, stopX, stopY);

        invalidate();
    }


    public void drawSquare(float startX, float startY, float stopX, float stopY) {
        Logger6.logDebug("RemoteDrawingView drawSquare start" );

        strokePaint.setStyle(Paint.Style.STROKE);
        // The two corners can set any rectangle; nothing forces equal sides.
        canvas.drawRect(startX, startY, stopX, stopY, strokePaint);
        invalidate();
    }







}
