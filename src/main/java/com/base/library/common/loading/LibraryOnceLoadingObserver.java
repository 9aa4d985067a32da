/*
 * Turns a request's lifecycle into page prompts: the loading dialog opens on subscribe and closes
 * on error or completion, and each kind of failure maps to one message on the view. Results still
 * arrive through onResponse from LibraryOnceObserver, and the presenter's inner
 * OnceLoadingObserver adds cancellation on detach. The view is fixed at construction, so with a
 * null view the observer only logs.
 */
package com.base.library.common.loading;

import android.text.TextUtils;

import com.base.library.base.LibraryBaseView;
import com.base.library.common.rx.LibraryOnceObserver;
import com.base.library.util.exception.ResponseException;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.text.ParseException;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 带加载框和错误提示的一次请求 Observer，请求失败在这里统一提示：
 * <ul>
 *     <li>服务端返回失败信封（{@link ResponseException}）→ 展示服务端的 message；</li>
 *     <li>登录失效（HTTP 401）→ 提示重新登录（回登录页的事件由网络层发出）；</li>
 *     <li>其它 HTTP 错误、连接失败、超时 → {@link LibraryBaseView#showNetWorkError()}；</li>
 *     <li>JSON 解析失败及其它异常 → {@link LibraryBaseView#showDataParseError()}。</li>
 * </ul>
 * 子类覆盖 onError 时先调用 super.onError(e)，再做自己的处理。
 */
public abstract class LibraryOnceLoadingObserver<T> extends LibraryOnceObserver<T> {

    private static final int HTTP_UNAUTHORIZED = 401;
    private static final String MESSAGE_UNAUTHORIZED = "登录已失效，请重新登录";

    private final LibraryBaseView mView;
    /**
     * Also decides whether hideLoading may close the dialog later.
     */
    private final boolean mShouldShowLoadingOnSubscribe;

    /**
     * @param view                         出错提示和加载框所在的界面
     * @param shouldShowLoadingOnSubscribe 订阅时是否显示加载框（结束或出错时关闭）
     */
    public LibraryOnceLoadingObserver(LibraryBaseView view, boolean shouldShowLoadingOnSubscribe) {
        super();
        this.mView = view;
        this.mShouldShowLoadingOnSubscribe = shouldShowLoadingOnSubscribe;
    }

    /**
     * 订阅时显示加载框
     */
    public LibraryOnceLoadingObserver(LibraryBaseView view) {
        this(view, true);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (mShouldShowLoadingOnSubscribe && mView != null) {
            // Always cancelable: the back key can close the dialog, and nothing here disposes the
            // request when that happens.
            mView.showLoadingDialog(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Closes the dialog first, so the prompt below is shown without it.
        hideLoading();
        if (mView == null) {
            return;
        }
        // Example: an envelope with a failing code and message "x" becomes a ResponseException in
        // getResult and shows "x"; with no message, the parse-error text is shown instead.
        if (e instanceof ResponseException) {
            String message = e.getMessage();
            if (TextUtils.isEmpty(message)) {
                mView.showDataParseError();
            } else {
                mView.showMessage(message);
            }
        } else if (e instanceof HttpException) {
            // A 401 has already been announced on the bus by the OkHttp interceptor, so this only
            // tells the user; any other status, for example 404 or 500, counts as a network error.
            if (((HttpException) e).code() == HTTP_UNAUTHORIZED) {
                mView.showMessage(MESSAGE_UNAUTHORIZED);
            } else {
                mView.showNetWorkError();
            }
        } else if (e instanceof JsonParseException
                || e instanceof MalformedJsonException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // MalformedJsonException is an IOException, so it is checked before IOException.
            mView.showDataParseError();
        } else if (e instanceof IOException) {
            // Connection failures and timeouts, such as UnknownHostException or
            // SocketTimeoutException, land here.
            mView.showNetWorkError();
        } else {
            // Anything unclassified, for example a NullPointerException thrown while mapping data,
            // is reported as a parse error.
            mView.showDataParseError();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // onNext does not close the dialog; for a one-result request it stays open through
        // onResponse and closes here.
        hideLoading();
    }

    /**
     * Only closes a dialog this observer opened, so a request started without loading does not
     * close the dialog of another request.
     */
    private void hideLoading() {
        if (mShouldShowLoadingOnSubscribe && mView != null) {
            mView.hideLoadingDialog();
        }
    }
}
