/*
 * Album-picker result handler for image uploads that remembers which picture type and list
 * position the pick was made for. On a detailed result it closes the bottom menu, resets the
 * presenter's upload count and collected results, then starts one image upload per picked item.
 */
package com.obvario.hexiao.page.goods;

import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.util.album.AlbumUtils;

import java.util.List;

class AddOrEditGoodsPresenterFileCallback implements AlbumUtils.OnResultCallBack {
    final AddOrEditGoodsPresenter presenter;
    final int picTypeId;
    final int position;

    AddOrEditGoodsPresenterFileCallback(AddOrEditGoodsPresenter presenter, int picTypeId, int position) {
        this.presenter = presenter;
        this.picTypeId = picTypeId;
        this.position = position;
    }

    /**
     * Plain path results are ignored; only successDetail starts uploads.
     */
    @Override
    public void success(List<String> list) {

    }

    @Override
    public void successDetail(List<LocalMedia> list) {
        presenter.mView.dismissBottomClickDialog();
        // Count and clear are set before the loop, so every upload started below sees state for
        // this pick only, e.g. 3 picked items give uploadNum 3 and an empty uploadBeans.
        presenter.uploadNum = list.size();
        presenter.uploadBeans.clear();
        for (LocalMedia media : list){
            presenter.uploadingFiles(picTypeId,position,media);
        }
    }
}
