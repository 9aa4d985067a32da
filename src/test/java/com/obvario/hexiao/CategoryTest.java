/*
 * Tests of goods-category management in both modes: the merchant's categories and the store's own
 * categories. The tests drive listing, adding with a picture, editing, deleting, drag sorting and
 * the time-limited-top page. Checks read row texts from the category list and, where saving
 * matters, the stub backend's "categories" or "storeCategories" tables. openCategories always goes
 * through login, the manage tab and the goods screen. Closing the category page returns to that
 * goods screen, whose category bar is then checked again.
 */
package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.page.category.AddOrEditCategoryActivity;
import com.obvario.hexiao.page.category.CategoryManageActivity;
import com.obvario.hexiao.page.category.DraggingCategoryActivity;
import com.obvario.hexiao.page.category.SetTimeLimitTopActivity;
import com.obvario.hexiao.page.goods.GoodsManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Goods categories: list, add, edit, delete, drag-sort, time-limited top. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Start → store 人民路店 → manage tab → 商家商品 or 店铺商品 → 管理分类. */
    private void openCategories(boolean merchant) {
        // The merchant flag picks the first or second top button, and the first bottom button on
        // the goods screen opens category management.
        driver.logInTo(0);
        driver.click("tv_tab_manager");
        driver.clickItem("rv_top_btns", merchant ? 0 : 1, "ll_view");
        driver.current(GoodsManageActivity.class);
        driver.clickItem("rv_btm_btns", 0, "ll_view");
        driver.current(CategoryManageActivity.class);
    }

    /**
     * Reads the TextView with the given id from every row of the named list, in adapter order.
     */
    private List<String> texts(String list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < driver.rows(list); i++) {
            texts.add(((TextView) driver.item(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private List<String> categories() {
        return texts("rv_category", R.id.tv_parent_name);
    }

    /** Names in the goods screen's category bar (after 全部商品 and 未分类). */
    private List<String> goodsBar() {
        List<String> names = texts("rv_category", R.id.tv_name);
        // Drops the first two bar entries, so only the real categories are compared.
        return names.subList(2, names.size());
    }

    /** Sub-category names of a category row (shown after tapping the row). */
    private List<String> subcategories(int row) {
        // Reads holders straight from the nested list without a layout pass, so it relies on
        // tapping the row having already laid out every sub-category row.
        RecyclerView subs = driver.item("rv_category", row).findViewById(R.id.rv_subcategory);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < subs.getAdapter().getItemCount(); i++) {
            names.add(((TextView) subs.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.tv_subcategory_name)).getText().toString());
        }
        return names;
    }

    /** Taps 设置/编辑 of a category row and, for the merchant's menu, the option at menuRow. */
    private void setting(int row, int menuRow) {
        // A negative menuRow skips the menu, for the store mode where the button opens the editor
        // directly.
        driver.clickItem("rv_category", row, "ll_setting");
        if (menuRow >= 0) {
            driver.clickItem("rv_btns", menuRow, "ll_view");
        }
    }

    /**
     * Linear search by name; returns null when no record matches, which the delete test relies on.
     */
    private JsonObject category(String table, String name) {
        for (JsonElement e : driver.backend.table(table)) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void listCategoriesWithTheirSubcategoriesInBothModes() {
        openCategories(true);
        assertEquals(List.of("饮料", "零食", "日用品"), categories());
        assertEquals(List.of("2个子分类", "0个子分类", "0个子分类"), texts("rv_category", R.id.tv_subcategory_num));
        assertEquals(View.VISIBLE, driver.view("rl_add").getVisibility());
        driver.clickItem("rv_category", 0, "ll_view");
        assertEquals(List.of("果汁", "碳酸饮料"), subcategories(0));
        assertEquals("已关联2个商品", ((TextView) ((RecyclerView) driver.item("rv_category", 0)
                .findViewById(R.id.rv_subcategory)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_relation_goods_num)).getText().toString());
        // Each finish is followed by settle so the screen underneath has resumed before the next
        // click.
        driver.current().finish();
        driver.settle();
        driver.current().finish();
        driver.settle();

        driver.clickItem("rv_top_btns", 1, "ll_view");
        driver.clickItem("rv_btm_btns", 0, "ll_view");
        assertEquals(List.of("店长推荐", "饮品", "居家"), categories());
        assertEquals(View.GONE, driver.view("rl_add").getVisibility());
        assertEquals("编辑", texts("rv_category", R.id.tv_setting).get(0));
        driver.clickItem("rv_category", 0, "ll_view");
        assertEquals(List.of("新品", "热卖"), subcategories(0));
    }

    @Test
    public void addEditAndDeleteCategoriesReachTheGoodsScreen() throws Exception {
        openCategories(true);
        driver.click("tv_add");
        driver.current(AddOrEditCategoryActivity.class);
        assertEquals("新增一级分类", driver.text("tv_name"));
        driver.click("tv_save");
        assertEquals("分类不能为空", driver.lastToast());
        driver.type("et_category_name", "水果");
        driver.click("rl_add_image");
        pickPicture();
        assertEquals(View.VISIBLE, driver.view("rl_show_image").getVisibility());
        driver.click("tv_save");
        assertEquals("添加成功", driver.lastToast());
        driver.current(CategoryManageActivity.class);
        assertEquals(List.of("饮料", "零食", "日用品", "水果"), categories());
        driver.click("tv_add");                                 // the server refuses a second 水果:
        driver.type("et_category_name", "水果");
        driver.click("tv_save");
        driver.current(AddOrEditCategoryActivity.class);        // the page stays open, nothing is added
        driver.current().finish();
        driver.settle();
        assertEquals(4, driver.rows("rv_category"));
        JsonObject fruit = category("categories", "水果");
        // A top-level category is stored with this asserted parentId.
        assertEquals(100, fruit.get("parentId").getAsInt());
        String picture = fruit.get("pictureUrl").getAsString();
        // The stored file key is the picture URL with everything up to "/files/" removed. Its byte
        // length must equal the PNG written to the cache, which shows the picked file itself was
        // uploaded.
        assertEquals(new File(driver.app.getCacheDir(), "fruit.png").length(),
                driver.backend.files.get(picture.replaceAll(".*/files/", "")).bytes.length);

        setting(1, 1);                                          // 零食 › 添加二级分类: it holds goods
        assertEquals("该分类下关联了商品，无法新增二级分类", driver.lastToast());
        setting(3, 1);                                          // 水果 › 添加二级分类
        assertEquals("新增二级分类", driver.text("tv_name"));
        assertEquals("水果", driver.text("tv_parent_name"));
        driver.type("et_category_name", "苹果");
        driver.click("tv_save");
        assertEquals("添加成功", driver.lastToast());
        // A new sub-category starts with an empty picture URL and does not inherit the parent's.
        assertEquals("", category("categories", "苹果").get("pictureUrl").getAsString());   // not 水果's
        assertEquals("1个子分类", texts("rv_category", R.id.tv_subcategory_num).get(3));

        setting(0, 0);                                          // 饮料 › 编辑分类
        assertEquals("编辑一级分类", driver.text("tv_name"));
        assertEquals("饮料", driver.text("et_category_name"));
        assertEquals("显示", driver.text("tv_category_status"));
        driver.type("et_category_name", "");
        driver.click("tv_save");
        assertEquals("分类不能为空", driver.lastToast());
        driver.type("et_category_name", "酒水饮料");
        driver.click("rl_category_status");
        driver.clickItem("rv_btns", 1, "ll_view");             // 不显示
        assertEquals("不显示", driver.text("tv_category_status"));
        driver.click("tv_save");
        assertEquals("修改成功", driver.lastToast());
        // The 不显示 choice is saved as the string "0"; reopening the editor must read it back.
        assertEquals("0", category("categories", "酒水饮料").get("isVisible").getAsString());
        setting(0, 0);
        assertEquals("不显示", driver.text("tv_category_status"));
        driver.current().finish();
        driver.settle();

        setting(2, 2);                                          // 日用品 › 删除
        driver.click("tv_confirm");
        assertEquals("删除成功", driver.lastToast());
        assertEquals(List.of("酒水饮料", "零食", "水果"), categories());
        assertNull(category("categories", "日用品"));
        // Goods 10008 had been linked to the deleted category, and its categoryIds list must now
        // be empty.
        assertEquals(0, driver.backend.find("goods", "id", "10008").getAsJsonArray("categoryIds").size());

        driver.current().finish();                              // back to the goods: bus 17 reloads its bar
        driver.settle();
        driver.current(GoodsManageActivity.class);
        assertEquals(List.of("酒水饮料", "零食", "水果"), goodsBar());
        driver.current().finish();
        driver.settle();

        driver.clickItem("rv_top_btns", 1, "ll_view");          // the store renames its own category
        driver.clickItem("rv_btm_btns", 0, "ll_view");
        setting(1, -1);                                         // 饮品: straight to editing
        assertEquals("编辑一级分类", driver.text("tv_name"));
        // The store's editor has no visibility row.
        assertEquals(View.GONE, driver.view("rl_category_status").getVisibility());
        driver.type("et_category_name", "冷饮");
        driver.click("tv_save");
        assertEquals("修改成功", driver.lastToast());
        driver.current().finish();
        driver.settle();
        assertEquals(List.of("店长推荐", "冷饮", "居家"), goodsBar());
    }

    private void pickPicture() throws Exception {
        // Answers the photo menu with the album entry, which opens the picture library's activity.
        driver.clickItem("rv_btns", 1, "ll_view");             // 从相册选择
        Activity picker = driver.current();
        // Writes a real 8×8 PNG so the upload has a readable file. The crop path points at the
        // same file, so either path the app reads finds it.
        File file = new File(driver.app.getCacheDir(), "fruit.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setCut(true);
        media.setCutPath(file.getAbsolutePath());
        // The picker hands the chosen (cropped) file to the app through its own result path.
        Method onResult = PictureBaseActivity.class.getDeclaredMethod("onResult", List.class);
        onResult.setAccessible(true);
        // A fresh ArrayList is passed in case the receiver changes the list.
        onResult.invoke(picker, new ArrayList<>(List.of(media)));
        driver.settle();
    }

    @Test
    public void dragSortCategoriesAndSaveTheOrder() {
        openCategories(true);
        driver.click("tv_right_text");                          // 排序
        driver.current(DraggingCategoryActivity.class);
        drag(2, 0);                                             // 日用品 to the top
        assertEquals(List.of("日用品", "饮料", "零食"), categories());
        driver.click("tv_right_text");                          // 保存
        assertEquals("保存成功", driver.lastToast());
        driver.current(CategoryManageActivity.class);
        assertEquals(List.of("日用品", "饮料", "零食"), categories());
        assertEquals(1, category("categories", "日用品").get("listSort").getAsInt());
        driver.current().finish();
        driver.settle();
        assertEquals(List.of("日用品", "饮料", "零食"), goodsBar());
        driver.current().finish();
        driver.settle();

        driver.clickItem("rv_top_btns", 1, "ll_view");
        driver.clickItem("rv_btm_btns", 0, "ll_view");
        driver.click("tv_right_text");
        drag(0, 1);                                             // 店长推荐 below 饮品
        driver.click("tv_right_text");
        driver.current(CategoryManageActivity.class);
        assertEquals(List.of("饮品", "店长推荐", "居家"), categories());
        assertEquals(2, category("storeCategories", "店长推荐").get("listSort").getAsInt());
    }

    /** Long-presses the drag handle of row from and moves the finger to row to. */
    private void drag(int from, int to) {
        // Both rows must already be laid out; a null holder here fails with NullPointerException.
        RecyclerView list = (RecyclerView) driver.view("rv_category");
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        // The finger goes down 10 px from the row's right edge, at the vertical centre of the row
        // being moved.
        float x = row.getWidth() - 10;
        float y = row.getTop() + row.getHeight() / 2f;
        // The end point overshoots the target's centre by half a row, so the moved row fully
        // passes it. Example with 100 px rows at tops 0, 100 and 200: drag(2, 0) starts at y 250
        // and ends at 50 − 50 = 0.
        float end = target.getTop() + target.getHeight() / 2f + (to > from ? row.getHeight() / 2f : -row.getHeight() / 2f);
        long down = SystemClock.uptimeMillis();
        // ACTION_DOWN comes before the long click so the list has a gesture in progress for the
        // drag to take over.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        row.findViewById(R.id.ll_setting).performLongClick();
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            // Twenty moves 16 ms apart step evenly. Move i is at y + (end − y)·i/20, so halfway
            // through the example above the finger is at 250 − 125 = 125.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / steps, 0));
            // The list lays out the moved rows before the next move (the looper stays still while the
            // finger is down: the drag helper keeps asking for frames until it is lifted).
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        // Lifting at the end point finishes the drop; settle then lets the list take the new
        // order.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, end, 0));
        driver.settle();
    }

    @Test
    public void theTimeLimitedTopPageOpensFromTheCategoryAndKeepsItsChoices() {
        openCategories(true);
        setting(1, 0);                                          // 零食 › 编辑分类
        driver.click("rl_time_limit_top");
        driver.current(SetTimeLimitTopActivity.class);
        driver.click("iv_set_limit");                           // limit the top to a period
        assertEquals(View.VISIBLE, driver.view("ll_set_limit_top").getVisibility());
        driver.click("rl_appoint_time_top");
        assertEquals(View.VISIBLE, driver.view("ll_appoint_time_top").getVisibility());
        int slots = driver.rows("rv_top_times");
        driver.click("ll_add_top_time");
        assertEquals(slots + 1, driver.rows("rv_top_times"));
        driver.click("rl_big_back");
        driver.current(AddOrEditCategoryActivity.class);        // nothing is saved from that page
        assertEquals("零食", driver.text("et_category_name"));
    }
}
