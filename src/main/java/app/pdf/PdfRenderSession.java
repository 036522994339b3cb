package app.pdf;

import app.editor.LayerState;
import app.editor.NamedThreadFactory;
import T2.c_2;
import app.text.StringUtils;
import T2.e_2;
import app.util.MathUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renders PDF pages with the platform PdfRenderer. The document is also loaded lazily with PDFBox to find the
 * rectangles that keep their original colors when a color filter is applied. Page links are read from the
 * platform renderer on API 35 and newer.
 */
public final class PdfRenderSession {
	/**
	 * Loaded lazily by getDocument. It stays null until the first successful load, and also while
	 * closed or after a failed load.
	 */
	public volatile PDDocument document;
	/**
	 * Once set, getDocument never tries to load again, so a broken file is parsed at most once.
	 */
	public boolean documentLoadFailed;
	public boolean documentDisabled;
	/**
	 * Holds the links of one page at a time. It is replaced as a whole, so readers never see links
	 * paired with the wrong page index.
	 */
	public volatile PageResult pageLinks;
	public ExecutorService renderExecutor;
	public ExecutorService prefetchExecutor;
	public volatile boolean closed;
	public volatile e_2 pageCallback;
	public volatile c_2 eventHandler;
	public volatile boolean pendingRefresh;
	public final Context context;
	public final File file;
	public final ParcelFileDescriptor descriptor;
	public final PdfRenderer renderer;
	public final int pageCount;

	/**
	 * Serializes rect extraction so each page is extracted at most once, even when called from
	 * several threads.
	 */
	public final Object pageLock = new Object();
	/**
	 * Rects are read as fractions of the page size by drawHighlights. An empty list is also cached
	 * for pages with nothing to keep, or that failed, so they are not retried.
	 */
	public final ConcurrentHashMap<Integer, List<RectF>> pageRects = new ConcurrentHashMap<>();
	public final boolean supportsLinkContent = Build.VERSION.SDK_INT >= 35;
	/**
	 * -1 means no page has been rendered yet.
	 */
	public volatile int lastRenderedPage = -1;
	/**
	 * True while a prefetch task is queued. schedulePrefetch resets it when the task cannot be
	 * submitted.
	 */
	public final AtomicBoolean prefetchActive = new AtomicBoolean(false);
	/**
	 * Guards creating and shutting down executors, so no executor is created after close.
	 */
	public final Object executorLock = new Object();

	public PdfRenderSession(Context context, File file, ParcelFileDescriptor descriptor, PdfRenderer renderer) {
		this.context = context;
		this.file = file;
		this.descriptor = descriptor;
		this.renderer = renderer;
		// Read once. All page index checks use this count.
		pageCount = renderer.getPageCount();
	}

	/** Map a bbox to a rect in normalized (0..1) page space and append it if it is not empty. */
	public static void addNormalizedLink(ArrayList<PdfLink> out, RectF bounds, float pageWidth, float pageHeight, String url, Integer destPage) {
		// Divides by the page size, then clamps, so parts off the page are cut to its edge.
		// Example: left 50 on a 200-wide page gives 0.25.
		float left = MathUtils.clamp(bounds.left / pageWidth, 0.0F, 1.0F);
		float top = MathUtils.clamp(bounds.top / pageHeight, 0.0F, 1.0F);
		float right = MathUtils.clamp(bounds.right / pageWidth, 0.0F, 1.0F);
		float bottom = MathUtils.clamp(bounds.bottom / pageHeight, 0.0F, 1.0F);
		// A rect wholly off the page collapses to zero width or height and is dropped here.
		if (right <= left || bottom <= top) return;
		out.add(new PdfLink(new RectF(left, top, right, bottom), url, destPage));
	}

	/** Stops the executors and closes the document, the renderer and the file descriptor. */
	public final void close() {
		// Set first so getDocument, getPrefetchExecutor, readLinks and renderPage stop starting
		// new work.
		closed = true;
		pageCallback = null;
		eventHandler = null;
		// Under executorLock so getPrefetchExecutor cannot create a fresh executor after shutdown.
		// shutdownNow interrupts running tasks.
		synchronized (executorLock) {
			try {
				ExecutorService executor = renderExecutor;
				if (executor != null) {
					executor.shutdownNow();
				}
			} catch (Throwable ignored) {
			}
			try {
				ExecutorService executor = prefetchExecutor;
				if (executor != null) {
					executor.shutdownNow();
				}
			} catch (Throwable ignored) {
			}
		}
		// Each close has its own try, so one failure does not skip the rest.
		try {
			PDDocument loaded = document;
			if (loaded != null) {
				loaded.close();
			}
		} catch (Throwable ignored) {
		}
		// The same monitor as renderPage and readLinks, so a render in progress finishes before
		// the renderer and then its descriptor are closed.
		synchronized (this) {
			try {
				renderer.close();
			} catch (Throwable ignored) {
			}
			try {
				descriptor.close();
			} catch (Throwable ignored) {
			}
		}
	}

