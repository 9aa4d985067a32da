/*
 * Pairs a poster type code and its label with the fragment that shows that type, and setters
 * return this for chaining. Unlike OrderTypeBean, it is not Serializable, and its fragment is not
 * transient.
 */
package com.obvario.hexiao.bean;

import com.obvario.hexiao.base.BaseFragment;

public class PosterTypeBean {

    private int posterType;
    private String posterTypeName;
    private BaseFragment fragment;

    public int getPosterType() {
        return posterType;
    }

    public PosterTypeBean setPosterType(int posterType) {
        this.posterType = posterType;
        return this;
    }

    public String getPosterTypeName() {
        return posterTypeName;
    }

    public PosterTypeBean setPosterTypeName(String posterTypeName) {
        this.posterTypeName = posterTypeName;
        return this;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public PosterTypeBean setFragment(BaseFragment fragment) {
        this.fragment = fragment;
        return this;
    }
}
