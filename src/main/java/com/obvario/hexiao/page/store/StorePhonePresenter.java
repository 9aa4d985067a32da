/*
 * Holds the editable list of up to three store phone numbers and converts it to and from the three
 * phone fields of the store detail. onStart must run first: it loads the detail from the view,
 * compacts its non-empty numbers into the list and hands that list to the view. Add, delete and
 * text-edit callbacks change the list in place. Save writes the list back into the detail,
 * requires a first number, sends the whole detail to the store repository and closes the screen on
 * success.
 */
package com.obvario.hexiao.page.store;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.UpdateStoreRequestParam;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StorePhonePresenter extends BaseRxJavaPresenter<StorePhoneContract.View> implements StorePhoneContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private StoreRepository mStoreRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    /**
     * Store detail taken from the launch intent; it is null until onStart, so every other method
     * depends on onStart having run.
     */
    StoreDetailResult result;
    /**
     * Working list that is also handed to the view's adapter; its size, which addClick never
     * raises above three, drives the add-row state.
     */
    List<String> phones = new ArrayList<>();

    @Inject
    public StorePhonePresenter(IApplicationRepository applicationRepository,
                              ISchedulerProvider schedulerProvider,
                              UserRepository userRepository,
                              GoodsRepository goodsRepository,StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");

        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");

        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        result = mView.getIntentData();
        changeResult2Phones();
        mView.setPhonesView(phones);
        // The add row is shown as enabled only while fewer than three numbers exist; addClick and
        // delClick repeat this check after each change.
        mView.showAddViewStatus(phones.size() < 3);
    }

    /**
     * 将接口要求的返回对象转换成列表
     */
    private void changeResult2Phones(){
        // Cleared first, so a repeated onStart does not append duplicates.
        phones.clear();
        // Empty fields are skipped, so gaps close up: with phone1 empty and phone2 "A", the list
        // becomes ["A"], and a save would then store "A" as phone1.
        if(!TextUtil.isEmpty(result.getTelPhone1())){
            phones.add(result.getTelPhone1());
        }
        if(!TextUtil.isEmpty(result.getTelPhone2())){
            phones.add(result.getTelPhone2());
        }
        if(!TextUtil.isEmpty(result.getTelPhone3())){
            phones.add(result.getTelPhone3());
        }
    }

    /**
     * 将列表转换成接口需要的对象，电话最少一个，最多三个
     */
    private void changePhones2Result(){
        // All three fields are blanked first so that deleted entries do not survive; then list
        // index i is written to field i+1, so a two-entry list leaves phone3 blank.
        result.setTelPhone1("");
        result.setTelPhone2("");
        result.setTelPhone3("");
        for (int i = 0; i < phones.size(); i++) {
            switch (i){
                case 0:
                    result.setTelPhone1(phones.get(0));
                    break;
                case 1:
                    result.setTelPhone2(phones.get(1));
                    break;
                case 2:
                    result.setTelPhone3(phones.get(2));
                    break;
            }
        }
    }

    /**
     * 保存设置
     */
    @Override
    public void saveClick() {
        changePhones2Result();
        // Only the first slot is checked, and blank entries are not removed: a list ["", "123"]
        // leaves phone1 blank and is refused, while ["123", ""] is accepted.
        if(TextUtil.isEmpty(result.getTelPhone1())){
            mView.showMessage("店铺电话至少需要一个");
            return;
        }
        UpdateStoreRequestParam param = new UpdateStoreRequestParam();
        param.setDetail(result);
        // The request runs on the io scheduler and its result is handled on the ui scheduler,
        // where the view calls are made.
        mStoreRepository.updateStoreDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse libraryBaseResponse) {
                        // On success the screen shows a message and closes; otherwise the server's
                        // own message is shown and the user stays on the screen.
                        if (libraryBaseResponse.isSuccessful()) {
                            mView.showMessage("保存成功");
                            mView.closeCurrentPage();
                        } else {
                            mView.showMessage(libraryBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that the base observer's own error handling
                        // still happens before the failure message.
                        super.onError(e);
                        mView.showMessage("保存失败");
                    }
                });
    }

    @Override
    public void addClick() {
        // New rows start blank; this guard keeps the list at three or fewer entries, because the
        // add row stays clickable even when dimmed.
        if(phones.size() < 3){
            phones.add("");
            mView.refreshPhonesView();
            mView.showAddViewStatus(phones.size() < 3);
        }
    }

    @Override
    public void delClick(int pos) {
        // Rejects -1 and stale positions past the end, for example a second delete tap on a row
        // that has already been removed.
        if(pos >= 0 && phones.size() > pos){
            phones.remove(pos);
            mView.refreshPhonesView();
            mView.showAddViewStatus(phones.size() < 3);
        }
    }

    @Override
    public void textChange(int pos, String content) {
        if(pos >= 0 && phones.size() > pos){
            // Stores the text without asking the view to redraw, since the field already shows it.
            phones.set(pos,content);
        }
    }
}
