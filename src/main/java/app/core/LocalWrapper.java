/*
 * Subclass of ProtoBuilder that adds nothing; it only passes its BuilderSource up to the parent
 * constructor.
 */
package app.core;

public final class LocalWrapper extends ProtoBuilder {
  public LocalWrapper(BuilderSource source) {
    super(source);
  }

}
