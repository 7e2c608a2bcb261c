// A lazy layout's item provider (grid/staggered grid) as its restart lambda replays one item (ComposeLambda2).
package app.core;

public interface ComposableInvoker3 extends LazyItemProvider {
}
