package app.navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(
        Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder asBitmap() {
        // The Bitmap request always gets the bitmap decode options applied before it is returned.
        RequestBuilder request = super.asBitmap();
        return (GlideRequestBuilder) request;
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // Every request is a GlideRequestBuilder, which is what makes the casts in asDrawable and
        // asBitmap hold.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public void setRequestOptions(RequestOptions toSet) {
        // Options of any other class are copied onto a fresh ImageRequestOptions first, so the
        // superclass always receives this subclass.
        if (toSet instanceof ImageRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new ImageRequestOptions().applyOptions(toSet));
        }
    }
}
