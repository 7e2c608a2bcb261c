/*
 * Accepts Uri models whose scheme is http or https and loads them by handing the delegate a
 * UrlCacheKey of the Uri's string form.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements DataFetcher2 {
    public static final Set ACCEPTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet(Arrays.asList("http", "https")));
    public final DataFetcher2 delegate;

    public HttpUriLoader(DataFetcher2 urlLoader) {
        this.delegate = urlLoader;
    }

    @Override
    public final boolean accepts(Object model) {
        Uri uri = (Uri) model;
        // The match is case-sensitive, and a Uri without a scheme is not accepted.
        return ACCEPTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final LoadData load(Object model, int width, int height, LoaderOptions options) {
        Uri uri = (Uri) model;
        return this.delegate.load(new UrlCacheKey(uri.toString()), width, height, options);
    }
}
