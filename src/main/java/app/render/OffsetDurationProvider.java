/*
 * Maps an offset source and a level count to a long duration.
 */
package app.render;

public interface OffsetDurationProvider {
    long measureDuration(OffsetSource offset, int levels);
}
