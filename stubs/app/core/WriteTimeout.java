// Stands in for okio's Timeout under another name; it is okio's AsyncTimeout (a Timeout), which a stream's write timeout
// enters and exits.
package app.core;

import okio.AsyncTimeout;

public class WriteTimeout extends AsyncTimeout {
}
