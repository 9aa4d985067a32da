/*
 * Renders the editable attribute and specification groups of a goods detail as rows, each holding
 * a flow-laid-out RecyclerView of value chips served by the inner SubAttributesAdapter. Row and
 * chip taps go through the single ClickListener set on the outer adapter. Adding values and
 * deleting a row report the row position, while selecting or deleting a chip reports the row
 * position captured at bind time plus the chip position. Chips marked as added can be renamed in
 * place: the edit icon sets isFront2Modify and rebinds to show an EditText, and the IME Done
 * action writes non-empty text back into the item and leaves edit mode.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.util.FlowLayoutManager;

import java.util.List;

public class AttributesAdapter extends BaseQuickAdapter<GoodsDetailBean.MpAttributeEditVO, BaseViewHolder> {

    public AttributesAdapter(@Nullable List<GoodsDetailBean.MpAttributeEditVO> data) {
        super(R.layout.attributes_item, data);
    }

    /**
     * Receiver for all row and chip events; each call site checks it for null, so events are
     * dropped until setClickListener is called.
     */
    ClickListener clickListener;

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.MpAttributeEditVO item) {
        TextView tvAttrName = helper.getView(R.id.tv_attr_name);
        // An attType of 1 labels the row as an attribute and any other value as a specification,
        // with the fixed prefix followed by attName.
        if (item.attType == 1) {
            tvAttrName.setText("属性名称 " + item.attName);
        } else {
            tvAttrName.setText("规格名称 " + item.attName);
        }

        LinearLayout llAttrAdd = helper.getView(R.id.ll_attr_add);
        TextView ivAttrAdd = helper.getView(R.id.iv_attr_add);
        // The add control shows only when enableAdd is 1, and the click handler checks enableAdd
        // again, so tapping the container of a hidden control does nothing.
        if (item.enableAdd == 1) {
            ivAttrAdd.setVisibility(View.VISIBLE);
        } else {
            ivAttrAdd.setVisibility(View.GONE);
        }
        llAttrAdd.setOnClickListener(v -> {
            if (item.enableAdd == 1 && getClickListener() != null) {
                // getAdapterPosition is read at click time, so the reported position reflects rows
                // that have shifted since binding.
                getClickListener().addClick(helper.getAdapterPosition());
            }
        });


        RecyclerView rvAttrItems = helper.getView(R.id.rv_attr_items);
        // A new chip adapter is built on every bind with the row position as it is at that moment.
        // When items is null, the RecyclerView keeps whatever adapter and layout manager an
        // earlier bind gave it.
        if (item.items != null) {

            SubAttributesAdapter mSubAttributesAdapter = new SubAttributesAdapter(helper.getAdapterPosition(), item.items);
            rvAttrItems.setLayoutManager(new FlowLayoutManager());
            rvAttrItems.setAdapter(mSubAttributesAdapter);
        }

        LinearLayout llDelete = helper.getView(R.id.ll_delete);

        // Only rows flagged isAdded show the delete area.
        if (item.isAdded) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
        llDelete.setOnClickListener(v -> {
            if (getClickListener() != null) {
                getClickListener().delClick(helper.getAdapterPosition());
            }
        });
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Row callbacks receive the row position; chip callbacks receive the owning row's position
     * first, then the chip's.
     */
    public interface ClickListener {
        void addClick(int position);
        void subSelClick(int parentPos, int position);
        void subDelClick(int parentPos, int position);
        void delClick(int position);
    }


    class SubAttributesAdapter extends BaseQuickAdapter<GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO, BaseViewHolder> {

        /**
         * Position of the owning row when the outer adapter built this instance, reported as
         * parentPos with every chip event.
         */
        private int parentPosition;

        public SubAttributesAdapter(int parentPosition, @Nullable List<GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO> data) {
            super(R.layout.sub_attributes_item, data);
            this.parentPosition = parentPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsDetailBean.MpAttributeEditVO.MpAttributeEditItemVO item) {

            LinearLayout llItem = helper.getView(R.id.ll_item);
            TextView value = helper.getView(R.id.tv_value);
            ImageView ivDel = helper.getView(R.id.iv_del);
            EditText etValue = helper.getView(R.id.et_value);
            ImageView ivValueEdit = helper.getView(R.id.iv_value_edit);


            value.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().subSelClick(parentPosition, helper.getAdapterPosition());
                }
            });
            value.setText(item.value);
            etValue.setText(item.value);
            // isAdded is a nullable Integer. Only the value 1 enables editing and deletion, while
            // null or any other value hides both icons.
            if (item.isAdded != null && item.isAdded == 1) {
                ivValueEdit.setVisibility(View.VISIBLE);
                // In edit mode the EditText is cleared and focused. The label is made INVISIBLE
                // rather than GONE so the chip keeps the space of its text.
                if (item.isFront2Modify) {
                    etValue.setVisibility(View.VISIBLE);
                    etValue.setText("");
                    etValue.setFocusable(true);
                    etValue.setEnabled(true);
                    etValue.requestFocus();
                    etValue.setFocusableInTouchMode(true);
                    etValue.requestFocusFromTouch();
                    value.setVisibility(View.INVISIBLE);
                } else {
                    etValue.setVisibility(View.GONE);
                    value.setVisibility(View.VISIBLE);
                }

                // On Done the keyboard is hidden and edit mode ends, and empty input keeps the
                // previous value. notifyDataSetChanged rebinds every chip so the label returns,
                // and returning false lets the default Done handling run too.
                etValue.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        item.isFront2Modify = false;

                        if (!TextUtils.isEmpty(etValue.getText().toString())) {
                            item.value = etValue.getText().toString();
                        }
                        notifyDataSetChanged();
                    }
                    return false;
                });
                ivValueEdit.setOnClickListener(v -> {
                    item.isFront2Modify = true;
                    notifyDataSetChanged();
                });
            } else {
                ivValueEdit.setVisibility(View.GONE);
            }


            // The checked flag picks the selected background; other chips use the plain rounded
            // one.
            if (item.checked)
                llItem.setBackgroundResource(R.mipmap.checked_bg);
            else
                llItem.setBackgroundResource(R.drawable.bg_color_f5f5f5_radius_dp5);

            if (item.isAdded != null && item.isAdded == 1) {
                ivDel.setVisibility(View.VISIBLE);
            } else {
                ivDel.setVisibility(View.GONE);
            }
            ivDel.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().subDelClick(parentPosition, helper.getAdapterPosition());
                }
            });

        }
    }
}
