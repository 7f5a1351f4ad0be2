package com.milalix.hellomarket.model.dialog;

/**
 * One title and message row of an explanation dialog.
 */
public class DialogMessage {
    public String title;
    public String message;
}
