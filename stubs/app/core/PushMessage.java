// Stands in for firebase-inappmessaging's InAppMessage (not served): its campaign, custom data, image and action.
package app.core;

import java.util.Map;

public final class PushMessage {
    public final CampaignInfo campaign;
    public final Map<String, String> data;
    public final String imageUrl;
    public final String actionUrl;

    public PushMessage(CampaignInfo campaign, Map<String, String> data, String imageUrl, String actionUrl) {
        this.campaign = campaign;
        this.data = data;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }
}
