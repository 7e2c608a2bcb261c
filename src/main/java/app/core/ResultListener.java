/*
 * Callback interface with one method that receives a ConfigHolder.
 */
package app.core;

public interface ResultListener {

    void onResult(ConfigHolder config);

}
