package com.melvario.activity.productdetails.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider that, unlike the support DividerItemDecoration, draws only along each item rather than
 * across the whole list, so it also works as spacing between the chips of a FlowLayoutManager.
 * VERTICAL (1) puts the drawable below every item (its intrinsic height), HORIZONTAL (0) to the
 * right of every item (its intrinsic width). Lists use one of each to space chips both ways.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private Drawable divider;
    private final Rect bounds = new Rect();

    public CustomDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        this.divider = drawable;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left;
            int top;
            int right;
            int bottom;
            if (orientation == VERTICAL) {
                left = child.getLeft();
                right = child.getRight();
                bottom = bounds.bottom + Math.round(child.getTranslationY());
                top = bottom - divider.getIntrinsicHeight();
            } else {
                top = child.getTop();
                bottom = child.getBottom();
                right = bounds.right + Math.round(child.getTranslationX());
                left = right - divider.getIntrinsicWidth();
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
