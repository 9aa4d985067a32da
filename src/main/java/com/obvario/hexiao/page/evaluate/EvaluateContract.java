/*
 * Defines the screen's MVP contract for customer reviews. View lists everything the presenter may
 * ask the screen to display or close. Presenter lists the user events and refresh requests the
 * screen forwards.
 */
package com.obvario.hexiao.page.evaluate;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.EvaluateBean;
import com.obvario.hexiao.bean.EvaluateInfoBean;

import java.util.Date;
import java.util.List;

public interface EvaluateContract {

    interface View extends BaseView {
        void setEvaluateTotal(int total);

        void closeRefreshView();

        void showEvaluateInfoView(EvaluateInfoBean evaluateInfoBean);

        void showTolEvaluateNumView(EvaluateInfoBean evaluateInfoBean);

        /**
         * typeCode selects the category: 0 reply, 1 satisfied, 2 content, 3 date.
         */
        void showEvaluateTypeView(int typeCode,EvaluateInfoBean evaluateInfoBean);

        void refreshEvaluateTypeView();

        void clsoeEvaluateTypeView();

        void showDatePicker(EvaluateInfoBean.ConditionBean conditionBean);

        void showEvaluateView(List<EvaluateBean> evaluateBeanList);

        void showEvaluateEmptyView();

        void showReplyDialog(EvaluateBean evaluateBean);

        void closeReplyDialog();

        void closeHeaderOrFooter();

        /**
         * false means the list footer shows its no-more-data state.
         */
        void changeCanLoadMoreView(boolean canLoadMore);
    }

    interface Presenter extends BasePresenter<View> {
        void refresh();

        void loadMore();

        void replyTypeClick();

        void satisfiedTypeClick();

        void contentTypeClick();

        void dateTypeClick();

        void evaluateTypeCloseClick();

        void evaluateTypeItemClick(EvaluateInfoBean.ConditionBean conditionBean);

        /**
         * Receives the two dates chosen in the date picker.
         */
        void dateChangeListener(Date begin, Date end);

        void dateSelClick();

        void replyClick(EvaluateBean evaluateBean);

        void addReplyClick(EvaluateBean evaluateBean);

        void sendReplyClick(EvaluateBean evaluateBean,String message);
    }
}
