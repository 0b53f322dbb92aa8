/*
 * Shows the app's name and version as centered text in a view built in code, with no layout file.
 */
package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        // The name and version sit on two lines, with the version prefixed by V.
        tv.setText(AppUtils.getAppName() + "\nV" + AppUtils.getAppVersionName());
        setContentView(tv);
    }
}
