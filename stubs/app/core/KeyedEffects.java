// Stands in for Compose's keyed effect (LaunchedEffect(vararg keys, block)) as the restart lambdas replay it.
package app.core;

public interface KeyedEffects {
    void keyedEffect(Object[] keys, RZ block, androidx.compose.runtime.Composer composer, int changed);
}
