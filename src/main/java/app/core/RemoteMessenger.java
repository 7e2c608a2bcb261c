/*
 * A Binder interface type for a remote messenger that declares no methods of its own.
 */
package app.core;

import android.os.IInterface;

public interface RemoteMessenger extends IInterface {
}
