/*
 * Shows the profile tab: a banner ad, two journal counts, and rows that open feedback, about,
 * privacy, terms and the journal lists. initView creates the journal DAO and loads the banner.
 * bindEvent sends every row click to onClick. onResume calls show, so the counts are queried again
 * each time the tab comes back to the foreground. The banner is loaded and destroyed under the
 * same key, so the two strings must stay equal.
 */
package com.belnedor.anniversary.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnedor.anniversary.R;
import com.belnedor.anniversary.greendao.daoUtils.JournalDaoUtil;
import com.belnedor.anniversary.ui.mime.dynamic.DynamicActivity;
import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

public class MineMainFragment  extends BaseFragment {
    public static MineMainFragment newInstance() {
        MineMainFragment fragment = new MineMainFragment();
        return fragment;
    }

    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;
    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_journal)
    LinearLayout llJournal;
    @BindView(R.id.tv_journal)
    TextView tvJournal;
    @BindView(R.id.ll_journal_collection)
    LinearLayout llJournalC;
    @BindView(R.id.tv_journal_collection)
    TextView tvJournalC;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    /**
     * Created in initView and read by show, so show needs initView to have run first.
     */
    private JournalDaoUtil dao;
    @Override
    public void initView() {
        dao = new JournalDaoUtil(mContext);

        AdShowUtils.getInstance().loadBannerAd(getActivity(), "MineMainFragmentBanner", layout_ad);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("MineMainFragmentBanner");
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }
    @Override
    public void bindEvent() {
        // The fragment itself listens for every row, so each id bound here needs a case in onClick
        // or its click does nothing.
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
        llJournal.setOnClickListener(this);
        llJournalC.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // Privacy and terms open the same activity with the same name extras; only the
                // type extra ("privacy" or "agreement") tells them apart.
                Intent intent = new Intent(getContext(),UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type","privacy");
                intent.putExtra("replayCompanyName","示例软件工作室");
                intent.putExtra("replayAppName","小语日志");
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
               Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type","agreement");
                intent1.putExtra("replayCompanyName","示例软件工作室");
                intent1.putExtra("replayAppName","小语日志");
                startActivity(intent1);
                break;
            case R.id.ll_journal:
                // The journal and collection rows both open DynamicActivity and differ only by the
                // type string in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("type","journal");
                skipAct(DynamicActivity.class,bundle);
                break;

            case R.id.ll_journal_collection:
                  // All cases of a switch share one scope, so this reuses the bundle variable
                  // declared in the journal case and gives it a fresh Bundle instead of
                  // redeclaring it.
                  bundle = new Bundle();
                bundle.putString("type","collection");
                skipAct(DynamicActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        show();
    }

    public void show(){
        // Concatenation turns each count into text, which keeps it off the setText(int) overload
        // that would read a number as a resource id. The no-argument call fills the journal total
        // and the true variant fills the collection total.
        tvJournal.setText(""+dao.getAllOnCount());
        tvJournalC.setText(""+dao.getAllOnCount(true));
    }
}
