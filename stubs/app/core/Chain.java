// Stands in for the chain an app.core.Interceptor is handed (a library's interceptor chain under another name).
package app.core;

public interface Chain {
}
