/*
 * Builds an error message from a finished HttpURLConnection: null for any 2xx status, otherwise
 * the URL, the status code and the error body. close disconnects the connection, so it belongs
 * after readError.
 */
package app.core;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    public String readError() {
        HttpURLConnection httpURLConnection = this.connection;
        // If getResponseCode throws an IOException, z stays false, so the failure goes through the
        // error path below instead of being treated as success.
        boolean z = false;
        try {
            // Integer division keeps only the status class: 204 / 100 is 2 and 404 / 100 is 4.
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                z = true;
            }
        } catch (IOException unused) {
        }
        if (z) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(httpURLConnection.getURL());
            sb.append(". Failed with ");
            sb.append(httpURLConnection.getResponseCode());
            sb.append("\n");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
            StringBuilder sb2 = new StringBuilder();
            // Each body line is appended with a trailing newline, so a two-line body gives the
            // header line followed by both lines, each ending in \n.
            while (true) {
                try {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb2.append(readLine);
                    sb2.append('\n');
                } catch (Throwable th) {
                    try {
                        bufferedReader.close();
                    } catch (Exception unused2) {
                    }
                    throw th;
                }
            }
            try {
                bufferedReader.close();
            } catch (Exception unused3) {
            }
            sb.append(sb2.toString());
            return sb.toString();
        } catch (IOException e) {
            LottieLog.warnOnce("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }
}
