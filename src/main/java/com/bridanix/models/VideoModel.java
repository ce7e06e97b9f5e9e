/*
 * Holds a single video path string, which is public and null until setVideopath stores one.
 */
package com.bridanix.models;

public class VideoModel {
    public String videopath = null;

    public void setVideopath(String videoname){
        this.videopath = videoname;
    }
}
