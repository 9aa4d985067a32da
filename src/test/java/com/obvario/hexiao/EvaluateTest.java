/*
 * Drives the reviews page of a store's manage tab against the backend fixture and checks both the
 * screen and the backend's "reviews" rows. Each test logs in, opens the page through openReviews
 * and acts through the driver. choose and pickDay find an option or a day by its shown text, not
 * by position, so a missing label fails with an AssertionError that names it instead of tapping
 * the wrong row. review looks a record up in the backend table, and a test can remove that record
 * to change what the server answers next. setUp builds a fresh driver and tearDown stops it, so no
 * test sees another's changes.
 */
package com.obvario.hexiao;

import static com.obvario.hexiao.BillTest.find;
import static com.obvario.hexiao.BillTest.row;
import static com.obvario.hexiao.BillTest.rowsText;
import static com.obvario.hexiao.BillTest.tab;
import static com.obvario.hexiao.BillTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvario.hexiao.page.evaluate.EvaluateActivity;
import com.obvario.hexiao.page.evaluate.dialog.ReplyDialog;
import com.obvario.hexiao.page.main.fragment.ManagerFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvario.hexiao.view.datepicker.DateBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Customer reviews from the manage tab, their filters, paging and replies. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * Built again for every test by setUp and stopped by tearDown; all helpers below go through
     * it.
     */
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Every test starts here, so the counts it checks are those of the store at login row 0.
     */
    private void openReviews() {
        driver.logInTo(0);
        driver.click("tv_tab_manager");
        // Position 2 of the manage tab's top grid leads to the reviews page, which the class check
        // two lines below confirms.
        row(find(tab(driver, ManagerFragment.class), "rv_top_btns"), 2).performClick();
        // Settles before the class check so the activity the tap started is the one in front.
        driver.settle();
        driver.current(EvaluateActivity.class);
    }

    @Test
    public void reviewsShowTheRatingsFilterAndTakeRepliesButNotEmptyOnes() {
        openReviews();
        assertEquals("人民路店的评价", driver.text("tv_store_name"));
        assertEquals("4.8", driver.text("tv_star"));
        // The header shows the average rating twice, as text and on the RatingBar; the bar is
        // compared within 0.01 because it holds a float.
        assertEquals(4.8f, ((RatingBar) driver.view("rb_star")).getRating(), 0.01f);
        // The good, common and bad counts are joined with "|" so one assertion compares all three
        // at once.
        assertEquals("3|1|1", driver.text("tv_good_evaluate") + "|" + driver.text("tv_common_evaluate")
                + "|" + driver.text("tv_bad_evaluate"));
        assertEquals("共7条评价", driver.text("tv_evaluate_num"));
        // All seven reviews fit on the first page, so the list holds seven rows without a load
        // more.
        assertEquals(7, driver.rows("rv_evaluate"));
        // The author's name is shown masked, so the row text only has to start with the masked
        // form.
        assertTrue(texts(driver.item("rv_evaluate", 0)).startsWith("张**|"));

        driver.clickItem("rv_evaluate", 0, "tv_reply_btn");
        ReplyDialog dialog = (ReplyDialog) driver.dialog();
        // Whitespace alone counts as empty: the dialog refuses it with a toast and stays open.
        driver.type("et_content", "  ");
        driver.click("tv_confirm");
        assertEquals("请输入回复内容", driver.lastToast());
        assertTrue(dialog.isShowing());
        driver.type("et_content", "谢谢惠顾");
        driver.click("tv_confirm");
        assertFalse(dialog.isShowing());
        // A confirmed reply reaches review 3001 in the backend, the row shows it with the
        // merchant-reply prefix, and its reply button hides so the same review can't get a second
        // first reply.
        assertEquals("谢谢惠顾", review("3001").get("replyContent").getAsString());
        assertEquals("商家回复：谢谢惠顾", ((android.widget.TextView) driver.item("rv_evaluate", 0)
                .findViewById(R.id.tv_reply)).getText().toString());
        assertEquals(View.GONE, driver.item("rv_evaluate", 0).findViewById(R.id.tv_reply_btn).getVisibility());

        // The second row already has a reply, so it offers the add-reply button instead; the
        // follow-up is stored as replyAddContent of the first child of review 3002.
        driver.clickItem("rv_evaluate", 1, "tv_add_reply_btn");
        driver.type("et_content", "欢迎再来");
        driver.click("tv_confirm");
        assertEquals("欢迎再来", review("3002").getAsJsonArray("children").get(0).getAsJsonObject()
                .get("replyAddContent").getAsString());

        // The filters stack, each narrowing the previous result: unreplied leaves 3, with content
        // 2 of those, bad ratings 1, and the last-month date filter then none, which shows the
        // empty view.
        choose("ll_reply_type", "未回复");
        assertEquals("共3条评价", driver.text("tv_evaluate_num"));
        choose("ll_content_type", "有内容");
        assertEquals(2, driver.rows("rv_evaluate"));
        choose("ll_satisfied_type", "差评（1-2星）");
        assertEquals(1, driver.rows("rv_evaluate"));
        assertTrue(texts(driver.item("rv_evaluate", 0)).contains("等了很久才送到"));
        choose("ll_date_type", "近1个月");
        assertEquals("共0条评价", driver.text("tv_evaluate_num"));
        assertEquals(View.VISIBLE, driver.view("ll_evaluate_empty_view").getVisibility());
    }

    @Test
    public void loadMoreStopsAfterTheLastPageAndARefusedReplyShowsTheServersMessage() {
        // Eight copies of review 3003 with ids 3100 to 3107 take the total from 7 to 15, more than
        // one page. The age is 200 × 86,400,000 ms = 200 days; the long literal keeps that
        // product, about 17.3 billion, from overflowing an int.
        for (int i = 0; i < 8; i++) {
            JsonObject extra = review("3003").deepCopy();
            extra.addProperty("id", 3100 + i);
            extra.addProperty("createTime", System.currentTimeMillis() - 200L * 86_400_000L);
            driver.backend.table("reviews").add(extra);
        }
        openReviews();
        assertEquals("共15条评价", driver.text("tv_evaluate_num"));
        // Pages hold 10, so 15 reviews load as 10 and then 5.
        assertEquals(10, driver.rows("rv_evaluate"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) driver.view("refresh_layout");
        // autoLoadMore returns whether it started a load: true while a page remains, false once
        // all 15 are shown.
        assertTrue(refresh.autoLoadMore());
        driver.settle();
        assertEquals(15, driver.rows("rv_evaluate"));
        assertFalse("no page past the last", refresh.autoLoadMore());

        // Taking review 3001 out of the table after it is shown makes the server refuse the reply,
        // and the toast shows the server's own message.
        driver.backend.table("reviews").remove(review("3001"));
        driver.clickItem("rv_evaluate", 0, "tv_reply_btn");
        driver.type("et_content", "谢谢");
        driver.click("tv_confirm");
        assertEquals("评价不存在", driver.lastToast());
        ((RecyclerView) driver.view("rv_evaluate")).getAdapter().notifyDataSetChanged();   // a redraw
        driver.settle();
        assertEquals(View.GONE, driver.item("rv_evaluate", 0).findViewById(R.id.tv_reply).getVisibility());
    }

    @Test
    public void aCustomDateRangeIsAppliedAndKeepsItsLastDay() {
        // midnight is today's 00:00:00; the milliseconds keep their current value, which the 30 s
        // margin below absorbs, so 30 s earlier is always yesterday around 23:59:30.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        JsonObject late = review("3003").deepCopy();
        late.addProperty("id", 3200);
        late.addProperty("content", "昨晚很晚才到");
        // A review half a minute before midnight shows whether the chosen range keeps all of its
        // last day or cuts it at that day's 00:00.
        late.addProperty("createTime", midnight.getTimeInMillis() - 30_000L);
        driver.backend.table("reviews").add(late);
        openReviews();
        choose("ll_date_type", "自定义");
        // The range starts on the first day of the previous month and ends yesterday.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -1);
        from.set(Calendar.DAY_OF_MONTH, 1);
        pickDay(from.getTime());
        pickDay(new Date(midnight.getTimeInMillis() - 30_000L));   // to yesterday, all of it
        String shown = rowsText((RecyclerView) driver.view("rv_evaluate"));
        assertTrue(shown, shown.contains("昨晚很晚才到"));
        assertFalse(shown, shown.contains("性价比高"));                         // 100 days old
    }

    /** Taps a day in the open date picker. */
    @SuppressWarnings("unchecked")
    private void pickDay(Date day) {
        // Days are matched as yyyy-MM-dd strings against getFormatDate of each day bean, so this
        // pattern must match the one the picker's beans use.
        String wanted = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day);
        // The picker lists months as rows, each with its own list of days; the data indexes m and
        // i double as the positions in the outer and inner lists.
        RecyclerView months = (RecyclerView) driver.dialog().findViewById(R.id.rv_date);
        List<DateBean> data = ((BaseQuickAdapter<DateBean, ?>) months.getAdapter()).getData();
        for (int m = 0; m < data.size(); m++) {
            for (int i = 0; i < data.get(m).getDataDs().size(); i++) {
                if (wanted.equals(data.get(m).getDataDs().get(i).getFormatDate())) {
                    row((RecyclerView) row(months, m).findViewById(R.id.rv_data_day), i).findViewById(R.id.tv_dd).performClick();
                    driver.settle();
                    return;
                }
            }
        }
        // The wanted day lies outside the months the picker offers.
        throw new AssertionError("no day " + wanted);
    }

    /**
     * Opens a filter's dropdown and taps the first option whose text starts with choice, so text
     * after the label does not stop a match.
     */
    private void choose(String filter, String choice) {
        driver.click(filter);
        RecyclerView choices = (RecyclerView) driver.view("rv_evaluate_type");
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            if (texts(row(choices, i)).startsWith(choice)) {
                row(choices, i).performClick();
                driver.settle();
                return;
            }
        }
        // No option of the open dropdown starts with the wanted label.
        throw new AssertionError("no choice " + choice);
    }

    /**
     * Ids are compared as strings; the tests take out the record it returns to change later server
     * answers.
     */
    private JsonObject review(String id) {
        return driver.backend.find("reviews", "id", id);
    }
}
