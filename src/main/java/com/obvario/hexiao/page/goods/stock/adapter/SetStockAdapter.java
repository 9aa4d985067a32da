/*
 * Binds each GoodsStockBean in a RecyclerView list to an editable stock row and writes edits
 * straight back into the bean. convert fills three number fields from the bean, then attaches text
 * watchers that cap values at 999999, parse the text and store it as stock or auto-update stock,
 * while the two stock fields mirror each other. setWatcher keeps one watcher per field in the
 * view's tag, so a recycled holder stops writing to the item it showed before. Taps on the
 * auto-update icon toggle the bean's status, and taps on the time views go to the listener set by
 * setDateClickListener.
 */
package com.obvario.hexiao.page.goods.stock.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.GoodsStockBean;
import com.obvario.hexiao.util.MoneyValueFilter;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class SetStockAdapter extends BaseQuickAdapter<GoodsStockBean, BaseViewHolder> {
    /**
     * Text of a stock field just before an edit, restored when the new value passes 999999; a
     * single adapter field shared by both stock fields' watchers in every row.
     */
    String oldStr = "";
    String autoOldStr = "";//选择自动更新时间时的库存
    /**
     * When true the row shows the spec title block with the item's sName, otherwise the goods
     * title block.
     */
    private boolean isSp;

    /**
     * Callback for taps on either time view of a row; it receives the holder's adapter position
     * and the bound bean.
     */
    public interface TimerClickListener {
        void onClick(int position, GoodsStockBean goodsStockBean);
    }

    private TimerClickListener timerClickListener;

    public SetStockAdapter(boolean isSp, List<GoodsStockBean> data) {
        super(R.layout.set_stock_item, data);
        this.isSp = isSp;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsStockBean item) {
        if (isSp) {
            helper.getView(R.id.ll_goods_title).setVisibility(View.GONE);
            helper.getView(R.id.ll_sp_title).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getsName())) {
                helper.setText(R.id.tv_sp_name, item.getsName());
            }
        } else {
            helper.getView(R.id.ll_goods_title).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_sp_title).setVisibility(View.GONE);
        }
        EditText et_stock_num = helper.getView(R.id.et_stock_num);
        EditText et_sp_stock_num = helper.getView(R.id.et_sp_stock_num);
        // Old watchers are detached before setText, otherwise filling a recycled holder would fire
        // the previous item's watchers and overwrite that item's stock with this item's value.
        setWatcher(et_stock_num, null);
        setWatcher(et_sp_stock_num, null);
        // A stock of 0 is shown as an empty field, which matches the watchers storing 0 for empty
        // text.
        if (item.getStockNum() != 0) {
            et_stock_num.setText(NumberUtils.getDecimals(item.getStockNum()));
            et_sp_stock_num.setText(NumberUtils.getDecimals(item.getStockNum()));
        } else {
            et_stock_num.setText("");
            et_sp_stock_num.setText("");
        }
        EditText et_sp_stock_num_2 = helper.getView(R.id.et_sp_stock_num_2);
        setWatcher(et_sp_stock_num_2, null);
        if (item.getAutoUpdateStockNum() != 0) {
            et_sp_stock_num_2.setText(NumberUtils.getDecimals(item.getAutoUpdateStockNum()));
        } else {
            et_sp_stock_num_2.setText("");
        }
        // One filter array instance is shared by all three fields.
        InputFilter[] filters = {new MoneyValueFilter()};
        et_stock_num.setFilters(filters);
        et_sp_stock_num.setFilters(filters);
        et_sp_stock_num_2.setFilters(filters);


        // Watchers are added again each time a recycled holder is bound. Older watchers are
        // removed first, so only the currently bound item is written.
        setWatcher(et_stock_num, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the pre-edit text for the rollback in afterTextChanged. When the edit
                // begins at index 2 or later, the pre-edit text is checked too: above 999999 it is
                // reset to oldStr, below 0 it becomes "0", and the cursor moves to the end.
                oldStr = et_stock_num.getText().toString();
                if (start > 1) {
                    double ss = Double.parseDouble(s.toString());
                    if (ss > 999999) {
                        et_stock_num.setText(oldStr);
                    } else if (ss < 0) {
                        s = String.valueOf(0);
                        et_stock_num.setText(s);
                    }
                    et_stock_num.setSelection(s.length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with oldStr "999999", typing a 9 gives "9999999", which parses above
                // 999999, so the text reverts to "999999"; that setText runs this watcher again
                // with a value in range. Text that fails to parse counts as 0 here and is kept.
                if (!TextUtils.isEmpty(s.toString())) {
                    double num = 0;
                    try {
                        num = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    if (num > 999999) {
                        et_stock_num.setText(oldStr);
                    }
                }
                // Re-reads the field rather than using s, since the rollback above may have
                // replaced the text.
                String stock_num = et_stock_num.getText().toString();
                et_stock_num.setSelection(stock_num.length());
                if (!stock_num.equals("")) {
                    String parse_num = stock_num;
                    // A trailing dot, as in "12." while typing, becomes "12.0" before parsing;
                    // empty text stores 0.
                    if (parse_num.endsWith(".")) {
                        parse_num += 0;
                    }
                    item.setStockNum(Double.parseDouble(parse_num));
                } else {
                    item.setStockNum(0);
                }
                // Mirrors the value into the spec stock field. The equality check ends the
                // ping-pong: that field's watcher copies back only when the texts differ, and
                // after this setText they match.
                if (!stock_num.equals(et_sp_stock_num.getText().toString())) {
                    et_sp_stock_num.setText(stock_num);
                }
                if(!stock_num.equals(et_sp_stock_num_2.getText().toString())){
                }
            }
        });

        // Same range and parse rules as the watcher above, for the spec stock field; it writes the
        // same stockNum and mirrors back into et_stock_num.
        setWatcher(et_sp_stock_num, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldStr = et_sp_stock_num.getText().toString();
                if (start > 1) {
                    double ss = Double.parseDouble(s.toString());
                    if (ss > 999999) {
                        et_sp_stock_num.setText(oldStr);
                    } else if (ss < 0) {
                        s = String.valueOf(0);
                        et_sp_stock_num.setText(s);
                    }
                    et_sp_stock_num.setSelection(s.length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    double num = 0;
                    try {
                        num = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    if (num > 999999) {
                        et_sp_stock_num.setText(oldStr);
                    }
                }
                String stock_num = et_sp_stock_num.getText().toString();
                et_sp_stock_num.setSelection(stock_num.length());
                if (!stock_num.equals("")) {
                    String parse_num = stock_num;
                    if (parse_num.endsWith(".")) {
                        parse_num += 0;
                    }
                    item.setStockNum(Double.parseDouble(parse_num));
                } else {
                    item.setStockNum(0);
                }
                if (!stock_num.equals(et_stock_num.getText().toString())) {
                    et_stock_num.setText(stock_num);
                }
                if(!stock_num.equals(et_sp_stock_num_2.getText().toString())){
                }

            }
        });


        // Same range and parse rules again, but the rollback uses autoOldStr and the value goes to
        // autoUpdateStockNum instead of stockNum.
        setWatcher(et_sp_stock_num_2, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                autoOldStr = et_sp_stock_num_2.getText().toString();
                if (start > 1) {
                    double ss = Double.parseDouble(s.toString());
                    if (ss > 999999) {
                        et_sp_stock_num_2.setText(autoOldStr);
                    } else if (ss < 0) {
                        s = String.valueOf(0);
                        et_sp_stock_num_2.setText(s);
                    }
                    et_sp_stock_num_2.setSelection(s.length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    double num = 0;
                    try {
                        num = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    if (num > 999999) {
                        et_sp_stock_num_2.setText(autoOldStr);
                    }
                }
                String stock_num = et_sp_stock_num_2.getText().toString();
                et_sp_stock_num_2.setSelection(stock_num.length());
                if (!stock_num.equals("")) {
                    // Here "0" is appended to stock_num itself, so "5." is stored as 5.0 while the
                    // field keeps showing "5.".
                    if (stock_num.endsWith(".")) {
                        stock_num += 0;
                    }
                    item.setAutoUpdateStockNum(Double.parseDouble(stock_num));
                } else {
                    item.setAutoUpdateStockNum(0);
                }
                if (!stock_num.equals(et_stock_num.getText().toString())) {
                }
                if (!stock_num.equals(et_sp_stock_num.getText().toString())) {
                }

            }
        });

        ImageView ivAutoStock = helper.getView(R.id.iv_auto_stock);
        LinearLayout llAuto = helper.getView(R.id.ll_auto);
        // The default is written into the bean itself, so the check below and the toggle never
        // read null.
        if (item.getAutoUpdateStatus() == null) {
            item.setAutoUpdateStatus(1);//默认不勾选
        }
        if (item.getAutoUpdateStatus() == 0) {
            //0 表示勾选自动更新
            ivAutoStock.setImageResource(R.mipmap.checked);
            llAuto.setVisibility(View.VISIBLE);
        } else {
            ivAutoStock.setImageResource(R.mipmap.unchecked);
            llAuto.setVisibility(View.GONE);
        }

        // Flips the bean between 0 and 1 and updates icon and block in place without notifying the
        // adapter. The lambda captures this bind's item, and setOnClickListener replaces the
        // lambda from the holder's previous bind.
        ivAutoStock.setOnClickListener(v -> {
            if (item.getAutoUpdateStatus() == 0) {
                item.setAutoUpdateStatus(1);
                ivAutoStock.setImageResource(R.mipmap.unchecked);
                llAuto.setVisibility(View.GONE);
            } else {
                item.setAutoUpdateStatus(0);
                ivAutoStock.setImageResource(R.mipmap.checked);
                llAuto.setVisibility(View.VISIBLE);
            }
        });
        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        // Empty times are cleared explicitly so a recycled holder does not keep another item's
        // time.
        if (!TextUtils.isEmpty(item.getStartTime())) {
            tvStartTime.setText(item.getStartTime());
        } else {
            tvStartTime.setText("");
        }
        TextView tvEndTime = helper.getView(R.id.tv_end_time);
        if (!TextUtils.isEmpty(item.getEndTime())) {
            tvEndTime.setText(item.getEndTime());
        } else {
            tvEndTime.setText("");
        }

        // Both time views report the same position and item, so these arguments do not tell start
        // from end. The listener and getAdapterPosition are read at tap time, so the listener may
        // be set after binding.
        tvStartTime.setOnClickListener(v -> {
            if (timerClickListener != null) {
                timerClickListener.onClick(helper.getAdapterPosition(), item);
            }
        });

        tvEndTime.setOnClickListener(v -> {
            if (timerClickListener != null) {
                timerClickListener.onClick(helper.getAdapterPosition(), item);
            }
        });

    }

    /**
     * Keeps one watcher from this method per field: the last one added sits in the view's tag
     * under the R.id.et_stock_num key and is removed on the next call before the new one is
     * stored. Passing null only detaches the old watcher.
     */
    private static void setWatcher(EditText et, TextWatcher watcher) {
        Object old = et.getTag(R.id.et_stock_num);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setTag(R.id.et_stock_num, watcher);
        if (watcher != null) {
            et.addTextChangedListener(watcher);
        }
    }

    /**
     * Stores the callback used by both time views; while it is null, taps on them do nothing.
     */
    public void setDateClickListener(TimerClickListener timerClickListener) {
        this.timerClickListener = timerClickListener;
    }
}
