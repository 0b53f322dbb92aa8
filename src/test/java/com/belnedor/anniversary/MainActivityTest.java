/*
 * End-to-end checks of the app's screens under Robolectric. Each test builds MainActivity, clicks
 * real views, follows the activity that click launched, and asserts texts, toasts and database
 * rows. Helpers drain the main looper after each click or launch, so posted work and fragment
 * transactions finish before any assertion. The two daos are opened on the test application, so
 * they share the screens' database handle and can seed or inspect rows directly.
 */
package com.belnedor.anniversary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnedor.anniversary.entitys.*;
import com.belnedor.anniversary.greendao.daoUtils.*;
import com.belnedor.anniversary.ui.mime.add.NewlyAddedActivity;
import com.belnedor.anniversary.ui.mime.custom.CustomActivity;
import com.belnedor.anniversary.ui.mime.details.LabelDetailsActivity;
import com.belnedor.anniversary.ui.mime.dynamic.DynamicActivity;
import com.belnedor.anniversary.ui.mime.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.prilania.commonlibrary.baseUi.*;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;

/**
 * The 2000dp-tall screen lets each list lay out all its rows as children, which rows() needs
 * because it reads only attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {
    ActivityController<MainActivity> main;
    LabelDaoUtil labels = new LabelDaoUtil(RuntimeEnvironment.getApplication());
    JournalDaoUtil journals = new JournalDaoUtil(RuntimeEnvironment.getApplication());

    /**
     * Runs every task queued on the main looper, including posted UI work.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the most recently started intent, checks its target class, then creates, starts and
     * resumes that activity with the same intent.
     */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Joins each attached row's text with a trailing comma, so rows 二 and 一 give "二,一,".
     */
    static String rows(RecyclerView list, int id) {
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += text(list.getChildAt(i), id) + ",";
        }
        return rows;
    }

    MainActivity main() {
        // The io scheduler is swapped for trampoline so RxJava work runs at once on the calling
        // thread, before the first assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    View tab(int index) {
        // The index follows the order in which the pager added its fragments: 0 anniversaries, 1
        // journals, 2 mine.
        return main.get().getSupportFragmentManager().getFragments().get(index).getView();
    }

    RecyclerView journals(int page) {
        // The journals tab holds an inner pager; going by the assertions below, page 0 lists all
        // entries and page 1 only collected ones.
        return (RecyclerView) ((ViewGroup) tab(1).findViewById(R.id.vp)).getChildAt(page);
    }

    @Test
    public void startsWithThreeTabs() {
        TabLayout tabs = main().findViewById(R.id.main_tab);
        // Tab titles are joined in order; an empty database shows the warning on the anniversary
        // tab and a journal count of 0.
        assertEquals("纪念日日志我的", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText() + tabs.getTabAt(2).getText());
        assertEquals(View.VISIBLE, tab(0).findViewById(R.id.tv_warn).getVisibility());
        assertEquals("0", text(tab(2), R.id.tv_journal));
    }

    @Test
    public void addsLabelButNotWithoutTitle() {
        click(main().findViewById(R.id.iv_add));
        CustomActivity add = next(CustomActivity.class);
        // Saving with no title only shows a toast and stores nothing.
        click(add.findViewById(R.id.tv_save));
        assertEquals("请输入标题", toast());
        assertTrue(labels.queryAll().isEmpty());
        ((EditText) add.findViewById(R.id.et_title)).setText("生日");
        ((DatePicker) add.findViewById(R.id.date_picker)).updateDate(2027, 2, 5);
        // Picker month 2 is zero-based, so it is saved as 3; the fourth radio child carries repeat
        // code 3.
        click(((RadioGroup) add.findViewById(R.id.rg_repeat)).getChildAt(3));
        click(add.findViewById(R.id.tv_save));
        assertTrue(add.isFinishing());
        LabelEntity bean = labels.queryAll().get(0);
        // The expected weekday 星期五 comes from CustomActivity's Calendar conversion.
        assertEquals("生日2027/3/5星期五3", bean.getTitle() + bean.getStartYear() + "/" + bean.getStartMonth() + "/"
                + bean.getStartDay() + bean.getStartWeek() + bean.getRepeatTag());
    }

    @Test
    public void listsDaysLeftByRepeatRuleAndShowsDetails() {
        // Picks the first Wednesday on or after the 8th, so d-5 and d+5 stay inside the current
        // month, between 3 and 19.
        LocalDate day = LocalDate.now().withDayOfMonth(8);
        while (day.getDayOfWeek().getValue() != 3) {
            day = day.plusDays(1);
        }
        int y = day.getYear(), m = day.getMonthValue(), d = day.getDayOfMonth();
        // One pair per rule: non-repeating (8) ahead and behind, weekly (1) on Friday and Monday,
        // and monthly (2) and yearly (3) each five days after and before the chosen day.
        for (LabelEntity bean : new LabelEntity[]{new LabelEntity("ahead", y, m, d + 5, "", 8), new LabelEntity("behind", y, m, d - 1, "", 8),
                new LabelEntity("fri", y - 1, 1, 1, "星期五", 1), new LabelEntity("mon", y - 1, 1, 1, "星期一", 1),
                new LabelEntity("monthSoon", y - 1, 1, d + 5, "", 2), new LabelEntity("monthPast", y - 1, 1, d - 5, "", 2),
                new LabelEntity("yearSoon", y - 1, m, d + 5, "", 3), new LabelEntity("yearPast", y - 1, m, d - 5, "", 3)}) {
            labels.insert(bean);
        }
        main();
        // Clicks the calendar child at index d-1, which the assertions treat as selecting day d.
        click(((ViewGroup) tab(0).findViewById(R.id.calendarView)).getChildAt(d - 1));
        RecyclerView list = tab(0).findViewById(R.id.recycler);
        // behind is absent because a past non-repeating date is dropped; the rest keep insertion
        // order.
        assertEquals("ahead,fri,mon,monthSoon,monthPast,yearSoon,yearPast,", rows(list, R.id.tv_title));
        // From a Wednesday, Friday is 2 days away and Monday 5; dates five days back move to the
        // next month or year, so their gaps are computed from real calendar lengths.
        assertEquals("5天,2天,5天,5天," + (day.plusMonths(1).minusDays(5).toEpochDay() - day.toEpochDay()) + "天,5天,"
                + (day.plusYears(1).minusDays(5).toEpochDay() - day.toEpochDay()) + "天,", rows(list, R.id.tv_day));
        // With matches in the list, the empty warning is hidden.
        assertEquals(View.GONE, tab(0).findViewById(R.id.tv_warn).getVisibility());
        click(list.getChildAt(0));
        View details = next(LabelDetailsActivity.class).getWindow().getDecorView();
        // The details screen receives the same days-left text the row showed.
        assertEquals("ahead还有5天", text(details, R.id.tv_title) + text(details, R.id.tv_day));
        click(tab(0).findViewById(R.id.iv_right));
        // iv_right moves the header one month forward, so the year part changes when d falls in
        // December.
        assertEquals(day.plusMonths(1).getYear() + "年" + day.plusMonths(1).getMonthValue() + "月", text(tab(0), R.id.tv_time));
    }

    /**
     * Opens the new-journal screen, types and saves, then pauses and resumes main so
     * JournalFragment reloads; it returns whether the add screen finished.
     */
    boolean write(String content) {
        click(main.get().findViewById(R.id.iv_new));
        NewlyAddedActivity add = next(NewlyAddedActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText(content);
        click(add.findViewById(R.id.tv_save));
        main.pause().resume();
        idle();
        return add.isFinishing();
    }

    @Test
    public void writesJournalsButNotEmptyOnes() {
        main();
        // Empty text is refused: the screen stays open and no row is written.
        assertFalse(write(""));
        assertEquals("请输入内容", toast());
        assertEquals(0, journals.getAllOnCount());
        assertTrue(write("第一篇") && write("第二篇"));
        // Newest first, since queryAll sorts by _id descending.
        assertEquals("第二篇,第一篇,", rows(journals(0), R.id.tv_content));
    }

    @Test
    public void tapCollectsAndMineRowsListBoth() {
        // Inserted in this order, 一 gets the lower id and so is the second row in the all list.
        journals.insert(new JournalEntity(0, "一", "", false));
        journals.insert(new JournalEntity(0, "二", "", false));
        main();
        // Tapping row 1 collects 一.
        click(journals(0).getChildAt(1));
        assertEquals("一,", rows(journals(1), R.id.tv_content));
        // Mine shows 2 journals in total and 1 collected, joined as 21.
        assertEquals("21", text(tab(2), R.id.tv_journal) + text(tab(2), R.id.tv_journal_collection));
        click(tab(2).findViewById(R.id.ll_journal));
        assertEquals("二,一,", rows(next(DynamicActivity.class).findViewById(R.id.recycler), R.id.tv_content));
        click(tab(2).findViewById(R.id.ll_journal_collection));
        assertEquals("一,", rows(next(DynamicActivity.class).findViewById(R.id.recycler), R.id.tv_content));
        // Recreating DynamicActivity keeps a single fragment, because it adds one only when there
        // is no saved state.
        assertEquals(1, Robolectric.buildActivity(DynamicActivity.class).setup().recreate().get().getSupportFragmentManager().getFragments().size());
        // A second tap uncollects 一, which empties the collected list and drops the mine count to
        // 0.
        click(journals(0).getChildAt(1));
        assertEquals("0", rows(journals(1), R.id.tv_content) + text(tab(2), R.id.tv_journal_collection));
    }

    @Test
    public void feedbackCountsChecksAndCopiesQq() {
        click(main().findViewById(R.id.ll_mine_message));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        click(feedback.findViewById(R.id.tv_commit));
        assertEquals("请输入反馈意见", toast());
        assertFalse(feedback.isFinishing());
        click(feedback.findViewById(R.id.layout_qq));
        assertEquals("已复制到剪切板", toast());
        assertEquals("123456789", feedback.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        // Three typed characters give 3/200.
        assertEquals("3/200", text(feedback.getWindow().getDecorView(), R.id.tv_tip));
        click(feedback.findViewById(R.id.tv_commit));
        assertEquals("已提交", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyAndAgreementShowTheirNamedTexts() throws Exception {
        main();
        // SwipeRefreshLayout keeps its refresh listener in a private field, read here by
        // reflection so the refresh can be fired directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        for (String title : new String[]{"隐私政策", "用户协议"}) {
            click(tab(2).findViewById(title.equals("隐私政策") ? R.id.ll_mine_yinsi : R.id.ll_mine_tiaokuan));
            UserPrivacyOrAgreementActivity page = next(UserPrivacyOrAgreementActivity.class);
            assertEquals(title, page.getTitle());
            WebView web = page.findViewById(R.id.tv_content);
            // The page text loads asynchronously, so the WebView is polled up to 99 times, 50 ms
            // apart, draining the looper each time.
            for (int i = 0; i < 99 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) {
                Thread.sleep(50);
                idle();
            }
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // The html must name the app and the page title, include the publisher text, and
            // contain no *** marks.
            assertTrue(html, html.contains("小语日志" + title) && html.contains("示例软件工作室") && !html.contains("***"));
            SwipeRefreshLayout refresh = page.findViewById(R.id.swipe_fresh);
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // Advancing the looper one second lets the refresh callback finish and stop the
            // spinner.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(refresh.isRefreshing());
        }
        // Started without an extra, the page finishes at once.
        assertTrue(Robolectric.setupActivity(UserPrivacyOrAgreementActivity.class).isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        click(main().findViewById(R.id.ll_mine_about_us));
        ViewGroup content = next(AboutActivity.class).findViewById(android.R.id.content);
        // Matches AboutActivity's two-line text: the name, then V plus the version name.
        assertEquals("小语日志\nV1.0.0", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
