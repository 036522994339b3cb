/*
 * Reads a whole text file from the app's asset store and returns it as one String, taking the
 * asset path as the single Object argument of h. The int given to the constructor picks a switch
 * branch. Every branch opens the asset, decodes it with the charset held in c3.a_2.a through a
 * reader buffered at 8192 chars, and reads it to the end with Q.a_2.R. Branch 1 differs from the
 * rest only in skipping the U2.j_2.f call on the path. Any failure leaves h as the same throwable,
 * checked or not, by way of sneakyThrow.
 */
package app.lesson;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class AssetTextReader implements T2.c_2 {
    /**
     * Selects the branch in h. Values 0 through 4 have their own case, any other value falls to
     * default, and case 1 is the only one without the U2.j_2.f call.
     */
    public final int variant;
    /**
     * Source of the AssetManager. Each call to h opens a fresh stream from it, so no stream stays
     * open between calls.
     */
    public final Context context;

    public AssetTextReader(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object h(Object obj) {
        try {
            int variant = this.variant;
            // The cast comes before the switch, so a non-String argument fails with
            // ClassCastException in every branch, and that error leaves through the outer catch
            // like any other.
            String path = (String) obj;

            switch (variant) {
                case 0: {
                    U2.j_2.f("path", path);
                    InputStream open = this.context.getAssets().open(path);
                    U2.j_2.e("open(...)", open);
                    Charset charset = c3.a_2.a;
                    InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        // Q.a_2.R consumes the whole reader. If it throws, the finally below hands
                        // the reader and the error to Q.b_2.h before the error is rethrown, so
                        // that call runs on every failure path of the read.
                        text = Q.a_2.R(bufferedReader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Q.b_2.h(bufferedReader, e);
                        }
                    }
                    // Reached only on success, after the text is read; closing the BufferedReader
                    // also closes the InputStreamReader and the asset stream it wraps.
                    bufferedReader.close();
                    return text;
                }
                case 1: {
                    InputStream open1 = this.context.getAssets().open(path);
                    U2.j_2.e("open(...)", open1);
                    Charset charset1 = c3.a_2.a;
                    InputStreamReader inputStreamReader1 = new InputStreamReader(open1, charset1);
                    BufferedReader bufferedReader1 = new BufferedReader(inputStreamReader1, 8192);
                    String text1;
                    try {
                        text1 = Q.a_2.R(bufferedReader1);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Q.b_2.h(bufferedReader1, e);
                        }
                    }
                    bufferedReader1.close();
                    return text1;
                }
                case 2: {
                    U2.j_2.f("path", path);
                    InputStream open2 = this.context.getAssets().open(path);
                    U2.j_2.e("open(...)", open2);
                    Charset charset2 = c3.a_2.a;
                    InputStreamReader inputStreamReader2 = new InputStreamReader(open2, charset2);
                    BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                    String text2;
                    try {
                        text2 = Q.a_2.R(bufferedReader2);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Q.b_2.h(bufferedReader2, e);
                        }
                    }
                    bufferedReader2.close();
                    return text2;
                }
                case 3: {
                    U2.j_2.f("path", path);
                    InputStream open3 = this.context.getAssets().open(path);
                    U2.j_2.e("open(...)", open3);
                    Charset charset3 = c3.a_2.a;
                    InputStreamReader inputStreamReader3 = new InputStreamReader(open3, charset3);
                    BufferedReader bufferedReader3 = new BufferedReader(inputStreamReader3, 8192);
                    String text3;
                    try {
                        text3 = Q.a_2.R(bufferedReader3);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Q.b_2.h(bufferedReader3, e);
                        }
                    }
                    bufferedReader3.close();
                    return text3;
                }
                case 4: {
                    U2.j_2.f("path", path);
                    InputStream open4 = this.context.getAssets().open(path);
                    U2.j_2.e("open(...)", open4);
                    Charset charset4 = c3.a_2.a;
                    InputStreamReader inputStreamReader4 = new InputStreamReader(open4, charset4);
                    BufferedReader bufferedReader4 = new BufferedReader(inputStreamReader4, 8192);
                    String text4;
                    try {
                        text4 = Q.a_2.R(bufferedReader4);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Q.b_2.h(bufferedReader4, e);
                        }
                    }
                    bufferedReader4.close();
                    return text4;
                }
                default: {
                    U2.j_2.f("path", path);
                    InputStream open5 = this.context.getAssets().open(path);
                    U2.j_2.e("open(...)", open5);
                    Charset charset5 = c3.a_2.a;
                    InputStreamReader inputStreamReader5 = new InputStreamReader(open5, charset5);
                    BufferedReader bufferedReader5 = new BufferedReader(inputStreamReader5, 8192);
                    String text5;
                    try {
                        text5 = Q.a_2.R(bufferedReader5);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Q.b_2.h(bufferedReader5, e);
                        }
                    }
                    bufferedReader5.close();
                    return text5;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from open pass through sneakyThrow as the
            // same object, not wrapped, although h declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable is
        // thrown. The RuntimeException return type only lets callers write throw sneakyThrow(...),
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
