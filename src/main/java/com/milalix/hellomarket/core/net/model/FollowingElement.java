package com.milalix.hellomarket.core.net.model;

/** 소식 */
public class FollowingElement {
  /** 알림 */
  public TypeElement notification;
}
