/*
 * Marks the app's Glide module; with no overrides, Glide's default configuration applies.
 */
package com.base.library.util.image;

import com.bumptech.glide.module.AppGlideModule;

@com.bumptech.glide.annotation.GlideModule
public final class MyAppGlideModule extends AppGlideModule {}
