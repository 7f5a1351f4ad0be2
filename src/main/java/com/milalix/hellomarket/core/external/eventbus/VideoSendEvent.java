/*
 * Event payload pairing a video path with a thumbnail path, both plain strings.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class VideoSendEvent {

    public String videoPath;
    public String thumbPath;

    public VideoSendEvent(String videoPath, String thumbPath) {
        this.videoPath = videoPath;
        this.thumbPath = thumbPath;
    }
}