	/** Extracts and caches the rectangles of a page once; rotated pages and failures yield an empty list. */
	public final void loadPageRects(int pageIndex) {
		// The check and the put happen under the lock. getDocument may load the whole document
		// while this lock is held.
		synchronized (pageLock) {
			if (pageRects.get(pageIndex) == null) {
				List<RectF> rects;
				try {
					PDDocument loaded = getDocument();
					if (loaded == null) {
						rects = Collections.emptyList();
					} else if (pageIndex >= 0 && pageIndex < loaded.getNumberOfPages()) {
						PDPage page = loaded.getPage(pageIndex);
						// Rotated pages are not extracted and get an empty list.
						if (page.getRotation() % 360 != 0) {
							rects = Collections.emptyList();
						} else {
							PDRectangle cropBox = page.getCropBox();
							// Passes the crop box origin and size, so rects are relative to the
							// visible page area.
							ImageRectCollector extractor = new ImageRectCollector(page, cropBox.getLowerLeftX(), cropBox.getLowerLeftY(),
									cropBox.getWidth(), cropBox.getHeight());
							extractor.processPage(page);
							rects = extractor.rectangles;
						}
					} else {
						rects = Collections.emptyList();
					}
				} catch (Throwable e) {
					// Any failure caches an empty list, so the page is not retried.
					rects = Collections.emptyList();
				}
				pageRects.put(pageIndex, rects);
			}
		}
	}

	/** Copies the cached page rectangles from {@code sourceBitmap} onto {@code viewBitmap}. */
	public final void drawHighlights(int pageIndex, Bitmap viewBitmap, Bitmap sourceBitmap, int pageWidth, int pageHeight, int offsetX, int offsetY) {
		// Pages never passed to loadPageRects draw nothing. This method does not extract rects
		// itself.
		if (pageRects.containsKey(pageIndex)) {
			List<RectF> rects = pageRects.get(pageIndex);
			if (rects != null && !rects.isEmpty()) {
				int width = viewBitmap.getWidth();
				int height = viewBitmap.getHeight();
				Canvas canvas = new Canvas(viewBitmap);
				for (RectF rect : rects) {
					// Fraction times page size minus offset gives the bitmap pixel. Example: 0.25
					// × 800 − 100 = 100. The result is clamped to the bitmap.
					int left = MathUtils.clamp(Math.round(rect.left * pageWidth) - offsetX, 0, width);
					int top = MathUtils.clamp(Math.round(rect.top * pageHeight) - offsetY, 0, height);
					int right = MathUtils.clamp(Math.round(rect.right * pageWidth) - offsetX, 0, width);
					int bottom = MathUtils.clamp(Math.round(rect.bottom * pageHeight) - offsetY, 0, height);
					if (right > left && bottom > top) {
						Rect area = new Rect(left, top, right, bottom);
						// The same rect is used as source and destination, so both bitmaps must
						// share the same pixel layout. Unfiltered pixels are copied over the
						// filtered ones.
						canvas.drawBitmap(sourceBitmap, area, area, null);
					}
				}
			}
		}
	}

	/** Returns the topmost prepared link of the page that contains the normalized point, or null. */
	public final PdfLink linkAt(float x, float y, int pageIndex) {
		PageResult links = pageLinks;
		if (links == null) {
			return null;
		}
		// Only the page last passed to prepareLinks has links. Any other page returns null.
		if (links.pageIndex != pageIndex) {
			return null;
		}
		// Iterates backwards so a later-added link wins where links overlap. Goto links are added
		// after URI links.
		for (int i = links.items.size() - 1; i >= 0; i--) {
			PdfLink link = (PdfLink) links.items.get(i);
			if (link.frac.contains(x, y)) {
				return link;
			}
		}
		return null;
	}

	/** Returns the single-thread prefetch executor, creating it on first use; null once closed. */
	public final ExecutorService getPrefetchExecutor() {
		ExecutorService service;
		synchronized (executorLock) {
			if (closed) {
				service = null;
			} else {
				service = prefetchExecutor;
				if (service == null) {
					service = Executors.newSingleThreadExecutor(new NamedThreadFactory(3));
					prefetchExecutor = service;
				}
			}
		}
		return service;
	}

