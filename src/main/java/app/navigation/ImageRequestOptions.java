package app.navigation;

import android.graphics.drawable.Drawable;

import d.c.a.o.o.b.p;

/**
 * Each override casts the inherited result back to this type. That throws ClassCastException
 * unless the base returns an ImageRequestOptions, which keeps chained calls typed.
 */
public final class ImageRequestOptions extends d.c.a.s.d_2 implements Cloneable {
    @Override
    public d.c.a.s.d_2 A(boolean value) {
        return (ImageRequestOptions) super.A(value);
    }

    /**
     * Same as b(options), under a name that returns this type without a cast at the call site.
     */
    public final ImageRequestOptions applyOptions(d.c.a.s.d_2 options) {
        return (ImageRequestOptions) super.b(options);
    }

    public final ImageRequestOptions applyStrategy(d.c.a.o.m.j strategy) {
        return (ImageRequestOptions) super.f(strategy);
    }

    @Override
    public final ImageRequestOptions q(Drawable drawable) {
        return (ImageRequestOptions) super.q(drawable);
    }

    /**
     * Same as v(value), typed as ImageRequestOptions.
     */
    public final ImageRequestOptions withFlag(boolean value) {
        return (ImageRequestOptions) super.v(value);
    }

    @Override
    public d.c.a.s.d_2 b(d.c.a.s.d_2 options) {
        return (ImageRequestOptions) super.b(options);
    }

    @Override
    public d.c.a.s.d_2 c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // Delegates to d_6, so clone() and d_6() produce the same kind of copy.
        return (ImageRequestOptions) super.d_6();
    }

    @Override
    public d.c.a.s.d_2 d_6() {
        return (ImageRequestOptions) super.d_6();
    }

    @Override
    public d.c.a.s.d_2 e(Class type) {
        return (ImageRequestOptions) super.e(type);
    }

    @Override
    public d.c.a.s.d_2 f(d.c.a.o.m.j strategy) {
        return (ImageRequestOptions) super.f(strategy);
    }

    @Override
    public d.c.a.s.d_2 g(d.c.a.o.o.b.k option) {
        return (ImageRequestOptions) super.g(option);
    }

    @Override
    public d.c.a.s.d_2 j() {
        // Sets C4 directly and returns this, without calling the superclass.
        C4 = true;
        return this;
    }

    @Override
    public d.c.a.s.d_2 k() {
        // Passes fixed arguments to n; m() below does the same and also sets H4 on the result.
        return (ImageRequestOptions) n(d.c.a.o.o.b.k.b, new d.c.a.o.o.b.g());
    }

    @Override
    public d.c.a.s.d_2 l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    public d.c.a.s.d_2 m() {
        d.c.a.s.d_2 options = n(d.c.a.o.o.b.k.a, new p());
        options.H4 = true;
        return (ImageRequestOptions) options;
    }

    @Override
    public d.c.a.s.d_2 o(int first, int second) {
        return (ImageRequestOptions) super.o(first, second);
    }

    @Override
    public d.c.a.s.d_2 r(d.c.a.h value) {
        return (ImageRequestOptions) super.r(value);
    }

    @Override
    public d.c.a.s.d_2 t(d.c.a.o.g option, Object value) {
        return (ImageRequestOptions) super.t(option, value);
    }

    @Override
    public d.c.a.s.d_2 u(d.c.a.o.f key) {
        return (ImageRequestOptions) super.u(key);
    }

    @Override
    public d.c.a.s.d_2 v(boolean value) {
        return (ImageRequestOptions) super.v(value);
    }

    @Override
    public d.c.a.s.d_2 w(d.c.a.o.k value) {
        // Delegates to x with true as the second argument.
        return (ImageRequestOptions) x(value, true);
    }
}
