/*
 * Base for the app's activities: setting the layout also binds views and runs initView then
 * bindEvent, and each create hands the application to the utility library.
 */
package com.prilania.commonlibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;

public abstract class WrapperBaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //工具库须在主线程初始化
        Utils.init(getApplication());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Subclasses call setContentView after super.onCreate, so Utils is ready before initView
        // runs.
        ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {
    }

    public void initToolBar(String title) {
        // The toolbar title is simply the activity title.
        setTitle(title);
    }
}
