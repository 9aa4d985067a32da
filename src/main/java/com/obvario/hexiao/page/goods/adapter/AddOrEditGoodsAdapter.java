/*
 * Binds a multi-type form list of AddGoodsItemBean rows to eight layouts, choosing each row's
 * layout and bind method by its item type, 0 to 7. Each bind method copies the item's fields into
 * the row's views and wires view events back, mostly to callbacks stored on the item itself and,
 * for picture rows, to the adapter-wide UploadListener. Edits flow back into the items: text
 * watchers write typed text into the item, and selection or toggle taps change item state and then
 * call notifyDataSetChanged so every row rebinds from the updated data. Because views are
 * recycled, each EditText keeps its current watcher in its tag and the next bind removes it before
 * adding a new one. The oldStr field is shared by all common rows and holds the text from just
 * before the latest edit.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.TextUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.AddGoodsItemBean;
import com.obvario.hexiao.bean.SelectBean;
import com.obvario.hexiao.util.FlowLayoutManager;
import com.obvario.hexiao.util.FullyGridLayoutManager;
import com.obvario.hexiao.util.MoneyValueFilter;
import com.obvario.hexiao.view.UploadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Layouts are registered in the constructor and dispatched in convert by the same numbers, so a
 * new row type needs both an addItemType call and a matching case.
 */
public class AddOrEditGoodsAdapter extends BaseMultiItemQuickAdapter<AddGoodsItemBean, BaseViewHolder> {
    /**
     * Receives add and delete requests from every picture upload row; while it is null those taps
     * do nothing.
     */
    public UploadListener uploadListener;
    /**
     * Text of the common row being edited, captured in beforeTextChanged; afterTextChanged puts it
     * back when a price goes above 9999999.00. One field serves all rows, so it only reflects the
     * row changed most recently.
     */
    private String oldStr = "";

