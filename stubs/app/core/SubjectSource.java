// RxJava 2's BehaviorSubject (io.reactivex.subjects.BehaviorSubject; its remove is package-private) under the library
// copies' name, as its subscriber (ObservableSubscriber) uses it: the subscribers, from which a cancelled one removes
// itself.
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class SubjectSource {
    public final CopyOnWriteArrayList<ObservableSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public void remove(ObservableSubscriber subscriber) {
        subscribers.remove(subscriber);
    }
}
