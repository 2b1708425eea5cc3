/*
 * Stand-in of the editor host: the notice to write and the keyword that marks an existing notice.
 */
package com.maddyhome.idea.copyright;

public class CopyrightProfile {
    private final String notice;
    private final String keyword;

    public CopyrightProfile(String notice, String keyword) {
        this.notice = notice;
        this.keyword = keyword;
    }

    public String getNotice() {
        return notice;
    }

    public String getKeyword() {
        return keyword;
    }
}
