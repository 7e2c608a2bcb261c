// Stands in for Firebase In-App Messaging's ImpressionStorageClient (firebase-inappmessaging is not served) as its
// cache consumer (ResultConsumer) writes it: the cached impression list, a source that starts empty.
package app.core;

public final class ResultHolder {
    public FlowableSource result = EmptyFlowPublisher.sharedInstance;
}
