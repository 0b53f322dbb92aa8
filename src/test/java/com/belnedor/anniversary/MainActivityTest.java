package com.belnedor.anniversary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.belnedor.anniversary.ui.mime.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithThreeTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tab = activity.findViewById(R.id.main_tab);
        assertEquals("纪念日", tab.getTabAt(0).getText());
        assertEquals("日志", tab.getTabAt(1).getText());
        assertEquals("我的", tab.getTabAt(2).getText());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_journal)).getText().toString());
    }
}
