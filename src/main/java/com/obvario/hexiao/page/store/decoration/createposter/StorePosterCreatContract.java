/*
 * Declares the two sides of the poster create/edit screen. View offers display actions such as
 * dialogs, date and entry-time text, the goods list, the picture and the title. It also offers
 * getters the presenter reads back, including Intent-based data such as the page type and the
 * poster being edited. Presenter receives the screen's clicks and the results of dialogs and other
 * screens.
 */
package com.obvario.hexiao.page.store.decoration.createposter;

import android.content.Context;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.AppointTime;
import com.obvario.hexiao.bean.DayOfWeek;
import com.obvario.hexiao.bean.GoodsBean;
import com.obvario.hexiao.bean.StorePosterListBean;
import com.obvario.hexiao.bean.TimeLimitBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.Date;
import java.util.List;

public interface StorePosterCreatContract {

    interface View extends BaseView {
        //返回当前页面对象
        Context getCurContext();

        void showDateDialogView(String startDate, String endDate);

        void showDateView(TimeLimitBean timeBean);

        void addAssociatedGoodsView(int selectGoodsCount);

        //页面跳转
        void openSelPhotoPage();

        void openAddAndSelectProductPage(List<GoodsBean> dataList);

        void refreshPosterPic(String picUrl);

        //关闭上下文菜单
        void closeBottomClickDialog();

        //打开入场时间
        void showDateEntryTimeView(List<DayOfWeek> weekDays, List<AppointTime> timeList, boolean isFullShow);

        //上下文菜单
        void showBottomClickDialog(List<BottomClickBean> bottomClickDatas);

        /**
         * May return null when the screen was not opened for editing.
         */
        StorePosterListBean getPosterBeanData();

        String getPosterUpdateId();

        void setCreatPosterTitle();

        void setEditPosterTitle();

        /**
         * The activity reads this from the isEditPoster extra, and a missing key gives 0.
         */
        int getPosterPageType();

        void setWeekDays(String weekDays);

        void setSlotTime(String slotTime);

        /**
         * In the activity, only the first call supplies a list; later calls just ask the existing
         * adapter to redraw.
         */
        void setPosterGoodsList(List<GoodsBean> goodsList);

        void updatePosterImageView();

        String getPosterTitle();

        /**
         * Returns the text last written through setWeekDays.
         */
        String getWekDays();

        String getTimeSolt();

        String getPosterStartTime();

        String getPosterEndTime();

        /**
         * Returns the list the view currently holds, which is replaced whenever a new goods result
         * arrives.
         */
        List<GoodsBean> getSelectGoods();

        void showEditPosterDetail(StorePosterListBean posterBean);

    }


    interface Presenter extends BasePresenter<View> {

        /**
         * Called after the view's selected goods have been replaced. The new list is read through
         * getSelectGoods.
         */
        void refreshGoodsList();

        //创建海报
        void createPosterClick();

        void createInfoClick();

        void addProductClick();

        //添加商品
        void addAssociatedGoods(int selectGoodsCount);

        //入场时间
        void showDateEntryTime();

        //海报开始结束时间
        void showDateDialog();

        /**
         * Receives the two dates picked in the date dialog. The view only shows dates through
         * showDateView.
         */
        void datePickerChange(Date start, Date end);

        void addPoster();

        void updatePoster();

        void uploadPic(List<String> pathList);


        /**
         * The activity calls this before setTimeResultData when the entry-time result arrives.
         */
        void setWeeksResultData(List<DayOfWeek> selectResultWeeks);

        void setTimeResultData(boolean mIsFullShow, List<AppointTime> selectResultTimes);


        //编辑海报详情
        void queryPosterDetail();

    }
}
