package app.pdf;

import X1.h0_2;
import X1.u0_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;

import geometry.SizeInfo;
import util.AndroidXmlUtils;

/**
 * Рэндар SVG і растравых файлаў у Bitmap з кэшаваннем дакументаў,
 * ацэнак кошту і гатовых выяў.
 */
public abstract class SvgRenderer {

    // Верхняя мяжа кэша выяў у КіБ (96 МіБ); інакш — шостая частка даступнай памяці.
    private static final int MAX_BITMAP_CACHE_KB = 96 * 1024;

    // Калі праграмны рэндар таннейшы за гэта (мс на мегапіксель), апаратны не спрабуецца.
    private static final double HW_CHEAP_SW_MS_PER_MP = 6.0;

    // Кэш гатовых выяў па ключы шлях#узровень[#фрагмент].
    public static final BitmapSizeCache bitmapCache =
            new BitmapSizeCache((int) Math.min(MAX_BITMAP_CACHE_KB,
                    (Runtime.getRuntime().maxMemory() / 6) >> 10),
                    0);

    public static final double[] SAMPLE_SCALES = {1.0, 0.5, 0.25, 0.125, 0.0};

    public static final LruCache recentCache = new LruCache<>(8);

    // Ацэнкі кошту рэндару (RenderCost) па шляху файла.
    public static final LruCache costCache = new LruCache<>(16);

    // Разабраныя SVG-дакументы па шляху файла.
    public static final LruCache documentCache = new LruCache<>(4);

    // Вынікі AndroidXmlUtils.isXmlFile па шляху файла.
    public static final LruCache existsCache = new LruCache<>(64);

    /**
     * Ці з'яўляецца файл па шляху XML (SVG); вынік кэшуецца.
     */
    public static boolean fileExists(String path) {
        // A cached false is also returned here; only a missing entry reaches the file check.
        Boolean cached = (Boolean) existsCache.get(path);
        if (cached != null) return cached.booleanValue();
        boolean result = AndroidXmlUtils.isXmlFile(new File(path));
        existsCache.put(path, Boolean.valueOf(result));
        return result;
    }

    /**
     * Разбірае SVG па шляху з кэшам. Калі ў дакумента няма viewBox,
     * ён задаецца па памеры дакумента. Пры памылцы — null.
     */
    public static u0_2 loadDocument(String path) {
        u0_2 cached = (u0_2) documentCache.get(path);
        if (cached != null) return cached;
        Object parsed;
        try (FileInputStream stream = new FileInputStream(path)) {
            parsed = u0_2.d(stream);
        } catch (Throwable e) {
            parsed = a.a_2.q(e);
        }

        // A result of type F2.j_2 counts as a failed parse. Failures are not cached, so the file
        // is parsed again on the next call.
        u0_2 raw_doc = (u0_2) (parsed instanceof F2.j_2 ? null : parsed);
        if (raw_doc == null) return null;
        if (raw_doc.b() == null) {
            SizeInfo size = documentSize(raw_doc);
            try {
                h0_2 root = raw_doc.a;
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                // A failure here is swallowed, and the document is still cached without a viewBox.
                root.o = new X1.t_2(0.0F, 0.0F, size.width, size.height);
            } catch (Throwable e) {
                a.a_2.q(e);
            }
        }
        documentCache.put(path, raw_doc);
        return raw_doc;
    }

