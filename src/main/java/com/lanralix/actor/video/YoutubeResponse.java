/*
 * Top-level response holding paging and region strings and the list of items; only the items have
 * a getter.
 */
package com.lanralix.actor.video;

import java.util.List;

public class YoutubeResponse {

    String kind;
    String etag;
    String nextPageToken;
    String regionCode;
    List<Item> items;

    public List<Item> getItems() {
        return this.items;
    }
}
