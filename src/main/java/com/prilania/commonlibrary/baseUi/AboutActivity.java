package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.R2;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends WrapperBaseActivity {

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initView() {
        initToolBar("关于我们");
        tvName.setText(AppUtils.getAppName());
        tvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
