package app.navigation;

import android.content.Context;

public class GlideRequestBuilder<TranscodeType> extends
    d.c.a.j<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(
        d.c.a.e glide,
        d.c.a.k requestManager,
        Class<TranscodeType> transcodeClass,
        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Calls the superclass but returns this, ignoring its result, so a chain keeps this builder.
     */
    @Override
    public d.c.a.j b(d.c.a.s.d_2 requestOptions) {
        super.b(requestOptions);
        return this;
    }

    @Override
    public Object clone() {
        // Same as d_6(); the cast fails unless the copy is a GlideRequestBuilder.
        return (GlideRequestBuilder) super.d_6();
    }

    @Override
    public d.c.a.j d_6() {
        return (GlideRequestBuilder) super.d_6();
    }

    @Override
    public d.c.a.j h(Object q4) {
        // Stores the given object and marks it as set
        this.q4 = q4;
        r4 = true;
        return this;
    }

    /**
     * Like b, but typed as GlideRequestBuilder so callers need no cast.
     */
    public GlideRequestBuilder<TranscodeType> withOptions(d.c.a.s.d_2 requestOptions) {
        super.b(requestOptions);
        return (GlideRequestBuilder) this;
    }
}
