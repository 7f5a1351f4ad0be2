/*
 * Plain holder for the fields of a push message, with a string form for logging.
 */
package com.milalix.hellomarket.core.net.model;

public class PushElement {
    /**
     * Constant whose value equals the name of the linkUrl field.
     */
    public static final String LINK_URL = "linkUrl";

    public int badge;
    public String message;
    public String command;
    public String type;
    public String summary;
    public String imageUrl;
    public String linkUrl;
    public int chat;
    public int norm;
    public String id;
    public String nick;
    public String largeImageUrl;
    public String title;



    /**
     * Includes only the fields badge through linkUrl; chat, norm, id, nick, largeImageUrl and
     * title are left out of the string.
     */
    @Override
    public String toString() {
        return "PushElement [badge=" + badge + ", message=" + message + ", command=" + command + ", type=" + type
                + ", summary=" + summary + ", imageUrl=" + imageUrl + ", linkUrl=" + linkUrl + "]";
    }

}
