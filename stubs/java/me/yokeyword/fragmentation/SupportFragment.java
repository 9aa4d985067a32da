/* Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx build; not served by any registry): SupportFragment. */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment of a stack kept in one container of the activity's fragment manager: {@link #start}
 * adds a fragment over this one (which is hidden), {@link #pop} removes the top one and shows the
 * one below, {@link #startWithPop} / {@link #startWithPopTo} replace part of the stack.
 * <p>
 * {@link #onLazyInitView} runs once, the first time the fragment is visible (resumed and not
 * hidden); {@link #onSupportVisible} runs each time it becomes visible, after that.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    private Bundle mSavedInstanceState;
    private boolean mLazyInitDone;
    private boolean mSupportVisible;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchSupportVisible(false);
        } else if (isResumed()) {
            dispatchSupportVisible(true);
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (!visible) {
            return;
        }
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
        onSupportVisible();
    }

    /**
     * First time the fragment is visible; the view exists.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The fragment has become visible (again).
     */
    public void onSupportVisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Opens {@code toFragment} over the top of this fragment's stack, which is hidden.
     */
    public void start(ISupportFragment toFragment) {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Fragmentation records each start as a back-stack entry with a transition animation; this
        // stub only hides the top fragment and adds the new one in a single transaction, with no
        // animation and no back-stack entry.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> stack = stackOf(fragmentManager, getId());
        if (!stack.isEmpty()) {
            transaction.hide(stack.get(stack.size() - 1));
        }
        add(transaction, toFragment);
    }

    /**
     * Opens {@code toFragment} in place of this fragment, which is removed.
     */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction().remove(this);
        add(transaction, toFragment);
    }

    /**
     * Removes the fragments above the topmost one of class {@code targetFragmentClass} (and that
     * one too when {@code includeTargetFragment}), then opens {@code toFragment} on what is left.
     * Without such a fragment in the stack it opens {@code toFragment} like {@link #start}.
     */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass,
                               boolean includeTargetFragment) {
        FragmentManager fragmentManager = getParentFragmentManager();
        List<Fragment> stack = stackOf(fragmentManager, getId());
        int target = -1;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == targetFragmentClass) {
                target = i;
                break;
            }
        }
        if (target < 0) {
            start(toFragment);
            return;
        }
        int keep = includeTargetFragment ? target : target + 1;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = stack.size() - 1; i >= keep; i--) {
            transaction.remove(stack.get(i));
        }
        if (keep > 0) {
            transaction.hide(stack.get(keep - 1));
        }
        add(transaction, toFragment);
    }

    /**
     * Removes the top fragment of this fragment's stack and shows the one below it. The bottom
     * fragment stays: back on it finishes the activity.
     */
    public void pop() {
        // Fragmentation pops the fragment manager's back stack here; this stub removes the top
        // fragment and shows the one below in a new transaction.
        popTop(getParentFragmentManager(), getId());
    }

    public void hideSoftInput() {
        View view = getView();
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        // after the view has a window (it may just have been made visible)
        view.post(() -> {
            InputMethodManager manager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void add(FragmentTransaction transaction, ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        transaction.add(getId(), fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * The stack of a container: its added support fragments, bottom first.
     */
    static List<Fragment> stackOf(FragmentManager fragmentManager, int containerId) {
        List<Fragment> stack = new ArrayList<>();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ISupportFragment && fragment.getId() == containerId
                    && fragment.isAdded() && !fragment.isRemoving()) {
                stack.add(fragment);
            }
        }
        return stack;
    }

    /**
     * The last added support fragment that is shown, or null.
     */
    static Fragment topVisible(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && !fragment.isRemoving()) {
                return fragment;
            }
        }
        return null;
    }

    static void popTop(FragmentManager fragmentManager, int containerId) {
        List<Fragment> stack = stackOf(fragmentManager, containerId);
        if (stack.size() < 2) {
            return;
        }
        fragmentManager.beginTransaction()
                .remove(stack.get(stack.size() - 1))
                .show(stack.get(stack.size() - 2))
                .commitAllowingStateLoss();
    }
}
