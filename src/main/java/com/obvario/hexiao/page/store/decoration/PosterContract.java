/*
 * Contract for the poster screen. The view can open the create page and show a pager built from
 * poster types. The presenter handles the create click and keeps the two poster counts that its
 * limit check uses.
 */
package com.obvario.hexiao.page.store.decoration;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.PosterTypeBean;

import java.util.List;

public interface PosterContract {
    interface View extends BaseView {
        void openStorePosterCreatePage();

        void setViewPager(List<PosterTypeBean> posterTypeBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void createPosterClick();

        void setPosterNum1(int num);

        void setPosterNum2(int num);
    }
}
