/*
 * Downstream subscriber that also decides, item by item, whether an object is accepted.
 */
package app.core;

public interface ObjectFilter extends DownstreamSubscriber {
    boolean accepts(Object item);
}
