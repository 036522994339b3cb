package env;

/**
 * The context that providers are registered for: the key of a provider map.
 */
public interface Environment {
}
