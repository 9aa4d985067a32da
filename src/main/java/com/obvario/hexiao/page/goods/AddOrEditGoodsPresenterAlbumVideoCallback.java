/*
 * Handles the album picker's video result for the goods page. It closes the bottom dialog, sets
 * the batch count and clears uploadBeans, then starts one video upload per picked item into the
 * picTypeId and position captured at construction.
 */
package com.obvario.hexiao.page.goods;

import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.util.album.AlbumUtils;

import java.util.List;

/**
 * Same flow as AddOrEditGoodsPresenterVideoCallback: the dialog is dismissed, the batch count is
 * reset, and each picked video is uploaded into the same slot.
 */
class AddOrEditGoodsPresenterAlbumVideoCallback implements AlbumUtils.OnResultCallBack {
    final AddOrEditGoodsPresenter presenter;
    final int picTypeId;
    final int position;

    AddOrEditGoodsPresenterAlbumVideoCallback(AddOrEditGoodsPresenter presenter, int picTypeId, int position) {
        this.presenter = presenter;
        this.picTypeId = picTypeId;
        this.position = position;
    }

    /**
     * Unused; only the detailed LocalMedia result below is acted on.
     */
    @Override
    public void success(List<String> list) {

    }

    @Override
    public void successDetail(List<LocalMedia> list) {
        presenter.mView.dismissBottomClickDialog();
        // Reset before the loop so an earlier batch's results do not mix with this one.
        presenter.uploadNum = list.size();
        presenter.uploadBeans.clear();
        for (LocalMedia media : list){
            // Every video goes to the same picTypeId and position, so picking two videos starts
            // two uploads for one slot.
            presenter.uploadingVideoFiles(picTypeId,position,media);
        }
    }
}
