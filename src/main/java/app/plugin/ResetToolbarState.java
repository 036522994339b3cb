/*
 * Writes fixed values into three state holders when a() runs. Kind 0 sets fa to false, fb to the
 * toolbar label and fc to true, while every other kind sets false, null and false.
 */
package app.plugin;

import W.Z_2;

// 重置工具栏相关的三个状态
public final class ResetToolbarState implements T2.a_2 {
    public final int kind;
    public final Z_2 fa;
    public final Z_2 fb;
    public final Z_2 fc;

    public ResetToolbarState(Z_2 fa, Z_2 fb, Z_2 fc, int kind) {
        this.kind = kind;
        this.fa = fa;
        this.fb = fb;
        this.fc = fc;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.fa.setValue(Boolean.FALSE);
                this.fb.setValue("工具栏");
                this.fc.setValue(Boolean.TRUE);
                break;
            // Kind 1 and the default branch write identical values, so any nonzero kind gives the
            // same result.
            case 1:
                this.fa.setValue(Boolean.FALSE);
                this.fb.setValue(null);
                this.fc.setValue(Boolean.FALSE);
                break;
            default:
                this.fa.setValue(Boolean.FALSE);
                this.fb.setValue(null);
                this.fc.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
