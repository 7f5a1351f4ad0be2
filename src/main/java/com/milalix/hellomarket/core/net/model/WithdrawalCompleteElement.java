package com.milalix.hellomarket.core.net.model;

/**
 * Withdrawal 처리 완료후 응답에 대해 저장하는 객체입니다.
 */
public class WithdrawalCompleteElement {
    /**
     * 지급예상 날짜
     */
    public String expectDate;
}
