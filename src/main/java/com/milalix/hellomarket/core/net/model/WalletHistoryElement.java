/*
 * Plain holder for one wallet history entry: type, texts, amount, creation date and link.
 */
package com.milalix.hellomarket.core.net.model;

public class WalletHistoryElement extends BaseElement {

    public String type;

    public String title;
    public long amount;
    public String creationDate;
    public String subtitle;
    public String preface;
    public String explain;
    public String linkUrl;
}
