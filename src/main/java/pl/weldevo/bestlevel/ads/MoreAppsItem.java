/*
 * One more-apps entry, written and read as JSON by Gson for the preference cache and filled
 * through the empty constructor and setters by the database mapper. version decides whether the
 * icon is fetched again; in the cache, iconLink holds link + package name + ".png".
 */
package pl.weldevo.bestlevel.ads;

public class MoreAppsItem {
    private String name;
    private String package_name;
    private String iconLink;
    private int version;

    public MoreAppsItem() {
    }

    public MoreAppsItem(String name, String package_name, String iconLink, int version) {
        this.name = name;
        this.package_name = package_name;
        this.iconLink = iconLink;
        this.version = version;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getName() {
        return name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public int getVersion() {
        return version;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
