/*
 * Screen for creating an anniversary: it reads a title, a picked date and a repeat choice, derives
 * the weekday name, and inserts one label row before closing.
 */
package com.belnedor.anniversary.ui.mime.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnedor.anniversary.R;
import com.belnedor.anniversary.entitys.LabelEntity;
import com.belnedor.anniversary.greendao.daoUtils.LabelDaoUtil;
import com.belnedor.anniversary.utils.VTBTimeUtils;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.ToastUtils;

import java.util.Calendar;

public class CustomActivity extends WrapperBaseActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.rg_repeat)
    RadioGroup rgRepeat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
    }

    @Override
    public void initView() {
        initToolBar("添加纪念日");
    }

    @OnClick(R.id.tv_save)
    @Override
    public void onClick(View v) {
        String title = etTitle.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        Calendar cal = Calendar.getInstance();
        // DatePicker months are 0-based like Calendar's, so they pass straight in; the time of day
        // left from getInstance does not change the weekday.
        cal.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7; minus 1 gives 0..6 with Sunday 0, and
        // getCalendarWeek shifts that to Monday 0. Friday: 6-1=5, (5+6)%7=4, WEEKS[4].
        String week = VTBTimeUtils.WEEKS[VTBTimeUtils.getCalendarWeek(cal.get(Calendar.DAY_OF_WEEK) - 1)];
        // The repeat code is the checked radio button's tag, which must parse as an int such as 1,
        // 2, 3 or 8.
        int repeatTag = Integer.parseInt((String) findViewById(rgRepeat.getCheckedRadioButtonId()).getTag());
        // The month is stored 1-based, so picker month 2 is saved as 3.
        new LabelDaoUtil(this).insert(new LabelEntity(title, datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), week, repeatTag));
        finish();
    }
}
