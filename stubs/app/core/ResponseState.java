// Stands in for the response state that the API client copy's HttpResponseHandler receives (no member of it is read).
package app.core;

public class ResponseState {
}
