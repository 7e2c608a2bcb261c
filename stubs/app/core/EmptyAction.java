// Stands in for Firebase In-App Messaging's CampaignImpressionList (firebase-inappmessaging is not served): the
// impression list that ResultConsumer caches; no member is called.
package app.core;

public final class EmptyAction {
    private static final EmptyAction DEFAULT = new EmptyAction();

    /** The empty list (CampaignImpressionList.getDefaultInstance). */
    public static EmptyAction defaultInstance() {
        return DEFAULT;
    }
}
