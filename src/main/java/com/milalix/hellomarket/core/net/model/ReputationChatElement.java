/*
 * Plain holder for chat reputation: activation flag, reply rate, reply time and summary.
 */
package com.milalix.hellomarket.core.net.model;

public class ReputationChatElement {
    public boolean isActivated;
    public float replyRate;
    public int replyTime;
    public String summary;

}
