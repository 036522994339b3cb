package app.pdf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.render2.ViewOverridesJson;
import app.tagged.TaggedHolder;

import org.json.JSONObject;

/**
 * Keeps per-key values backed by JSON: longs, or page view states when {@code kind} is 1.
 */
public final class JsonKeyValueStore {
	/**
	 * 0 holds longs and 1 holds view states. The getters cast, so each store must be read with its
	 * kind's getter.
	 */
	public final int kind;
	public final TaggedHolder json;
	public final HashMap<String, Object> entries;

	public JsonKeyValueStore(TaggedHolder json, int kind) {
		this.kind = kind;
		switch (kind) {
			case 1: {
				this.json = json;
				HashMap<String, Object> map = new HashMap<>();
				JSONObject object = json.readJson();
				Iterator<String> iterator = object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					// Keys whose value is not an object are skipped.
					JSONObject state = object.optJSONObject(key);
					if (state == null) {
						continue;
					}
					map.put(key,
							new ViewState(state.optDouble("zoom", 0.0), state.optDouble("scrollX", 0.0),
									state.optDouble("scrollY", 0.0), ViewOverridesJson.read(state)));
				}
				entries = map;
				return;
			}
			case 2: {
				// The library scan's file stamps: each key holds lastModified, count and flag.
				this.json = json;
				HashMap<String, Object> map = new HashMap<>();
				JSONObject object = json.readJson();
				Iterator<String> iterator = object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					JSONObject stamp = object.optJSONObject(key);
					if (stamp == null) {
						continue;
					}
					map.put(key, new FileStamp(stamp.optLong("lastModified", 0L), stamp.optInt("count", 0),
							stamp.optBoolean("flag", false)));
				}
				entries = map;
				return;
			}
			default: {
				this.json = json;
				HashMap<String, Object> map = new HashMap<>();
				JSONObject object = json.readJson();
				Iterator<String> iterator = object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					// Values that cannot be read as a number become 0.
					map.put(key, object.optLong(key, 0L));
				}
				entries = map;
				return;
			}
		}
	}

	public synchronized Long getLong(String key) {
		return (Long) entries.get(key);
	}

	/** getLong, under the name the library's entry mapper reads a stored time by. */
	public synchronized Long lookup(String key) {
		return getLong(key);
	}

	/** putLong, under the name the thumbnail loaders store a document's time by. */
	public synchronized void put(String key, long n) {
		putLong(key, n);
	}

	public synchronized ViewState getViewState(String key) {
		return (ViewState) entries.get(key);
	}

	/** Stores the value and writes the store back if it changed. */
	public synchronized void putLong(String key, long n) {
		final Long current = (Long) entries.get(key);
		// An unchanged value skips the write.
		if (current != null && current == n) return;
		entries.put(key, n);
		// Rewrites the whole store on every change, while holding the instance lock.
		json.writeJsonAtomically(toJson());
	}

	/** The stamp kept for key when it was taken at modified, else null (the file is read again). */
	public synchronized FileStamp find(String key, long modified) {
		FileStamp stamp = (FileStamp) entries.get(key);
		return stamp != null && stamp.lastModified == modified ? stamp : null;
	}

	/** Writes the store back; callers change entries under the instance lock and then commit. */
	public synchronized void commit() {
		json.writeJsonAtomically(toJson());
	}

	/**
	 * Not synchronized itself. putLong calls it under the lock.
	 */
	public final JSONObject toJson() {
		try {
			switch (kind) {
				case 0: {
					final JSONObject object = new JSONObject();
					for (Map.Entry<String, Object> e : entries.entrySet()) {
						object.put(e.getKey(), ((Number) e.getValue()).longValue());
					}
					return object;
				}
				case 2: {
					final JSONObject object = new JSONObject();
					for (Map.Entry<String, Object> e : entries.entrySet()) {
						FileStamp stamp = (FileStamp) e.getValue();
						object.put(e.getKey(), new JSONObject().put("lastModified", stamp.lastModified)
								.put("count", stamp.count).put("flag", stamp.flag));
					}
					return object;
				}
				default: {
					final JSONObject object = new JSONObject();
					for (Map.Entry<String, Object> e : entries.entrySet()) {
						String key = e.getKey();
						ViewState value = (ViewState) e.getValue();
						JSONObject state = new JSONObject().put("zoom", value.zoom).put("scrollX", value.scrollX)
								.put("scrollY", value.scrollY);
						ViewOverridesJson.write(state, value.extras);
						object.put(key, state);
					}
					return object;
				}
			}
		} catch (Throwable e) {
			// JSONException is checked and is rethrown unchanged, without being declared.
			throw sneakyThrow(e);
		}
	}

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown as is.
		throw (T) thrown;
	}
}
