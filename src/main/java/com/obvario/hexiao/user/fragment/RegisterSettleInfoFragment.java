/*
 * Collects the settlement bank details for merchant registration: the account holder, the card
 * number, a bank picked from BankListDialog and a branch, plus two tick rows. Text edits call
 * nextEnable, which enables the finish button once the three text fields are non-empty and a bank
 * has been picked. Tapping finish re-checks those four in row order, alerts on the first that
 * fails, and flags it through setError. Each CornerRadiusContainer is given its position and row
 * count in initialize, and setError's index is matched against those positions.
 */
package com.obvario.hexiao.user.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.order.widget.CornerRadiusContainer;
import com.obvario.hexiao.user.model.BankInfo;
import com.obvario.hexiao.user.widget.BankListDialog;

public class RegisterSettleInfoFragment extends AppBaseFragment implements View.OnClickListener, TextWatcher {
    CornerRadiusContainer mAccoutPersonContainer;
    EditText mAccoutPersonEditText;
    CornerRadiusContainer mCardNumberContainer;
    EditText mCardNumberEditText;
    CornerRadiusContainer mBankContainer;
    EditText mBankEditText;
    CornerRadiusContainer mBranchContainer;
    EditText mBranchEditText;

    CornerRadiusContainer mChangeContainer;
    ImageView mChangeImageView;
    CornerRadiusContainer mIntegralContainer;
    ImageView mIntegralImageView;
    Button mFinishButton;

