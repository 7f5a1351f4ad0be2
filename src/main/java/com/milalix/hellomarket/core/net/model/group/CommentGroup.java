/*
 * Groups comments. The list starts empty, while the single data element stays null unless the JSON
 * supplies it. Unknown fields are ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CommentElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentGroup extends BaseElement {
    public List<CommentElement> list = new ArrayList<>();
    public CommentElement data;
}
