// RxJava 2's FlowableSubscriber under the library copies' shrunk name.
package app.core;

import io.reactivex.FlowableSubscriber;

public interface IW extends FlowableSubscriber<Object> {
}
