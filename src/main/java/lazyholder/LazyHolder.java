package lazyholder;

import helpers.CachedHelper;

/**
 * Creates a CachedHelper, passing itself, on the first getCachedHelper call and returns that same
 * instance on later calls.
 */
public final class LazyHolder {

  public final HelperOwner owner;
  public CachedHelper cachedHelper;

  public LazyHolder(HelperOwner owner) {
    this.owner = owner;
  }

  public final CachedHelper getCachedHelper() {
    if (cachedHelper == null) {
      cachedHelper = new CachedHelper(this);
    }
    return cachedHelper;
  }
}