    /**
     * The numbers registered here are the ones convert switches on; each maps one item type to one
     * layout.
     */
    public AddOrEditGoodsAdapter(List<AddGoodsItemBean> data) {
        super(data);
        // 标题类型
        addItemType(0, R.layout.add_edit_goods_title_item);
        // 通用类型
        addItemType(1, R.layout.add_edit_goods_common_item);
        // 图片上传类型
        addItemType(2, R.layout.add_edit_goods_upload_item);
        // 多选
        addItemType(3, R.layout.add_edit_goods_multiple_check_item);
        // 单选
        addItemType(4, R.layout.add_edit_goods_single_check_item);
        // 选择类型
        addItemType(5, R.layout.add_edit_goods_select_item);
        // 属性类型
        addItemType(6, R.layout.add_attributes_item);
        // 服务商品时间设置
        addItemType(7, R.layout.add_service_set_time_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddGoodsItemBean item) {
        // A view type with no case leaves the row unbound; each case hands the holder and item to
        // exactly one bind method.
        switch (helper.getItemViewType()) {
            case 0:
                initTitleType(helper, item);
                break;
            case 1:
                initCommonType(helper, item);
                break;
            case 2:
                initUploadType(helper, item);
                break;
            case 3:
                initMultipleCheckType(helper, item);
                break;
            case 4:
                initSingleCheckType(helper, item);
                break;
            case 5:
                initSelectType(helper, item);
                break;
            case 6:
                initAttributeType(helper, item);
                break;
            case 7:
                initServiceSetTimeType(helper, item);
                break;
        }
    }

    /**
     * Binds the validity row: three exclusive options numbered 1 to 3, a count with a unit, a
     * date, a time and an auto-refund toggle. Every tap here only notifies the item's
     * ServiceSetTimeTypeListener; the row's look changes only when the item is updated and the row
     * is bound again.
     */
    private void initServiceSetTimeType(BaseViewHolder helper, AddGoodsItemBean item) {
        LinearLayout linearLayout2 = helper.getView(R.id.ll_expiry_date_type_2);
        LinearLayout linearLayout3 = helper.getView(R.id.ll_expiry_date_2);
        ImageView type2 = helper.getView(R.id.iv_expiry_date_type_2);
        LinearLayout linearLayout4 = helper.getView(R.id.ll_expiry_date_type_3);
        LinearLayout linearLayout5 = helper.getView(R.id.ll_expiry_date_3);
        ImageView type3 = helper.getView(R.id.iv_expiry_date_type_3);
        LinearLayout linearLayout6 = helper.getView(R.id.ll_expiry_date_type_1);
        ImageView type1 = helper.getView(R.id.iv_expiry_date_type_1);
        EditText et_day = helper.getView(R.id.et_day);
        TextView tv_day_unit = helper.getView(R.id.tv_day_unit);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView auto_refund = helper.getView(R.id.iv_auto_refund);

        // The watcher from the previous bind is kept in the tag and removed here, so a recycled
        // row reports only to the item it now shows. Setting the text further down fires this one.
        if (et_day.getTag() instanceof TextWatcher) {
            et_day.removeTextChangedListener((TextWatcher) et_day.getTag());
        }
        // The watcher captures this bind's item, so edits are always reported for the item the row
        // shows now.
        TextWatcher dayWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is reported as 0, not entered. Input that does not fit an int, such
                // as "99999999999", is dropped by the catch, so the listener keeps the last valid
                // value.
                try{
                    if (item.getServiceSetTimeTypeListener() != null) {
                        // Example: "12" reports 12. The field is read rather than s; both hold the
                        // same text at this point.
                        item.getServiceSetTimeTypeListener().dayListener(TextUtils.isEmpty(et_day.getText().toString()) ? 0 : Integer.parseInt(et_day.getText().toString()));
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        };
        // The tag must hold exactly the watcher added here, since the next bind removes whatever
        // the tag holds.
        et_day.addTextChangedListener(dayWatcher);
        et_day.setTag(dayWatcher);

        // Option rows map to numbers: the _type_1 row reports 1, _type_2 reports 2 and _type_3
        // reports 3, the same values tested against getExpiryDateType below.
        linearLayout6.setOnClickListener(view -> {
            if (item.getServiceSetTimeTypeListener() != null) {
                item.getServiceSetTimeTypeListener().dayTypeClick(1);
            }
        });
        linearLayout2.setOnClickListener(view -> {
            if (item.getServiceSetTimeTypeListener() != null) {
                item.getServiceSetTimeTypeListener().dayTypeClick(2);
            }
        });
        linearLayout4.setOnClickListener(view -> {
            if (item.getServiceSetTimeTypeListener() != null) {
                item.getServiceSetTimeTypeListener().dayTypeClick(3);
            }
        });
        // These taps only notify; a new unit, date or time appears only after the item changes and
        // the row is rebound.
        tv_day_unit.setOnClickListener(view -> {
            if (item.getServiceSetTimeTypeListener() != null) {
                item.getServiceSetTimeTypeListener().dayUnitClick();
            }
        });
        tv_date.setOnClickListener(view -> {
            if (item.getServiceSetTimeTypeListener() != null) {
                item.getServiceSetTimeTypeListener().dateClick();
            }
        });
        tv_time.setOnClickListener(view -> {
            if (item.getServiceSetTimeTypeListener() != null) {
                item.getServiceSetTimeTypeListener().timeClick();
            }
        });
        auto_refund.setOnClickListener(view -> {
            if (item.getServiceSetTimeTypeListener() != null) {
                item.getServiceSetTimeTypeListener().autoRefund();
            }
        });

        // Type 2 shows the count block and type 3 the date and time block; type 1 hides both. Any
        // other value leaves icons and visibility as they were.
        if (item.getExpiryDateType() == 1) {
            type1.setImageResource(R.mipmap.selected);
            type2.setImageResource(R.mipmap.unselected);
            type3.setImageResource(R.mipmap.unselected);
            linearLayout3.setVisibility(View.GONE);
            linearLayout5.setVisibility(View.GONE);
        } else if (item.getExpiryDateType() == 2) {
            type1.setImageResource(R.mipmap.unselected);
            type2.setImageResource(R.mipmap.selected);
            type3.setImageResource(R.mipmap.unselected);
            linearLayout3.setVisibility(View.VISIBLE);
            linearLayout5.setVisibility(View.GONE);
        } else if (item.getExpiryDateType() == 3) {
            type1.setImageResource(R.mipmap.unselected);
            type2.setImageResource(R.mipmap.unselected);
            type3.setImageResource(R.mipmap.selected);
            linearLayout3.setVisibility(View.GONE);
            linearLayout5.setVisibility(View.VISIBLE);
        }
        // Only 1 counts as on; every other value shows the unchecked icon.
        if (item.getAutoRefund() == 1) {
            auto_refund.setImageResource(R.mipmap.checked);
        } else {
            auto_refund.setImageResource(R.mipmap.unchecked);
        }
        // This runs after the watcher is attached, so binding itself reports the stored value back
        // through dayListener; 0, not entered, shows as an empty box.
        et_day.setText(item.getExpiryDateValue() > 0 ? item.getExpiryDateValue() + "" : "");
        // Units 1, 2 and 3 each set one label; any other unit leaves the label text as it was.
        switch (item.getExpiryDateUnit()) {
            case 1: //日
                tv_day_unit.setText("\u65e5");
                break;
            case 2: //月
                tv_day_unit.setText("\u6708");
                break;
            case 3: //年
                tv_day_unit.setText("\u5e74");
                break;
        }
        // Both strings are shown as stored; a null shows as empty text.
        tv_date.setText(item.getExpiryDateTime1());
        tv_time.setText(item.getExpiryDateTime2());
    }


    /**
     * Shows only the item's title; the row has no listeners.
     */
    private void initTitleType(BaseViewHolder helper, AddGoodsItemBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
    }

    /**
     * Binds the general label and value row, which shows the value either in an EditText or in a
     * read-only TextView depending on isEditTextEnable. Typing writes back into the item through a
     * watcher; row and right-icon taps go to the item's click listeners.
     */
    private void initCommonType(BaseViewHolder helper, AddGoodsItemBean item) {
        // getAdapterPosition is read at tap time, so the reported position stays current after
        // rows move.
        helper.getView(R.id.ll_view).setOnClickListener(v -> {
            if (item.getAddGoodsItemClickListener() != null) {
                item.getAddGoodsItemClickListener().itemClick(helper.getAdapterPosition(), item);
            }
        });
        TextView tv_s_title = helper.getView(R.id.tv_s_title);
        TextView tv_necessary = helper.getView(R.id.tv_necessary);
        EditText et_content = helper.getView(R.id.et_content);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_limit = helper.getView(R.id.tv_limit);
        TextView tv_right_text = helper.getView(R.id.tv_right_text);
        ImageView iv_right_icon = helper.getView(R.id.iv_right_icon);
        // The icon prefers its own listener and falls back to the row click listener, so without a
        // right-icon listener tapping the icon acts like tapping the row.
        iv_right_icon.setOnClickListener(v -> {
            if (item.getAddGoodsRightIconClickListener() != null) {
                item.getAddGoodsRightIconClickListener().rightIconClick(helper.getAdapterPosition(), item);
            } else {
                if (item.getAddGoodsItemClickListener() != null) {
                    item.getAddGoodsItemClickListener().itemClick(helper.getAdapterPosition(), item);
                }
            }
        });
        View view_line = helper.getView(R.id.view_line);
        tv_s_title.setText(item.getsTitle());
        if (item.isNecessary()) {
            tv_necessary.setVisibility(View.VISIBLE);
        } else {
            tv_necessary.setVisibility(View.GONE);
        }
        // 提示词
        if (!TextUtils.isEmpty(item.getContentHint())) {
            // An empty hint leaves whatever hint the view already had.
            et_content.setHint(item.getContentHint());
        }
        // A color of 0 means no custom hint color, so the default gray is used.
        if (item.getContentHintColor() != 0) {
            et_content.setHintTextColor(item.getContentHintColor());
        } else {
            et_content.setHintTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        // Removing first keeps the setText calls below from firing the previous item's watcher,
        // which would overwrite that item's content with this item's text.
        if(et_content.getTag() instanceof TextWatcher){
            et_content.removeTextChangedListener(((TextWatcher) et_content.getTag()));
        }
        // A recycled price row's money filter would strip this row's text in setText below; this
        // row's own filters are set after it.
        et_content.setFilters(new InputFilter[]{});
        //文字
        if (!TextUtils.isEmpty(item.getContent())) {
            // Content holding both '<' and '>' is rendered as HTML, so "<b>5</b>" shows as a bold
            // 5; anything else is set as plain text.
            if (item.getContent().contains("<") && item.getContent().contains(">")) {
                et_content.setText(Html.fromHtml(item.getContent()));
            } else {
                et_content.setText(item.getContent());
            }
        } else {
            et_content.setText("");
        }
        if (!TextUtils.isEmpty(item.getContentHint())) {
            tv_content.setHint(item.getContentHint());
        }
        if (item.getContentHintColor() != 0) {
            tv_content.setHintTextColor(item.getContentHintColor());
        } else {
            tv_content.setHintTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        // The read-only view gets the raw string, without HTML rendering.
        if (!TextUtils.isEmpty(item.getContent())) {
            tv_content.setText(item.getContent());
        } else {
            tv_content.setText("");
        }
        // Exactly one of the two value views is shown.
        if (item.isEditTextEnable()) {
            et_content.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
        } else {
            et_content.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
        }
        // The counter shows current length over the limit, e.g. "3/20" for "abc" with a limit of
        // 20. Filters are installed after setText, so text already longer than the limit is not
        // trimmed here.
        if (item.isNeedMaxLength()) {
            tv_limit.setVisibility(View.VISIBLE);
            tv_limit.setText(et_content.getText().toString().length() + "/" + item.getMaxLength());
            if (item.isPiceType()) {
                et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getMaxLength()), new MoneyValueFilter()});
            } else {
                et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getMaxLength())});
            }
        } else {
            tv_limit.setVisibility(View.GONE);
            if (item.isPiceType()) {
                et_content.setFilters(new InputFilter[]{new MoneyValueFilter()});
            } else {
                et_content.setFilters(new InputFilter[]{});
            }
        }
        // Built after text and filters are set, so binding does not trigger it; only later edits
        // do.
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s still holds the old text here. The range check runs only when the change
                // starts past the second character, such as typing at the end of "123".
                oldStr = et_content.getText().toString();
                if (!item.isPiceType()) return;
                if (start > 1) {
                    double v = Double.parseDouble(s.toString());
                    if (v > 9999999.00) {
                        et_content.setText(oldStr);
                        return;
                    }
                    if (v < 0) {
                        String str = String.valueOf(0);
                        et_content.setText(str);
                        return;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 如果是金额类型，需要判断金额，并做替换
                if (item.isPiceType() && !TextUtils.isEmpty(s.toString())) {
                    // Text that does not parse, such as ".", leaves v at 0 and is kept.
                    double v = 0;
                    try {
                        v = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                    }
                    // Example: with "9999999" shown, typing another 9 gives 99999999, above the
                    // cap, so the previous text is restored. That setText runs this watcher again
                    // with the old value, which passes.
                    if (v > 9999999.00) {
                        et_content.setText(oldStr);
                    }
                }
                // Reads the field, not s, so after a restore the item receives the restored text.
                String str = et_content.getText().toString();
                item.setContent(str);
                if (item.getCommonTypeListener() != null) {
                    item.getCommonTypeListener().change(item.getContent());
                }
                // The counter is refreshed on every edit, whether or not it is visible.
                tv_limit.setText(et_content.getText().toString().length() + "/" + item.getMaxLength());
            }
        };
        et_content.addTextChangedListener(mTextWatcher);
        et_content.setTag(mTextWatcher);

        // The right text is shown only when the item asks for it.
        if (item.isNeedRightText()) {
            tv_right_text.setVisibility(View.VISIBLE);
            tv_right_text.setText(item.getRightText());
        } else {
            tv_right_text.setVisibility(View.GONE);
        }
        if (item.isNeedRightPic()) {
            iv_right_icon.setVisibility(View.VISIBLE);
            // A picture id of 0 means the default arrow is used.
            if (item.getRightPicId() != 0) {
                iv_right_icon.setImageResource(item.getRightPicId());
            } else {
                iv_right_icon.setImageResource(R.mipmap.right_arraw);
            }
        } else {
            iv_right_icon.setVisibility(View.GONE);
        }
        if (item.isNeedLine()) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }
        // Number rows accept a decimal point; all other rows become multi-line text.
        if (item.isNumType()) {
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            et_content.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            et_content.setSingleLine(false);
        }
        // Read-only look: gray text and no right icon. This runs last, so it overrides the icon
        // visibility set above.
        if (item.isUnEditUI()) {
            et_content.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            iv_right_icon.setVisibility(View.GONE);
        } else {
            et_content.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

    }

    /**
     * Binds a picture upload row whose grid is the UploadAdapter held by the item. This method
     * only attaches that adapter and routes its add and delete taps to the adapter-level
     * UploadListener, tagged with the item's picture type id.
     */
    private void initUploadType(BaseViewHolder helper, AddGoodsItemBean item) {
        TextView tv_s_title = helper.getView(R.id.tv_s_title);
        TextView tv_necessary = helper.getView(R.id.tv_necessary);
        RecyclerView rv_upload = helper.getView(R.id.rv_upload);
        // Three columns; a new layout manager is created on every bind.
        rv_upload.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        if (item.getUploadAdapter() != null) {
            // The click listener is replaced on every bind, so it always captures the current item
            // and holder.
            item.getUploadAdapter().setClickListener(new UploadAdapter.ClickListener() {
                @Override
                public void addPicClick() {
                    if (getUploadListener() != null) {
                        // Adding passes this row's adapter position; deleting passes the picture's
                        // index inside the grid.
                        getUploadListener().uploadFiles(item.getPicTypeId(), helper.getAdapterPosition());
                    }
                }

                @Override
                public void delPicClick(int pos) {
                    if (getUploadListener() != null) {
                        getUploadListener().deleteFile(item.getPicTypeId(), pos);
                    }
                }
            });
            rv_upload.setAdapter(item.getUploadAdapter());
        }
        TextView tv_upload_tip = helper.getView(R.id.tv_upload_tip);
        View view_line = helper.getView(R.id.view_line);
        tv_s_title.setText(item.getsTitle());
        if (item.isNecessary()) {
            tv_necessary.setVisibility(View.VISIBLE);
        } else {
            tv_necessary.setVisibility(View.GONE);
        }
        // An empty tip hides the tip line.
        if (!TextUtils.isEmpty(item.getUploadTip())) {
            tv_upload_tip.setVisibility(View.VISIBLE);
            tv_upload_tip.setText(item.getUploadTip());
        } else {
            tv_upload_tip.setVisibility(View.GONE);
        }
        if (item.isNeedLine()) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }
    }

    public UploadListener getUploadListener() {
        return uploadListener;
    }

    /**
     * Taps read the listener through the getter when they happen, so setting it after rows are
     * bound still takes effect.
     */
    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Binds a multi-select row of options laid out by FlowLayoutManager. The shown list is new,
     * but it holds the item's own SelectBean objects, so selection changes made here land in the
     * item.
     */
    private void initMultipleCheckType(BaseViewHolder helper, AddGoodsItemBean item) {
        TextView tv_s_title = helper.getView(R.id.tv_s_title);
        TextView tv_necessary = helper.getView(R.id.tv_necessary);
        RecyclerView rv_check = helper.getView(R.id.rv_check);
        View view_line = helper.getView(R.id.view_line);
        tv_s_title.setText(item.getsTitle());
        if (item.isNecessary()) {
            tv_necessary.setVisibility(View.VISIBLE);
        } else {
            tv_necessary.setVisibility(View.GONE);
        }
        rv_check.setLayoutManager(new FlowLayoutManager());
        // In read-only mode only selected options are listed, so a position in the child adapter
        // can differ from the index in the item's list; matching by selectId works in both modes.
        List<SelectBean> selectBeanList = new ArrayList<>();
        if (item.getSelectBeans() != null) {
            if (item.isUnEditUI()) { //只显示选中的
                for (SelectBean bean : item.getSelectBeans()) {
                    if (bean.isSelect()) {
                        selectBeanList.add(bean);
                    }
                }
            } else {
                selectBeanList.addAll(item.getSelectBeans());
            }
        }
        SelectAdapter adapter = new SelectAdapter(selectBeanList);
        // Taps do nothing unless multiple checking is allowed. Each bean with the tapped selectId
        // takes the new state, then the listener gets every selected bean in list order, e.g. ids
        // 2 and 5 selected report [2, 5].
        adapter.setSelListener((isSel, pos, data) -> {
            // 支持多选
            if (item.isMultipleCanCheck()) {
                for (SelectBean bean : item.getSelectBeans()) {
                    if (bean.getSelectId() == data.getSelectId()) {
                        bean.setSelect(isSel);
                    }
                }
                if (item.getMultipleSelectTypeListener() != null) {
                    List<SelectBean> beans = new ArrayList<>();
                    if (item.getSelectBeans().size() > 0) {
                        for (SelectBean bean : item.getSelectBeans()) {
                            if (bean.isSelect()) {
                                beans.add(bean);
                            }
                        }
                    }
                    item.getMultipleSelectTypeListener().change(beans);
                }
                // Rebinds every row, so this row's child adapter is rebuilt from the updated
                // beans.
                notifyDataSetChanged();
            }
        });
        rv_check.setAdapter(adapter);
        if (item.isNeedLine()) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }
    }

    /**
     * Builds its option list the same way as the multi-select row, in a two-column grid, but a
     * selecting tap leaves exactly one bean selected.
     */
    private void initSingleCheckType(BaseViewHolder helper, AddGoodsItemBean item) {
        TextView tv_s_title = helper.getView(R.id.tv_s_title);
        TextView tv_necessary = helper.getView(R.id.tv_necessary);
        RecyclerView rv_check = helper.getView(R.id.rv_check);
        View view_line = helper.getView(R.id.view_line);
        tv_s_title.setText(item.getsTitle());
        if (item.isNecessary()) {
            tv_necessary.setVisibility(View.VISIBLE);
        } else {
            tv_necessary.setVisibility(View.GONE);
        }
        rv_check.setLayoutManager(new FullyGridLayoutManager(mContext, 2));
        List<SelectBean> selectBeanList = new ArrayList<>();
        if (item.getSelectBeans() != null) {
            if (item.isUnEditUI()) { //只显示选中的
                for (SelectBean bean : item.getSelectBeans()) {
                    if (bean.isSelect()) {
                        selectBeanList.add(bean);
                    }
                }
            } else {
                selectBeanList.addAll(item.getSelectBeans());
            }
        }
        SelectAdapter adapter = new SelectAdapter(selectBeanList);
        adapter.setSelListener((isSel, pos, data) -> {
            // A deselecting tap leaves the beans unchanged but still rebinds. A selecting tap
            // clears every other id, sets the matching bean and reports it to the single-select
            // listener.
            if (item.isSingleCanCheck()) {
                if (isSel) {
                    for (SelectBean bean : item.getSelectBeans()) {
                        if (bean.getSelectId() != data.getSelectId()) {
                            bean.setSelect(false);
                        } else {
                            bean.setSelect(true);
                            if(bean != null){
                                item.getSingleSelectTypeListener().change(bean);
                            }
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
        rv_check.setAdapter(adapter);
        if (item.isNeedLine()) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a two-state toggle row whose icon and text come from the item's checked and unchecked
     * strings.
     */
    private void initSelectType(BaseViewHolder helper, AddGoodsItemBean item) {
        TextView tv_s_title = helper.getView(R.id.tv_s_title);
        TextView tv_necessary = helper.getView(R.id.tv_necessary);
        TextView tv_right_text = helper.getView(R.id.tv_right_text);
        ImageView iv_right_icon = helper.getView(R.id.iv_right_icon);
        View view_line = helper.getView(R.id.view_line);
        tv_s_title.setText(item.getsTitle());
        if (item.isNecessary()) {
            tv_necessary.setVisibility(View.VISIBLE);
        } else {
            tv_necessary.setVisibility(View.GONE);
        }
        if (item.isCheck()) {
            iv_right_icon.setImageResource(R.mipmap.checked);
            tv_right_text.setText(item.getCheckedStr());
        } else {
            iv_right_icon.setImageResource(R.mipmap.unchecked);
            tv_right_text.setText(item.getUnCheckedStr());
        }
        // Flips the item's flag and rebinds everything; the rebind then reports the new value
        // through the check listener below.
        iv_right_icon.setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            notifyDataSetChanged();
        });
        if (item.isNeedLine()) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }
        // Called on every bind, not only on taps, so the listener also hears the current value
        // each time the list redraws, including rebinds started by other rows.
        if (item.getCheckTypeListener() != null) {
            item.getCheckTypeListener().change(item.isCheck());
        }
    }

    /**
     * Binds an attribute summary row. Empty name leaves the previous text of a recycled view in
     * place, and an empty sale price shows empty. Optional prices are hidden when empty.
     */
    private void initAttributeType(BaseViewHolder helper, AddGoodsItemBean item) {
        TextView tv_attr_name = helper.getView(R.id.tv_attr_name);
        TextView tv_sale_price = helper.getView(R.id.tv_sale_price);
        TextView tv_package_price = helper.getView(R.id.tv_package_price);
        LinearLayout ll_btm_view = helper.getView(R.id.ll_btm_view);
        TextView tv_market_price = helper.getView(R.id.tv_market_price);
        TextView tv_purchase_price = helper.getView(R.id.tv_purchase_price);

        if (!TextUtil.isEmpty(item.getAttributeName())) {
            tv_attr_name.setText(item.getAttributeName());
        }
        if (!TextUtil.isEmpty(item.getSalePrice())) {
            tv_sale_price.setText(item.getSalePrice());
        } else {
            tv_sale_price.setText("");
        }
        if (!TextUtil.isEmpty(item.getPackagePrice())) {
            tv_package_price.setVisibility(View.VISIBLE);
            tv_package_price.setText(item.getPackagePrice());
        } else {
            tv_package_price.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(item.getMarketPrice())) {
            tv_market_price.setVisibility(View.VISIBLE);
            tv_market_price.setText(item.getMarketPrice());
        } else {
            tv_market_price.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(item.getPurchasePrice())) {
            tv_purchase_price.setVisibility(View.VISIBLE);
            tv_purchase_price.setText(item.getPurchasePrice());
        } else {
            tv_purchase_price.setVisibility(View.GONE);
        }
        // The bottom block depends only on market and purchase prices: it is hidden when both are
        // empty.
        if (tv_market_price.getVisibility() == View.GONE && tv_purchase_price.getVisibility() == View.GONE) {
            ll_btm_view.setVisibility(View.GONE);
        } else {
            ll_btm_view.setVisibility(View.VISIBLE);
        }

        // The row reports a bare click with no arguments; the caller knows which row it was only
        // through the item holding the listener.
        helper.getView(R.id.ll_view).setOnClickListener(v -> {
            if (item.getAttributeTypeListener() != null) {
                item.getAttributeTypeListener().click();
            }
        });
    }


    /**
     * picTypeId comes from the upload row's item; position is that row's adapter position for
     * uploads, and pos is the picture index within the grid for deletes.
     */
    public interface UploadListener {
        void uploadFiles(int picTypeId, int position);

        void deleteFile(int picTypeId, int pos);
    }
}
