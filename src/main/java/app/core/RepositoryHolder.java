/*
 * Holder that keeps one IntentFilterProvider as its repository.
 */
package app.core;

public final class RepositoryHolder {
    public final IntentFilterProvider repository;

    public RepositoryHolder(IntentFilterProvider intentFilterProvider) {
        this.repository = intentFilterProvider;
    }
}
