/*
 * True for null or a zero-length string. A string of spaces counts as not empty.
 */
package io.syrorel.content.utils;

public class StringUtils2 {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
