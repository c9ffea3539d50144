/*
 * Draws a pie chart of app entries. Each entry gets a wedge of percentage*3.6 degrees, and wedges
 * are laid clockwise from the top in list order. A full background disc is drawn first,
 * grey-divider coloured when the list is empty and in the fifth alert colour otherwise, so any
 * angle no entry claims shows that disc. On a touch-down, the touch point is turned into a
 * clockwise angle from the top. The code then walks the wedges, subtracting each sweep, and shows
 * a toast with the label of the wedge hit. The scale factor sizes both the drawn square and the
 * assumed touch centre.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseAppInfoDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.util.ArrayList;

public class DrawableViews$DrawGPSChart extends View {
    /**
     * List order sets wedge order and colour. The first five entries get distinct alert colours.
     */
    ArrayList<TestCaseAppInfoDTO> packageInfos = new ArrayList<TestCaseAppInfoDTO>();
    Paint paint = new Paint();
    int width;
    int height;
    float scale;
    Context context;

    /**
     * This constructor leaves scale at 0, so onDraw computes a 0-pixel square and nothing visible
     * is drawn.
     */
    public DrawableViews$DrawGPSChart(Context context) {
        super(context);
    }

    public DrawableViews$DrawGPSChart(Context context, int width, int height, ArrayList<TestCaseAppInfoDTO> packageArray, float scale) {

        super(context);
        this.width = width;
        this.height = height;
        this.packageInfos = packageArray;
        this.scale = scale;
        this.context = context;

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // angle of the touch point around the chart centre, 0 at the top, clockwise
            float xval = (float) (event.getX() - 167.5 * scale * 0.5);
            // Each coordinate is offset by 83.75*scale, taken as the chart centre.
            float yval = (float) (event.getY() - 167.5 * scale * 0.5);
            float rad = (float) Math.atan2(yval, xval);
            // atan2 gives -π..π. Adding π maps this to 0..360 degrees, with 0 pointing left, 90
            // up, 180 right and 270 down, clockwise on screen.
            double deg = (rad + Math.PI) * 180.0 / Math.PI;
            int degInt = (int) deg;
            // This rotates the angle so that 0 is the top. For example, a touch to the right gives
            // 180 - 90 = 90, and a touch to the left gives 0 + 270 = 270.
            if (degInt <= 90) {
                degInt = 270 + degInt;
            } else {
                degInt -= 90;
            }
            boolean boolDegFound = false;
            int i = 0;
            // The loop removes each wedge's sweep until the remainder fits inside a wedge. With
            // wedges of 30% (108°) and 20% (72°), a touch at 150° leaves 42 ≤ 72, which selects
            // entry 1. An angle past all wedges shows no toast.
            while (!boolDegFound && degInt >= 0 && i < packageInfos.size()) {
                if (degInt <= (int) (packageInfos.get(i).getPercentage() * 3.6)) {
                    LogUtil.d("color: " + String.valueOf(i));
                    Toast toast = Toast.makeText(context, packageInfos.get(i).getAppLabel(), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.LEFT, (int) event.getRawX(), (int) event.getRawY());
                    toast.show();
                    boolDegFound = true;
                    break;
                }
                degInt -= (int) (packageInfos.get(i).getPercentage() * 3.6);
                i++;
            }

        }
        // Returning false leaves the gesture unconsumed, so this view does not receive the later
        // events of the same touch.
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // In Canvas arcs, 0 degrees points to the right and sweeps go clockwise, so -90 starts at
        // the top.
        float startAngle = -90;

        Paint paint1 = new Paint();
        paint1.setColor(getResources().getColor(R.color.grey_bar_color));
        paint1.setStrokeWidth(20);
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.STROKE);
        // This is the side of the chart's bounding square. For example, scale 2 gives 333.5, which
        // truncates to 333 pixels.
        int pix = (int) (166.5 * scale + .5);
        LogUtil.d("scale:" + String.valueOf(scale));
        RectF rect = new RectF();
        rect.set(0, 0, pix, pix);
        LogUtil.d("packageArray.size() " + packageInfos.size());
        if (packageInfos.size() == 0) {
            Paint paint2 = new Paint();
            paint2.setStrokeCap(Cap.ROUND);
            paint2.setStyle(Style.FILL);
            paint2.setColor(getResources().getColor(R.color.vzw_devider));
            canvas.drawArc(rect, 0, 360, true, paint2);
        } else {
            Paint paint3 = new Paint();
            paint3.setStrokeCap(Cap.ROUND);
            paint3.setStyle(Style.FILL);
            paint3.setColor(getResources().getColor(R.color.gps_chart_alert_color5));
            canvas.drawArc(rect, 0, 360, true, paint3);
        }


        // Entries after the fifth keep a new Paint's default black, because the switch sets no
        // colour for them.
        for (int i = 0; i < packageInfos.size(); i++) {
            Paint paint = new Paint();
            Paint paint1b = new Paint();

            switch (i) {
                case 0:
                    paint.setColor(getResources().getColor(R.color.gps_chart_alert_color1));
                    break;
                case 1:
                    paint.setColor(getResources().getColor(R.color.gps_chart_alert_color2));
                    break;
                case 2:
                    paint.setColor(getResources().getColor(R.color.gps_chart_alert_color3));
                    break;
                case 3:
                    paint.setColor(getResources().getColor(R.color.gps_chart_alert_color4));
                    break;
                case 4:
                    paint.setColor(getResources().getColor(R.color.gps_chart_alert_color5));
                    break;
            }
            LogUtil.d("packageArray " + packageInfos.get(i).getPercentage());
            // The sweep is the percentage times 3.6, so 25% becomes 90 degrees.
            float startAngle1 = (float) (packageInfos.get(i).getPercentage() * 3.6);
            paint.setStrokeWidth(60);
            paint.setAntiAlias(true);
            paint1.setStyle(Style.FILL);

            paint1b.setStrokeWidth(2);
            paint1b.setStyle(Style.STROKE);
            paint1b.setColor(getResources().getColor(R.color.vzw_devider));

            // useCenter true draws a filled wedge. The second call then outlines the same wedge
            // with a 2-pixel divider stroke.
            canvas.drawArc(rect, startAngle, startAngle1, true, paint);
            canvas.drawArc(rect, startAngle, startAngle1, true, paint1b);

            // The next wedge starts where this one ends.
            startAngle += startAngle1;
        }
    }
}
