/*
 * Home screen with three swipeable tabs (anniversaries, journals, mine) linked to a TabLayout; it
 * keeps the mine page so other pages can ask it to redraw.
 */
package com.belnedor.anniversary.ui.mime.main;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belnedor.anniversary.R;
import com.belnedor.anniversary.ui.adapter.MyAdapter;
import com.belnedor.anniversary.ui.mime.main.fra.MineMainFragment;
import com.belnedor.anniversary.ui.mime.main.fra.OneMainFragment;
import com.belnedor.anniversary.ui.mime.main.fra.TwoMainFragment;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

import java.util.Arrays;

public class MainActivity extends WrapperBaseActivity {
    @BindView(R.id.main_tab)
    TabLayout tab;
    @BindView(R.id.main_vp)
    ViewPager vp;
    private MineMainFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        mineFragment = MineMainFragment.newInstance();
        // A limit of 2 keeps all three pages alive whichever one is selected, so no page loses its
        // view when switching.
        vp.setOffscreenPageLimit(2);
        // Fragment order must match title order, since MyAdapter indexes both by position.
        vp.setAdapter(new MyAdapter(getSupportFragmentManager(), Arrays.asList(OneMainFragment.newInstance(), TwoMainFragment.newInstance(), mineFragment),
                Arrays.asList("纪念日", "日志", "我的")));
        tab.setupWithViewPager(vp);
    }

    /**
     * Lets pages redraw the mine tab; it only works after initView has created mineFragment.
     */
    public void refresh() {
        mineFragment.show();
    }
}
