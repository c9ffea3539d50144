/*
 * Lets an animation follow a curve. The Path is sampled once into parallel x and y arrays, and for
 * each input the interpolator finds the sampled segment around that x and interpolates y linearly.
 * The four-float constructor builds a cubic Bezier from (0,0) to (1,1). The search assumes x never
 * decreases along the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

class PathCurveInterpolator implements Interpolator {
   private final float[] xValues;
   private final float[] yValues;

   PathCurveInterpolator(Path path) {
      PathMeasure measure = new PathMeasure(path, false);
      float length = measure.getLength();
      // Takes one sample per 0.002 of path length plus the end point. A straight diagonal of
      // length about 1.414 gives 707 + 1 = 708 samples.
      int count = (int)(length / 0.002F) + 1;
      this.xValues = new float[count];
      this.yValues = new float[count];
      float[] position = new float[2];

      // Sample the path at evenly spaced distances along its length
      for(int i = 0; i < count; ++i) {
         measure.getPosTan(length * (float)i / (float)(count - 1), position, (float[])null);
         this.xValues[i] = position[0];
         this.yValues[i] = position[1];
      }

   }

   PathCurveInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
      this(createBezierPath(controlX1, controlY1, controlX2, controlY2));
   }

   private static Path createBezierPath(float controlX1, float controlY1, float controlX2, float controlY2) {
      Path path = new Path();
      path.moveTo(0.0F, 0.0F);
      path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1.0F, 1.0F);
      return path;
   }

   @Override
   public float getInterpolation(float input) {
      // Inputs at or below 0 return 0, and inputs at or above 1 return 1, without reading the
      // samples.
      if(input <= 0.0F) {
         input = 0.0F;
      } else {
         if(input >= 1.0F) {
            return 1.0F;
         }

         int low = 0;

         // Binary search for the sampled segment that contains the input
         int high;
         // Narrows to adjacent samples with xValues[low] <= input < xValues[high].
         for(high = this.xValues.length - 1; high - low > 1; ) {
            int mid = (low + high) / 2;
            if(input < this.xValues[mid]) {
               high = mid;
            } else {
               low = mid;
            }
         }

         float range = this.xValues[high] - this.xValues[low];
         // Two samples with equal x would make the division below divide by zero, so y at low is
         // returned.
         if(range == 0.0F) {
            return this.yValues[low];
         }

         float start = this.xValues[low];
         // Example: samples (0.4, 0.3) and (0.5, 0.5) with input 0.45 give fraction 0.5 and result
         // 0.4.
         input = (input - start) / range;
         start = this.yValues[low];
         return start + input * (this.yValues[high] - start);
      }

      return input;
   }
}
