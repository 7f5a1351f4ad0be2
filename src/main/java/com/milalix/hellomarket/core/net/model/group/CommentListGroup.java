/*
 * Wraps only a list of comments. Unknown JSON fields are skipped, and the list starts empty rather
 * than null when the field is absent.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CommentElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentListGroup extends BaseElement {
    public List<CommentElement> list = new ArrayList<>();
}
