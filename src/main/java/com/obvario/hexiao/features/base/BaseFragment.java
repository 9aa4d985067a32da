/*
 * Fragment base that republishes each lifecycle callback as an event on one subject, so that
 * streams composed with bindUntilEvent end at a chosen event. The view is inflated from
 * getLayoutId and bound anew for each view. When the view is destroyed, the binding is undone and
 * any loading dialog this fragment opened is closed. Events for the starting phases are sent after
 * super, and events for the stopping phases before it. This way, streams see the state they run
 * in.
 */
package com.obvario.hexiao.features.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melteno.library.util.DialogUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the screens of this version: a Fragmentation fragment whose view comes from
 * {@link #getLayoutId()} and is bound by ButterKnife, with a lifecycle that requests can be bound
 * to ({@link #bindUntilEvent}), a loading dialog and toasts.
 * <p>
 * Screens put their first set-up in {@link #onLazyInitView} or in {@link #onLazyInitViewExt};
 * the latter is called once, from the first {@link #onLazyInitView}.
 */
public abstract class BaseFragment extends SupportFragment {

    /**
     * Holds the last event sent; a subscriber added later first receives that event.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    private View mRootView;
    private Unbinder mUnbinder;
    /**
     * Makes onLazyInitViewExt one-shot for the whole life of this fragment object. It is never
     * reset, not even when the view is rebuilt.
     */
    private boolean mLazyInitExtCalled;
    /**
     * True only between this fragment's showLoading and hideLoading, so onDestroyView closes a
     * dialog only when this screen opened it.
     */
    private boolean mShowingLoading;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Sent after super.onAttach, so the context is already set when streams react to ATTACH.
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would add it twice.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views. A new one replaces it
        // each time the view is recreated.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is sent only once the view has been returned and bound, not from
        // onCreateView.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Sent before super, so streams bound to PAUSE end while the fragment is still resumed.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        // Sent before super, for the same reason as PAUSE: streams end before the fragment leaves
        // the started state.
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Sent first, so streams bound to DESTROY_VIEW end before the views are unbound and cannot
        // touch cleared fields.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // only a dialog this screen opened, not one the next screen has opened meanwhile
        if (mShowingLoading) {
            hideLoading();
        }
        // Null before any view was made or after an earlier unbind. Setting it to null after
        // unbinding makes a repeated call do nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * Runs {@link #onLazyInitViewExt} the first time only, so an Ext override that calls back into
     * this method does not recurse.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (!mLazyInitExtCalled) {
            mLazyInitExtCalled = true;
            onLazyInitViewExt(savedInstanceState);
        }
    }

    /**
     * First set-up of a screen, once its view is bound and shown.
     */
    public void onLazyInitViewExt(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Ends the stream it is composed into when this fragment reaches {@code event}.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Because the subject replays its last event on subscribe, binding to the event the
        // fragment is already at ends the stream at once.
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    /**
     * The view made from {@link #getLayoutId()}.
     */
    public View getRootView() {
        // Null until onCreateView has run. It is not cleared in onDestroyView, so afterwards it
        // still returns the last view made.
        return mRootView;
    }

    public void showToast(String message) {
        // Skipped when the fragment is detached (no context) or when the message is null.
        if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the app's one loading dialog (melteno {@link DialogUtil}) until {@link #hideLoading()};
     * a screen may also close it through {@link DialogUtil#dismissLoadingDialog()}.
     */
    public void showLoading() {
        // A detached fragment has no activity to show the dialog on. The flag then stays
        // unchanged, so onDestroyView will not close a dialog that another screen opened.
        if (getActivity() == null) {
            return;
        }
        mShowingLoading = true;
        DialogUtil.showLoadingDialog(getActivity());
    }

    public void hideLoading() {
        // The flag is cleared whether or not this fragment opened the dialog.
        mShowingLoading = false;
        DialogUtil.dismissLoadingDialog();
    }
}
