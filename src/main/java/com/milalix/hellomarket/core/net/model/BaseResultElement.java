/*
 * Holds result metadata such as times, paging values, query and correction fields, a locale and a
 * member, as plain public fields with no behaviour.
 */
package com.milalix.hellomarket.core.net.model;

public class BaseResultElement {
    public long startTime;
    public long versionTime;
    public long noticeTime;
    public long emergencyTime;
    public int limit;
    public int page;
    public String category;
    public String q;
    public String term;
    public String date;
    public String format;

    public boolean doCorrect;
    public String correctQuery;
    public int correctTotalCount;

    public String div;
    public MemberElement member;

    /** 지역 관련 정보들 */
    public int localeIdx;
    public String localeName;

    public int totalCount;
}
