package tools.config;

/**
 * The companion object of EraseMode; it holds no members of its own.
 */
public final class EraseModeCompanion {
}
