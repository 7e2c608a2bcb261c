// Glide's RequestManager as the board image load reads it: engine is its Glide, environment its context.
package app.core;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class ImageManager extends RequestManager {
    public ImageManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public Glide getEngine() {
        return glide;
    }

    public Context getEnvironment() {
        return context;
    }
}
