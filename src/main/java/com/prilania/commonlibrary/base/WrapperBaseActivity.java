package com.prilania.commonlibrary.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class WrapperBaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public void initToolBar(String title) {
        setTitle(title);
    }
}
