// Stands in for okio's Timeout under another name.
package app.core;

import okio.Timeout;

public class WriteTimeout extends Timeout {
}
