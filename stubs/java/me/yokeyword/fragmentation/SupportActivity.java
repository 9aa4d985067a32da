/* Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx build; not served by any registry): SupportActivity. */
package me.yokeyword.fragmentation;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Activity that hosts a stack of {@link ISupportFragment}s in one container. Back goes to the top
 * fragment first; if it does not handle it, the top fragment is popped, and back on the last one
 * finishes the activity.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Puts {@code toFragment} into the container as the bottom of its stack. After the activity is
     * re-created the restored fragments stay and nothing is added.
     */
    public void loadRootFragment(@IdRes int containerId, ISupportFragment toFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(containerId) != null) {
            return;
        }
        Fragment fragment = (Fragment) toFragment;
        // No back-stack entry or animation is added here, unlike Fragmentation, which records
        // fragment starts on the fragment manager's back stack; this stub reads the stack back
        // from the container's added fragments.
        fragmentManager.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment top = SupportFragment.topVisible(fragmentManager);
        if (top != null) {
            if (((ISupportFragment) top).onBackPressedSupport()) {
                return;
            }
            List<Fragment> stack = SupportFragment.stackOf(fragmentManager, top.getId());
            if (stack.size() > 1) {
                SupportFragment.popTop(fragmentManager, top.getId());
                return;
            }
        }
        super.onBackPressed();
    }
}
