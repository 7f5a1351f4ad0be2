/*
 * Plain int counters, not Parcelable; each starts at zero.
 */
package com.milalix.hellomarket.core.net.model;

public class ItemCountElement  {
    public int visit;        //조회
    public int wish;        //찜
    public int comment;    //댓글
}
