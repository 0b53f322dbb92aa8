/*
 * Spaces RecyclerView items by one dp value, converted to pixels once in the constructor.
 */
package com.prilania.commonlibrary.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemDecorationPading(int dp) {
        space = SizeUtils.dp2px(dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left, top and right get the space and bottom gets none, so each gap between rows is
        // exactly one space.
        outRect.set(space, space, space, 0);
    }
}
