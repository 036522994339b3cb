package app.ui3;

public final class MimeTypePicker implements T2.a_2, functions.Action {
    /**
     * Kinds 0 and 4 send the same any-type filter. Kinds 5 and 7, and every value above 7, send
     * the same JSON, plain text and octet-stream list.
     */
    public final int kind;
    public final c.k_2 launcher;

    public MimeTypePicker(c.k_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                String[] mimeTypes = {"*/*"};
                this.launcher.I(mimeTypes);
                break;
            }
            case 1: {
                String[] mimeTypes = {"application/pdf"};
                this.launcher.I(mimeTypes);
                break;
            }
            case 2: {
                String[] mimeTypes = {"image/*"};
                this.launcher.I(mimeTypes);
                break;
            }
            case 3: {
                // Kind 3 is the only case that passes null instead of an array or a name.
                this.launcher.I(null);
                break;
            }
            case 4: {
                String[] mimeTypes = {"*/*"};
                this.launcher.I(mimeTypes);
                break;
            }
            case 5: {
                String[] mimeTypes = {"application/json", "text/plain", "application/octet-stream"};
                this.launcher.I(mimeTypes);
                break;
            }
            case 6: {
                // 新建文件时的默认文件名
                this.launcher.I("example.paperlab-plugin.json");
                break;
            }
            case 7: {
                String[] mimeTypes = {"application/json", "text/plain", "application/octet-stream"};
                this.launcher.I(mimeTypes);
                break;
            }
            default: {
                String[] mimeTypes = {"application/json", "text/plain", "application/octet-stream"};
                this.launcher.I(mimeTypes);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
