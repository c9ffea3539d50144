/*
 * Draws a divider drawable after each attached child of a RecyclerView. Orientation 1 draws a line
 * under each child, and 0 draws a strip to the right of each child. Excluded indices are child
 * indices among the views currently attached, not adapter positions. They are kept in a delimited
 * string that both draw methods check for each child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
   private String excludedPositions = null;
   private Drawable mDivider;
   private int orientation;

   /**
    * Uses divider style 0 and excludes no children.
    */
   public ListDividerDecoration(Context context, int orientation) {
      this(context, orientation, (short)0);
   }

   public ListDividerDecoration(Context context, int orientation, short dividerStyle) {
      this(context, orientation, dividerStyle, (int[])null);
   }

   /**
    * Style 1 uses the gray padded divider, and any other value uses the default one.
    */
   public ListDividerDecoration(Context context, int orientation, short dividerStyle, int[] excluded) {
      if(dividerStyle == 1) {
         this.mDivider = ResourceUtils2.getDrawable(context, ResourceIds5.DrawableRes.prs_recyclerview_divider_gray_32pad);
      } else {
         this.mDivider = ResourceUtils2.getDrawable(context, ResourceIds5.DrawableRes.pr_shop_recyclerview_divider);
      }

      if(excluded != null) {
         // Positions are stored as "|a|b|c|" so each one can be matched as "|n|".
         StringBuilder builder = new StringBuilder("|");

         // For the array [0, 3] this builds "|0|3|". An empty array gives "||", which matches no
         // index.
         for(int i = 0; i < excluded.length; ++i) {
            if(i > 0) {
               builder.append("|");
            }

            builder.append(excluded[i]);
         }

         this.excludedPositions = builder.append("|").toString();
      }

      // Any orientation other than 0 or 1 throws IllegalArgumentException here, so construction
      // fails.
      this.setOrientation(orientation);
   }

   /**
    * Each divider spans the parent's height inside its vertical padding.
    */
   public void drawHorizontal(Canvas canvas, RecyclerView parent) {
      int top = parent.getPaddingTop();
      int bottom = parent.getHeight() - parent.getPaddingBottom();
      int childCount = parent.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         // Matching the whole "|i|" keeps index 1 from matching inside "|11|".
         if(this.excludedPositions == null || !this.excludedPositions.contains("|" + i + "|")) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // The divider starts past the child's right margin, offset by the rounded
            // ViewCompat.getTranslationX value.
            int left = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));
            int size = this.mDivider.getIntrinsicHeight();
            this.mDivider.setBounds(left, top, size + left, bottom);
            this.mDivider.draw(canvas);
         }
      }

   }

   /**
    * Each divider spans the parent's width inside its horizontal padding. Adding the rounded
    * translationY keeps the divider under an item while the item is being moved.
    */
   public void drawVertical(Canvas canvas, RecyclerView parent) {
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();
      int childCount = parent.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         if(this.excludedPositions == null || !this.excludedPositions.contains("|" + i + "|")) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            int size = this.mDivider.getIntrinsicHeight();
            this.mDivider.setBounds(left, top, right, size + top);
            this.mDivider.draw(canvas);
         }
      }

   }

   @Override
   public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      // Only 0 or 1 can be stored, so 0 takes the horizontal branch.
      if(this.orientation == 1) {
         this.drawVertical(canvas, parent);
      } else {
         this.drawHorizontal(canvas, parent);
      }

   }

   public void setOrientation(int orientation) {
      if(orientation == 0 || orientation == 1) {
         this.orientation = orientation;
      } else {
         throw new IllegalArgumentException("invalid orientation");
      }
   }
}
