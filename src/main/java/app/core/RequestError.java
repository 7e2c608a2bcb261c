/*
 * Value object for a failed request: the request itself, an optional MM result and the throwable.
 */
package app.core;

public final class RequestError extends BaseHolder {
    public final Object request;
    public final MM result;
    public final Throwable throwable;

    public RequestError(Object request, MM result, Throwable throwable) {
        super();
        v90.u(request, "request");
        this.request = request;
        this.result = result;
        this.throwable = throwable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestError)) {
            return false;
        }
        RequestError requestError = (RequestError) obj;
        // All three fields take part in equality, matching the fields used by hashCode.
        return v90.j(this.request, requestError.request) && v90.j(this.result, requestError.result) && v90.j(this.throwable, requestError.throwable);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // request is dereferenced directly, while a null result or throwable counts as 0; for
        // example, with both null the hash is request.hashCode() * 961.
        int hashCode = this.request.hashCode() * 31;
        MM result = this.result;
        int combined = (hashCode + (result == null ? 0 : result.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return combined + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is labelled Error(...), not RequestError.
        return "Error(request=" + this.request + ", result=" + this.result + ", throwable=" + this.throwable + ")";
    }
}
