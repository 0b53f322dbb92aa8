/*
 * Shows one anniversary passed in as a serialized LabelEntity: its title, its start date with
 * weekday and repeat label, and the days-left text worked out by the caller.
 */
package com.belnedor.anniversary.ui.mime.details;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belnedor.anniversary.R;
import com.belnedor.anniversary.entitys.LabelEntity;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

public class LabelDetailsActivity extends WrapperBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_day)
    TextView tvDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_details);
    }

    @Override
    public void initView() {
        initToolBar("纪念日详情");
        // The extra under "label" must be present; the days-left text travels inside the
        // serialized object.
        LabelEntity bean = (LabelEntity) getIntent().getSerializableExtra("label");
        tvTitle.setText(bean.getTitle());
        int tag = bean.getRepeatTag();
        // Date parts are joined without padding, so month 3 and day 5 give -3-5. Codes 1, 2 and 3
        // map to weekly, monthly and yearly; every other code, 8 included, reads as not repeating.
        tvDate.setText(bean.getStartYear() + "-" + bean.getStartMonth() + "-" + bean.getStartDay() + " " + bean.getStartWeek()
                + (tag == 1 ? " 每周" : tag == 2 ? " 每月" : tag == 3 ? " 每年" : " 不重复"));
        tvDay.setText("还有" + bean.getSurplusDay() + "天");
    }
}