	/** Reads URI and goto links of a page (API 35+), in normalized page coordinates. */
	public final synchronized List<PdfLink> readLinks(int pageIndex) {
		// Synchronized with renderPage and close because a PdfRenderer allows only one open page
		// at a time.
		if (!closed && Build.VERSION.SDK_INT >= 35) {
			if (pageIndex >= 0 && pageIndex < pageCount) {
				PdfRenderer.Page page = renderer.openPage(pageIndex);
				ArrayList<PdfLink> links;
				try {
					float width = page.getWidth();
					float height = page.getHeight();
					// Guards the divisions in addNormalizedLink.
					if (width <= 0.0F || height <= 0.0F) {
						return Collections.emptyList();
					}
					links = new ArrayList<>();
					for (PdfPageLinkContent content : page.getLinkContents()) {
						Uri uri = content.getUri();
						String url;
						if (uri != null) {
							url = uri.toString();
						} else {
							url = null;
						}
						// Links with a null or blank URI are skipped.
						if (url != null && !StringUtils.isBlank(url)) {
							for (RectF bounds : content.getBounds()) {
								addNormalizedLink(links, bounds, width, height, url, null);
							}
						}
					}
					for (PdfPageGotoLinkContent content : page.getGotoLinks()) {
						PdfPageGotoLinkContent.Destination destination = content.getDestination();
						if (destination != null) {
							int destPage = destination.getPageNumber();
							// Negative destination pages are skipped.
							if (destPage >= 0) {
								for (RectF bounds : content.getBounds()) {
									addNormalizedLink(links, bounds, width, height, null, destPage);
								}
							}
						}
					}
				} finally {
					// The page is closed even on failure, so the renderer can open the next page.
					try {
						page.close();
					} catch (Throwable ignored) {
					}
				}
				return links;
			}
			return Collections.emptyList();
		}
		return Collections.emptyList();
	}

	/** Loads the PDFBox document once; returns null when closed or when loading failed. */
	public final PDDocument getDocument() {
		if (closed) {
			return null;
		}
		// A failed load is permanent. This method is not synchronized.
		if (document == null && !documentLoadFailed && !documentDisabled) {
			PDDocument loaded;
			try {
				// PDFBox resources must be initialised before the first load.
				PDFBoxResourceLoader.init(context);
				// 32 MiB in memory, the rest in temporary files in the cache directory
				loaded = PDDocument.load(file, MemoryUsageSetting.setupMixed(33554432L).setTempDir(context.getCacheDir()));
			} catch (Throwable e) {
				loaded = null;
				documentLoadFailed = true;
			}
			document = loaded;
			// close may have run during the load and missed this document.
			if (closed && loaded != null) {
				try {
					loaded.close();
				} catch (Throwable ignored) {
				}
				document = null;
				return null;
			}
		}
		return document;
	}

	/** Starts a background prefetch unless one is already running. */
	public final void schedulePrefetch() {
		// compareAndSet lets only one prefetch be queued. Every failure path resets the flag, or
		// prefetch would never run again.
		if (!closed && prefetchActive.compareAndSet(false, true)) {
			Executor executor = getPrefetchExecutor();
			if (executor == null) {
				prefetchActive.set(false);
				return;
			}
			try {
				executor.execute(new DocumentCloseOrRenderTask(this, 1));
			} catch (Throwable e) {
				prefetchActive.set(false);
			}
		}
	}

	/** Renders a page at the given size (clamped to 1..4096), applying the color matrix of {@code state} if any. */
	public final synchronized PageBitmap renderPage(int pageIndex, int width, int height, LayerState state) {
		if (!closed && pageIndex >= 0 && pageIndex < pageCount) {
			// Clamped so zero or negative sizes still give a 1-pixel bitmap, and huge sizes stay
			// at 4096.
			int bitmapWidth = MathUtils.clamp(width, 1, 4096);
			int bitmapHeight = MathUtils.clamp(height, 1, 4096);
			Bitmap.Config config = Bitmap.Config.ARGB_8888;
			Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config);
			// white background
			bitmap.eraseColor(-1);
			PdfRenderer.Page page = renderer.openPage(pageIndex);
			try {
				page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
			} finally {
				page.close();
			}
			float[] colorMatrix = state.matrix;
			if (colorMatrix == null) {
				return new PageBitmap(bitmap, 0);
			}
			// A second bitmap is used because the unfiltered one is still needed as the source for
			// drawHighlights.
			Bitmap filtered = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config);
			Canvas canvas = new Canvas(filtered);
			Paint paint = new Paint();
			paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(colorMatrix)));
			canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
			// Draws only rects already cached by loadPageRects.
			if (state.active) {
				drawHighlights(pageIndex, filtered, bitmap, bitmapWidth, bitmapHeight, 0, 0);
			}
			// Recycled only after the highlights have been copied from it.
			bitmap.recycle();
			return new PageBitmap(filtered, 0);
		}
		return null;
	}

	/** Reads the links of a page unless they are already prepared; failures yield no links. */
	public final void prepareLinks(int pageIndex) {
		PageResult links = pageLinks;
		// Links are already prepared for this page. A failed read is stored as an empty list and
		// is not retried until another page is prepared.
		if (links != null && links.pageIndex == pageIndex) {
			return;
		}
		List<PdfLink> list;
		try {
			list = readLinks(pageIndex);
		} catch (Throwable e) {
			list = Collections.emptyList();
		}
		pageLinks = new PageResult(list, pageIndex);
	}
}
