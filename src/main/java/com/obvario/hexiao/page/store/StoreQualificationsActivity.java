/*
 * Shows a store's qualifications as editable rows and passes every edit to the presenter. Name
 * typing, date taps, adding or removing a picture and deleting a row all reach it by row position
 * through the adapter's Listener. The presenter calls back to redraw the list, to show or hide the
 * add row, and to open the delete dialog, the date range picker or the bottom action sheet. Add
 * and save reach the presenter through onClick.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.QualificationsBean;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;
import com.obvario.hexiao.view.datepicker.DateDialog;

import java.util.Date;
import java.util.List;

/**
 * 经营资质：门店最多五个资质（名称、有效期、图片），可新增、修改、删除，点“保存”一次提交。
 * Reached from 店铺设置 (StoreSettingActivity, row rl_store_qualifications).
 */
public class StoreQualificationsActivity extends BaseActivity<StoreQualificationsPresenter> implements StoreQualificationsContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.rv_qualifications)
    RecyclerView rv_qualifications;
    @BindView(R.id.ll_add_qualifications)
    LinearLayout ll_add_qualifications;

    /**
     * Rebuilt on each showQualificationsView call; refreshQualificationsView only redraws it and
     * does nothing while it is null.
     */
    QualificationsAdapter adapter;
    CustomDialog customDialog;
    DateDialog dateDialog;
    BottomClickDialog bottomClickDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, StoreQualificationsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_qualifications;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        // The title-bar back button closes the page directly, without going through the presenter.
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.store_qualifications_str);
    }

    @OnClick({R.id.ll_add_qualifications, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_qualifications:
                mPresenter.addItemClick();
                break;
            case R.id.tv_save:
                mPresenter.saveClick();
                break;
            default:
                break;
        }
    }

    /**
     * The adapter keeps the presenter's list, which the presenter changes in place.
     */
    @Override
    public void showQualificationsView(List<QualificationsBean> qualificationsBeans) {
        // Nested scrolling is turned off on the list, so its scrolling is not dispatched to a
        // parent through nested scrolling.
        rv_qualifications.setLayoutManager(new FullyLinearLayoutManager(mContext));
        rv_qualifications.setNestedScrollingEnabled(false);
        adapter = new QualificationsAdapter(qualificationsBeans);
        adapter.setListener(new QualificationsAdapter.Listener() {
            @Override
            public void deleteClick(int position) {
                mPresenter.deleteClick(position);
            }

            @Override
            public void nameChange(int position, String name) {
                mPresenter.changeName(position, name);
            }

            @Override
            public void dateClick(int position, QualificationsBean item) {
                // The row's current period is passed on so the picker can open on it; either end
                // may be null.
                mPresenter.pickDate(position, item.getPeriodBegin(), item.getPeriodEnd());
            }

            @Override
            public void addImageClick(int position) {
                mPresenter.addImage(position);
            }

            @Override
            public void delImageClick(int position) {
                mPresenter.delImage(position);
            }
        });
        rv_qualifications.setAdapter(adapter);
    }

    @Override
    public void refreshQualificationsView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOrHideAddItemView(boolean isShow) {
        ll_add_qualifications.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeleteDialog(int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(getString(R.string.delete_qualifications_tip_str));
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // The presenter gets the position captured when the dialog opened, and the dialog is
            // dismissed afterwards.
            mPresenter.deleteDialogConfirmClick(position);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * Range picker over 2000-01..2040-12 with every day selectable (a licence may have been issued
     * in the past). Each tap is reported; the end stays null until the second tap.
     */
    @Override
    public void showDatePicker(int position, Date start, Date end) {
        // A tap while the picker is already open is ignored, so only one picker exists at a time.
        if (dateDialog != null && dateDialog.isShowing()) {
            return;
        }
        dateDialog = new DateDialog(mContext);
        dateDialog.init2020to2040Date();
        dateDialog.setNoNeedUnablePoint(true);
        // Without a stored period the picker opens with no range preselected.
        if (start != null) {
            dateDialog.setStartDate(start);
        }
        if (end != null) {
            dateDialog.setEndDate(end);
        }
        // The row position is captured here, so the picked dates go to the row that opened the
        // picker.
        dateDialog.setDatePickerListener((startDate, endDate) -> mPresenter.dateChangeListener(position, startDate, endDate));
        dateDialog.show();
    }

    @Override
    public Context getCurContext() {
        // Lets the presenter use this activity's context, for example to build dialogs.
        return mContext;
    }

    @Override
    public void showBottomClickDialog(List<BottomClickBean> bottomClickBeans) {
        // An open sheet is dismissed before a new one replaces it, so only the newest sheet stays
        // open.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        bottomClickDialog = new BottomClickDialog(mContext, bottomClickBeans);
        bottomClickDialog.show();
    }

    @Override
    public void dismissBottomClickDialog() {
        // Does nothing when no sheet has been created or none is showing.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
    }

    /**
     * One row per licence: title, delete, name, validity period and picture.
     */
    static class QualificationsAdapter extends BaseQuickAdapter<QualificationsBean, BaseViewHolder> {

        /**
         * Each callback receives the adapter position at the moment of the click, not the position
         * at bind time.
         */
        interface Listener {
            void deleteClick(int position);

            void nameChange(int position, String name);

            void dateClick(int position, QualificationsBean item);

            void addImageClick(int position);

            void delImageClick(int position);
        }

        /**
         * May stay null; every callback checks it before calling.
         */
        private Listener listener;

        QualificationsAdapter(List<QualificationsBean> data) {
            super(R.layout.store_qualifications_item, data);
        }

        void setListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, QualificationsBean item) {
            // The title number is the row position plus one, so the third row shows 3.
            helper.setText(R.id.tv_title_, mContext.getString(R.string.qualifications_title_str, helper.getAdapterPosition() + 1));

            // The watcher of a recycled row is removed before the text is set, so setting the
            // text neither reports a change nor lets an old watcher write into another row.
            EditText et_name = helper.getView(R.id.et_name);
            // The tag under R.id.et_name holds the watcher currently attached to this EditText.
            Object oldWatcher = et_name.getTag(R.id.et_name);
            if (oldWatcher instanceof TextWatcher) {
                et_name.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            String name = item.getCertificateName() == null ? "" : item.getCertificateName();
            // The text is set only when it differs, so refreshing does not reset the cursor of a
            // field the user is typing in.
            if (!name.equals(et_name.getText().toString())) {
                et_name.setText(name);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read when the text changes, so a row shifted by a deletion
                    // reports its new index; NO_POSITION during a layout change is skipped.
                    int position = helper.getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.nameChange(position, s.toString());
                    }
                }
            };
            et_name.addTextChangedListener(watcher);
            et_name.setTag(R.id.et_name, watcher);

            TextView tv_date = helper.getView(R.id.tv_date);
            // With both ends the text shows begin 至 end; with only a begin, it shows begin 至 while
            // the second tap is awaited; with no begin, the text is cleared.
            if (item.getPeriodBegin() != null && item.getPeriodEnd() != null) {
                tv_date.setText(DateUtils.getFormatDate2D(item.getPeriodBegin()) + " 至 " + DateUtils.getFormatDate2D(item.getPeriodEnd()));
            } else if (item.getPeriodBegin() != null) {
                tv_date.setText(DateUtils.getFormatDate2D(item.getPeriodBegin()) + " 至 ");
            } else {
                tv_date.setText("");
            }

            ImageView iv_pic = helper.getView(R.id.iv_pic);
            View ll_upload = helper.getView(R.id.ll_upload);
            View iv_del_pic = helper.getView(R.id.iv_del_pic);
            // A picture URL shows the image with its delete icon and hides the upload area.
            if (!TextUtils.isEmpty(item.getFileUrl())) {
                iv_pic.setVisibility(View.VISIBLE);
                iv_del_pic.setVisibility(View.VISIBLE);
                ll_upload.setVisibility(View.GONE);
                ImageUtils.loadImage(mContext, item.getFileUrl(), R.mipmap.pic_default_19, iv_pic);
            } else {
                // The image is cleared so a recycled row does not show another row's picture.
                iv_pic.setImageDrawable(null);
                iv_pic.setVisibility(View.GONE);
                iv_del_pic.setVisibility(View.GONE);
                ll_upload.setVisibility(View.VISIBLE);
            }

            // The click listeners are set again on every bind and read the position at click time,
            // so they follow the row after deletions.
            helper.getView(R.id.tv_del).setOnClickListener(v -> {
                int position = helper.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.deleteClick(position);
                }
            });
            helper.getView(R.id.ll_date).setOnClickListener(v -> {
                int position = helper.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    // The item is taken from the adapter's data at the click position, not the
                    // item this bind received.
                    listener.dateClick(position, getData().get(position));
                }
            });
            // The upload area and the picture itself both lead to adding an image.
            View.OnClickListener addImage = v -> {
                int position = helper.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.addImageClick(position);
                }
            };
            ll_upload.setOnClickListener(addImage);
            iv_pic.setOnClickListener(addImage);
            iv_del_pic.setOnClickListener(v -> {
                int position = helper.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.delImageClick(position);
                }
            });
        }
    }
}