    /**
     * Загружае выяву па шляху, памяншаючы яе да [width]×[height] з захаваннем прапорцый.
     * SVG рэндарыцца так, каб большы бок быў ступенню двойкі (16…4096), і кэшуецца;
     * растравы файл дэкадуецца з inSampleSize і пры патрэбе маштабуецца.
     *
     * @return выява або null
     */
    public static Bitmap loadBitmap(int width, int height, String path) {
        // Clamping to 1 avoids division by zero below and keeps the inSampleSize loop finite.
        if (width < 1) width = 1;
        if (height < 1) height = 1;

        if (fileExists(path)) {
            u0_2 doc = loadDocument(path);
            if (doc != null) {
                SizeInfo size = documentSize(doc);
                int ow = size.width;
                int oh = size.height;

                // Example: a 300×200 document requested at 100×100 gives scale 0.333 and dim 100.
                // That rounds up to side 128, key path#128 and a 128×85 bitmap.
                double scale = Math.min(((double) width) / (double) ow,
                        ((double) height) / (double) oh);

                // Большы бок акругляецца ўверх да ступені двойкі, каб блізкія памеры мелі адзін запіс у кэшы.
                int dim = (int) (Math.max(ow, oh) * scale);
                if (dim < 1) dim = 1;
                int side = 16;
                while (side < dim) side <<= 1;
                // The 4096 cap can return a bitmap smaller than requested.
                if (side > 4096) side = 4096;
                String key = path + "#" + side;
                Bitmap cached = (Bitmap) bitmapCache.get(key);
                // The cached bitmap is returned as the same object to every caller.
                if (cached != null) return cached;

                double s = (double) side / (double) Math.max(ow, oh);
                int pw = (int) (ow * s);
                if (pw < 1) pw = 1;
                int ph = (int) (oh * s);
                if (ph < 1) ph = 1;
                Object pb_d = null;
                try {
                    Bitmap bmp = Bitmap.createBitmap(pw, ph, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    drawDocument(canvas, doc, 0, 0, pw, ph);
                    pb_d = bmp;
                } catch (Throwable ex) {
                    pb_d = a.a_2.q(ex);
                }
                // A failed render is not cached, so it is retried next time.
                Bitmap pb = (Bitmap) (pb_d instanceof F2.j_2 ? null : pb_d);
                if (pb != null) bitmapCache.put(key, pb);
                return pb;
            }
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int ow = bounds.outWidth;
            int oh = bounds.outHeight;
            // An unreadable or non-image file leaves the bounds at zero or below, so null is
            // returned.
            if (ow <= 0 || oh <= 0) return null;

            BitmapFactory.Options opts = new BitmapFactory.Options();

            int sampleSize = 1;
            // Picks the largest power of two that keeps both decoded sides at least the target.
            // Example: 4000×3000 to 500×500 stops at 4, giving about 1000×750, which is scaled
            // below to 500×375.
            while (ow / (sampleSize * 2) >= width && oh / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            opts.inSampleSize = sampleSize;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap sampled = BitmapFactory.decodeFile(path, opts);
            if (sampled == null) return null;

            // Ужо ўлазіць у патрэбны памер — вяртаем як ёсць.
            if (sampled.getWidth() <= width && sampled.getHeight() <= height) {
                return sampled;
            }

            double scale = Math.min((double) width / (double) sampled.getWidth(),
                    (double) height / (double) sampled.getHeight());
            int dw = (int) (sampled.getWidth() * scale);
            if (dw < 1) dw = 1;
            int dh = (int) (sampled.getHeight() * scale);
            if (dh < 1) dh = 1;

            Bitmap scaled = Bitmap.createScaledBitmap(sampled, dw, dh, true);
            // createScaledBitmap may return its input, which must not be recycled.
            if (scaled != sampled) sampled.recycle();
            return scaled;
        }
        return null;
    }

    /**
     * Кошт рэндару ў мс на мегапіксель, згладжаны EMA (0.3 новага і 0.7 папярэдняга).
     *
     * @param prevMsPerMp папярэдняя ацэнка; адмоўная або Double.MAX_VALUE — ацэнкі няма.
     * @return новая ацэнка
     */
    public static double updateCost(long startNs, double megapixels, double prevMsPerMp) {
        // Example: 30 ms for 2 MP gives 15 ms/MP; with a previous 10 the result is 0.3·15 + 0.7·10
        // = 11.5. At zero megapixels the raw ms is used.
        double ms = (System.nanoTime() - startNs) / 1_000_000.0;
        double cost = megapixels > 0 ? ms / megapixels : ms;
        // Double.MAX_VALUE is not averaged in, so a new measurement restarts the estimate.
        if (prevMsPerMp < 0 || prevMsPerMp == Double.MAX_VALUE) return cost;
        return 0.3 * cost + 0.7 * prevMsPerMp;
    }

    /**
     * Малюе дакумент у вобласць [width]×[height] так, што кропка (left, top)
     * трапляе ў пачатак палатна.
     */
    public static void drawDocument(Canvas canvas, u0_2 document, int left, int top, int width, int height) {
        // The translation is not undone. Each caller here passes a fresh canvas.
        canvas.translate(-(float) left, -(float) top);
        // Documents come from a shared cache, so drawing one is serialised on the document itself.
        synchronized (document) {
            document.e(canvas,
                    new RectF(0f, 0f, width, height)
            );
        }
    }

    /**
     * Рэндарыць фрагмент дакумента памерам [imgW]×[imgH] з кэшам. Апаратны рэндар
     * спрабуецца толькі для цяжкіх дакументаў (праграмны кошт не меншы за 6 мс/МП),
     * пакуль ён не горшы за праграмны; інакш або пры яго няўдачы — праграмны.
     */
    public static Bitmap renderCached(
            u0_2 doc, String path, int level,
            int left, int top, int imgW, int imgH, int natW, int natH) {
        String key = cacheKey(path, level, left, top, imgW, imgH, natW, natH);
        Bitmap cached = (Bitmap) bitmapCache.get(key);
        if (cached != null) return cached;

        // Example: 1024×768 gives about 0.786 MP.
        double mp = (double) imgW * (double) imgH / 1_000_000d;
        RenderCost cost;
        // Get-or-create under the lock, so threads rendering the same path share one RenderCost.
        synchronized (costCache) {
            cost = (RenderCost) costCache.get(path);
            if (cost == null) {
                cost = new RenderCost();
                cost.softwareCostMs = -1.0;
                cost.hardwareCostMs = -1.0;
                costCache.put(path, cost);
            }
        }

        Bitmap bmp = null;
        boolean hardwareAllowed = false;
        if (HwBitmapRenderer.supported) {
            double best = cost.softwareCostMs;
            // With no software estimate yet, hardware counts as not worth trying, so each path's
            // first render is software.
            boolean cheap = best < 0
                    || best < HW_CHEAP_SW_MS_PER_MP;
            if (!cheap) {
                double hw = cost.hardwareCostMs;
                hardwareAllowed = hw < 0 || hw < best;
            }
        }
        if (hardwareAllowed) {
            long t0 = System.nanoTime();
            HwBitmapRenderer alapater = HwBitmapRenderer.INSTANCE;
            DrawSvgAction drawSvgActions = new DrawSvgAction(doc, left, top, natW, natH);
            synchronized (alapater) {
                // Two consecutive failures leave the hardware path off; only a success here resets
                // failCount.
                if (Build.VERSION.SDK_INT >= 29 && imgW > 0 && imgH > 0
                        && HwBitmapRenderer.failCount < 2) {
                    Object pb0;
                    try {
                        pb0 = HwBitmapRenderer.renderToBitmap(imgW, imgH, drawSvgActions);
                    } catch (Throwable e) {
                        pb0 = a.a_2.q(e);
                    }
                    bmp = (Bitmap) (pb0 instanceof F2.j_2 ? null : pb0);
                    if (bmp == null) {
                        HwBitmapRenderer.failCount++;
                        // Resources are dropped so the next attempt rebuilds them from scratch.
                        HwBitmapRenderer.release();
                    } else {
                        HwBitmapRenderer.failCount = 0;
                    }
                }
            }
            // Any null result, including a skipped attempt, stores Double.MAX_VALUE. Since that is
            // never below the software cost, hardware is not tried for this path again while its
            // entry stays in costCache.
            cost.hardwareCostMs = bmp == null
                    ? Double.MAX_VALUE
                    : updateCost(t0, mp, cost.hardwareCostMs);
        }
        if (bmp == null) {
            long t0 = System.nanoTime();
            Object pb = null;
            try {
                // A zero or negative size makes createBitmap throw. That is caught, and null is
                // returned with nothing cached.
                Bitmap raw = Bitmap.createBitmap(imgW, imgH, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(raw);
                drawDocument(c, doc, left, top, natW, natH);
                pb = raw;
            } catch (Throwable e) {
                pb = a.a_2.q(e);
            }
            if (pb instanceof F2.j_2) {
                pb = null;
            }
            bmp = (Bitmap) pb;
            if (bmp == null) return null;
            cost.softwareCostMs = updateCost(t0, mp, cost.softwareCostMs);
        }

        bitmapCache.put(key, bmp);
        return bmp;
    }

    public static String cacheKey(
            String path, int level, int left, int top, int imgW, int imgH, int natW, int natH) {
        // Фрагмент дакумента кэшуецца асобна, з каардынатамі і памерам.
        if (left != 0 || top != 0 || imgW != natW || imgH != natH) {
            // natW and natH only decide whether this is a fragment and are not in the key.
            // Example: a.svg#2#100,50+256,256.
            return path + "#" + level + "#" + left + "," + top + "+" + imgW + "," + imgH;
        }
        return path + "#" + level;
    }

    /**
     * Памер дакумента ў пікселях: з яго шырыні і вышыні, інакш з viewBox,
     * інакш 512×512; кожны бок акругляецца ўверх і не меншы за 1.
     */
    public static SizeInfo documentSize(u0_2 doc) {
        // A missing size becomes -1, which falls through to the viewBox and then to 512.
        Object fallback = -1.0F;
        Object o;
        try {
            if (doc.a == null) {
                throw new IllegalArgumentException("SVG document is empty");
            }
            o = doc.a().d;
        } catch (Throwable e) {
            o = a.a_2.q(e);
        }
        float w = ((Number) (o instanceof F2.j_2 ? fallback : o)).floatValue();
        try {
            if (doc.a == null) {
                throw new IllegalArgumentException("SVG document is empty");
            }
            o = doc.a().e;
        } catch (Throwable e) {
            o = a.a_2.q(e);
        }
        float h = ((Number) (o instanceof F2.j_2 ? fallback : o)).floatValue();
        if (w <= 0.0F || h <= 0.0F) {
            RectF vb = doc.b();
            if (vb != null && vb.width() > 0.0F && vb.height() > 0.0F) {
                w = vb.width();
                h = vb.height();
            } else {
                w = 512.0F;
                h = 512.0F;
            }
        }
        // Example: 100.2×0.4 becomes 101×1.
        SizeInfo sizeInfo = new SizeInfo(
                Math.max(1, (int) (float) Math.ceil(w)),
                Math.max(1, (int) (float) Math.ceil(h))
        );
        return sizeInfo;
    }
}
