/*
 * Abstract provider of a ConfigResult, with a shared NameWrapper key.
 */
package app.core;

public abstract class ConfigSelector {
   public static final NameWrapper CONFIG_SELECTOR_KEY = new NameWrapper("internal:io.grpc.config-selector");

   public abstract ConfigResult getConfig();
}
