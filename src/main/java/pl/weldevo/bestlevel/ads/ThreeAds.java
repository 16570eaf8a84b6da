/*
 * Describes the triple ad: one icon plus three package names, which updateThreeAds returns to its
 * caller. loadMoreApps maps remote data onto it, fetches the icon again when version rises, and
 * caches it as JSON. name is the icon's file name in storage and the preference key of its local
 * path.
 */
package pl.weldevo.bestlevel.ads;

public class ThreeAds {

    private String iconLink;
    private String name;
    private int version;
    private String packageName1;
    private String packageName2;
    private String packageName3;

    public ThreeAds() {
    }

    /**
     * The parameter order differs from the field order: the three package names come first, then
     * name, icon link and version. Swapping two String arguments still compiles, so callers must
     * keep this order.
     */
    public ThreeAds(String packageName1,
                    String packageName2,
                    String packageName3,
                    String name, String iconLink, int version) {
        this.packageName1 = packageName1;
        this.packageName2 = packageName2;
        this.packageName3 =packageName3;
        this.name = name;
        this.iconLink = iconLink;
        this.version = version;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getName() {
        return name;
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

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPackageName1() {
        return packageName1;
    }

    public String getPackageName2() {
        return packageName2;
    }

    public String getPackageName3() {
        return packageName3;
    }

    public void setPackageName1(String packageName1) {
        this.packageName1 = packageName1;
    }

    public void setPackageName2(String packageName2) {
        this.packageName2 = packageName2;
    }

    public void setPackageName3(String packageName3) {
        this.packageName3 = packageName3;
    }
}
