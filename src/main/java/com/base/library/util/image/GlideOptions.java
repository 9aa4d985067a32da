/*
 * Extends RequestOptions with overrides that call the superclass and cast the result to
 * GlideOptions. The casts rely on those superclass methods returning either this object or a clone
 * of it.
 */
package com.base.library.util.image;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The typed options class Glide's annotation processor generates next to {@link GlideApp}, written
 * by hand. The overrides only narrow the return type, so chained calls keep returning
 * GlideOptions; {@link GlideRequests#setRequestOptions} relies on {@link #apply}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    // After lock(), further changes to these options throw. autoClone() instead makes each later
    // change apply to a copy.
    return (GlideOptions) super.lock();
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }
}
