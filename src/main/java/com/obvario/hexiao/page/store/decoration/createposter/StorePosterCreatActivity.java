/*
 * Screen for creating or editing a store poster, acting as the View side of
 * StorePosterCreatContract. Clicks are handed to the presenter, which calls back into the view
 * methods here to show dialogs, fill fields, or open the album, goods picker or entry-time screen.
 * The presenter reads the form back through the getters. The launch mode travels in the Intent
 * extra isEditPoster, set by the three static start methods. The chosen goods live in
 * currentSelectResultList, which activity results or a bus event replace before asking the
 * presenter to refresh the list.
 */
package com.obvario.hexiao.page.store.decoration.createposter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.StringUtils;
import com.dcloud.android.widget.RoundAngleImageView;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.StorePosterListBean;
import com.obvario.hexiao.bean.TimeLimitBean;
import com.obvario.hexiao.page.store.decoration.StoreAddGoodsActivity;
import com.obvario.hexiao.page.store.decoration.entrytime.PosterEntryTimeActivity;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.album.AlbumUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;
import com.obvario.hexiao.view.datepicker.DateDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorePosterCreatActivity extends BaseActivity<StorePosterCreatPresenter> implements StorePosterCreatContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not annotated for binding. It is found inside head by initTitle, so it stays null until
     * initEvent has run.
     */
    RelativeLayout rl_big_back;
    /**
     * Also looked up in initTitle. setCreatPosterTitle and setEditPosterTitle depend on it already
     * being set.
     */
    TextView tv_name;

    @BindView(R.id.rl_no_posterpic)
    RelativeLayout rl_upload_pic;//上传海报背景

    @BindView(R.id.iv_create_info)
    RoundAngleImageView iv_poster_pic;

    @BindView(R.id.et_poster_title)
    EditText ed_title;

    @BindView(R.id.tv_poster_starttime)
    TextView tv_star_time;

    @BindView(R.id.tv_poster_endtime)
    TextView tv_poster_endtime;

    @BindView(R.id.tv_poster_entrytime)
    TextView tv_poster_entrytime;

    @BindView(R.id.rl_poster_product)
    RecyclerView rl_product;//商品列表

    @BindView(R.id.ll_add_product)
    LinearLayout ll_addproduct;

    @BindView(R.id.tv_added_count)
    TextView tv_added_goods;

    @BindView(R.id.ll_create_posterinfo)
    LinearLayout ll_update;//提交，修改海报

    @BindView(R.id.ll_input_endtime)
    LinearLayout clickEndTime;

    @BindView(R.id.ll_input_starttime)
    LinearLayout clickStartTime;

    @BindView(R.id.tv_poster_entrytimeday)
    TextView tv_weekdays;


    private PosterGoodsAdapter posterGoodsAdapter;//海报商品列表

    /**
     * Goods chosen for the poster, handed to the presenter by getSelectGoods. Each new result
     * empties the current list object first and then points this field at the returned list.
     */
    List<GoodsBean> currentSelectResultList = new ArrayList<>();

    /**
     * Kept so that a tap while the picker is already showing does not open a second one.
     */
    DateDialog dateDialog;

    /**
     * Only one bottom menu is tracked. Showing a new one dismisses the previous one first.
     */
    BottomClickDialog bottomClickDialog;

    /**
     * Opens the screen in create mode with no posterdata or posterId extras, so getPosterBeanData
     * and getPosterUpdateId both return null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StorePosterCreatActivity.class);
        Bundle b = new Bundle();
        b.putInt("isEditPoster", 0);//0代表新增，1代表修改 2由商品搜索
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * 修改海报
     */
    public static void startEdit(Context context, StorePosterListBean posteBean) {
        // The id is stored as its own extra so getPosterUpdateId can read it without deserialising
        // the whole bean.
        Intent intent = new Intent(context, StorePosterCreatActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("posterdata", posteBean);//海报详情数据
        b.putString("posterId", posteBean.getId());//海报详情id
        b.putInt("isEditPoster", 1);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * 从搜索商品添加而来的
     */
    public static void startFormSearchGoods(Context context, List<GoodsBean> goodsBeans) {
        // The cast requires the given List object to be Serializable, as ArrayList is. Any other
        // list type throws ClassCastException here.
        Intent intent = new Intent(context, StorePosterCreatActivity.class);
        Bundle b = new Bundle();
        b.putInt("isEditPoster", 2);
        b.putSerializable("addSearchGoods", (Serializable) goodsBeans);//当前页面的商品数据
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_poster;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    /**
     * The title starts as the create string. The presenter can switch it later through
     * setEditPosterTitle.
     */
    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());

        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.store_create_poster);
    }

    @OnClick({R.id.rl_no_posterpic, R.id.iv_create_info, R.id.ll_add_product, R.id.ll_create_posterinfo, R.id.ll_input_endtime, R.id.ll_input_starttime, R.id.ll_entry_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_product://添加商品
                mPresenter.addProductClick();
                break;
            case R.id.ll_create_posterinfo://添加修改海报
                mPresenter.createPosterClick();
                break;
            case R.id.ll_input_endtime:
            case R.id.ll_input_starttime:
                mPresenter.showDateDialog();
                break;

            case R.id.iv_create_info:
            case R.id.rl_no_posterpic:
                mPresenter.createInfoClick();
                break;
            case R.id.ll_entry_time:
                mPresenter.showDateEntryTime();
                break;
        }
    }

    @Override
    /**
     * 展示日期选择器
     */
    public void showDateDialogView(String startDate, String endDate) {
        // Returns early while a picker is showing. Otherwise it builds a new dialog each time and
        // preselects only the dates that are not empty, parsing them with
        // DateUtils.getFormatD2Date.
        if (dateDialog != null && dateDialog.isShowing()) return;
        //open时间控件

        dateDialog = new DateDialog(mContext);
        if (!TextUtils.isEmpty(startDate)) {
            dateDialog.setStartDate(DateUtils.getFormatD2Date(startDate));
        }
        if (!TextUtils.isEmpty(endDate)) {
            dateDialog.setEndDate(DateUtils.getFormatD2Date(endDate));
        }
        // The picked range goes only to the presenter's datePickerChange. The date text fields are
        // not changed here.
        dateDialog.setDatePickerListener((startDate1, endDate1) -> mPresenter.datePickerChange(startDate1, endDate1));
        dateDialog.show();
    }


    @Override
    /**
     * 展示入场时间
     */
    public void showDateEntryTimeView(List<DayOfWeek> weekDays, List<AppointTime> timeList, boolean isFullShow) {
        // Started for a result, which comes back through the request-code 1000 branch of
        // onActivityResult as weekdays, a time-slot list and the full-show flag.
        PosterEntryTimeActivity.startActivityForResult(this, weekDays, timeList, isFullShow);
    }

    @Override
    public void addAssociatedGoodsView(int count) {
        // Shows the count against a fixed 20; for example a count of 3 gives "3/20". The 20 is
        // only displayed here, not checked.
        tv_added_goods.setText(count + "/20");
    }

    @Override
    public String getPosterStartTime() {
        // Returns "" when no start date is set, because showDateView writes an empty string in
        // that case.
        return tv_star_time.getText().toString().trim();
    }

    @Override
    public String getPosterEndTime() {
        return tv_poster_endtime.getText().toString().trim();
    }

    @Override
    public void showDateView(TimeLimitBean timeBean) {
        // Dark text marks a chosen date and grey marks an empty one. Clearing also resets the text
        // to "", so the date getters return empty strings.
        if (!TextUtils.isEmpty(timeBean.getStartDate())) {
            tv_star_time.setText(timeBean.getStartDate());
            tv_star_time.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            tv_star_time.setText("");
            tv_star_time.setTextColor(getResources().getColor(R.color.color_999999));
        }
        if (!TextUtils.isEmpty(timeBean.getEndDate())) {
            tv_poster_endtime.setText(timeBean.getEndDate());
            tv_poster_endtime.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            tv_poster_endtime.setText("");
            tv_poster_endtime.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public void setPosterGoodsList(List<GoodsBean> data) {
        // A new layout manager is set on every call.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rl_product.setLayoutManager(linearLayoutManager);
        // The adapter is created once from the first list. Later calls only notify it, so they
        // redraw the list object the adapter already holds rather than the data argument.
        if (posterGoodsAdapter == null) {
            posterGoodsAdapter = new PosterGoodsAdapter(data);
            rl_product.setAdapter(posterGoodsAdapter);
        } else {
            posterGoodsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showEditPosterDetail(StorePosterListBean bean) {
        // Fills the title, picture and show dates from an existing poster. Server time strings go
        // through DateUtils.getDateFromString before display, and weekdays, time slots and goods
        // are not set here.
        ed_title.setText(bean.getPosterName());

        if (!TextUtils.isEmpty(bean.getPosterPic())) {
            iv_poster_pic.setVisibility(View.VISIBLE);
            rl_upload_pic.setVisibility(View.GONE);
            ImageUtils.loadImage(mContext, bean.getPosterPic(), R.mipmap.pic_default_19, iv_poster_pic);
        } else {
            iv_poster_pic.setVisibility(View.GONE);
            rl_upload_pic.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getPostShowStartTime())) {
            tv_star_time.setText("" + DateUtils.getDateFromString(bean.getPostShowStartTime()));
        } else {
            tv_star_time.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPostShowEndTime())) {
            tv_poster_endtime.setText("" + DateUtils.getDateFromString(bean.getPostShowEndTime()));
        } else {
            tv_poster_endtime.setText("");
        }
    }

    @Override
    public void updatePosterImageView() {

    }

    @Override
    public void openSelPhotoPage() {
        // Asks for one image. The local paths it returns go to the presenter's uploadPic.
        AlbumUtils.openAlbum(mContext, 1, new AlbumUtils.OnResultCallBack() {
            @Override
            public void success(List<String> pathList) {
                mPresenter.uploadPic(pathList);
            }

            @Override
            public void successDetail(List<LocalMedia> pathList) {

            }
        });

    }

    /**
     * 刷新海报图片
     */
    @Override
    public void refreshPosterPic(String picUrl) {
        // Only one of the picture and the upload placeholder is visible at a time. An empty URL
        // brings the placeholder back.
        if (!StringUtils.isEmpty(picUrl)) {
            iv_poster_pic.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(mContext, picUrl, R.mipmap.pic_default_19, iv_poster_pic);
            rl_upload_pic.setVisibility(View.GONE);
        } else {
            iv_poster_pic.setVisibility(View.GONE);
            rl_upload_pic.setVisibility(View.VISIBLE);
        }
    }


    /**
     * @return 返回海报实体
     */
    @Override
    public StorePosterListBean getPosterBeanData() {
        // Returns null in create and search modes, because only startEdit puts posterdata. A
        // NullPointerException during the lookup also maps to null.
        try {
            StorePosterListBean poseterBean = (StorePosterListBean) getIntent().getSerializableExtra("posterdata");
            return poseterBean;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * 获取海报详情带来的ID
     */
    @Override
    public String getPosterUpdateId() {
        // Null unless the screen was opened through startEdit.
        return getIntent().getStringExtra("posterId");
    }

    /**
     * 添加和选择商品页面
     */
    @Override
    public void openAddAndSelectProductPage(List<GoodsBean> goodsList) {
        StoreAddGoodsActivity.start(this, "添加海报商品", goodsList);
    }

    /**
     * 获取海报操作类型
     */
    @Override
    public int getPosterPageType() {
        // Integer.valueOf only boxes the int. A missing key reads as 0, the create mode, but an
        // Intent with no extras bundle at all would throw here.
        int type = Integer.valueOf(getIntent().getExtras().getInt("isEditPoster"));
        return type;
    }

    /**
     * 刷新日期Text
     */
    @Override
    public void setWeekDays(String weekDays) {
        tv_weekdays.setText(weekDays);
    }

    @Override
    public void setSlotTime(String slotTime) {
        tv_poster_entrytime.setText(slotTime);
    }

    @Override
    public String getPosterTitle() {
        // Unlike the date getters, the title is returned without trimming.
        return ed_title.getText().toString();
    }

    @Override
    public String getWekDays() {
        // Returns the text the presenter last wrote through setWeekDays, so the presenter reads
        // its own formatting back.
        return tv_weekdays.getText().toString();
    }

    @Override
    public String getTimeSolt() {
        // Returns the text the presenter last wrote through setSlotTime.
        return tv_poster_entrytime.getText().toString();
    }

    @Override
    public List<GoodsBean> getSelectGoods() {
        return currentSelectResultList;
    }

    @Override
    public Context getCurContext() {
        return mContext;
    }

    @Override
    public void closeBottomClickDialog() {
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
    }

    @Override
    public void showBottomClickDialog(List<BottomClickBean> bottomClickDatas) {
        // The old menu is dismissed before its reference is overwritten, so it does not stay on
        // screen untracked.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        bottomClickDialog = new BottomClickDialog(mContext, bottomClickDatas);
        bottomClickDialog.show();
    }

    @Override
    public void setCreatPosterTitle() {
        // Needs tv_name, which initTitle looks up, so it must not run before initEvent.
        tv_name.setText(R.string.store_create_poster);
    }

    @Override
    public void setEditPosterTitle() {
        tv_name.setText(R.string.store_edit_poster);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes must both match. Code 1000 carries the entry-time choices
        // and code 1001 the chosen goods.
        if (requestCode == 1000 && resultCode == 1000) {
            //选择结果
            mPresenter.setWeeksResultData((List<DayOfWeek>) data.getExtras().getSerializable("weekdaysResult"));
            // Weekdays are passed before time slots. getBoolean gives false when isFullShowResult
            // is absent.
            mPresenter.setTimeResultData(data.getExtras().getBoolean("isFullShowResult"), (List<AppointTime>) data.getExtras().getSerializable("solttimeResult"));
        } else if (requestCode == 1001 && resultCode == 1001) {
            // A missing intent or a missing goods extra leaves the current selection unchanged.
            if (data == null) return;
            if (data.getExtras().getSerializable("selectResultGoods") == null) return;

            //选择完商品后返回
            currentSelectResultList.clear();
            currentSelectResultList = (List<GoodsBean>) data.getExtras().getSerializable("selectResultGoods");
            // The presenter then redraws from the new list through getSelectGoods.
            mPresenter.refreshGoodsList();
        }
    }

    /**
     * Runs on the UI thread for bus event code 18 and replaces the selection the same way as the
     * 1001 result does.
     */
    @OnSubscribe(code = 18, threadType = ThreadType.UI)
    public void onRefreshGoodsEvent(List<GoodsBean> data) {
        currentSelectResultList.clear();
        currentSelectResultList = data;
        mPresenter.refreshGoodsList();
    }
}
