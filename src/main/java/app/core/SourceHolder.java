package app.core;

/**
 * Holds one source reference that cannot be reassigned; null is stored as given.
 */
public final class SourceHolder {

  public final Source source;

  /** In-app messaging's trigger sources and schedulers, as ReactiveLoader reads them; null unless set. */
  public TriggerSource triggerSource;
  public EventStream primaryEvents;
  public EventStream secondaryEvents;
  public SchedulerSet schedulers;

  public SourceHolder(final Source source) {
    super();
    this.source = source;
  }
}