    /**
     * The dialog is built on the first tap and reused. mBankInfo stays null until the dialog
     * reports a choice.
     */
    BankListDialog mBankListDialog;
    BankInfo mBankInfo;
    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.register_settle_info_fragment);
        getNavigationBar().setNavigationItem(null, getDrawable(R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                back();
            }
        });
        setTitle("商户注册");
        getNavigationBar().setBackgroundColor(Color.WHITE);
        getNavigationBar().getTitleTextView().setTextColor(Color.BLACK);

        mAccoutPersonContainer = findViewById(R.id.accout_person_container);
        mAccoutPersonEditText = findViewById(R.id.accout_person);
        mAccoutPersonEditText.addTextChangedListener(this);

        mCardNumberContainer = findViewById(R.id.bank_card_number_container);
        mCardNumberEditText = findViewById(R.id.bank_card_number);
        mCardNumberEditText.addTextChangedListener(this);

        mBankContainer = findViewById(R.id.bank_container);
        mBankEditText = findViewById(R.id.bank);
        mBankEditText.addTextChangedListener(this);
        // The bank field is both watched and clickable. A tap opens the dialog, but text in the
        // field never sets mBankInfo; only a choice made in the dialog does.
        mBankEditText.setOnClickListener(this);

        mBranchContainer = findViewById(R.id.branch_container);
        mBranchEditText = findViewById(R.id.branch);
        mBranchEditText.addTextChangedListener(this);

        mChangeContainer = findViewById(R.id.change_container);
        mChangeImageView = findViewById(R.id.change_check);
        mChangeContainer.setOnClickListener(this);

        mIntegralContainer = findViewById(R.id.integral_container);
        mIntegralImageView = findViewById(R.id.integral_check);
        mIntegralContainer.setOnClickListener(this);

        // The four text rows form one group, numbered 0 to 3 out of 4. The two tick rows form a
        // second group, numbered 0 and 1 out of 2. setError's index refers only to the first
        // group.
        mAccoutPersonContainer.setIndex(0);
        mAccoutPersonContainer.setNumberOfRows(4);

        mCardNumberContainer.setIndex(1);
        mCardNumberContainer.setNumberOfRows(4);

        mBankContainer.setIndex(2);
        mBankContainer.setNumberOfRows(4);

        mBranchContainer.setIndex(3);
        mBranchContainer.setNumberOfRows(4);

        mChangeContainer.setIndex(0);
        mChangeContainer.setNumberOfRows(2);

        mIntegralContainer.setIndex(1);
        mIntegralContainer.setNumberOfRows(2);

        mFinishButton = findViewById(R.id.finfish_btn);
        mFinishButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bank_container:
            case R.id.bank:
                // The selection handler is attached once, when the dialog is created, so repeated
                // taps do not stack handlers.
                if(mBankListDialog == null) {
                    mBankListDialog = new BankListDialog(mContext);
                    mBankListDialog.setOnSelecHandler(new BankListDialog.OnSelecHandler() {
                        @Override
                        public void onSelectInfo(BankInfo bankInfo) {
                            // mBankInfo is assigned before setText, because setText fires
                            // afterTextChanged and then nextEnable. With this order, that check
                            // already sees the new bank.
                            mBankInfo = bankInfo;
                            mBankEditText.setText(bankInfo.name);
                        }
                    });
                }
                mBankListDialog.show();
                break;
            case R.id.change_container:
                // Each tap on the row flips the tick's selected state.
                mChangeImageView.setSelected(!mChangeImageView.isSelected());
                mChangeImageView.setImageResource(mChangeImageView.isSelected() ? R.drawable.check_s : R.drawable.check_s);
                break;
            case R.id.integral_container:
                mIntegralImageView.setSelected(!mIntegralImageView.isSelected());
                mIntegralImageView.setImageResource(mIntegralImageView.isSelected() ? R.drawable.check_s : R.drawable.check_s);
                break;
            case R.id.finfish_btn:
                // The checks run in row order (holder 0, card 1, bank 2, branch 3). The first
                // failure alerts, flags only that row's index and returns, so one error shows at a
                // time. The holder and branch messages come from the fields' hint text.
                if(TextUtils.isEmpty(mAccoutPersonEditText.getText().toString())){
                    Run.alert(mContext, mAccoutPersonEditText.getHint().toString());
                    mAccoutPersonEditText.requestFocus();
                    setError(0);
                    return;
                }

                // Unlike the holder and branch rows, this check does not move focus.
                if(TextUtils.isEmpty(mCardNumberEditText.getText().toString())){
                    Run.alert(mContext, "请输入银行卡号");
                    setError(1);
                    return;
                }

                // The bank is judged by the object picked from the dialog, not by the field's
                // text.
                if(mBankInfo == null){
                    Run.alert(mContext, "请选择开户银行");
                    setError(2);
                    return;
                }


                if(TextUtils.isEmpty(mBranchEditText.getText().toString())){
                    Run.alert(mContext, mBranchEditText.getHint().toString());
                    mBranchEditText.requestFocus();
                    setError(3);
                    return;
                }
                // Integer.MAX_VALUE matches none of the positions 0 to 3 set in initialize. It is
                // passed once all four checks succeed.
                setError(Integer.MAX_VALUE);

                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        nextEnable();
    }

    /**
     * The bank counts through mBankInfo rather than its text. Since a bank choice also sets the
     * field's text, the watcher reruns this method after every choice. Example: holder, card and
     * branch filled but no bank chosen leaves finish disabled.
     */
    private void nextEnable() {
        String accountPersonName = mAccoutPersonEditText.getText().toString();
        String borkCard = mCardNumberEditText.getText().toString();
        String branch = mBranchEditText.getText().toString();
        mFinishButton.setEnabled(!(TextUtils.isEmpty(accountPersonName)
                || TextUtils.isEmpty(borkCard)
                || TextUtils.isEmpty(branch)
                || mBankInfo == null));
    }

    /**
     * All four text rows receive the same index, so each can compare it with the position it was
     * given in initialize. The two tick rows are left out.
     */
    private void setError(int index){
        mAccoutPersonContainer.setErrorIndex(index);
        mCardNumberContainer.setErrorIndex(index);
        mBankContainer.setErrorIndex(index);
        mBranchContainer.setErrorIndex(index);
    }
}
