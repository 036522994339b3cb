// Stand-in for a registered Compose snapshot observer under the later name app.cache.Entry: what SwitchLambda kind 2
// takes out of a CacheMap's list; it has no members that the files call.
package app.cache;

public interface Entry {
}
