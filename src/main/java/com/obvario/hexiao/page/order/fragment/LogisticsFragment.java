/*
 * Shows one package's picture, status, carrier and waybill number, plus its tracking timeline,
 * with an empty layout when no track can be shown. The package bean and order code arrive through
 * the constructor, are saved in the arguments and are read back in onCreate. LogisticsPresenter
 * gets them through getPackageItem and getOrderCode and fills the header through initViewData.
 * After loading tracks it calls showTrackView together with hideEmptyView, or else showEmptyView.
 */
package com.obvario.hexiao.page.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dcloud.android.widget.RoundAngleImageView;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseFragment;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.page.order.adapter.LogisticsAdapter;
import com.obvario.hexiao.util.ImageUtils;

public class LogisticsFragment extends BaseFragment<LogisticsPresenter> implements LogisticsContract.View{

    @BindView(R.id.iv_pic)
    RoundAngleImageView iv_pic;
    @BindView(R.id.tv_logistics_status)
    TextView tv_logistics_status;
    @BindView(R.id.tv_carrier_company)
    TextView tv_carrier_company;
    @BindView(R.id.tv_waybill_number)
    TextView tv_waybill_number;
    @BindView(R.id.rv_track)
    RecyclerView rv_track;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * The package shown by this screen. The presenter receives this same object and writes the
     * loaded track list into it.
     */
    LogisticsBean logisticsBean;
    String orderCode;

    /**
     * The system recreates the fragment through the no-argument constructor; onCreate then takes
     * both fields back from the arguments.
     */
    public LogisticsFragment() {
    }

    /**
     * Stores both values in the arguments as well as in the fields, so an instance recreated by
     * the system can restore them in onCreate.
     */
    public LogisticsFragment(LogisticsBean logisticsBean,String orderCode) {
        this.logisticsBean = logisticsBean;
        this.orderCode = orderCode;
        Bundle args = new Bundle();
        args.putSerializable("logisticsBean", logisticsBean);
        args.putString("orderCode", orderCode);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // built with the bare constructor and no setArguments fails here. The cast yields null if
        // the bean key is absent.
        logisticsBean = (LogisticsBean) requireArguments().getSerializable("logisticsBean");
        orderCode = requireArguments().getString("orderCode");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_logistics;
    }
    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void showEmptyView() {
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public void initViewData(LogisticsBean logisticsBean) {
        // A null bean leaves the header untouched. With a bean, the image loads only for a
        // non-empty URL, with pic_default_19 passed to ImageUtils. The three texts are set even
        // when their values are null.
        if (logisticsBean!=null){
            if (!TextUtils.isEmpty(logisticsBean.getPackagePic())){
                ImageUtils.loadImage(mContext,logisticsBean.getPackagePic(),R.mipmap.pic_default_19,iv_pic);
            }
            tv_logistics_status.setText(logisticsBean.getPackageStatusStr());
            tv_carrier_company.setText(logisticsBean.getCarrierCompany());
            tv_waybill_number.setText(logisticsBean.getWaybillNumber());
        }
    }

    @Override
    public void showTrackView(LogisticsBean logisticsBean) {
        // Needs a non-null bean with at least one track. Each call builds a fresh layout manager
        // and adapter, which replace any earlier list.
        if (logisticsBean!=null&&logisticsBean.getLogisticsTracking()!=null&&logisticsBean.getLogisticsTracking().size()>0){
            rv_track.setLayoutManager(new LinearLayoutManager(mContext));
            LogisticsAdapter mLogisticsAdapter = new LogisticsAdapter(logisticsBean.getLogisticsTracking());
            rv_track.setAdapter(mLogisticsAdapter);
        }
    }

    @Override
    public LogisticsBean getPackageItem() {
        return logisticsBean;
    }

    @Override
    public String getOrderCode() {
        return orderCode;
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }
}
