/*
 * Declares an empty controller type with no fields or methods.
 */
package com.milalix.hellomarket.ui.controller.search;

public class SearchBannerController {
}
