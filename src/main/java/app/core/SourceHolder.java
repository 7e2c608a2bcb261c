package app.core;

/**
 * Holds one source reference that cannot be reassigned; null is stored as given.
 */
public final class SourceHolder {

  public final Source source;

  public SourceHolder(final Source source) {
    super();
    this.source = source;
  }
}
