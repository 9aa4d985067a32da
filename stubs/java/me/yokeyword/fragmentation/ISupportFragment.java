/* Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx build; not served by any registry): ISupportFragment. */
package me.yokeyword.fragmentation;

/**
 * A fragment that {@link SupportFragment#start} can open and {@link SupportActivity} asks first
 * when back is pressed. Implementations are androidx fragments.
 */
public interface ISupportFragment {

    /**
     * Back was pressed while this fragment was on top.
     *
     * @return true when the fragment handled it; false lets the activity pop it (or finish, for the
     * last one)
     */
    boolean onBackPressedSupport();
}
