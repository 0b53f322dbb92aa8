/*
 * Screen for writing one journal entry: on save it refuses blank text, stores the entry with the
 * current time and an uncollected flag, then closes.
 */
package com.belnedor.anniversary.ui.mime.add;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnedor.anniversary.R;
import com.belnedor.anniversary.entitys.JournalEntity;
import com.belnedor.anniversary.greendao.daoUtils.JournalDaoUtil;
import com.belnedor.anniversary.utils.VTBTimeUtils;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.ToastUtils;

public class NewlyAddedActivity extends WrapperBaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WrapperBaseActivity binds the views and calls initView from inside setContentView.
        setContentView(R.layout.activity_newly_added);
    }

    @Override
    public void initView() {
        initToolBar("写日志");
    }

    @OnClick(R.id.tv_save)
    @Override
    public void onClick(View v) {
        // trim makes whitespace-only input count as empty.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // The id passed here is not written, since insert lets SQLite assign one; the time is
        // minute-precision text in the default time zone.
        new JournalDaoUtil(this).insert(new JournalEntity(0, content, VTBTimeUtils.getCurrentDateOnPattern("yyyy-MM-dd HH:mm"), false));
        finish();
    }
}
