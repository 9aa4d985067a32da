/*
 * Binds each StoreGoodsPriceBean to a row that shows an attribute label and an editable
 * tax-inclusive price, and writes each edit straight back into the bean. Each bind first detaches
 * the TextWatcher left in the EditText's tag by the previous bind. It then sets the current price
 * and installs a MoneyValueFilter, and finally attaches and tags a fresh watcher, so a recycled
 * row updates only its current item. Prices above 9999999 are rolled back to the text captured
 * before the change, which is held in one field shared by every row's watcher.
 */
package com.obvario.hexiao.page.goods.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.StoreGoodsPriceBean;
import com.obvario.hexiao.util.MoneyValueFilter;

import java.util.List;

public class AdjustGoodsPricesAdapter extends BaseQuickAdapter<StoreGoodsPriceBean, BaseViewHolder> {


    /**
     * Holds the price field's text as it was just before the latest change; afterTextChanged
     * restores it when the new value is over 9999999.
     */
    String oldStr = "";

    public AdjustGoodsPricesAdapter(@Nullable List<StoreGoodsPriceBean> data) {
        super(R.layout.item_adjust_goodprices, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsPriceBean item) {

        TextView tv_attributename = helper.getView(R.id.item_attributename);
        if (!TextUtils.isEmpty(item.getSaleAttribute())) {

            tv_attributename.setText(item.getSaleAttribute());
        } else {
            tv_attributename.setText("零售价");
        }
        EditText et_goods_price = helper.getView(R.id.et_goods_price);
        // The tag keyed by the field's own id holds the watcher from the previous bind. Removing
        // it before setText stops that setText from writing this row's new price into the old
        // item.
        Object previousWatcher = et_goods_price.getTag(R.id.et_goods_price);
        if (previousWatcher instanceof TextWatcher) {
            et_goods_price.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        // Concatenating with an empty string shows the double as Java prints it, e.g. 12.5 becomes
        // "12.5". No watcher is attached yet, so this does not write back to the bean.
        et_goods_price.setText(item.getSalePriceWithTax() + "");
        et_goods_price.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // The watcher of the previous bind is removed above, so a recycled EditText only
        // carries the watcher for its current item.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldStr = et_goods_price.getText().toString();
                // Runs only when the edit begins at index 2 or later. Here s is still the text
                // before the edit, so a value over 9999999 is replaced by oldStr and a negative
                // one by 0, and the cursor then goes to the end.
                if (start > 1) {
                    // Keep the price within 9999999 and not below zero
                    double price;
                    String temp = s.toString();
                    price = Double.parseDouble(s.toString());
                    if (price > 9999999) {
                        et_goods_price.setText(oldStr);
                    } else if (price < 0) {
                        et_goods_price.setText(String.valueOf(0));
                        temp = String.valueOf(0);
                    }
                    et_goods_price.setSelection(temp.length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.equals("") && !TextUtils.isEmpty(s.toString())) {
                    double price = 0;

                    try {
                        // A parse failure leaves price at 0, so text such as "." skips the
                        // rollback, while a value like 10000000 is replaced by oldStr.
                        price = Double.parseDouble(s.toString());
                    } catch (NumberFormatException ne) {

                    }

                    if (price > 9999999) {
                        et_goods_price.setText(oldStr);
                    }

                }
                // The field is read again because the rollback above may have changed it. Empty or
                // unparseable text stores 0 in the bean, e.g. "" gives 0.0 and "8.5" gives 8.5.
                String texts = et_goods_price.getText().toString();

                et_goods_price.setSelection(texts.length());
                if (!texts.equals("")) {
                    try {
                        item.setSalePriceWithTax(Double.valueOf(texts));
                    } catch (NumberFormatException ne) {
                        item.setSalePriceWithTax(0d);
                    }
                }
                else {
                    item.setSalePriceWithTax(0d);
                }
            }
        };
        // The watcher is kept in the tag so the next bind of this view can detach it.
        et_goods_price.addTextChangedListener(watcher);
        et_goods_price.setTag(R.id.et_goods_price, watcher);

    }
}
