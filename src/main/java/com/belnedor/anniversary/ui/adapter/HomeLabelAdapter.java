/*
 * Binds anniversary entries to list rows, showing each title and its days-left text followed by
 * the day unit.
 */
package com.belnedor.anniversary.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnedor.anniversary.R;
import com.belnedor.anniversary.entitys.LabelEntity;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;

import java.util.List;

public class HomeLabelAdapter extends BaseRecylerAdapter<LabelEntity> {

    public HomeLabelAdapter(Context context, List<LabelEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * The days-left text comes from setSurplusDay and must be filled in before the list is shown;
     * this adapter does no date math.
     */
    @Override
    protected void convert(View view, LabelEntity item) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_day)).setText(item.getSurplusDay() + "天");
    }
}
