// Stand-in for nex3z FlowLayout, because the FlowLayout library is not in the build; lays children out in rows that wrap.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
  /**
   * This stub reads no FlowLayout attributes, so children sit edge to edge with no child or row
   * spacing, unlike the nex3z library, which applies its spacing attributes.
   */
  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
        : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int x = 0, rowHeight = 0, height = 0, width = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
      if (x > 0 && x + w > maxWidth) {
        height += rowHeight;
        x = 0;
        rowHeight = 0;
      }
      x += w;
      rowHeight = Math.max(rowHeight, h);
      width = Math.max(width, x);
    }
    height += rowHeight;
    setMeasuredDimension(
        resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int maxRight = r - l - getPaddingRight();
    int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) continue;
      int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
      if (x > getPaddingLeft() && x + w > maxRight) {
        y += rowHeight;
        x = getPaddingLeft();
        rowHeight = 0;
      }
      child.layout(x, y, x + w, y + h);
      x += w;
      rowHeight = Math.max(rowHeight, h);
    }
  }
}
