package com.milalix.hellomarket.core.net.model;

import java.util.List;

/**
 * 상품, 포스트 상세정보 및 유저의 포스트 목록 정보를 담기위해 사용한다
 *
 */
public class ReviewElement extends BaseElement {
    /**
     * 리뷰 작성의 첫 상태를 나타냅니다.
     */
    public ActivityElement activity;
    /**
     * 해당 포스트에 대한 유저의 액션 권한을 담는다.
     * 본인 포스트, 좋아요+1, 차단, 수정/삭제 등
     */
    public AuthorityElement authority;

    /**
     * 타입을 나타내는 문자열
     */
    public String type;
    /**
     * 해당 포스트의 index
     */
    public String reviewIdx;
    /**
     * 해당 포스트의 내용
     */
    public String content;
    /**
     * 이미지 다운로드 주소 리스트
     */
    public List<String> imageUrls;

    /**
     * 해당 포스트를 작성한 멤버 정보
     */
    public BasicMemberElement member;

    /**
     * 해당 포스트의 카운트 정보
     */
    public CommunityCountElement count;
    /**
     * 현재 시간과 비교하여 타임 스템프 찍어 표시
     */
    public String timeago;
    /**
     * 거래지 유입경로로 포스트 등록된 경우, 해당 거래 정보를 담는다.
     */
    public DealElement deal;
    /**
     * 해당 포스트의 최신 코멘트
     */
    public List<ReviewReplyElement> replies;

    /**
     * 포스트 작성 버튼 확장 모드 여부
     */
    public boolean isExtended = false;

}
