// Stands in for a Firebase in-app messaging module that ServiceLocator is built from (in-app messaging is not served).
package app.core;

public interface JobKey {
}
