/*
 * Lists the activity-switch animation options: none, plain and slow fades, and four slide
 * directions.
 */
package com.milalix.hellomarket.ui.presentation.base;

/**
 * Activity 전환 에니메이션
 *
 *
 */
public enum Transition {
    NO_TRANSITION,
    FADE_IN,
    FADE_OUT,
    FADE_SLOW_IN,
    FADE_SLOW_OUT,
    SLIDE_UP,
    SLIDE_DOWN,
    SLIDE_LEFT,
    SLIDE_RIGHT
}
