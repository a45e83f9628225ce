/*
 * Glide RequestOptions subclass whose fluent methods each call the base method and cast the result
 * back to ImageRequestOptions, so a chain started on this type stays this type at run time. Each
 * cast succeeds only while the base method returns this object or a copy made by clone, which
 * keeps the runtime class. applyOptions, applyStrategy, placeholder and withFlag also declare the
 * narrower return type. GlideRequestManager.setRequestOptions uses applyOptions to turn plain
 * RequestOptions into this type.
 */
package app.navigation;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public RequestOptions useAnimationPool(boolean value) {
        return (ImageRequestOptions) super.useAnimationPool(value);
    }

    /**
     * Same as apply(options), under a name that returns this type without a cast at the call site.
     */
    public final ImageRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    /**
     * Typed twin of diskCacheStrategy; both reach the same base method.
     */
    public final ImageRequestOptions applyStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final ImageRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    /**
     * Same as skipMemoryCache(value), typed as ImageRequestOptions.
     */
    public final ImageRequestOptions withFlag(boolean value) {
        return (ImageRequestOptions) super.skipMemoryCache(value);
    }

    /**
     * applyOptions delegates to the same base apply, so both behave alike and only the declared
     * return type differs.
     */
    @Override
    public RequestOptions apply(BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public RequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    /**
     * The cast succeeds when the base clone copies through Object.clone, which keeps the runtime
     * class ImageRequestOptions.
     */
    @Override
    public RequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class<?> type) {
        return (ImageRequestOptions) super.decode(type);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy option) {
        return (ImageRequestOptions) super.downsample(option);
    }

    @Override
    public RequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    /**
     * In Glide the two ints are the target width and height in pixels.
     */
    @Override
    public RequestOptions override(int first, int second) {
        return (ImageRequestOptions) super.override(first, second);
    }

    @Override
    public RequestOptions priority(Priority value) {
        return (ImageRequestOptions) super.priority(value);
    }

    /**
     * Generic Y ties the value type to the option's type at compile time.
     */
    @Override
    public <Y> RequestOptions set(Option<Y> option, Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean value) {
        return (ImageRequestOptions) super.skipMemoryCache(value);
    }

    /**
     * Only Bitmap transformations fit this signature.
     */
    @Override
    public RequestOptions transform(Transformation<android.graphics.Bitmap> value) {
        return (ImageRequestOptions) super.transform(value);
    }
}
