// Stand-in for the Umeng share and sign-in SDK (com.umeng.socialize): not the SDK itself.
package com.umeng.socialize.media;

/**
 * A link to share, with its title. The share sheet here shares text only: the title and the link,
 * so a description and a thumbnail are taken and not used.
 */
public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
