package app.editor2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;

/**
 * Loads an image file for a thumbnail into the produced state: the file is decoded at the largest
 * power-of-two reduction that still covers sizePx on its shorter side; a file that cannot be
 * decoded leaves the state empty.
 */
public final class FileReader extends L2.i_2 implements T2.e_2 {
    public final File imageFile;
    public final int sizePx;
    public Object scope;

    public FileReader(File imageFile, int sizePx, J2.c_2 completion) {
        super(2, completion);
        this.imageFile = imageFile;
        this.sizePx = sizePx;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((FileReader) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        FileReader copy = new FileReader(this.imageFile, this.sizePx, continuation);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object p(Object result) {
        String path = this.imageFile.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (sample * 2) >= Math.max(1, this.sizePx)) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            ((W.o0_2) this.scope).setValue(new t0.f_2(bitmap));
        }
        return kotlin.Unit.INSTANCE;
    }
}
