/*
 * Writes the profile's notice as a GSP comment at the top of a file, replacing a leading comment
 * that holds the profile's keyword. prepare reads the file and sets noticeEnd to the end of such a
 * notice, or 0; complete writes the new notice plus everything after noticeEnd, so prepare must
 * run first.
 */
package org.apache.grails.intellij.module.copyright;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.maddyhome.idea.copyright.CopyrightProfile;
import com.maddyhome.idea.copyright.psi.UpdateCopyright;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class UpdateGspFileCopyright implements UpdateCopyright {
    private static final String OPEN = "<%--";
    private static final String CLOSE = "--%>";

    private final VirtualFile file;
    private final CopyrightProfile options;
    private String text;
    private int noticeEnd;

    public UpdateGspFileCopyright(Project project, Module module, VirtualFile file, CopyrightProfile options) {
        this.file = file;
        this.options = options;
    }

    @Override
    public void prepare() throws IOException {
        text = new String(file.contentsToByteArray(), StandardCharsets.UTF_8);
        // An existing notice is a comment at the top of the file that holds the keyword.
        int start = text.length() - text.stripLeading().length();
        int end = text.indexOf(CLOSE, start);
        boolean found = text.startsWith(OPEN, start) && end >= 0 && text.substring(start, end).contains(options.getKeyword());
        noticeEnd = found ? end + CLOSE.length() : 0;
    }

    @Override
    public void complete() throws IOException {
        // One line break after the old notice is dropped, as the new notice ends with its own.
        String rest = text.substring(noticeEnd).replaceFirst("^\\R", "");
        String notice = OPEN + "\n" + options.getNotice() + "\n" + CLOSE + "\n";
        file.setBinaryContent((notice + rest).getBytes(StandardCharsets.UTF_8));
    }
}
