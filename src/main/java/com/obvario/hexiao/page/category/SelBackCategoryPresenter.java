/*
 * Loads back categories level by level and tracks the one the user has picked. On start it fetches
 * the root category, then level 1 under its id. Each level preselects an item and requests the
 * next level under it, down to level 3. The preselected item is the one whose id equals the
 * matching segment of the '>'-separated starting path, or else the first item. The three lists are
 * owned here and handed to the view by reference. backCategoryBean holds the current answer: the
 * chosen level-3 item, or the last parent whose children came back empty, and null while a reload
 * is pending.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.BackCategoryBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.goods.request.GetBackCategoryRequestParam;
import com.obvario.hexiao.data.goods.response.GetBackCategoryResult;
import com.obvario.hexiao.data.goods.response.GetRootBackCategoryResult;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelBackCategoryPresenter extends BaseRxJavaPresenter<SelBackCategoryContract.View> implements SelBackCategoryContract.Presenter {


  private ISchedulerProvider mSchedulerProvider;
  private IApplicationRepository mApplicationRepository;
  private UserRepository mUserRepository;
  private UpdateRepository mUpdateRepository;
  private GoodsRepository mGoodsRepository;

  /**
   * These instances are never reassigned, only cleared and refilled, so the adapters built from
   * them see every change after a show call.
   */
  List<BackCategoryBean> categoryList1 = new ArrayList<>();
  List<BackCategoryBean> categoryList2 = new ArrayList<>();
  List<BackCategoryBean> categoryList3 = new ArrayList<>();

  private String curCategoryFullIdPath;
  /**
   * The answer handed to submitClick. It is set by the level-2 and level-3 loaders and by
   * category3ItemClick, and set to null by clicks on levels 1 and 2.
   */
  private BackCategoryBean backCategoryBean;

  @Inject
  public SelBackCategoryPresenter(IApplicationRepository mApplicationRepository,
                                  ISchedulerProvider mSchedulerProvider, UserRepository mUserRepository, UpdateRepository mUpdateRepository, GoodsRepository mGoodsRepository) {
    this.mApplicationRepository = Preconditions.checkNotNull(mApplicationRepository, "applicationRepository cannot be null");
    this.mSchedulerProvider = Preconditions.checkNotNull(mSchedulerProvider, "schedulerProvider cannot be null");
    this.mUserRepository = Preconditions.checkNotNull(mUserRepository, "userRepository cannot be null");
    this.mUpdateRepository = Preconditions.checkNotNull(mUpdateRepository, "updateRepository cannot be null");
    this.mGoodsRepository = Preconditions.checkNotNull(mGoodsRepository, "goodsRepository cannot be null");
  }

  @Override
  public void onStart() {
    // The path is read after the root request is issued. The loaders use it only inside their
    // response handlers.
    getRootBackCategory();
    curCategoryFullIdPath = mView.getIntentCategoryFullIdPath();
  }

  private void getRootBackCategory() {
    mGoodsRepository.getRootBackCategory().subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
      .subscribe(new OnceLoadingObserver<GetRootBackCategoryResult>(mView) {
        @Override
        protected void onResponse(GetRootBackCategoryResult data) {
          //初始化一级分类
          getBackCategory1(data.getId());
        }
      });
  }

  private void getBackCategory1(Long categoryId) {
    GetBackCategoryRequestParam requestParam = new GetBackCategoryRequestParam();
    requestParam.setParentId(categoryId);
    mGoodsRepository.getBackCategory(requestParam).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
      .subscribe(new OnceLoadingObserver<GetBackCategoryResult>(mView) {
        @Override
        protected void onResponse(GetBackCategoryResult data) {
          // On an unsuccessful response or null data, the list and the view are left as they were.
          if (data.isSuccessful() && null != data.getData()) {
            categoryList1.clear();
            for (GetBackCategoryResult.DataBean bean : data.getData()) {
              BackCategoryBean backCategoryBean = bean.convertBackCategory();
              categoryList1.add(backCategoryBean);
            }
            if (categoryList1.size() > 0) {
              int curPos = 0;
              // Example: the path "1>12>34>56" splits into ["1","12","34","56"]. Its length of 4
              // is more than 1, so "12" is compared with each level-1 id, and index 0 is never
              // compared.
              if (!TextUtil.isEmpty(curCategoryFullIdPath)) {
                String[] curCategoryPaths = curCategoryFullIdPath.split(">");
                if (curCategoryPaths.length > 1) {
                  // The loop does not stop at a match, so the last matching item wins. With no
                  // match, curPos stays 0 and the first item is preselected.
                  for (int i = 0; i < categoryList1.size(); i++) {
                    if (curCategoryPaths[1].equals(String.valueOf(categoryList1.get(i).getCategoryId()))) {
                      curPos = i;
                    }
                  }
                }
              }

              // The flag is set before the show call, so the first render already marks the
              // preselected row.
              categoryList1.get(curPos).setSel(true);
              //获取二级分类
              getBackCategory2(categoryList1.get(curPos));
              // Level 1 is shown right away; level 2 arrives later in its own response.
              mView.showCategory1View(categoryList1);
            }
          }
        }
      });
  }

  private void getBackCategory2(BackCategoryBean parentBean) {
    GetBackCategoryRequestParam requestParam = new GetBackCategoryRequestParam();
    requestParam.setParentId(parentBean.getCategoryId());
    mGoodsRepository.getBackCategory(requestParam).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
      .subscribe(new OnceLoadingObserver<GetBackCategoryResult>(mView) {
        @Override
        protected void onResponse(GetBackCategoryResult data) {
          if (data.isSuccessful() && null != data.getData()) {
            categoryList2.clear();
            for (GetBackCategoryResult.DataBean bean : data.getData()) {
              BackCategoryBean backCategoryBean = bean.convertBackCategory();
              categoryList2.add(backCategoryBean);
            }
            if (categoryList2.size() > 0) {
              int curPos = 0;
              if (!TextUtil.isEmpty(curCategoryFullIdPath)) {
                String[] curCategoryPaths = curCategoryFullIdPath.split(">");
                // Level 2 uses path index 2 and needs at least three segments. After a level-1
                // click the same stored path is used again, so an old level-2 id found under the
                // new parent is still preselected.
                if (curCategoryPaths.length > 2) {
                  for (int i = 0; i < categoryList2.size(); i++) {
                    if (curCategoryPaths[2].equals(String.valueOf(categoryList2.get(i).getCategoryId()))) {
                      curPos = i;
                    }
                  }
                }
              }

              categoryList2.get(curPos).setSel(true);
              //获取三级分类
              getBackCategory3(categoryList2.get(curPos));
              mView.showCategory2View(categoryList2);
            } else {
              // A level-1 item without children is itself the answer.
              backCategoryBean = parentBean;
            }
          }
        }
      });
  }

  private void getBackCategory3(BackCategoryBean parentBean) {
    GetBackCategoryRequestParam requestParam = new GetBackCategoryRequestParam();
    requestParam.setParentId(parentBean.getCategoryId());
    mGoodsRepository.getBackCategory(requestParam).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
      .subscribe(new OnceLoadingObserver<GetBackCategoryResult>(mView) {
        @Override
        protected void onResponse(GetBackCategoryResult data) {
          if (data.isSuccessful() && null != data.getData()) {
            categoryList3.clear();
            for (GetBackCategoryResult.DataBean bean : data.getData()) {
              BackCategoryBean backCategoryBean = bean.convertBackCategory();
              categoryList3.add(backCategoryBean);
            }
            if (categoryList3.size() > 0) {
              int curPos = 0;
              if (!TextUtil.isEmpty(curCategoryFullIdPath)) {
                String[] curCategoryPaths = curCategoryFullIdPath.split(">");
                // Level 3 uses path index 3 and needs at least four segments.
                if (curCategoryPaths.length > 3) {
                  for (int i = 0; i < categoryList3.size(); i++) {
                    if (curCategoryPaths[3].equals(String.valueOf(categoryList3.get(i).getCategoryId()))) {
                      curPos = i;
                    }
                  }
                }
              }
              categoryList3.get(curPos).setSel(true);
              mView.showCategory3View(categoryList3);
              // Without a level-3 click, the preselected item is what submit returns.
              backCategoryBean = categoryList3.get(curPos);
            } else {
              // A level-2 item without children becomes the answer.
              backCategoryBean = parentBean;
            }
          }
        }
      });
  }

  @Override
  public void category1ItemClick(int pos) {
    // A position not smaller than the list size is ignored, so nothing changes.
    if (categoryList1.size() > pos) {
      for (BackCategoryBean backCategoryBean : categoryList1) {
        backCategoryBean.setSel(false);
      }
      categoryList1.get(pos).setSel(true);
      // No answer until the new level-2 or level-3 response sets one; submitting in between
      // returns null.
      backCategoryBean = null;
      //清空二级分类列表
      categoryList2.clear();
      mView.showCategory2View(categoryList2);

      // The request is asynchronous, so clearing level 3 below still happens before its response
      // is processed.
      getBackCategory2(categoryList1.get(pos));
      //清空三级分类列表
      categoryList3.clear();
      mView.showCategory3View(categoryList3);
      //刷新一级列表
      mView.showCategory1View(categoryList1);
    }
  }

  @Override
  public void category2ItemClick(int pos) {
    if (categoryList2.size() > pos) {
      for (BackCategoryBean backCategoryBean : categoryList2) {
        backCategoryBean.setSel(false);
      }
      categoryList2.get(pos).setSel(true);
      // As with level 1, the answer is null until the level-3 response arrives.
      backCategoryBean = null;
      //清空三级分类列表
      categoryList3.clear();
      mView.showCategory3View(categoryList3);

      getBackCategory3(categoryList2.get(pos));
      //刷新二级列表
      mView.showCategory2View(categoryList2);
    }
  }

  @Override
  public void category3ItemClick(int pos) {
    if (categoryList3.size() > pos) {
      for (BackCategoryBean backCategoryBean : categoryList3) {
        backCategoryBean.setSel(false);
      }
      categoryList3.get(pos).setSel(true);
      //刷新三级列表
      mView.showCategory3View(categoryList3);

      // A level-3 pick is final and needs no request.
      backCategoryBean = categoryList3.get(pos);
    }
  }

  @Override
  public void submitClick() {
    // May pass null, in which case the view closes without setting a result.
    mView.closeCurrentPageWithResult(backCategoryBean);
  }
}
