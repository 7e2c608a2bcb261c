/*
 * Callback contract that receives a response body, its headers and a state object.
 */
package app.core;

import com.google.api.client.http.HttpHeaders;

public abstract class HttpResponseHandler {

    public abstract void handle(ResponseBody body, HttpHeaders httpHeaders, ResponseState state);
}
