package app.navigation;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

public class GlideRequestBuilder<TranscodeType> extends
    RequestBuilder<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(
        Glide glide,
        RequestManager requestManager,
        Class<TranscodeType> transcodeClass,
        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Calls the superclass but returns this, ignoring its result, so a chain keeps this builder.
     */
    @Override
    public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        super.apply(requestOptions);
        return this;
    }

    @Override
    public RequestBuilder<TranscodeType> clone() {
        // The cast fails unless the copy is a GlideRequestBuilder.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public RequestBuilder<TranscodeType> load(Object q4) {
        // Stores the given object and marks it as set
        return super.load(q4);
    }

    /**
     * Like apply, but typed as GlideRequestBuilder so callers need no cast.
     */
    public GlideRequestBuilder<TranscodeType> withOptions(BaseRequestOptions<?> requestOptions) {
        super.apply(requestOptions);
        return (GlideRequestBuilder) this;
    }
}
