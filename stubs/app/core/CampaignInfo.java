// Stands in for firebase-inappmessaging's CampaignMetadata (not served): the campaign's name and id.
package app.core;

public final class CampaignInfo {
    public final Object name;
    public final Object id;

    public CampaignInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
