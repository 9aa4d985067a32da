/*
 * A bottom-sheet dialog for picking a count from 1 to maxNum with plus and minus buttons or an
 * on-screen digit pad, then reporting it to a ClickListener on confirm. onCreateView binds the
 * views, restores maxNum, puts "1" in the field and builds the pad, which stays hidden until the
 * input label is tapped. The field's text is the shared state: each handler reads it, parses and
 * clamps it, then writes it back, and confirm parses it once more to report it.
 */
package com.obvario.hexiao.page.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.page.order.adapter.VertifyInputNumDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class VertifyInputNumDialog extends DialogFragment implements View.OnClickListener {

    private TextView tv_add_vertifynum, tv_sub_vertifynum, tv_input_vertifynum, tv_confirm, et_input_vertifynum, tv_canvertify_num;
    private RecyclerView recyclerView;
    private List<String> keyboardWords;
    private VertifyInputNumDialogAdapter adapter;
    /**
     * Typed digits are appended to the field's text and the result is kept here; it starts at "1",
     * the lowest count the dialog allows.
     */
    private String inputNumber = "1";
    /**
     * Upper bound for the count; shown in tv_canvertify_num and kept across re-creation under the
     * "maxNum" bundle key.
     */
    private int maxNum;

    Context mContext;

    private ImageView iv_close;

    /**
     * The framework re-creates a fragment through this constructor, so maxNum starts at 0 until
     * onCreateView reads it back from the saved state.
     */
    public VertifyInputNumDialog() {
    }

    public VertifyInputNumDialog(Context mContext, int maxNum) {
        this.mContext = mContext;
        this.maxNum = maxNum;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current maxNum is passed as the default, so a bundle without the key leaves it
        // unchanged.
        if (savedInstanceState != null) {
            maxNum = savedInstanceState.getInt("maxNum", maxNum);
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_verifynum_input, container, false);
        iv_close = view.findViewById(R.id.iv_close);
        tv_canvertify_num = view.findViewById(R.id.tv_canvertify_num);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        tv_add_vertifynum = view.findViewById(R.id.tv_add_vertifynum);
        et_input_vertifynum = view.findViewById(R.id.et_input_vertifynum);
        tv_input_vertifynum = view.findViewById(R.id.tv_input_vertifynum);
        tv_sub_vertifynum = view.findViewById(R.id.tv_sub_vertifynum);
        tv_add_vertifynum.setOnClickListener(this);
        tv_input_vertifynum.setOnClickListener(this);
        tv_sub_vertifynum.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.rl_board);
        // INVISIBLE rather than GONE keeps the pad's space in the layout, so the dialog's height
        // does not change when the pad appears.
        recyclerView.setVisibility(View.INVISIBLE);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        // initViewData must run first because it builds keyboardWords, which the adapter is
        // constructed with.
        initViewData();
        initKeyboardView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart; the transparent background lets the layout's own
        // background show, and the dialog is pinned to the bottom at full screen width.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogTheme);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("maxNum", maxNum);
    }

    /**
     * Index 0 to 8 give "1" to "9", index 10 gives "0", and index 9 and 11 have empty labels.
     */
    private void initViewData() {
        tv_canvertify_num.setText(maxNum + "");
        et_input_vertifynum.setText(inputNumber);
        keyboardWords = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            if (i < 9) {
                keyboardWords.add(String.valueOf(i + 1));
            } else if (i == 9) {
                keyboardWords.add("");
            } else if (i == 10) {
                keyboardWords.add("0");
            } else {
                keyboardWords.add("");
            }
        }
    }

    private void initKeyboardView() {
        // Three columns turn the twelve labels into four rows: 1 2 3, 4 5 6, 7 8 9, then empty, 0,
        // empty.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new VertifyInputNumDialogAdapter(keyboardWords);
        adapter.setOnKeyboardClickListener(new VertifyInputNumDialogAdapter.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(int position, String key) {
                // Appends the key and then clamps: with maxNum 50, "12" plus "7" gives "127",
                // which is cut to "50"; an empty field plus "0" gives "0", which becomes "1".
                inputNumber = et_input_vertifynum.getText().toString() + key;
                // An empty result, from an empty key on an empty field, skips parsing and is
                // written back unchanged.
                if (!TextUtils.isEmpty(inputNumber)) {
                    try {
                        if (Integer.parseInt(inputNumber) > maxNum) {
                            inputNumber = maxNum + "";
                        }
                        if (Integer.parseInt(inputNumber) == 0) {
                            inputNumber = "1";
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                et_input_vertifynum.setText(inputNumber);
            }

            @Override
            public void onDeleteClick(int position) {
                // Drops the last character and does nothing on an empty field; deleting the only
                // digit leaves the field empty rather than at "1".
                int length = et_input_vertifynum.getText().toString().length();
                if (length > 0) {
                    inputNumber = et_input_vertifynum.getText().toString().substring(0, length - 1);
                    if (inputNumber.length() == 0) {
                        inputNumber = "";
                    }
                    et_input_vertifynum.setText(inputNumber);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Plus adds one and caps at maxNum: with maxNum 5, "4" gives 5 and "5" stays 5; an
            // empty or unparsable field shows 0.
            case R.id.tv_add_vertifynum:
                int defaultNum = 0;
                String numStr = et_input_vertifynum.getText().toString();
                if (!TextUtils.isEmpty(numStr)) {
                    try {
                        defaultNum = Integer.parseInt(numStr);
                        defaultNum += 1;
                        if (defaultNum >= maxNum) {
                            defaultNum = maxNum;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                et_input_vertifynum.setText(defaultNum + "");
                break;
            // Only reveals the pad; nothing in this class hides it again.
            case R.id.tv_input_vertifynum:
                recyclerView.setVisibility(View.VISIBLE);
                break;
            // Minus subtracts one with a floor of 1: "3" gives 2 and "1" stays 1; an empty or
            // unparsable field becomes 1.
            case R.id.tv_sub_vertifynum:
                String numStr2 = et_input_vertifynum.getText().toString();
                int num = 1;
                if (!TextUtils.isEmpty(numStr2)) {
                    try {
                        num = Integer.parseInt(numStr2);
                        num -= 1;
                        if (num <= 1) {
                            num = 1;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                et_input_vertifynum.setText(num + "");
                break;
            // Reports the parsed count, or 0 when the field is empty or not a number; the dialog
            // is not dismissed here.
            case R.id.tv_confirm:
                int finallyNum = 0;
                String finallyNumStr = et_input_vertifynum.getText().toString();
                if (!TextUtils.isEmpty(finallyNumStr)) {
                    try {
                        finallyNum = Integer.parseInt(finallyNumStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (getClickListener() != null) {
                    getClickListener().confirmClick(finallyNum);
                }
                break;
        }
    }

    /**
     * Set through setClickListener; while it is null, confirm reports nothing.
     */
    ClickListener clickListener;

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void confirmClick(int vertifyNum);
    }
}
