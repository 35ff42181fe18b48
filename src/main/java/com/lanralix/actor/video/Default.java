/*
 * Plain holder for one image's height, width and URL, with no accessors.
 */
package com.lanralix.actor.video;

public class Default {

    int height;
    int width;
    String url;
}
