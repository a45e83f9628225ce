package app.navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequestManager extends d.c.a.k {
    public GlideRequestManager(
        d.c.a.e glide, d.c.a.p.h lifecycle, d.c.a.p.m requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    public d.c.a.j asDrawable() {
        return (GlideRequestBuilder) l(Drawable.class);
    }

    @Override
    public d.c.a.j m() {
        d.c.a.j request = l(Bitmap.class);
        // The Bitmap request always gets d.c.a.k.k_2 applied before it is returned.
        request.b(d.c.a.k.k_2);
        return (GlideRequestBuilder) request;
    }

    @Override
    public d.c.a.j l(Class resourceClass) {
        // Every request is a GlideRequestBuilder, which is what makes the casts in asDrawable and
        // m hold.
        return new GlideRequestBuilder<>(a_4, this, resourceClass, b);
    }

    @Override
    public void o(d.c.a.s.d_2 toSet) {
        // Options of any other class are copied onto a fresh ImageRequestOptions first, so the
        // superclass always receives this subclass.
        if (toSet instanceof ImageRequestOptions) {
            super.o(toSet);
        } else {
            super.o(new ImageRequestOptions().applyOptions(toSet));
        }
    }
}
