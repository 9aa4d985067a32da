/*
 * Robolectric tests that drive the store decoration screens through AppDriver and check both what
 * the screens show and what the backend's JSON tables hold afterwards. Each test enters through
 * openDecoration or openPosters. It taps views by id name and may edit backend records between
 * taps to change what the next reload returns. Picture choice is played by pickPicture, which
 * writes a cache file and hands it to the picture library's static result listener. served and
 * stored map between backend file ids and the URLs the app uploads to or reads from. A fresh
 * driver is built in setUp and stopped in tearDown, so no screen or backend state carries from one
 * test to the next.
 */
package com.obvario.hexiao;

import static com.obvario.hexiao.BillTest.find;
import static com.obvario.hexiao.BillTest.row;
import static com.obvario.hexiao.BillTest.rowsText;
import static com.obvario.hexiao.BillTest.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obvario.hexiao.page.main.fragment.ManagerFragment;
import com.obvario.hexiao.page.store.SelectStoreGoodsActivity;
import com.obvario.hexiao.page.store.decoration.DisplayWindowActivity;
import com.obvario.hexiao.page.store.decoration.PosterActivity;
import com.obvario.hexiao.page.store.decoration.SignActivity;
import com.obvario.hexiao.page.store.decoration.StoreAddGoodsActivity;
import com.obvario.hexiao.page.store.decoration.StoreDecorationActivity;
import com.obvario.hexiao.page.store.decoration.createposter.StorePosterCreatActivity;
import com.obvario.hexiao.page.store.decoration.entrytime.PosterEntryTimeActivity;
import com.obvario.hexiao.page.store.decoration.posterlist.PosterListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weigan.loopview.LoopView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Store decoration (hub, store sign, posters, poster editing, display window). */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    /**
     * Formatted once when the class loads, in the same yyyy-MM-dd pattern that day() and the
     * poster screens use, so it compares directly with dates shown on screen.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Rebuilt for every test, so backend edits made by one test never reach another.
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

    @Test
    public void hubShowsTheStoresNameLogoAndSign() {
        // The store row of orgId 2001 is edited before the hub opens, so the hub's first load
        // already sees a logo URL and a sign URL, each served as a file by the backend.
        JsonObject store = driver.backend.find("stores", "orgId", "2001");
        store.addProperty("logoUrl", served("logo", new byte[]{1}));
        store.addProperty("signUrl", served("sign", new byte[]{2}));
        openDecoration();
        assertEquals("人民路店", driver.text("tv_store_name"));
        // When a sign URL is present, the sign layout shows and the empty-sign placeholder iv_sign
        // is hidden; the second half of the test checks the reverse.
        assertEquals(View.VISIBLE, driver.view("rl_sign_").getVisibility());
        assertEquals(View.GONE, driver.view("iv_sign").getVisibility());

        // The record is changed while the hub is open. The assertions after going to the sign page
        // and back show that the hub loads the store again on return, picking up both the cleared
        // sign and the new name.
        store.addProperty("signUrl", "");
        store.addProperty("orgName", "人民路旗舰店");
        driver.click("tv_sign_edit");
        driver.click("rl_big_back");
        driver.current(StoreDecorationActivity.class);
        assertEquals(View.VISIBLE, driver.view("iv_sign").getVisibility());
        assertEquals(View.GONE, driver.view("rl_sign_").getVisibility());
        assertEquals("人民路旗舰店", driver.text("tv_store_name"));
    }

    @Test
    public void signIsUploadedChangedPublishedAndDeleted() throws IOException {
        openDecoration();
        driver.click("tv_sign_edit");
        driver.current(SignActivity.class);
        assertEquals("人民路店", driver.text("tv_store_name"));
        assertEquals(View.VISIBLE, driver.view("ll_add_sign").getVisibility());
        assertEquals(View.GONE, driver.view("rl_release").getVisibility());

        driver.click("ll_add_sign");
        // Entry 1 is the album; any entry leads to the picture selector that pickPicture answers.
        menu(1);
        pickPicture("first.png", new byte[]{1, 2, 3});
        assertEquals(View.VISIBLE, driver.view("ll_have_sign").getVisibility());
        assertEquals(View.VISIBLE, driver.view("rl_release").getVisibility());
        // Picking a picture uploads and previews it, but the store's signUrl stays empty until the
        // release button is pressed.
        assertEquals("", sign());

        driver.click("tv_btn_change");
        menu(0);
        // The change goes through the camera entry, but pickPicture answers whichever selector is
        // open the same way.
        byte[] second = pickPicture("second.png", new byte[]{4, 5});
        driver.click("tv_btn_release");
        assertEquals("发布成功", driver.lastToast());
        driver.current(StoreDecorationActivity.class);
        assertEquals(View.VISIBLE, driver.view("rl_sign_").getVisibility());
        // The published file holds the second picture's bytes, so release sends the latest pick
        // and not the first upload.
        assertArrayEquals(second, stored(sign()));

        driver.click("tv_sign_edit");
        assertEquals(View.VISIBLE, driver.view("ll_have_sign").getVisibility());
        // With a sign already published and nothing new picked, the release bar stays hidden.
        assertEquals(View.GONE, driver.view("rl_release").getVisibility());
        driver.click("tv_btn_del");
        // tv_confirm here is the confirm button of the delete dialog; afterwards the server's
        // signUrl is empty again.
        driver.click("tv_confirm");
        assertEquals("删除成功", driver.lastToast());
        assertEquals(View.VISIBLE, driver.view("ll_empty").getVisibility());
        assertEquals("", sign());
        driver.click("rl_big_back");
        assertEquals(View.VISIBLE, driver.view("iv_sign").getVisibility());
    }

    @Test
    public void signPictureThatFailsToUploadIsNotShown() throws IOException {
        openDecoration();
        driver.click("tv_sign_edit");
        driver.click("ll_add_sign");
        menu(1);
        // A zero-byte file makes the upload fail, so the failure toast shows and neither the
        // preview nor the release bar appears.
        pickPicture("empty.png", new byte[0]);
        assertEquals("图片上传失败", driver.lastToast());
        assertEquals(View.GONE, driver.view("ll_have_sign").getVisibility());
        assertEquals(View.GONE, driver.view("rl_release").getVisibility());
    }

    @Test
    public void postersAreListedByStateDeletedAndEdited() {
        openPosters();
        // rowsText gives each row's texts joined by '|', with each row ended by '/'. Dates are
        // relative to today, so the three seeded posters of tab 1 span today and keep their order
        // whenever the test runs.
        assertEquals("夏日饮品节|关联商品：|2|" + day(-10) + " 至 " + day(20) + "|编辑|删除/"
                + "早餐特惠|关联商品：|1|" + day(-3) + " 至 " + day(30) + "|编辑|删除/"
                + "会员日|关联商品：|0|" + TODAY + " 至 " + TODAY + "|编辑|删除/", rowsText(posters(1)));
        // Tab 0 holds the poster that starts in five days.
        assertEquals("周末水果季|关联商品：|0|" + day(5) + " 至 " + day(40) + "|编辑|删除/", rowsText(posters(0)));

        // Row 1 is 早餐特惠. The settle lets the delete dialog open before its confirm is tapped, and
        // the check on id 2 shows that this row is the backend poster with id 2.
        row(posters(1), 1).findViewById(R.id.ll_poster_delect).performClick();
        driver.settle();
        driver.click("tv_confirm");
        assertEquals(2, posters(1).getAdapter().getItemCount());
        assertNull(driver.backend.find("posters", "id", "2"));

        // Editing row 0 (夏日饮品节) opens the create page in edit mode, filled from that poster.
        row(posters(1), 0).findViewById(R.id.ll_poster_edit).performClick();
        driver.settle();
        driver.current(StorePosterCreatActivity.class);
        assertEquals("编辑海报", driver.text("tv_name"));
        assertEquals("夏日饮品节", driver.text("et_poster_title"));
        assertEquals(day(-10), driver.text("tv_poster_starttime"));
        assertEquals(day(20), driver.text("tv_poster_endtime"));
        assertEquals("周一,周二,周三,周四,周五,周六,周日", driver.text("tv_poster_entrytimeday"));
        assertEquals("全天", driver.text("tv_poster_entrytime"));
        assertEquals("鲜榨橙汁|¥12.50/可乐 330ml|¥3.00/", rowsText((RecyclerView) driver.view("rl_poster_product")));
        // The first number matches the two goods rows checked just above.
        assertEquals("2/20", driver.text("tv_added_count"));
        driver.type("et_poster_title", "夏日冰饮节");
        driver.click("ll_create_posterinfo");
        driver.current(PosterActivity.class);
        assertTrue(rowsText(posters(1)).startsWith("夏日冰饮节|关联商品：|2|"));
        // Recreating the activity must keep the renamed poster in the list rather than show stale
        // data.
        driver.recreate();                                      // rotated
        assertTrue(rowsText(posters(1)).startsWith("夏日冰饮节|关联商品：|2|"));
        JsonObject saved = driver.backend.find("posters", "id", "1");
        assertEquals("夏日冰饮节", saved.get("name").getAsString());
        assertEquals(2, saved.getAsJsonArray("posterSkuList").size());
        // Seven weekday entries are saved, matching the seven days shown on the edit page.
        assertEquals(7, saved.getAsJsonArray("weeks").size());
    }

    @Test
    public void posterIsCreatedWithPictureDatesWeekdaysAndSlotsUpToFive() throws IOException {
        openPosters();
        driver.click("ll_create_poster");
        driver.current(StorePosterCreatActivity.class);
        assertEquals("创建海报", driver.text("tv_name"));
        // A new poster starts on today's date before any date is picked.
        assertEquals(TODAY, driver.text("tv_poster_starttime"));

        driver.click("rl_no_posterpic");
        menu(1);
        byte[] picture = pickPicture("poster.png", new byte[]{9, 8, 7});
        assertEquals(View.VISIBLE, driver.view("iv_create_info").getVisibility());
        driver.type("et_poster_title", "新品上市");

        // next is built the way the dialog's month row 1 is taken here, one month ahead, so days 1
        // and 15 of it are the expected start and end. On 31 January, adding a month lands on the
        // last day of February, and setting day 1 then 15 gives 1 and 15 February, so clamping by
        // add never matters.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        driver.click("ll_input_starttime");
        pickDay(1, 1);
        pickDay(1, 15);
        next.set(Calendar.DAY_OF_MONTH, 1);
        String start = new SimpleDateFormat("yyyy-MM-dd").format(next.getTime());
        next.set(Calendar.DAY_OF_MONTH, 15);
        String end = new SimpleDateFormat("yyyy-MM-dd").format(next.getTime());
        assertEquals(start, driver.text("tv_poster_starttime"));
        assertEquals(end, driver.text("tv_poster_endtime"));
        // The date dialog stays open after the second tap, so it is closed by hand.
        driver.dialog().dismiss();

        driver.click("ll_entry_time");
        driver.current(PosterEntryTimeActivity.class);
        // Items 5 and 6 are untapped from the default of all seven days, which leaves Monday to
        // Friday, as the check after returning shows.
        driver.clickItem("rv_poster_days", 5, "ll_view");
        driver.clickItem("rv_poster_days", 6, "ll_view");
        // Switches from all day to set time slots, adds one slot and opens its time picker.
        driver.click("rl_appoint_time_poster");
        driver.click("ll_add_poster_time");
        driver.clickItem("rv_poster_times", 0, "tv_start_end_time");
        // Each wheel starts at 0, so turning by 8, 11 and 30 selects 08, 11 and 30; the start
        // minute is left at 00, giving 08:00-11:30.
        turn("wp_start_h", 8);
        turn("wp_end_h", 11);
        turn("wp_end_m", 30);
        // The first confirm closes the time picker and the second confirms the whole entry-time
        // page.
        driver.click("tv_confirm");
        assertEquals("08:00-11:30", driver.text("tv_start_end_time"));
        driver.click("tv_confirm");
        driver.current(StorePosterCreatActivity.class);
        assertEquals("周一,周二,周三,周四,周五", driver.text("tv_poster_entrytimeday"));
        // The create page joins the slot's times with '—', while the slot list itself uses '-'.
        assertEquals("08:00—11:30", driver.text("tv_poster_entrytime"));

        driver.click("ll_create_posterinfo");
        driver.current(PosterActivity.class);
        // The new poster starts next month, so it goes to the waiting tab, which grows from one
        // poster to two.
        assertEquals(2, posters(0).getAdapter().getItemCount());
        JsonObject saved = driver.backend.find("posters", "id", "7");
        assertEquals("新品上市", saved.get("name").getAsString());
        assertEquals(start, saved.get("startTime").getAsString());
        assertEquals(end, saved.get("endTime").getAsString());
        // Monday to Friday are saved as 1 to 5.
        assertEquals("[1,2,3,4,5]", saved.get("weeks").toString());
        // timeType 0 marks set time slots; the all-day case below saves 1.
        assertEquals(0, saved.get("timeType").getAsInt());
        assertEquals("[{\"startTime\":\"08:00\",\"endTime\":\"11:30\"}]", saved.get("timeSlots").toString());
        assertArrayEquals(picture, stored(saved.get("posterUrl").getAsString()));

        // The store now has five posters, three showing and two waiting, so a sixth is refused
        // with a toast and the list page stays.
        driver.click("ll_create_poster");
        assertEquals("最多只能上传5张海报", driver.lastToast());
        driver.current(PosterActivity.class);
    }

    @Test
    public void linkedGoodsArePickedByCategoryAndBySearch() {
        openPosters();
        row(posters(1), 0).findViewById(R.id.ll_poster_edit).performClick();
        driver.settle();
        driver.click("ll_add_product");
        driver.current(StoreAddGoodsActivity.class);
        assertEquals("添加海报商品", driver.text("tv_name"));
        // The counter starts from the two goods the poster already links.
        assertEquals("2/10", driver.text("tv_all_sel_num"));
        // Row 10 only exists after the second page has loaded.
        loadMore();                                             // a pick on the second page stays ticked
        driver.clickItem("rv_goods", 10, "ll_view");
        // Switching to category 2 and back to 0 reloads the goods from page one, so loading more
        // again brings back row 10, which must still be ticked.
        driver.clickItem("rv_category", 2, "ll_view");
        driver.clickItem("rv_category", 0, "ll_view");
        loadMore();
        // The tick is checked through the drawable resource the icon was created from.
        assertEquals(R.mipmap.selected, Shadows.shadowOf(((ImageView) driver.item("rv_goods", 10)
                .findViewById(R.id.iv_sel)).getDrawable()).getCreatedFromResId());
        driver.clickItem("rv_goods", 10, "ll_view");            // and is let go again
        driver.clickItem("rv_category", 2, "ll_view");
        // The category header shows 饮品 holding one good.
        assertEquals("饮品（1）", driver.text("tv_category_t"));
        driver.clickItem("rv_goods", 0, "ll_view");
        assertEquals("1/1", driver.text("tv_all_sel_num"));
        // The category row's own badge counts the single pick made in it.
        assertEquals("1", ((TextView) driver.item("rv_category", 2).findViewById(R.id.tv_sel_num)).getText().toString());
        // Two confirms are needed to get back from the goods page to the create page.
        driver.click("tv_confirm");
        driver.click("tv_confirm");
        driver.current(StorePosterCreatActivity.class);
        // One more linked good, three in all.
        assertEquals("3/20", driver.text("tv_added_count"));

        driver.click("ll_add_product");
        driver.click("ll_search");
        driver.current(SelectStoreGoodsActivity.class);
        driver.type("et_input_search", "薯片");
        // tv_right_text runs the search for the typed keyword.
        driver.click("tv_right_text");
        assertEquals("薯片 原味|¥6.80", BillTest.texts(driver.item("rv_goods", 0)));
        driver.clickItem("rv_goods", 0, "ll_view");
        driver.click("tv_confirm");
        driver.click("tv_confirm");
        driver.current(StorePosterCreatActivity.class);
        assertEquals("4/20", driver.text("tv_added_count"));
        assertEquals(4, driver.rows("rl_poster_product"));

        driver.click("ll_create_posterinfo");
        driver.current(PosterActivity.class);
        assertTrue(rowsText(posters(1)).startsWith("夏日饮品节|关联商品：|4|"));
        List<String> linked = new ArrayList<>();
        // Each linked good becomes "mpId name price", and the list is sorted so the check does not
        // depend on the saved order; prices come back as strings such as 12.5 and 3.
        for (JsonElement e : driver.backend.find("posters", "id", "1").getAsJsonArray("posterSkuList")) {
            linked.add(e.getAsJsonObject().get("mpId") + " " + e.getAsJsonObject().get("mpName").getAsString()
                    + " " + e.getAsJsonObject().get("price").getAsString());
        }
        Collections.sort(linked);
        assertEquals("[30001 鲜榨橙汁 12.5, 30003 可乐 330ml 3, 30004 雪碧 330ml 3, 30005 薯片 原味 6.8]", linked.toString());

        row(posters(1), 0).findViewById(R.id.ll_poster_edit).performClick();
        driver.settle();
        driver.click("ll_add_product");                         // one pick in each sub-category of 店长推荐
        // Category 1 holds a second-level list inside its row. A good is picked in its first
        // sub-category, then the second sub-category is tapped.
        driver.clickItem("rv_category", 1, "ll_view");
        driver.clickItem("rv_goods", 1, "ll_view");
        ((RecyclerView) driver.item("rv_category", 1).findViewById(R.id.rv_second_category))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_view).performClick();
        driver.settle();
        // The position of 苏打饼干 in the 热卖 list is not fixed, so its row is found by text.
        for (int i = 0; i < driver.rows("rv_goods"); i++) {     // 热卖: 苏打饼干, not yet linked
            if (BillTest.texts(driver.item("rv_goods", i)).startsWith("苏打饼干")) {
                driver.clickItem("rv_goods", i, "ll_view");
            }
        }
        driver.click("tv_confirm");
        driver.click("tv_confirm");
        driver.click("ll_add_product");                         // reopened, 店长推荐 counts both
        assertEquals("2", ((TextView) driver.item("rv_category", 1).findViewById(R.id.tv_sel_num)).getText().toString());
    }

    /** Pulls up at the end of the goods list. */
    private void loadMore() {
        ((SmartRefreshLayout) driver.view("refresh_layout")).autoLoadMore();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            driver.settle();
        }
    }

    @Test
    public void posterWithoutTitlePictureOrWeekdaysIsRefused() throws IOException {
        openPosters();
        // The table size is kept so the end of the test can show that no refused attempt saved a
        // poster.
        int before = driver.backend.table("posters").size();
        driver.click("ll_create_poster");
        // An empty form is refused with the same toast as the two cases that follow.
        driver.click("ll_create_posterinfo");
        assertEquals("请完善海报信息", driver.lastToast());

        driver.type("et_poster_title", "无图海报");
        driver.click("ll_create_posterinfo");
        assertEquals("请完善海报信息", driver.lastToast());

        driver.click("rl_no_posterpic");
        menu(1);
        pickPicture("poster.png", new byte[]{3});
        // A title of blanks counts as no title even once a picture is set.
        driver.type("et_poster_title", "  ");
        driver.click("ll_create_posterinfo");
        assertEquals("请完善海报信息", driver.lastToast());

        driver.type("et_poster_title", "有图海报");
        driver.click("ll_entry_time");
        // Tapping all seven days unticks each of them, leaving no weekday; this is refused with
        // its own toast.
        for (int i = 0; i < 7; i++) {
            driver.clickItem("rv_poster_days", i, "ll_view");
        }
        driver.click("tv_confirm");
        assertEquals("", driver.text("tv_poster_entrytimeday"));
        driver.click("ll_create_posterinfo");
        assertEquals("请完善生效时间", driver.lastToast());
        driver.current(StorePosterCreatActivity.class);
        assertEquals(before, driver.backend.table("posters").size());
    }

    @Test
    public void emptySlotIsRefusedAndSlotsDroppedForAllDayAreNotSaved() {
        openPosters();
        // The waiting poster, id 4, is edited.
        row(posters(0), 0).findViewById(R.id.ll_poster_edit).performClick();
        driver.settle();
        driver.click("ll_entry_time");
        driver.click("rl_appoint_time_poster");
        // A slot added but never set shows as a bare '—' and is refused on save.
        driver.click("ll_add_poster_time");
        driver.click("tv_confirm");
        assertEquals("—", driver.text("tv_poster_entrytime"));
        driver.click("ll_create_posterinfo");
        assertEquals("展示时间段不正确", driver.lastToast());
        driver.current(StorePosterCreatActivity.class);

        driver.click("ll_entry_time");
        // Reopening the entry-time page keeps the set-slots mode chosen before.
        assertEquals(View.VISIBLE, driver.view("ll_appoint_time_poster").getVisibility());
        driver.click("rl_all_day_poster");
        driver.click("tv_confirm");
        assertEquals("全天", driver.text("tv_poster_entrytime"));
        driver.click("ll_create_posterinfo");
        driver.current(PosterActivity.class);
        JsonObject saved = driver.backend.find("posters", "id", "4");
        // Choosing all day saves timeType 1, and the unset slot is dropped rather than saved.
        assertEquals(1, saved.get("timeType").getAsInt());
        assertEquals(0, saved.getAsJsonArray("timeSlots").size());
    }

    @Test
    public void editingAPosterGoneFromTheServerShowsItsMessage() {
        openPosters();
        row(posters(0), 0).findViewById(R.id.ll_poster_edit).performClick();
        driver.settle();
        // The poster is removed from the backend after its edit page opened, so the save fails
        // with the server's message and the page stays.
        driver.backend.table("posters").remove(driver.backend.find("posters", "id", "4"));
        driver.click("ll_create_posterinfo");
        assertEquals("海报不存在", driver.lastToast());
        driver.current(StorePosterCreatActivity.class);
    }

    @Test
    public void displayWindowOpensFromTheHub() {
        openDecoration();
        driver.click("tv_display_window_edit");
        driver.current(DisplayWindowActivity.class);
        assertEquals("橱窗", driver.text("tv_name"));
        driver.click("rl_big_back");
        driver.current(StoreDecorationActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    /** Log in to 人民路店 and open 店铺装修 from the manage tab. */
    private void openDecoration() {
        // Account 0 is the 人民路店 login.
        driver.logInTo(0);
        driver.click("tv_tab_manager");
        // The manage tab's fourth top button (index 3) opens the decoration hub.
        row(find(tab(driver, ManagerFragment.class), "rv_top_btns"), 3).performClick();
        driver.settle();
        driver.current(StoreDecorationActivity.class);
    }

    private void openPosters() {
        openDecoration();
        driver.click("tv_poster_edit");
        driver.current(PosterActivity.class);
    }

    /** The list of the poster tab of the given type (1 showing, 0 waiting). */
    private RecyclerView posters(int type) {
        // The poster tabs are told apart by the type the fragment reports, not by their order; the
        // test fails when no tab has the type.
        for (Fragment f : driver.current(PosterActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof PosterListFragment && ((PosterListFragment) f).getShowPostersType() == type) {
                return find(f.getView(), "rv_poster");
            }
        }
        throw new AssertionError("no poster list " + type);
    }

    /** Taps an entry of the bottom menu (0 camera, 1 album). */
    private void menu(int position) {
        driver.clickItem("rv_btns", position, "ll_view");
    }

    /** Answers the open picture selector with a picture file of these bytes, as choosing it there does. */
    private byte[] pickPicture(String name, byte[] bytes) throws IOException {
        // The open activity must belong to the picture library, which shows that a tap really
        // opened the selector.
        Activity selector = driver.current();
        assertTrue(String.valueOf(selector), selector.getClass().getName().startsWith("com.luck.picture.lib."));
        File file = new File(driver.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        LocalMedia media = new LocalMedia();
        // Path, real path and cut path all point to the same file, so whichever of them the app
        // reads, it uploads these bytes.
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCutPath(file.getPath());
        media.setMimeType("image/png");
        // The library keeps the result listener in a static field while the selector is open;
        // calling it is what a real choice triggers.
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // The selector is finished so that the app's page comes back to the front before the next
        // assertion.
        selector.finish();
        driver.settle();
        return bytes;
    }

    /** Taps the day of the month at row monthRow of the open date dialog (row 0 = this month). */
    private void pickDay(int monthRow, int day) {
        RecyclerView months = (RecyclerView) driver.view("rv_date");
        // The dialog is never laid out under Robolectric, so the month list is measured and placed
        // by hand; without it no view holder exists for the month row.
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        months.layout(0, 0, 1080, months.getMeasuredHeight());
        RecyclerView days = find(months.findViewHolderForAdapterPosition(monthRow).itemView, "rv_data_day");
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            View cell = find(row(days, i), "tv_dd");
            // Only visible day cells whose text equals the day count, so the first visible match
            // is tapped.
            if (cell.getVisibility() == View.VISIBLE && String.valueOf(day).equals(BillTest.text(row(days, i), "tv_dd"))) {
                cell.performClick();
                driver.settle();
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** Turns the wheel idName of the open dialog by steps items, as a drag does. */
    private void turn(String idName, int steps) {
        LoopView wheel = (LoopView) driver.view(idName);
        // One item is taken as twice 16sp; at one pixel per sp that is 32 pixels, so 8 steps drag
        // from y 1000 to 744.
        float item = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics());
        long t = System.currentTimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 1000 - steps * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1000 - steps * item, 0));
        // The selected index must equal the step count, which holds only for a wheel that starts
        // at item 0.
        assertEquals(steps, wheel.getSelectedItem());
    }

    private String sign() {
        return driver.backend.find("stores", "orgId", "2001").get("signUrl").getAsString();
    }

    /** The bytes of a file this backend serves at url. */
    private byte[] stored(String url) {
        // Served URLs are the backend base URL plus FILES_PATH plus the file id; stripping that
        // prefix gives the key into files. served("logo") gives base + FILES_PATH + "logo", and
        // stored turns that URL back into "logo".
        String path = driver.backend.baseUrl() + stub.backend.BackendServer.FILES_PATH;
        assertTrue(url, url.startsWith(path));
        return driver.backend.files.get(url.substring(path.length())).bytes;
    }

    private String served(String id, byte[] bytes) {
        // The file is stored as a PNG under id, so the app can load it from the returned URL.
        driver.backend.files.put(id, new stub.backend.BackendServer.StoredFile(bytes, "image/png"));
        return driver.backend.baseUrl() + stub.backend.BackendServer.FILES_PATH + id;
    }

    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        // day(-10) is ten days before today, day(0) equals TODAY.
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
