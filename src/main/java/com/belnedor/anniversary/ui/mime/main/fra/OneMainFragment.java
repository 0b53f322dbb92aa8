/*
 * Shows the home tab: a month calendar above a list of labels, each marked with how many days
 * remain from the selected date to its next occurrence. initView builds the list, the adapter and
 * the ads. bindEvent hooks up the arrows, the add button, calendar selection and item clicks.
 * onResume and each flagged calendar selection call showList. showList reads every label on an io
 * thread, works out the days left by repeat rule, and on the main thread refills listAda, the list
 * the adapter was built on, then toggles the empty notice.
 */
package com.belnedor.anniversary.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belnedor.anniversary.R;
import com.belnedor.anniversary.entitys.LabelEntity;
import com.belnedor.anniversary.greendao.daoUtils.LabelDaoUtil;
import com.belnedor.anniversary.ui.adapter.HomeLabelAdapter;
import com.belnedor.anniversary.ui.mime.custom.CustomActivity;
import com.belnedor.anniversary.ui.mime.details.LabelDetailsActivity;
import com.belnedor.anniversary.utils.VTBTimeUtils;
import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OneMainFragment extends BaseFragment {
    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    /**
     * Shared with the adapter: showList's subscriber clears and refills this same object rather
     * than assigning a new one, so the adapter always sees the current data.
     */
    private List<LabelEntity> listAda;
    private HomeLabelAdapter adapter;


    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    private LabelDaoUtil dao;
    @Override
    public void initView() {
        dao = new LabelDaoUtil(mContext);

        tvTime.setText(VTBTimeUtils.getCurrentDateOnPattern("yyyy年MM月"));
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new HomeLabelAdapter(mContext, listAda, R.layout.item_label_home);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        AdShowUtils.getInstance().loadBannerAd(getActivity(), "OneMainFragmentBanner", layout_ad);
        // The interstitial key for this screen is looked up, then loaded; onDestroy releases it by
        // screen name and the banner by its own key.
        String adUnitId = AdShowUtils.getInstance().getInterstitialAdKey("OneMainFragment");
        AdShowUtils.getInstance().loadInterstitialAD(getActivity(),adUnitId);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("OneMainFragmentBanner");
        AdShowUtils.getInstance().destoryInterstitalAd("OneMainFragment");
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
    @Override
    public void bindEvent() {
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                // The header follows every selection, but the list is rebuilt only when the
                // boolean flag is true.
                tvTime.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                if (b) {
                    int year = calendar.getYear();
                    int month = calendar.getMonth();
                    int day = calendar.getDay();
                    // The date string is unpadded year-month-day, such as 2024-3-7, and showList
                    // parses it back through VTBTimeUtils.
                    String time = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    int week = calendar.getWeek();
                    showList(week, time,year,month,day);
                }
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked label object is passed as a Serializable extra, carrying the surplus
                // day count that showList set.
                bundle.putSerializable("label",listAda.get(position));
                skipAct(LabelDetailsActivity.class,bundle);

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                calendarView.scrollToPre();
                break;
            case R.id.iv_right:
                calendarView.scrollToNext();
                break;
            case R.id.iv_add:
                skipAct(CustomActivity.class);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the query again for the current selection each time the tab resumes, so changes
        // made on other screens appear on return.
        Calendar calendar = calendarView.getSelectedCalendar();
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        String time = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        int week = calendar.getWeek();
        showList(week, time,year,month,day);
    }



    /**
     * 数据查询筛选
     *
     * @param week
     * @param time
     * @param numYear:年
     * @param numMonth：月
     * @param numDay：日
     */
    private void showList(int week, String time,int numYear,int numMonth,int numDay) {
        // The loading dialog is hidden only in the subscriber, after the list has been delivered.
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<List<LabelEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LabelEntity>> emitter) throws Exception {
                // Runs on an io thread because of subscribeOn below. Labels are changed in place
                // through setSurplusDay before being handed to the main thread.
                List<LabelEntity> entities = dao.queryAll();
                List<LabelEntity> listData = new ArrayList<>();
                if (entities.size() > 0) {
                    for (int i = 0; i < entities.size(); i++) {
                        LabelEntity bean = entities.get(i);
                        // Compares the selected date with the label's start date. A non-negative
                        // count lists the label with that count as its days left, whatever its
                        // repeat rule; otherwise the repeat tag decides.
                        int gapCount = VTBTimeUtils.getGapCount(VTBTimeUtils.StrToDate(time), VTBTimeUtils.StrToDate(bean.getStartYear() + "-" + bean.getStartMonth() + "-" + bean.getStartDay()));
                        if (gapCount >= 0) {
                            bean.setSurplusDay("" + gapCount);
                            listData.add(bean);
                        } else {
                            // Tag 8 drops the label once its start is behind the selected date.
                            // Tags other than 8, 1, 2 and 3 still reach the add below, with the
                            // surplus value left as it was.
                            if (bean.getRepeatTag() == 8) {//不重复
                                continue;
                            } else if (bean.getRepeatTag() == 1) {//每周
                                //详情存在的周数
                                int labelWeek = VTBTimeUtils.getWeek(bean.getStartWeek());
                                //选中之后的周数
                                int  selectedWeek = VTBTimeUtils.getCalendarWeek(week);
                                // Both weekdays are mapped through VTBTimeUtils to comparable
                                // indices; the same weekday means zero days left.
                                if(labelWeek==selectedWeek){
                                    bean.setSurplusDay("0");
                                }else if(labelWeek>selectedWeek){
                                    //由于数组行数为6-0 所以不能直接相减 和7 - 原始值 + 现在的值 求最小差值
                                    int d = labelWeek-selectedWeek;
                                    // Moves d days forward from the selected date and measures the
                                    // gap to that date; for example, selectedWeek 2 and labelWeek
                                    // 5 give 3.
                                    Date date = VTBTimeUtils.getDateAfter(VTBTimeUtils.strToDate(time),d);
                                    bean.setSurplusDay(""+VTBTimeUtils.getGapCount(VTBTimeUtils.StrToDate(time),date));
                                }else{
                                    //由于数组行数为6-0 所以不能直接相减 和7 - 原始值 + 现在的值 求最小差值
                                    int  c = 7 - selectedWeek + labelWeek;
                                    Date date = VTBTimeUtils.getDateAfter(VTBTimeUtils.strToDate(time),c);
                                    bean.setSurplusDay(""+VTBTimeUtils.getGapCount(VTBTimeUtils.StrToDate(time),date));

                                }
                            } else if (bean.getRepeatTag() == 2) {//每月
                                // Monthly: if the start day has not passed in the selected month,
                                // the gap is plain subtraction; for example, selected day 10 and
                                // start day 25 give 15.
                                if(numDay<=bean.getStartDay()){
                                    bean.setSurplusDay(""+(bean.getStartDay()-numDay));
                                 }else {
                                    java.util.Calendar cal = java.util.Calendar.getInstance();
                                    cal.setTime(VTBTimeUtils.StrToDate(time+" 00:00:00"));
                                    // java.util.Calendar months start at zero while numMonth
                                    // starts at one, so this lands on the start day of the
                                    // following month. For example, 2024-3-20 with start day 5
                                    // gives April 5, 16 days later. Month 12 rolls into January of
                                    // the next year under the default lenient calendar.
                                    cal.set(numYear,numMonth,bean.getStartDay());

                                    int y = VTBTimeUtils.getGapCount(VTBTimeUtils.StrToDate(time), cal.getTime());
                                    bean.setSurplusDay(""+y);
                                }
                            } else if (bean.getRepeatTag() == 3) {//每年
                                // Yearly: tries the start month and day in the selected year
                                // first.
                                String  timeLab = numYear+"-" + bean.getStartMonth() + "-" + bean.getStartDay()+" 00:00:00";
                                int day = VTBTimeUtils.getGapCount(VTBTimeUtils.StrToDate(time),VTBTimeUtils.StrToDate(timeLab));
                                if(day>=0){
                                    bean.setSurplusDay(day+"");
                                }else{
                                    // If that date has passed, uses the same month and day in the
                                    // next year. numYear+1 is evaluated as integer addition before
                                    // any string is joined.
                                    String  timeLab2 = numYear+1+"-" + bean.getStartMonth() + "-" + bean.getStartDay()+" 00:00:00";
                                    day = VTBTimeUtils.getGapCount(VTBTimeUtils.StrToDate(time),VTBTimeUtils.StrToDate(timeLab2));
                                    bean.setSurplusDay(day+"");
                                }


                            }
                            listData.add(bean);
                        }
                    }
                }
                // Emits the annotated list once; the subscriber below receives it on the main
                // thread.
                emitter.onNext(listData);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LabelEntity>>() {
                    @Override
                    public void accept(List<LabelEntity> list) throws Exception {
                        hideLoadingDialog();
                        listAda.clear();
                        if (list.size() > 0) {
                            listAda.addAll(list);
                        }
                        adapter.notifyDataSetChanged();

                        // The warning text shows only when no label is left after filtering.
                        if (listAda.size() > 0) {
                            tvWarn.setVisibility(View.GONE);
                        } else {
                            tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


}
