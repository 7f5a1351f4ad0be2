package com.milalix.hellomarket.core.net.model;

/**
 * One row in a drag-up schedule.
 */
public class DragupScheduleItemElement {
    /**
     * 섬네일 이미지 링크
     */
    public String imageUrl;

    /**
     * 상세화면으로 이동하는 링크
     */
    public String linkUrl;

    /**
     * 끌어올리기 제목
     */
    public String title;

    /**
     * 끌어올리기 예약개수
     */
    public int count;

    /**
     * 끌어올리기 기능 설명
     */
    public String summary;

}
