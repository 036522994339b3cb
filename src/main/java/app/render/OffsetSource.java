package app.render;

/** The source of an offset that OffsetDurationProvider measures; no caller reads any member of it. */
public interface OffsetSource {
}
