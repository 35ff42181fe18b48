/*
 * One result entry with kind, etag and id strings plus its snippet; only the id and the snippet
 * have getters.
 */
package com.lanralix.actor.video;

public class Item {

    String kind;
    String etag;
    String id;
    VideoSnippet snippet;

    public String getId() {
        return this.id;
    }

    public VideoSnippet getSnippet() {
        return this.snippet;
    }
}
