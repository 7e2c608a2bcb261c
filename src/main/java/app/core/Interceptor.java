package app.core;

public interface Interceptor {
    /**
     * Receives the chain and the continuation that the result is delivered through.
     */
    Object intercept(Chain chain, Resumable continuation);
}
