/*
 * Drives the goods pages from the manage tab: the merchant list, one store's own list, their
 * category and status filters, paging, search, shelving, stock, prices, batch actions and the add
 * or edit form. Each test reaches a page through openGoods, acts through the driver, and then
 * checks both the screen and the backend tables "goods" and "storeGoods". The tests change records
 * fetched by goods to act out changes made elsewhere and expect the app to show them after a
 * reload. Form helpers find rows of the form list rv_info by their visible title rather than by
 * position, and pick hands a file to the picture-picker library by calling its non-public result
 * method through reflection.
 */
package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.page.category.SelBackCategoryActivity;
import com.obvario.hexiao.page.goods.AddOrEditGoodsActivity;
import com.obvario.hexiao.page.goods.AdjustGoodsPricesActivity;
import com.obvario.hexiao.page.goods.BatchManageActivity;
import com.obvario.hexiao.page.goods.GoodsManageActivity;
import com.obvario.hexiao.page.goods.attribute.AddAttributesActivity;
import com.obvario.hexiao.page.goods.attribute.AttributesActivity;
import com.obvario.hexiao.page.goods.attribute.EditSaleAttributesActivity;
import com.obvario.hexiao.page.goods.attribute.ScanBarCodeActivity;
import com.obvario.hexiao.page.goods.saletime.SaleTimeSettingActivity;
import com.obvario.hexiao.page.goods.stock.SetStockActivity;
import com.obvario.hexiao.page.store.MultipleSelStoreActivity;
import com.obvario.hexiao.page.store.SelectRelationStoreActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Goods: browse, search, shelve, stock, prices, batch actions, and add or edit a goods item. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    /**
     * Built again for every test by setUp and stopped by tearDown, so changes to the backend never
     * reach another test.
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

    /** Start → store storeRow → manage tab → 商家商品 (merchant) or 店铺商品 (store). */
    private void openGoods(int storeRow, boolean merchant) {
        driver.logInTo(storeRow);
        driver.click("tv_tab_manager");
        // Row 0 of the top buttons opens the merchant goods and row 1 the store's own goods.
        driver.clickItem("rv_top_btns", merchant ? 0 : 1, "ll_view");
        driver.current(GoodsManageActivity.class);
    }

    /** The names shown in the rows of a goods list. */
    private List<String> names(String list) {
        List<String> names = new ArrayList<>();
        // Counts only the rows driver.rows reports, so it reflects what is loaded: 10 names before
        // a load more and 12 after it.
        for (int i = 0; i < driver.rows(list); i++) {
            names.add(((TextView) driver.item(list, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Taps a row of a list whose adapter ignores taps closer than a second apart. */
    private void tapSlow(String list, int row, String child) {
        // A real 1.1 s wait clears the adapter's one-second guard; without it a second category
        // tap within a second would be dropped and the list would not change.
        sleep(1100);
        driver.clickItem(list, row, child);
    }

    /** Pull up at the end of the list, or (refresh) pull down at its top; the layout animates for a moment. */
    private void pull(boolean refresh) {
        SmartRefreshLayout layout = (SmartRefreshLayout) driver.view("refresh_layout");
        // autoRefresh and autoLoadMore return whether they started, so a pull that does nothing
        // fails here and not later on a stale row count.
        assertEquals(true, refresh ? layout.autoRefresh() : layout.autoLoadMore());
        // Three rounds of moving the main looper one second ahead and settling let the animation
        // and the load it starts finish.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            driver.settle();
        }
    }

    private void loadMore() {
        pull(false);
    }

    @Test
    public void browseMerchantGoodsByCategoryAndLoadMore() {
        openGoods(0, true);
        // Twelve merchant goods come in pages of ten: 10 rows at first and 12 after one load more.
        assertEquals("全部商品(12)", driver.text("tv_category_t_num"));
        assertEquals(10, driver.rows("rv_goods"));
        assertEquals(5, driver.rows("rv_category"));
        loadMore();
        assertEquals(12, driver.rows("rv_goods"));
        // Changing the record in the backend and clearing its media acts out an edit made
        // elsewhere; the refresh must go back to the first page of 10 and show the new name and
        // the default picture.
        goods(10001).getAsJsonObject("info").addProperty("chineseName", "橙汁 1L");  // changed elsewhere
        goods(10001).add("media", new JsonArray());                                 // and its picture dropped
        pull(true);
        assertEquals(10, driver.rows("rv_goods"));
        assertEquals("橙汁 1L", names("rv_goods").get(0));
        // An item without media falls back to the default picture resource, which drawn reports as
        // the resource id.
        assertEquals(R.mipmap.pic_default_19, drawn(driver.item("rv_goods", 0).findViewById(R.id.iv_pic)));

        tapSlow("rv_category", 2, "ll_view");          // 饮料 opens its first sub-category 果汁
        // The header's label and count follow the chosen sub-category: 2 goods in it.
        assertEquals("果汁(2)", driver.text("tv_category_t_num"));
        assertEquals(List.of("橙汁 1L", "混合果汁礼盒"), names("rv_goods"));
        tapSlow("rv_category", 1, "ll_view");          // 未分类
        assertEquals(List.of("矿泉水", "酸奶"), names("rv_goods"));
        // Uncategorised goods offer a set-category action on their rows.
        assertEquals(View.VISIBLE, driver.item("rv_goods", 0).findViewById(R.id.ll_set_category).getVisibility());

        driver.current().finish();                      // back to the manage tab, then the store's goods
        driver.settle();
        driver.clickItem("rv_top_btns", 1, "ll_view");
        // The store list adds status tabs with counts; its 11 goods again load as 10 and then 11.
        assertEquals(List.of("全部(11)", "已下架(2)", "已售罄(2)", "可售(9)"), names("rv_status"));
        assertEquals(10, driver.rows("rv_goods"));
        loadMore();
        assertEquals(11, driver.rows("rv_goods"));
        // Status tab 2 keeps only sold-out goods.
        driver.clickItem("rv_status", 2, "ll_view");
        assertEquals(List.of("可乐 330ml", "牛肉干"), names("rv_goods"));
        tapSlow("rv_category", 0, "ll_view");          // the current 全部商品 again keeps 已售罄
        // A refresh keeps both the current category and the status filter.
        pull(true);
        assertEquals(List.of("可乐 330ml", "牛肉干"), names("rv_goods"));
        tapSlow("rv_category", 2, "ll_view");          // 店长推荐 → 新品
        // Choosing another category recounts the status tabs for its goods only: 2 in all, none
        // off the shelf, none sold out, 2 for sale.
        assertEquals(List.of("全部(2)", "已下架(0)", "已售罄(0)", "可售(2)"), names("rv_status"));
        assertEquals(List.of("橙汁 1L", "混合果汁礼盒"), names("rv_goods"));
    }

    @Test
    public void searchGoodsByNameInBothModes() {
        openGoods(0, true);
        // Tapping the search box puts the page into search mode before any keyword is sent.
        driver.click("et_input_search");
        search("汁");
        assertEquals(List.of("鲜榨橙汁", "混合果汁礼盒"), names("rv_goods"));
        // A keyword with no hit hides the list and shows the search empty view.
        search("没有这个商品");
        assertEquals(View.VISIBLE, driver.view("ll_search_empty_view").getVisibility());
        search("汁");                                         // a hit after no hit shows the list again
        assertEquals(View.VISIBLE, driver.view("rv_goods").getVisibility());
        assertEquals(View.GONE, driver.view("ll_search_empty_view").getVisibility());
        driver.click("tv_right_text");
        driver.current().finish();
        driver.settle();

        driver.clickItem("rv_top_btns", 1, "ll_view");
        driver.click("et_input_search");
        // The store search matches part of a name: "330" finds both 330ml drinks.
        search("330");
        assertEquals(List.of("可乐 330ml", "雪碧 330ml"), names("rv_goods"));
        driver.clickItem("rv_goods", 1, "ll_ontheshelf");   // the row actions work from the results too
        driver.click("tv_confirm");
        // Shelving from a search result sets storeCanSale of store record 30004 to 1, and the row
        // then offers the off-shelf action.
        assertEquals(1, storeGoods(30004).get("storeCanSale").getAsInt());
        assertEquals(View.VISIBLE, driver.item("rv_goods", 1).findViewById(R.id.ll_offtheshelf).getVisibility());
    }

    /**
     * Types the keyword and sends the keyboard's search action, which is what starts the query;
     * typing alone does not search.
     */
    private void search(String keyword) {
        driver.type("et_input_search", keyword);
        ((TextView) driver.view("et_input_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
    }

    @Test
    public void shelveAfterConfirmingInBothModes() {
        openGoods(0, true);
        driver.clickItem("rv_goods", 0, "ll_offtheshelf");  // 鲜榨橙汁 is on sale
        // Cancel sends nothing, so canSale stays 1; only confirm changes the record.
        driver.click("tv_cancel");
        assertEquals(1, goods(10001).get("canSale").getAsInt());
        driver.clickItem("rv_goods", 0, "ll_offtheshelf");
        driver.click("tv_confirm");
        assertEquals("商品下架成功", driver.lastToast());
        assertEquals(0, goods(10001).get("canSale").getAsInt());
        // Once the item is off the shelf its row offers the on-shelf action instead.
        assertEquals(View.VISIBLE, driver.item("rv_goods", 0).findViewById(R.id.ll_ontheshelf).getVisibility());
        driver.clickItem("rv_goods", 3, "ll_ontheshelf");   // 雪碧 is off the shelf
        driver.click("tv_confirm");
        assertEquals("商品上架成功", driver.lastToast());
        assertEquals(1, goods(10004).get("canSale").getAsInt());
        driver.current().finish();
        driver.settle();

        driver.clickItem("rv_top_btns", 1, "ll_view");
        // The for-sale tab lists only goods on sale, so row 0 is the first of them.
        driver.clickItem("rv_status", 3, "ll_view");            // 可售
        driver.clickItem("rv_goods", 0, "ll_offtheshelf");
        driver.click("tv_confirm");
        assertEquals(0, storeGoods(30001).get("storeCanSale").getAsInt());
        // Taking one item off moves the counts from 2 off and 9 for sale to 3 and 8, while the
        // total stays 11.
        assertEquals(List.of("全部(11)", "已下架(3)", "已售罄(2)", "可售(8)"), names("rv_status"));
        // Only the chosen tab shows its underline; the others keep their space as INVISIBLE.
        assertEquals(View.VISIBLE, driver.item("rv_status", 3).findViewById(R.id.view_line).getVisibility());
        assertEquals(View.INVISIBLE, driver.item("rv_status", 0).findViewById(R.id.view_line).getVisibility());
    }

    @Test
    public void setTheCategoryOfAnUncategorisedItem() {
        openGoods(0, true);
        tapSlow("rv_category", 1, "ll_view");          // 未分类: 矿泉水, 酸奶
        driver.clickItem("rv_goods", 0, "ll_set_category");
        driver.click("tv_submit");                      // first category 饮料, its first sub-category 果汁
        assertEquals("设置成功", driver.lastToast());
        // The item leaves the uncategorised list at once and its categoryIds holds the preselected
        // sub-category's id.
        assertEquals(List.of("酸奶"), names("rv_goods"));
        assertEquals("[111]", goods(10011).get("categoryIds").toString());
        driver.current().finish();
        driver.settle();

        driver.clickItem("rv_top_btns", 1, "ll_view");
        tapSlow("rv_category", 1, "ll_view");          // 仙贝, 矿泉水
        driver.clickItem("rv_goods", 1, "ll_set_category");
        // Parent 1 has no sub-categories, so the saved categoryIds holds the parent's own id.
        driver.clickItem("tv_category_parent", 1);      // 饮品, no sub-categories
        driver.click("tv_submit");
        assertEquals(List.of("仙贝"), names("rv_goods"));
        assertEquals("[602]", storeGoods(30011).get("categoryIds").toString());
    }

    @Test
    public void aStoreWithoutCategoriesRefusesToSetOne() {
        // The store at login row 2 has no categories, so submitting with nothing chosen is refused
        // and categoryIds stays empty.
        openGoods(2, false);
        driver.clickItem("rv_goods", 0, "ll_set_category");
        driver.click("tv_submit");
        assertEquals("请选择关联的分类", driver.lastToast());
        assertEquals(0, storeGoods(30016).getAsJsonArray("categoryIds").size());
    }

    @Test
    public void setStockForAllStoresChosenStoresAndTheOwnStore() {
        openGoods(0, true);
        driver.clickItem("rv_goods", 0, "ll_set_stock");        // 鲜榨橙汁, one spec
        driver.current(SetStockActivity.class);
        // The stock field takes a decimal typed in steps: "12." and then "5" give "12.5". The
        // value is then replaced with a whole number.
        stockField(0, "et_stock_num").setText("12.");
        ((EditText) stockField(0, "et_stock_num")).append("5");
        assertEquals("12.5", stockField(0, "et_stock_num").getText().toString());
        stockField(0, "et_stock_num").setText("88");
        // All stores: the value goes to the merchant record and to every store copy, here 30001
        // and 30012.
        driver.click("ll_sel_all_store");
        driver.click("tv_submit");
        assertEquals("设置成功", driver.lastToast());
        driver.current(GoodsManageActivity.class);
        assertEquals(88, sku(goods(10001), 0).get("virtualStockNum").getAsInt());
        assertEquals(88, sku(storeGoods(30001), 0).get("virtualStockNum").getAsInt());
        assertEquals(88, sku(storeGoods(30012), 0).get("virtualStockNum").getAsInt());

        // Each spec of an item gets its own row, so two specs give two rows.
        driver.clickItem("rv_goods", 1, "ll_set_stock");        // 混合果汁礼盒, two specs
        assertEquals(2, driver.rows("rv_specifications"));
        // Only the second spec's row is set, so only sku 1 changes.
        stockField(1, "et_sp_stock_num").setText("5");
        driver.click("ll_sel_appoint_store");
        driver.click("tv_sel_store");
        driver.current(MultipleSelStoreActivity.class);
        driver.click("tv_submit");
        // The chosen-stores mode refuses to submit while no store is ticked.
        assertEquals("请选择店铺", driver.lastToast());
        driver.clickItem("rv_stores", 0);
        driver.click("tv_submit");
        assertEquals("设置成功", driver.lastToast());
        driver.current(GoodsManageActivity.class);               // the stock page closed too (bus 24)
        assertEquals(5, sku(storeGoods(30002), 1).get("virtualStockNum").getAsInt());
        // The value reaches only the chosen store's copy 30002; the merchant record's sku 1 keeps
        // 8.
        assertEquals(8, sku(goods(10002), 1).get("virtualStockNum").getAsInt());
        driver.current().finish();
        driver.settle();

        driver.clickItem("rv_top_btns", 1, "ll_view");
        driver.clickItem("rv_goods", 2, "ll_set_stock");        // 可乐, sold out in this store
        // In store mode the store-scope choice is hidden, and the stock goes only to this store's
        // copy.
        assertEquals(View.GONE, driver.view("ll_setstock_store").getVisibility());
        stockField(0, "et_stock_num").setText("7");
        driver.click("tv_submit");
        assertEquals(7, sku(storeGoods(30003), 0).get("virtualStockNum").getAsInt());
        // The merchant record keeps 200, and the status counts show the same values as before this
        // stock change.
        assertEquals(200, sku(goods(10003), 0).get("virtualStockNum").getAsInt());
        assertEquals(List.of("全部(11)", "已下架(2)", "已售罄(2)", "可售(9)"), names("rv_status"));
    }

    /**
     * Resolves the id name at runtime with getIdentifier, so one helper serves both et_stock_num
     * and et_sp_stock_num; a name that is not an id of the app yields 0, which finds no view.
     */
    private TextView stockField(int row, String id) {
        return (TextView) driver.item("rv_specifications", row).findViewById(
                driver.app.getResources().getIdentifier(id, "id", driver.app.getPackageName()));
    }

    @Test
    public void adjustTheStorePriceAndRefuseAZeroPrice() {
        openGoods(0, false);
        // The price action shows on row 0 and is hidden on row 1.
        assertEquals(View.VISIBLE, driver.item("rv_goods", 0).findViewById(R.id.ll_money).getVisibility());
        assertEquals(View.GONE, driver.item("rv_goods", 1).findViewById(R.id.ll_money).getVisibility());
        driver.clickItem("rv_goods", 0, "ll_money");            // 鲜榨橙汁, price level 2
        driver.current(AdjustGoodsPricesActivity.class);
        TextView price = (TextView) driver.item("rv_prices", 0).findViewById(R.id.et_goods_price);
        assertEquals("12.5", price.getText().toString());
        // A zero price is refused with a toast and the page stays open.
        price.setText("0");
        driver.click("tv_submit");
        assertEquals("零售价必须大于0", driver.lastToast());
        // Deleting the leading 0 of "0." leaves "." as it is; the field adds no zero back.
        price.setText("0.");
        ((EditText) price).getText().delete(0, 1);          // "." is left
        assertEquals(".", price.getText().toString());
        price.setText("13.8");
        driver.click("tv_submit");
        assertEquals("更新成功", driver.lastToast());
        driver.current(GoodsManageActivity.class);
        // The new price goes to store copy 30001 only, and the merchant record keeps 12.5.
        assertEquals("13.8", sku(storeGoods(30001), 0).get("salePrice").getAsString());
        assertEquals("12.5", sku(goods(10001), 0).get("salePrice").getAsString());
        // The row shows the saved price with two decimals: 13.8 becomes ¥13.80.
        assertEquals("¥13.80", ((TextView) driver.item("rv_goods", 0).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void batchShelveSetCategoryAndLinkToStores() {
        openGoods(0, true);
        driver.clickItem("rv_btm_btns", 2, "ll_view");          // 批量, opens on 未分类
        driver.current(BatchManageActivity.class);
        assertEquals(List.of("矿泉水", "酸奶"), names("rv_goods"));
        driver.clickItem("rv_goods", 0, "ll_view");
        driver.clickItem("rv_goods", 1, "ll_view");
        // Both picked goods get the preselected sub-category at once.
        driver.clickItem("rv_btm_btns", 2, "ll_view");          // 设置分类: 饮料 › 果汁
        driver.click("tv_submit");
        assertEquals("设置成功", driver.lastToast());
        assertEquals("[111]", goods(10012).get("categoryIds").toString());
        // Both picked goods leave the uncategorised list, which is left empty.
        assertEquals(0, driver.rows("rv_goods"));

        // Picks outlive a change of category: the one made in this sub-category still counts after
        // switching to another.
        tapSlow("rv_category", 1, "ll_view");                   // 饮料 › 果汁
        driver.clickItem("rv_goods", 0, "ll_view");
        // The media is cleared before that category loads, so its row 3 falls back to the default
        // picture.
        goods(10010).add("media", new JsonArray());             // 苏打饼干 has lost its picture
        tapSlow("rv_category", 2, "ll_view");                   // 零食
        assertEquals(List.of("薯片 原味", "仙贝", "牛肉干", "苏打饼干"), names("rv_goods"));
        assertEquals(R.mipmap.pic_default_19, drawn(driver.item("rv_goods", 3).findViewById(R.id.iv_pic)));
        driver.clickItem("rv_goods", 0, "ll_view");
        driver.clickItem("rv_goods", 3, "ll_view");
        // Badges count picks per first-level category: one in the second category and two in the
        // third, none elsewhere.
        assertEquals(List.of("", "1", "2", ""), picked());
        driver.clickItem("rv_btm_btns", 1, "ll_view");          // 下架
        driver.click("tv_confirm");
        assertEquals("商品下架成功", driver.lastToast());
        // A confirmed batch action clears every pick, so all badges hide.
        assertEquals(List.of("", "", "", ""), picked());
        assertEquals(0, goods(10005).get("canSale").getAsInt());
        assertEquals(0, goods(10010).get("canSale").getAsInt());
        // Only the picked goods 10005 and 10010 go off the shelf; 10006, not picked, stays on
        // sale.
        assertEquals(1, goods(10006).get("canSale").getAsInt());

        driver.clickItem("rv_goods", 1, "ll_view");             // 仙贝 is sold in 人民路店 only
        driver.clickItem("rv_btm_btns", 3, "ll_view");          // 关联店铺
        driver.current(SelectRelationStoreActivity.class);
        assertEquals(3, driver.rows("rv_stores"));
        // The link button stays unclickable until at least one store is ticked.
        assertEquals(false, driver.view("tv_submit_store").isClickable());
        driver.clickItem("rv_stores", 1);
        driver.clickItem("rv_stores", 2);
        driver.click("tv_submit_store");
        assertEquals("关联成功", driver.lastToast());
        driver.current(BatchManageActivity.class);
        // Linking creates a copy of goods 10006 in store 2003 that starts off the shelf and
        // carries the merchant price 9.9.
        JsonObject copy = storeCopy(2003, 10006);
        assertEquals(0, copy.get("storeCanSale").getAsInt());
        assertEquals("9.9", sku(copy, 0).get("salePrice").getAsString());
        // Store 2002's copy of 10006 keeps its single sku after the link.
        assertEquals(1, storeCopy(2002, 10006).getAsJsonArray("skus").size());
        // Two finishes close the batch page and the goods page, back to the manage tab.
        driver.current().finish();
        driver.settle();
        driver.current().finish();
        driver.settle();

        driver.clickItem("rv_top_btns", 1, "ll_view");
        // In the store's goods the batch entry sits at position 1 of the bottom buttons.
        driver.clickItem("rv_btm_btns", 1, "ll_view");          // 批量 of the store's goods
        assertEquals(List.of("仙贝", "矿泉水"), names("rv_goods"));
        driver.clickItem("rv_goods", 0, "ll_view");
        driver.clickItem("rv_goods", 1, "ll_view");
        driver.clickItem("rv_btm_btns", 1, "ll_view");
        driver.click("tv_confirm");
        assertEquals(0, storeGoods(30006).get("storeCanSale").getAsInt());
        assertEquals(0, storeGoods(30011).get("storeCanSale").getAsInt());
        driver.current().finish();                              // 全部商品 reloads its rows and counts
        driver.settle();
        driver.current(GoodsManageActivity.class);
        // The two store goods taken off the shelf move the counts from 2 off and 9 for sale to 4
        // and 7, with the total still 11.
        assertEquals(List.of("全部(11)", "已下架(4)", "已售罄(2)", "可售(7)"), names("rv_status"));
    }

    /**
     * NATIVE graphics lets the test write real PNG files and draw a barcode frame that the scanner
     * can decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addAGoodsItemWithSpecsPicturesAndVideo() throws Exception {
        openGoods(0, true);
        driver.clickItem("rv_btm_btns", 1, "ll_view");          // 新建商品
        driver.current(AddOrEditGoodsActivity.class);
        // Each confirm shows the toast of the first required field still missing, so this sequence
        // checks the order of the checks: title, category, unit, picture and then weight.
        confirmRefused("请输入商品标题");
        type("商品标题", "芒果汁");
        confirmRefused("请选择商品类目");
        driver.current();
        tap("商品类目");
        driver.current(SelBackCategoryActivity.class);
        driver.click("tv_submit");                              // 食品 › 饮料 › 果汁, preselected
        assertEquals("食品>饮料>果汁", field("商品类目").getText().toString());
        confirmRefused("请选择主计量单位");
        tap("商品品牌");
        driver.clickItem("rv_btns", 0, "ll_view");             // 农夫果园
        tap("主计量单位");
        driver.clickItem("rv_btns", 1, "ll_view");             // 瓶
        assertEquals("瓶", field("主计量单位").getText().toString());
        confirmRefused("请上传商品图片");
        pick("商品图片", 1, picture("mango.png"));
        // The upload list gains an item for the picked picture.
        assertEquals(2, ((RecyclerView) row("商品图片").findViewById(R.id.rv_upload)).getAdapter().getItemCount());
        pick("封面视频", 1, video("intro.mp4"));
        // With a picture and a video in, the next missing field is the weight.
        confirmRefused("请填写重量");

        tap("商品规格");                                           // sale attributes: 容量, 口味
        driver.current(AttributesActivity.class);
        value("rv_attributes", 0, 0);                           // 300ml
        value("rv_attributes", 0, 1);                           // 1L
        // The add page creates a new attribute with one value; after saving it is row 2 of the
        // attribute list.
        driver.click("ll_add_");
        driver.current(AddAttributesActivity.class);
        driver.type("et_content_title", "包装");
        driver.type("et_content_value", "礼盒");
        driver.click("ll_add_");
        driver.click("tv_save");
        value("rv_attributes", 2, 0);                           // 礼盒
        driver.click("tv_save");                                // 下一步
        driver.current(EditSaleAttributesActivity.class);
        // 300ml and 1L of the first attribute and 礼盒 of the new one give 2 × 1 = 2 specs, since no
        // value of the second attribute is picked.
        assertEquals(2, driver.rows("rv_info"));
        driver.click("tv_confirm");
        // Weight is checked for each spec, starting with spec 1.
        assertEquals("请填写规格1的重量", driver.lastToast());
        for (int i = 0; i < 2; i++) {
            ((TextView) specField(i, R.id.et_weight)).setText(i == 0 ? "350" : "1100");
            ((TextView) specField(i, R.id.et_price)).setText(i == 0 ? "16" : "36");
        }
        // The scan button of spec 0 opens the scan page; permissions are granted once it is in
        // front, and the decoded digits come back into that spec's barcode field.
        specField(0, R.id.iv_scan).performClick();
        driver.settle();
        ScanBarCodeActivity scan = driver.current(ScanBarCodeActivity.class);
        driver.grantRequestedPermissions();
        ((ZXingView) scan.findViewById(R.id.zy_scan)).decodeFrame(barcode("6901234567892"));
        driver.settle();
        assertEquals("6901234567892", ((TextView) specField(0, R.id.et_barcode)).getText().toString());
        driver.click("tv_confirm");
        driver.current(AddOrEditGoodsActivity.class);           // the sale-attributes page closed too
        // The spec row sums up the picked values, joined with 、.
        assertEquals("300ml、1L、礼盒", field("商品规格").getText().toString());

        tap("商品属性");                                           // goods attributes: 包装, 储存方式
        driver.current(AttributesActivity.class);
        driver.clickItem("rv_attributes", 0, "ll_attr_add");   // 属性值: a new value of 包装 shows at once
        driver.type("et_input", "袋装");
        driver.click("tv_confirm");
        // The value just added is the last item of that row's value list.
        RecyclerView packings = driver.item("rv_attributes", 0).findViewById(R.id.rv_attr_items);
        assertEquals("袋装", ((TextView) packings.findViewHolderForAdapterPosition(packings.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.tv_value)).getText().toString());
        value("rv_attributes", 0, 0);                           // 瓶装
        driver.click("tv_save");
        assertEquals("瓶装", field("商品属性").getText().toString());
        // With attributes set, the next missing field is the guarantee; position 1 of its check
        // list is then ticked.
        confirmRefused("请选择商品保障");
        ((RecyclerView) row("商品保障").findViewById(R.id.rv_check)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.ll_view).performClick();    // 七天无理由退换
        driver.click("tv_confirm");
        assertEquals("发布成功", driver.lastToast());

        driver.current(GoodsManageActivity.class);
        // The new item takes the merchant count from 12 to 13.
        assertEquals("全部商品(13)", driver.text("tv_category_t_num"));
        JsonObject saved = goodsNamed("芒果汁");
        assertEquals("芒果汁", saved.getAsJsonObject("info").get("chineseName").getAsString());
        assertEquals("农夫果园", saved.getAsJsonObject("info").get("brandName").getAsString());
        assertEquals(3, saved.get("typeOfProduct").getAsInt());
        assertEquals("[2]", saved.get("guarantees").toString());
        // A spec's saleAttribute joins its values with "/"; spec 0 also holds the scanned barcode,
        // and spec 1 (1L) holds the price 36.
        assertEquals("300ml/礼盒", sku(saved, 0).get("saleAttribute").getAsString());
        assertEquals("6901234567892", sku(saved, 0).get("barcode").getAsString());
        assertEquals("36", sku(saved, 1).get("salePrice").getAsString());
        // Media keeps the order of picking: the picture first, marked as main picture, then the
        // clip.
        JsonObject picture = saved.getAsJsonArray("media").get(0).getAsJsonObject();
        JsonObject clip = saved.getAsJsonArray("media").get(1).getAsJsonObject();
        assertEquals(1, picture.get("isMainPicture").getAsInt());
        assertEquals(1, clip.get("type").getAsInt());
        // The stored picture has the same length as the local PNG, and the video was stored with
        // the mp4 content type.
        assertEquals(new File(driver.app.getCacheDir(), "mango.png").length(), stored(picture.get("url").getAsString()).length);
        assertEquals("video/mp4", driver.backend.files.get(clip.get("url").getAsString().replaceAll(".*/files/", "")).contentType);
    }

    @Test
    public void editAGoodsItemAndItsSaleTimeThenSeeTheSavedValues() {
        openGoods(1, true);                                     // 滨江到家店: at-home rights
        driver.clickItem("rv_goods", 0, "ll_edit");             // 鲜榨橙汁
        driver.current(AddOrEditGoodsActivity.class);
        // Edit mode fills the form from the saved record and changes the page title.
        assertEquals("编辑商品", driver.text("tv_name"));
        assertEquals("鲜榨橙汁", field("商品标题").getText().toString());
        assertEquals("食品>饮料>果汁", field("商品类目").getText().toString());
        assertEquals("农夫果园", field("商品品牌").getText().toString());
        assertEquals("12.5", field("零售价").getText().toString());
        assertEquals("全时段售卖", field("可售时间").getText().toString());
        type("商品标题", "鲜榨橙汁 NFC");
        type("零售价", "");
        // An emptied price blocks saving.
        confirmRefused("请填写零售价");
        type("零售价", "13");

        tap("可售时间");
        driver.current(SaleTimeSettingActivity.class);
        // Turning on limited-date sale and then all-day times needs a start date before confirm.
        driver.click("rl_limited_time_sale");
        driver.click("rl_all_day_sale");
        driver.click("tv_confirm");
        assertEquals("请选择开始时间", driver.lastToast());
        driver.click("tv_start_date");
        day(1, 1);                                              // next month, 1st to 10th
        day(1, 10);
        driver.dialog().dismiss();
        driver.clickItem("rv_sale_days", 6, "ll_view");         // not on Sundays
        driver.click("tv_confirm");
        // The field shows the date range, the weekdays and the daily times on three lines; only
        // the last two are fixed, so only the end is compared.
        assertTrue(field("可售时间").getText().toString().endsWith("\n周一、周二、周三、周四、周五、周六\n全天售卖"));
        driver.click("tv_confirm");
        assertEquals("发布成功", driver.lastToast());

        driver.current(GoodsManageActivity.class);
        assertEquals("鲜榨橙汁 NFC", names("rv_goods").get(0));
        JsonObject info = goods(10001).getAsJsonObject("info");
        // Sunday, row 6 of the day list, is left out, so the saved weekdays are [1,2,3,4,5,6].
        assertEquals("[1,2,3,4,5,6]", info.get("weekDayTemp").toString());
        driver.clickItem("rv_goods", 0, "ll_edit");
        assertEquals("鲜榨橙汁 NFC", field("商品标题").getText().toString());
        assertEquals("13", field("零售价").getText().toString());
        // The expected month comes from the saved saleTimeStart, since it depends on today's date;
        // the range runs from the 01日 to the 10日 of that month.
        String next = new java.text.SimpleDateFormat("yyyy年MM月", java.util.Locale.CHINA).format(
                new java.util.Date(info.get("saleTimeStart").getAsLong()));
        assertEquals(next + "01日至" + next + "10日\n周一、周二、周三、周四、周五、周六\n全天售卖", field("可售时间").getText().toString());
        driver.click("rl_big_back");
        driver.click("tv_confirm");                             // leave without saving
        driver.current(GoodsManageActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aServiceItemSavesItsAutoRefundAndANewCategoryWithoutSpecsTakesOnePrice() throws Exception {
        openGoods(2, true);                                     // 中山路服务店: service rights
        driver.clickItem("rv_btm_btns", 1, "ll_view");          // 新建商品
        driver.current(AddOrEditGoodsActivity.class);
        // Auto refund is switched on before anything else and is saved as autoRefund 1.
        driver.click("iv_auto_refund");                         // 过期自动退款
        type("商品标题", "纸巾套装");
        tap("商品类目");
        driver.click("tv_submit");                              // 果汁, with sale attributes
        tap("主计量单位");
        driver.clickItem("rv_btns", 1, "ll_view");
        pick("商品图片", 1, picture("tissue.png"));
        // Specs are set under a category with sale attributes, and the category is then changed to
        // one without any.
        tap("商品规格");
        value("rv_attributes", 0, 0);                           // 300ml
        driver.click("tv_save");
        ((TextView) specField(0, R.id.et_weight)).setText("350");
        ((TextView) specField(0, R.id.et_price)).setText("16");
        driver.click("tv_confirm");
        driver.current(AddOrEditGoodsActivity.class);
        tap("商品类目");                                           // 日用百货 › 纸品清洁: no sale attributes
        driver.clickItem("rv_category_1", 1, "ll_view");
        driver.clickItem("rv_category_2", 0, "ll_view");
        driver.click("tv_submit");
        type("重量", "500");
        type("零售价", "19.9");
        ((RecyclerView) row("商品保障").findViewById(R.id.rv_check)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.ll_view).performClick();
        // The after-purchase expiry type needs a day count; a box that was typed in and emptied
        // again counts as empty.
        driver.click("ll_expiry_date_type_2");                 // 购买后 with no number is refused,
        confirmRefused("请输入服务有效期");
        ((TextView) driver.view("et_day")).setText("3");       // and so is one typed and emptied again
        ((TextView) driver.view("et_day")).setText("");
        confirmRefused("请输入服务有效期");
        driver.click("ll_expiry_date_type_2");                 // a redraw keeps the box empty
        assertEquals("", driver.text("et_day"));
        ((TextView) driver.view("et_day")).setText("3");
        driver.click("tv_confirm");
        assertEquals("发布成功", driver.lastToast());
        JsonObject saved = goodsNamed("纸巾套装");
        // The saved item keeps the day count, and its single sku takes the price typed in the
        // retail price row, 19.9, not the spec's earlier 16.
        assertEquals(3, saved.getAsJsonObject("info").get("expiryDateValue").getAsInt());
        assertEquals(0, saved.get("typeOfProduct").getAsInt());
        assertEquals("19.9", sku(saved, 0).get("salePrice").getAsString());
        assertEquals(1, saved.getAsJsonObject("info").get("autoRefund").getAsInt());
    }

    /** The picked-goods badge of each first-level category of the 批量 page ("" where none shows). */
    private List<String> picked() {
        List<String> badges = new ArrayList<>();
        for (int i = 0; i < driver.rows("rv_category"); i++) {
            TextView badge = driver.item("rv_category", i).findViewById(R.id.tv_sel_num);
            // A hidden badge counts as "", so a category with no picks shows as an empty string.
            badges.add(badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "");
        }
        return badges;
    }

    /** The resource an ImageView was last given. */
    static int drawn(ImageView view) {
        // Gives 0 when the view has no drawable, otherwise the resource id that Robolectric's
        // shadow records for it.
        return view.getDrawable() == null ? 0 : Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps day of month position month in the open date dialog. */
    private void day(int month, int day) {
        // month is a row position of rv_date, so 1 is the second month shown; days are matched by
        // their shown text, so day 1 means "1", not "01".
        RecyclerView days = driver.item("rv_date", month).findViewById(R.id.rv_data_day);
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            TextView cell = days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_dd);
            if (String.valueOf(day).equals(cell.getText().toString())) {
                cell.performClick();
                driver.settle();
                return;
            }
        }
        // The wanted day is not shown in that month's row.
        throw new AssertionError("no day " + day);
    }

    private byte[] stored(String url) {
        // Cuts the URL up to and including /files/ to get the key of backend.files, e.g.
        // ".../files/abc" gives "abc".
        return driver.backend.files.get(url.replaceAll(".*/files/", "")).bytes;
    }

    /** Taps value sub of attribute row of an attribute list. */
    private void value(String list, int row, int sub) {
        RecyclerView values = driver.item(list, row).findViewById(R.id.rv_attr_items);
        // findViewHolderForAdapterPosition returns null for a position not yet bound, so sub must
        // be on screen or this throws.
        values.findViewHolderForAdapterPosition(sub).itemView.findViewById(R.id.tv_value).performClick();
        driver.settle();
    }

    private <T extends View> T specField(int row, int id) {
        // Rows of rv_info on the page in front; the caller's target type fixes the returned view
        // type.
        return driver.item("rv_info", row).findViewById(id);
    }

    private View row(String title) {
        for (int i = 0; i < driver.rows("rv_info"); i++) {
            View row = driver.item("rv_info", i);
            TextView t = row.findViewById(R.id.tv_s_title);
            // Only a visible title counts, so a hidden row with the same title is skipped; the
            // first match wins.
            if (t != null && t.getVisibility() == View.VISIBLE && title.equals(t.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The text a form row shows (the edit box, else the chosen value). */
    private TextView field(String title) {
        TextView edit = row(title).findViewById(R.id.et_content);
        return edit.getVisibility() == View.VISIBLE ? edit : row(title).findViewById(R.id.tv_content);
    }

    private void type(String title, String text) {
        ((TextView) row(title).findViewById(R.id.et_content)).setText(text);
        driver.settle();
    }

    private void tap(String title) {
        row(title).findViewById(R.id.ll_view).performClick();
        driver.settle();
    }

    private void confirmRefused(String message) {
        driver.click("tv_confirm");
        assertEquals(message, driver.lastToast());
        // Also checks that the refusal kept the form page in front.
        driver.current(AddOrEditGoodsActivity.class);
    }

    /** Taps the add tile of an upload row, chooses the sheet's option, and picks file in the library's picker. */
    private void pick(String title, int option, File file) throws Exception {
        RecyclerView tiles = row(title).findViewById(R.id.rv_upload);
        // Position 0 of the upload list holds the add tile; option then picks a row of the sheet
        // that opens.
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add).performClick();
        driver.settle();
        driver.clickItem("rv_btns", option, "ll_view");
        Activity picker = driver.current();
        // Checks that the picker belongs to the library before its method is called through
        // reflection.
        assertEquals("com.luck.picture.lib", picker.getClass().getPackage().getName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setSize(file.length());
        media.setMimeType(file.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
        if (!file.getName().endsWith(".mp4")) {                  // pictures come back cropped
            media.setCut(true);
            media.setCutPath(file.getAbsolutePath());
        }
        // The library hands the chosen files to the app through its own result path.
        Method onResult = PictureBaseActivity.class.getDeclaredMethod("onResult", List.class);
        // onResult is not public, so access is opened first; the picked list is passed as a new
        // ArrayList.
        onResult.setAccessible(true);
        onResult.invoke(picker, new ArrayList<>(List.of(media)));
        driver.settle();
    }

    private File video(String name) throws Exception {
        File file = new File(driver.app.getCacheDir(), name);
        // A short header-only file with an .mp4 name; pick uses only its name, path and length.
        java.nio.file.Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        return file;
    }

    /** A camera frame showing an EAN-13 barcode. */
    private static Bitmap barcode(String digits) throws Exception {
        // Encodes the digits as an EAN-13 matrix of 400 × 160 and paints each cell as one black or
        // white pixel of a same-sized bitmap.
        BitMatrix m = new MultiFormatWriter().encode(digits, BarcodeFormat.EAN_13, 400, 160);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    private File picture(String name) throws Exception {
        File file = new File(driver.app.getCacheDir(), name);
        // A solid 8 × 8 bitmap saved as PNG at quality 100; the test later compares the stored
        // upload's length with this file's length.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFA500);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void anItemGoneFromTheServerIsRefusedWithTheServerMessage() {
        openGoods(0, true);
        // Taking 10001 out of the goods table while its row is still listed makes every action on
        // it fail with the server's message.
        driver.backend.table("goods").remove(goods(10001));
        driver.clickItem("rv_goods", 0, "ll_set_stock");
        assertEquals("商品不存在", driver.lastToast());
        // A refused load leaves the stock page without spec rows.
        assertEquals(0, driver.rows("rv_specifications"));
        driver.current().finish();
        driver.settle();
        driver.clickItem("rv_goods", 0, "ll_offtheshelf");
        driver.click("tv_confirm");
        assertEquals("商品不存在", driver.lastToast());
        // A refused off-shelf leaves the row's actions as they were.
        assertEquals(View.VISIBLE, driver.item("rv_goods", 0).findViewById(R.id.ll_offtheshelf).getVisibility());
        driver.clickItem("rv_goods", 0, "ll_edit");
        assertEquals("商品不存在", driver.lastToast());
    }

    private JsonObject storeCopy(long storeId, long goodsId) {
        // Returns the first storeGoods record whose storeId and merchantProductId both match, or
        // fails naming both ids.
        for (com.google.gson.JsonElement e : driver.backend.table("storeGoods")) {
            JsonObject sg = e.getAsJsonObject();
            if (sg.get("storeId").getAsLong() == storeId && sg.get("merchantProductId").getAsLong() == goodsId) {
                return sg;
            }
        }
        throw new AssertionError("goods " + goodsId + " is not in store " + storeId);
    }

    private static JsonObject sku(JsonObject goods, int index) {
        // Index follows the order of the skus array, the same order as the spec rows.
        return goods.getAsJsonArray("skus").get(index).getAsJsonObject();
    }

    private JsonObject goods(long id) {
        // Ids are compared as strings.
        return driver.backend.find("goods", "id", String.valueOf(id));
    }

    private JsonObject goodsNamed(String name) {
        for (com.google.gson.JsonElement e : driver.backend.table("goods")) {
            // Returns the first goods record whose info.chineseName equals name exactly.
            if (e.getAsJsonObject().getAsJsonObject("info").get("chineseName").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no goods " + name);
    }

    private JsonObject storeGoods(long id) {
        return driver.backend.find("storeGoods", "id", String.valueOf(id));
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so an interrupted wait is not silently lost.
            Thread.currentThread().interrupt();
        }
    }
}
