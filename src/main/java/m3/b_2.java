/*
 * Wraps an e3.g_2 and passes every call except w straight to it. w replaces the given handler with
 * an L.i_2 built from the owner n and this wrapper, and when the returned token is non-null it
 * sets c_2.g on the owner to null.
 */
package m3;

import E1.t_2;

import e3.v0_2;

import j3.r;

public final class b_2 implements e3.f_2, v0_2 {
    public final e3.g_2 b;
    public final c_2 n;

    public b_2(c_2 n, e3.g_2 b) {
        this.n = n;
        this.b = b;
    }

    @Override
    public void a(r segment, int index) {
        this.b.a(segment, index);
    }

    @Override
    public J2.h_2 g() {
        return this.b.C;
    }

    @Override
    public void i(Object value) {
        this.b.i(value);
    }

    @Override
    public boolean n(Throwable cause) {
        return this.b.n(cause);
    }

    @Override
    public t_2 w(Object value, T2.f_2 handler) {
        c_2 owner = this.n;
        L.i_2 cancellationHandler = new L.i_2(owner, this);
        t_2 token = this.b.w(value, cancellationHandler);
        // A null token is returned without touching the owner.
        if (token == null) {
            return token;
        }
        c_2.g.set(owner, null);
        return token;
    }

    @Override
    public void x(Object value) {
        this.b.x(value);
    }
}
