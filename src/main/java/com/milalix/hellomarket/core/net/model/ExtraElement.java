/*
 * Carries a list of SimpleElement flags, initialised empty rather than null.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.ArrayList;
import java.util.List;

public class ExtraElement {
  public List<SimpleElement> flags = new ArrayList<>();
}
