// Stands in for Firebase In-App Messaging's CampaignImpressionList (firebase-inappmessaging is not served): the
// impression list that ResultConsumer caches; no member is called.
package app.core;

public final class EmptyAction {
}
