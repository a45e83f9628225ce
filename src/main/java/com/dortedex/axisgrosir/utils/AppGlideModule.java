/*
 * Declares Glide's app module with no configuration of its own.
 */
package com.dortedex.axisgrosir.utils;

public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
