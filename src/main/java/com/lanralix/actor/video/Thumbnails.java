/*
 * Groups three image entries of different kinds; only the medium entry has a getter.
 */
package com.lanralix.actor.video;

public class Thumbnails {

    Default mDefault;
    Medium medium;
    High high;

    public Medium getMedium() {
        return this.medium;
    }

}
