package com.elnetec.szbsgd.util;

public class TextAdviceUtil {

    /**
     * Full-width to half-width: the ideographic space becomes a space and the full-width forms
     * U+FF01..U+FF5E become their ASCII counterparts, so "（" turns into "(".
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] >= '\uFF01' && c[i] <= '\uFF5E') {
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }
}
