/*
 * Album-picker result handler for video uploads that remembers the picture type and list position
 * of the pick. On a detailed result it closes the bottom menu, resets the presenter's upload count
 * and collected results, then starts one video upload per picked item.
 */
package com.obvario.hexiao.page.goods;

import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.util.album.AlbumUtils;

import java.util.List;

class AddOrEditGoodsPresenterVideoCallback implements AlbumUtils.OnResultCallBack {
    final AddOrEditGoodsPresenter presenter;
    final int picTypeId;
    final int position;

    AddOrEditGoodsPresenterVideoCallback(AddOrEditGoodsPresenter presenter, int picTypeId, int position) {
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
        // Count and clear come before the loop, so each upload started below sees fresh shared
        // state, e.g. 2 picked videos give uploadNum 2.
        presenter.uploadNum = list.size();
        presenter.uploadBeans.clear();
        for (LocalMedia media : list){
            presenter.uploadingVideoFiles(picTypeId,position,media);
        }
    }
}
