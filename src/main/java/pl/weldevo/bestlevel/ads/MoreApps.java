/*
 * Holds the remote list that loadMoreApps maps the snapshot onto. The empty constructor and setter
 * let the database mapper fill it.
 */
package pl.weldevo.bestlevel.ads;

import java.util.List;

public class MoreApps {
    private List<MoreAppsItem> moreApps;

    public MoreApps() {
    }

    public MoreApps(List<MoreAppsItem> moreApps) {
        this.moreApps = moreApps;
    }

    public List<MoreAppsItem>  getMoreApps() {
        return moreApps;
    }

    public void setMoreApps(List<MoreAppsItem>  moreApps) {
        this.moreApps = moreApps;
    }
}
