// Stand-in for the event listener VideoPlayView sets on EMVideoView (ExoMedia fork, not served):
// told the size in bytes of a local video source once it is prepared.
package com.devbrackets.android.exomedia.listener;

public interface EventListener {
    int EVENT_FILE_SIZE = 1;

    void onEvent(int eventId, long fileSize);
}
