/*
 * Descriptive fields of one item: publish time, channel id and title, title, description,
 * thumbnails and broadcast state. Getters expose only the title, description, thumbnails and
 * channel title.
 */
package com.lanralix.actor.video;

public class VideoSnippet {

    String publishedAt;
    String channelId;
    String title;
    String description;
    Thumbnails thumbnails;
    String channelTitle;
    String liveBroadcastContent;


    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public Thumbnails getThumbnails() {
        return this.thumbnails;
    }

    public String getChannelTitle() {
        return this.channelTitle;
    }
}
