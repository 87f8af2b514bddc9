package cache;

/** A cache provider that the repository and the event host are built with. */
public interface CacheProvider {
}
