/*
 * Hosts the journal tab: a ViewPager with two JournalFragment pages, one for all entries and one
 * for collected ones, tied to a TabLayout, plus a banner ad and a new-entry button. Tapping the
 * button requests a reward video ad and opens NewlyAddedActivity when loading fails or the ad is
 * closed. refresh reloads both pages and then asks the hosting MainActivity to refresh.
 */
package com.belnedor.anniversary.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belnedor.anniversary.R;
import com.belnedor.anniversary.ui.adapter.MyAdapter;
import com.belnedor.anniversary.ui.mime.add.NewlyAddedActivity;
import com.belnedor.anniversary.ui.mime.main.MainActivity;
import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment  extends BaseFragment {
    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }
    @BindView(R.id.iv_new)
    ImageView  ivNew;
    @BindView(R.id.tabLayout)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    /**
     * Parallel lists: the title at each index labels the fragment at the same index in the pager,
     * so both lists must be filled together.
     */
    private List<Fragment>  fragmentList;
    private List<String >  mTitle;

    private JournalFragment fraOne;
    private JournalFragment fraTwo;
    @Override
    public void initView() {
        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();

        fraOne = JournalFragment.newInstance("all");
        mTitle.add("日志");
        fragmentList.add(fraOne);

        fraTwo = JournalFragment.newInstance("collection");
        mTitle.add("收藏");
        fragmentList.add(fraTwo);

        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragmentList, mTitle);
        // With only two pages, a limit of 3 keeps both attached while the user switches tabs.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(adapter);
        tab.setupWithViewPager(vp);

        AdShowUtils.getInstance().loadBannerAd(getActivity(), "TwoMainFragmentBanner", layout_ad);


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("TwoMainFragmentBanner");
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
    @Override
    public void bindEvent() {
        ivNew.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_new:
                // Only onAdLoadError and onAdClose navigate, so the new-entry screen opens once
                // the ad is dismissed or when it cannot load; the other callbacks do nothing.
                AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                    @Override
                    public void onAdLoadError() {
                        skipAct(NewlyAddedActivity.class);
                    }
                    @Override
                    public void onAdShow() {

                    }
                    @Override
                    public void onAdVideoBarClick() {

                    }
                    @Override
                    public void onAdClose() {
                        skipAct(NewlyAddedActivity.class);
                    }
                    @Override
                    public void onVideoComplete() {

                    }
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    }
                    @Override
                    public void onSkippedVideo() {

                    }
                });

                break;
        }


    }


    /**
     * Needs initView to have run, because fraOne and fraTwo are created there. The cast below
     * requires the fragment to be hosted by MainActivity.
     */
    public void refresh(){
        fraOne.showList();
        fraTwo.showList();
        ((MainActivity)mContext).refresh();
    }
}
