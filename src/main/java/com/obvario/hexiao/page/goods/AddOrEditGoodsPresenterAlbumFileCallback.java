/*
 * Handles the album picker's result for the goods page. It closes the bottom dialog, resets the
 * presenter's batch state, and starts one file upload per picked item, all into the picTypeId and
 * position captured at construction.
 */
package com.obvario.hexiao.page.goods;

import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.util.album.AlbumUtils;

import java.util.List;

/**
 * Same as AddOrEditGoodsPresenterFileCallback: each picked file goes to uploadingFiles with the
 * stored type and position.
 */
class AddOrEditGoodsPresenterAlbumFileCallback implements AlbumUtils.OnResultCallBack {
    final AddOrEditGoodsPresenter presenter;
    final int picTypeId;
    final int position;

    AddOrEditGoodsPresenterAlbumFileCallback(AddOrEditGoodsPresenter presenter, int picTypeId, int position) {
        this.presenter = presenter;
        this.picTypeId = picTypeId;
        this.position = position;
    }

    /**
     * Left empty; only successDetail, which receives LocalMedia entries, starts uploads.
     */
    @Override
    public void success(List<String> list) {

    }

    @Override
    public void successDetail(List<LocalMedia> list) {
        presenter.mView.dismissBottomClickDialog();
        // Batch state is reset before the uploads are started.
        presenter.uploadNum = list.size();
        // With three picked files, uploadNum becomes 3 and uploadBeans is empty before the three
        // uploadingFiles calls below.
        presenter.uploadBeans.clear();
        for (LocalMedia media : list){
            presenter.uploadingFiles(picTypeId,position,media);
        }
    }
}
