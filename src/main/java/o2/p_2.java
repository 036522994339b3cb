package o2;

import android.content.res.AssetManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Kind 2 reads the bundled privacy policy (assets/privacy-policy.json) as UTF-8 text; kind 3 gives the
 * drawer's top fade, the current value of its animatable.
 */
public final class p_2 implements T2.a_2 {
    public final int kind;
    public final Object source;

    public p_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        if (this.kind == 3) {
            return ((m.c_2) this.source).d();
        }
        try (InputStream in = ((AssetManager) this.source).open("privacy-policy.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Privacy policy asset unreadable", e);
        }
    }
}
