/*
 * Applies a regular expression to a string and returns one capture group per match, each passed
 * through extendedTrim so whitespace runs become single spaces.
 */
package me.lanvonix.opengraphview;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    public static List<String> pregMatchAll(String htmlCode, String regexPattern, int group) {
        List<String> matchList = new ArrayList<>();
        Matcher matcher = Pattern.compile(regexPattern).matcher(htmlCode);
        while (matcher.find()) {
            matchList.add(extendedTrim(matcher.group(group)));
        }
        return matchList;
    }

    /**
     * Collapses each whitespace run to one space, then trims, so "  a   b " yields "a b".
     */
    public static String extendedTrim(String text) {
        return text.replaceAll("\\s+", " ").replace("\n", " ").replace("\r", " ").trim();
    }

    /**
     * Only the first match counts; no match yields the empty string.
     */
    public static String pregMatch(String text, String pattern, int group) {
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        return extendedTrim(matcher.find() ? matcher.group(group) : "");
    }
}
