/*
 * Keeps an editable copy of the sale attributes and spec rows for the spec editor and applies each
 * row edit from the view to it in place. onStart loads both lists from the intent; after that,
 * every listener first checks the row index, then changes that spec object, and asks the view to
 * refresh where the row's look changes. Barcode scanning is a two-step call: scanBarCodeListener
 * records the row and backBarCode later writes into it. SKU pictures go through the picker and an
 * upload before landing on the row at the stored index. confirmClick validates the on-sale specs
 * before sending the result.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.GoodsDetailBean;
import com.obvario.hexiao.bean.SaleAttributeReturnBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.updata.result.FileUploadToKsyResult;
import com.obvario.hexiao.util.album.AlbumUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the spec (SKU) editor reached from the sale-attributes page. It edits the spec rows
 * passed in by the intent in place; on confirm the sale attributes and the specs go back to the
 * add/edit goods page through bus event 20 (CODE_ON_SALE_ATTRIBUTES_RETURN), and event 21
 * (CODE_ON_ATTRIBUTES_CLOSE_PAGE) closes the sale-attributes page left below this one.
 */
public class EditSaleAttributesPresenter extends BaseRxJavaPresenter<EditSaleAttributesContract.View>
        implements EditSaleAttributesContract.Presenter {

    /**
     * Consulted only for the at-home rights flag in onStart.
     */
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private IJsonHandler mJsonHandler;
    /**
     * Used by uploadSkuPic to send a picked SKU picture.
     */
    private UpdateRepository mUpdateRepository;

    /**
     * Filled from the intent and sent back on confirm; nothing in this class edits the attributes
     * themselves.
     */
    private List<GoodsDetailBean.MpAttributeEditVO> saleAttributes = new ArrayList<>();
    /**
     * The spec rows the view shows; this list object is passed to setAttributesView, and deletions
     * and edits are followed by refreshAttributesView rather than by passing a new list.
     */
    private List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS = new ArrayList<>();

    /**
     * Row whose scan button was tapped last; the scanned code returned by backBarCode goes there.
     */
    private int scanPosition = -1;

    /**
     * Reused by each picture dialog; cleared before the two options are added so repeated taps do
     * not pile up entries.
     */
    List<BottomClickBean> bottomClickBeans = new ArrayList<>();

    @Inject
    public EditSaleAttributesPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                       IJsonHandler jsonHandler, UpdateRepository updateRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Clearing first means a repeated onStart reloads the intent data instead of appending a
        // second copy of every row.
        saleAttributes.clear();
        barcodePriceEditVOS.clear();
        List<GoodsDetailBean.MpAttributeEditVO> attrs = mView.getSaleAttributesByIntent();
        if (attrs != null) {
            saleAttributes.addAll(attrs);
        }
        List<GoodsDetailBean.MpBarcodePriceEditVO> specs = mView.getBarcodePriceEditVOSByIntent();
        if (specs != null) {
            // The spec objects returned by the view are added as they are, so null lists are
            // filled on those same instances.
            for (GoodsDetailBean.MpBarcodePriceEditVO spec : specs) {
                // The row adapter loops over saleAttrs and barcodes, so neither may be null.
                if (spec.saleAttrs == null) {
                    spec.saleAttrs = new ArrayList<>();
                }
                if (spec.barcodes == null) {
                    spec.barcodes = new ArrayList<>();
                }
                barcodePriceEditVOS.add(spec);
            }
        }
        // At-home goods show the packing fee instead of market/purchase price and SKU picture.
        mView.setAttributesView(barcodePriceEditVOS, mApplicationRepository.hasAtHomeRights());
    }

    /**
     * Adapter callbacks may report RecyclerView.NO_POSITION (-1) or a row that was just removed.
     */
    private boolean isValidPosition(int position) {
        // With 3 rows, indexes 0 to 2 pass; -1 or 3 fail and the caller does nothing.
        return position >= 0 && position < barcodePriceEditVOS.size();
    }

    /**
     * Empty text clears the value; text that is not a number (for example "1.") keeps the previous
     * value.
     */
    private BigDecimal parseDecimal(String text, BigDecimal oldValue) {
        // For example "12.50" gives 12.50, an empty string gives null, and "abc" returns oldValue
        // unchanged.
        if (TextUtil.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return oldValue;
        }
    }

    @Override
    public void delAttributesClick(int position) {
        if (isValidPosition(position)) {
            // Deletion needs confirmation; the row goes only when deleteDialogConfirmClick comes
            // back with the same index.
            mView.showDelDialog(position);
        }
    }

    @Override
    public void deleteDialogConfirmClick(int position) {
        if (isValidPosition(position)) {
            // Later rows move down one index, so indexes held by a pending scan or picture upload
            // refer to whichever row sits at that index when they complete.
            barcodePriceEditVOS.remove(position);
            mView.refreshAttributesView();
        }
    }

    @Override
    public void confirmClick() {
        // An empty list stops here with a message asking to keep at least one spec.
        if (barcodePriceEditVOS.size() <= 0) {
            mView.showMessage("请至少保留一个规格");
            return;
        }
        // Same rule as the goods page: weight and retail price are required on every spec that
        // is on sale.
        for (int i = 0; i < barcodePriceEditVOS.size(); i++) {
            // The first failing spec stops the check, and its message counts from one: a missing
            // weight on index 1 reports spec 2. Weight is checked before price.
            GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(i);
            // A null canSale counts as not on sale, so such specs skip both checks.
            if (spec.canSale != null && spec.canSale == 1) {
                if (spec.weightFloor == null) {
                    mView.showMessage("请填写规格" + (i + 1) + "的重量");
                    return;
                }
                if (spec.salePrice == null) {
                    mView.showMessage("请填写规格" + (i + 1) + "的零售价");
                    return;
                }
            }
        }
        SaleAttributeReturnBean bean = new SaleAttributeReturnBean();
        // New lists are sent, so the receiver's lists are separate from this presenter's, but the
        // spec objects inside are shared.
        bean.setSaleAttributes(new ArrayList<>(saleAttributes));
        bean.setBarcodePriceEditVOS(new ArrayList<>(barcodePriceEditVOS));
        // 20: the add/edit goods page takes the specs; 21: the sale-attributes page closes.
        RxBusUtil.send(20, bean);
        RxBusUtil.send(21);
        mView.closeCurrentPage();
    }

    @Override
    public void canSaleListener(int position) {
        if (isValidPosition(position)) {
            GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(position);
            // Null or 0 becomes 1 and 1 becomes 0, so two taps on a spec that started with null
            // leave it at 0, not null.
            if (spec.canSale != null && spec.canSale == 1) {
                spec.canSale = 0;
            } else {
                spec.canSale = 1;
            }
            mView.refreshAttributesView();
        }
    }

    @Override
    public void scanBarCodeListener(int position) {
        if (isValidPosition(position)) {
            // Kept until backBarCode uses it; a tap on another row before the scan returns
            // replaces it.
            scanPosition = position;
            mView.openScanBarCodePage();
        }
    }

    /**
     * Only the first barcode of a spec is edited; an existing entry keeps its id.
     */
    private void setBarcode(GoodsDetailBean.MpBarcodePriceEditVO spec, String barcode) {
        // Covers calls from barcodeListener on a spec whose list was never filled.
        if (spec.barcodes == null) {
            spec.barcodes = new ArrayList<>();
        }
        if (TextUtil.isEmpty(barcode)) {
            // Clearing drops every barcode of the spec, not just the first, so an empty value also
            // removes any extra entries.
            spec.barcodes.clear();
        } else if (spec.barcodes.size() > 0) {
            spec.barcodes.get(0).barcode = barcode;
        } else {
            // A new entry carries only the code text; its other fields stay at their defaults.
            GoodsDetailBean.MpBarcodePriceEditVO.MpBarcodePriceEditBarcodeVO barcodeVO =
                    new GoodsDetailBean.MpBarcodePriceEditVO.MpBarcodePriceEditBarcodeVO();
            barcodeVO.barcode = barcode;
            spec.barcodes.add(barcodeVO);
        }
    }

    @Override
    public void barcodeListener(int position, String barcode) {
        if (isValidPosition(position)) {
            // Unlike backBarCode this does not ask for a refresh, and an empty value clears the
            // spec's barcodes.
            setBarcode(barcodePriceEditVOS.get(position), barcode);
        }
    }

    @Override
    public void backBarCode(String barCode) {
        // An empty scan leaves the row unchanged, and scanPosition is reset in every case so a
        // later stray result writes nowhere.
        if (isValidPosition(scanPosition) && !TextUtil.isEmpty(barCode)) {
            setBarcode(barcodePriceEditVOS.get(scanPosition), barCode);
            mView.refreshAttributesView();
        }
        scanPosition = -1;
    }

    @Override
    public void weightListener(int position, String weight) {
        if (isValidPosition(position)) {
            GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(position);
            // One figure, not a range: floor and ceiling always get the same value.
            spec.weightFloor = parseDecimal(weight, spec.weightFloor);
            // Because the ceiling copies the parsed floor, "2.5" sets both to 2.5, and an
            // unparsable value leaves both at the old floor.
            spec.weightCeiling = spec.weightFloor;
        }
    }

    @Override
    public void priceListener(int position, String price) {
        if (isValidPosition(position)) {
            GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(position);
            // Clearing the field sets salePrice to null, which confirmClick rejects when the spec
            // is on sale.
            spec.salePrice = parseDecimal(price, spec.salePrice);
        }
    }

    @Override
    public void articleNumberListener(int position, String articleNumber) {
        if (isValidPosition(position)) {
            // An empty article number is stored as null rather than as an empty string.
            barcodePriceEditVOS.get(position).skuCode = TextUtil.isEmpty(articleNumber) ? null : articleNumber;
        }
    }

    @Override
    public void packingFeeListener(int position, String packingFee) {
        if (isValidPosition(position)) {
            GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(position);
            // Same rule as the other price fields: empty clears, unparsable text keeps the old
            // fee.
            spec.packagePrice = parseDecimal(packingFee, spec.packagePrice);
        }
    }

    @Override
    public void marketPriceListener(int position, String marketPrice) {
        if (isValidPosition(position)) {
            GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(position);
            spec.marketPrice = parseDecimal(marketPrice, spec.marketPrice);
        }
    }

    @Override
    public void purchasePriceListener(int position, String purchasePrice) {
        if (isValidPosition(position)) {
            GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(position);
            spec.purchasePrice = parseDecimal(purchasePrice, spec.purchasePrice);
        }
    }

    @Override
    public void addSkuPicListener(int position) {
        if (!isValidPosition(position)) {
            return;
        }
        bottomClickBeans.clear();
        // Each option builds its own SkuPicCallback carrying this row's index, which the finished
        // upload later uses.
        bottomClickBeans.add(new BottomClickBean().setName("拍照").setClickListener(() ->
                AlbumUtils.openCameraAndCut(mView.getCurContext(), 1, new SkuPicCallback(position))));
        bottomClickBeans.add(new BottomClickBean().setName("从相册选择").setClickListener(() ->
                AlbumUtils.openAlbumAndCut(mView.getCurContext(), 1, new SkuPicCallback(position))));
        mView.showBottomClickDialog(bottomClickBeans);
    }

    @Override
    public void delSkuPicListener(int position) {
        if (isValidPosition(position)) {
            GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(position);
            // Both url and id are cleared so the spec keeps no picture reference.
            spec.pictureUrl = null;
            spec.pictureId = null;
            mView.refreshAttributesView();
        }
    }

    /**
     * Uploads the first picked picture and stores its url on the spec at position.
     */
    private class SkuPicCallback implements AlbumUtils.OnResultCallBack {
        private final int position;

        SkuPicCallback(int position) {
            this.position = position;
        }

        @Override
        public void success(List<String> result) {
        }

        @Override
        public void successDetail(List<LocalMedia> result) {
            // Returns early when mView is null, since there is no dialog to dismiss and no row to
            // update.
            if (mView == null) {
                return;
            }
            mView.dismissBottomClickDialog();
            if (result == null || result.isEmpty()) {
                return;
            }
            // Only the first picked item is used; its real path is preferred when present,
            // otherwise the picker's path.
            LocalMedia media = result.get(0);
            String path = !TextUtil.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
            uploadSkuPic(position, path);
        }
    }

    private void uploadSkuPic(int position, String path) {
        // A missing path or a file no longer on disk shows a file-not-found message and starts no
        // upload.
        if (TextUtil.isEmpty(path) || !new File(path).exists()) {
            mView.showMessage("文件不存在");
            return;
        }
        // The upload runs on the io scheduler and its result is handled on the ui scheduler, where
        // the view is updated.
        mUpdateRepository.fileUploadToKsy(new File(path))
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<FileUploadToKsyResult>(mView) {
                    @Override
                    protected void onResponse(FileUploadToKsyResult result) {
                        if (!TextUtil.isEmpty(result.getUrl())) {
                            // The index is checked again because rows may have been deleted while
                            // the upload ran.
                            if (isValidPosition(position)) {
                                GoodsDetailBean.MpBarcodePriceEditVO spec = barcodePriceEditVOS.get(position);
                                spec.pictureUrl = result.getUrl();
                                // The new url replaces the picture, and pictureId is dropped so
                                // only the url identifies it.
                                spec.pictureId = null;
                                mView.refreshAttributesView();
                            }
                        } else {
                            mView.showMessage("图片上传失败");
                        }
                    }
                });
    }
}
