/*
 * SwipeRefreshLayout subclass that adds a slot for a load-more callback.
 */
package com.prilania.commonlibrary.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VTBRefreshLayout extends SwipeRefreshLayout {
    private OnLoadListener onLoadListener;

    public interface OnLoadListener {
        void onLoad();
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public VTBRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }
}
