/*
 * Height, width and URL of one image; only the URL has a getter.
 */
package com.lanralix.actor.video;

public class Medium {

    int height;
    int width;
    String url;

    public String getUrl() {
        return this.url;
    }
}
