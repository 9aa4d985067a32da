/*
 * Collects shop details for merchant registration: a name, an area picked from AddressListDialog,
 * a detailed address, a business circle picked from ShopCircleDialog and three license images.
 * Text edits call nextEnable. Both pickers are built on first use and reused. Each of the three
 * ImageUploadControllers calls onPickImage, which points the one shared ImagePicker at that
 * controller and starts it. Permission and activity results go to the picker first and reach super
 * only when the picker does not handle them. Next clears the error flags and opens
 * RegisterBusinessCateFragment.
 */
package com.obvario.hexiao.user.fragment;

import android.content.Intent;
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

import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.image.ImagePicker;
import com.obvario.hexiao.image.ImageUploadController;
import com.obvario.hexiao.order.widget.CornerRadiusContainer;
import com.obvario.hexiao.user.model.AreaInfo;
import com.obvario.hexiao.user.model.ShopCircleInfo;
import com.obvario.hexiao.user.widget.AddressListDialog;
import com.obvario.hexiao.user.widget.Container;
import com.obvario.hexiao.user.widget.ShopCircleDialog;

public class RegisterShopInfoFragment extends AppBaseFragment implements View.OnClickListener, TextWatcher, ImageUploadController.ImageUploadHandler {
    CornerRadiusContainer mShopNameContainer;
    EditText mShopNameEditText;
    CornerRadiusContainer mShopAreaContainer;
    EditText mShopAreaEditText;
    CornerRadiusContainer mDetailAddressContainer;
    EditText mDetailAddressEditText;
    CornerRadiusContainer mShopCircleContainer;
    EditText mShopCircleEditText;
    /**
     * The license row is a plain Container with an on/off error flag, separate from the four
     * numbered rows.
     */
    Container mLicenseContainer;
    ImageUploadController mLicenseImageUploadController1;
    ImageUploadController mLicenseImageUploadController2;
    ImageUploadController mLicenseImageUploadController3;
    Button mNextButton;
    AddressListDialog mAddressListDialog;
    ShopCircleDialog mShopCircleDialog;
    AreaInfo mAreaInfo;
    ShopCircleInfo mShopCircleInfo;
    /**
     * A single picker is shared by all three license controllers. Its handler is reassigned on
     * each pick, so a result goes to the controller that asked most recently.
     */
    ImagePicker mImagePicker;
    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.register_shop_info_fragment);
        getNavigationBar().setNavigationItem(null, getDrawable(R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                back();
            }
        });
        setTitle("商户注册");
        getNavigationBar().setBackgroundColor(Color.WHITE);
        getNavigationBar().getTitleTextView().setTextColor(Color.BLACK);
        mShopNameContainer = findViewById(R.id.shop_name_container);
        mShopNameEditText = findViewById(R.id.shop_name);
        mShopNameEditText.addTextChangedListener(this);

        mShopAreaContainer = findViewById(R.id.shop_area_container);
        mShopAreaEditText = findViewById(R.id.shop_area);
        mShopAreaEditText.addTextChangedListener(this);
        mShopAreaEditText.setOnClickListener(this);
        mShopAreaContainer.setOnClickListener(this);

        mDetailAddressContainer = findViewById(R.id.detail_address_container);
        mDetailAddressEditText = findViewById(R.id.detail_address);
        mDetailAddressEditText.addTextChangedListener(this);

        mShopCircleContainer = findViewById(R.id.shop_circle_container);
        mShopCircleEditText = findViewById(R.id.shop_circle);
        mShopCircleEditText.addTextChangedListener(this);
        mShopCircleEditText.setOnClickListener(this);
        mShopCircleContainer.setOnClickListener(this);

        mLicenseContainer = findViewById(R.id.license_container);
        // Each controller wraps one of the three license views and reports back to this fragment
        // through setImageUploadHandler.
        mLicenseImageUploadController1 = new ImageUploadController(findViewById(R.id.license_1));
        mLicenseImageUploadController2 = new ImageUploadController(findViewById(R.id.license_2));
        mLicenseImageUploadController3 = new ImageUploadController(findViewById(R.id.license_3));

        mLicenseImageUploadController1.setImageUploadHandler(this);
        mLicenseImageUploadController2.setImageUploadHandler(this);
        mLicenseImageUploadController3.setImageUploadHandler(this);

        // The picker receives the fragment itself. Its permission and activity results are passed
        // back to it in onRequestPermissionsResult and onActivityResult.
        mImagePicker = new ImagePicker(this);

        // The four text rows are numbered 0 to 3 out of 4. setError matches these numbers, and it
        // treats 4 as the license row.
        mShopNameContainer.setIndex(0);
        mShopNameContainer.setNumberOfRows(4);

        mShopAreaContainer.setIndex(1);
        mShopAreaContainer.setNumberOfRows(4);

        mDetailAddressContainer.setIndex(2);
        mDetailAddressContainer.setNumberOfRows(4);

        mShopCircleContainer.setIndex(3);
        mShopCircleContainer.setNumberOfRows(4);

        mNextButton = findViewById(R.id.next_btn);
        mNextButton.setOnClickListener(this);
    }

    @Override
    public void onPickImage(ImageUploadController controller) {
        // The handler has to be set before start so the picked image reaches this controller and
        // not the one from an earlier pick.
        mImagePicker.setImagePickerHandler(controller);
        mImagePicker.start(controller.getTitle(), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A true result means the picker handled this request, so the call stops here. Any other
        // request falls through to the base class.
        if(!mImagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults)){
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(!mImagePicker.onActivityResult(requestCode, resultCode, data)){
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shop_area:
            case R.id.shop_area_container:
                // The area dialog is built on the first tap and reused afterwards.
                if(mAddressListDialog == null){
                    mAddressListDialog = new AddressListDialog(mContext);
                }
                mAddressListDialog.show();
                break;
            case R.id.shop_circle:
            case R.id.shop_circle_container:
                if(mShopCircleDialog == null){
                    mShopCircleDialog = new ShopCircleDialog(mContext);
                    mShopCircleDialog.setOnSelecHandler(new ShopCircleDialog.OnSelecHandler() {
                        @Override
                        public void onSelectInfo(ShopCircleInfo circle) {
                            // mShopCircleInfo is assigned before setText, because setText triggers
                            // afterTextChanged and then nextEnable. With this order, that check
                            // already sees the chosen circle.
                            mShopCircleInfo = circle;
                            mShopCircleEditText.setText(circle.name);
                        }
                    });
                }
                mShopCircleDialog.show();
                break;
            case R.id. next_btn:
                // No checks run here. setError(Integer.MAX_VALUE) matches none of the positions 0
                // to 3, and because it is not 4, the license flag goes off as well.
                setError(Integer.MAX_VALUE);
                mLicenseContainer.setError(false);
                startActivity(RegisterBusinessCateFragment.class);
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
     * The area and circle count through their picked objects, not their text. The license images
     * play no part. Example: a name and a detailed address filled in but no circle picked leave
     * Next disabled.
     */
    private void nextEnable() {
        String name = mShopNameEditText.getText().toString();
        String detailAddress = mDetailAddressEditText.getText().toString();
        mNextButton.setEnabled(!(TextUtils.isEmpty(name)
                || TextUtils.isEmpty(detailAddress)
                || mAreaInfo == null
                || mShopCircleInfo == null));
    }

    /**
     * All four rows receive the same index. For example, setError(2) targets the detail-address
     * row, since that row's position is 2, and it turns the license flag off.
     */
    private void setError(int index){
        mShopNameContainer.setErrorIndex(index);
        mShopAreaContainer.setErrorIndex(index);
        mDetailAddressContainer.setErrorIndex(index);
        mShopCircleContainer.setErrorIndex(index);
        // index 4 marks the license images, after the four text rows
        mLicenseContainer.setError(index == 4);
    }
}
