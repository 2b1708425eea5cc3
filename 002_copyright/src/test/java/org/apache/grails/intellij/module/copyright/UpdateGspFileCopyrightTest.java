package org.apache.grails.intellij.module.copyright;

import com.intellij.openapi.vfs.VirtualFile;
import com.maddyhome.idea.copyright.CopyrightProfile;
import com.maddyhome.idea.copyright.psi.UpdateCopyright;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UpdateGspFileCopyrightTest {
    @TempDir
    Path dir;

    private Path page(String text) throws IOException {
        return Files.writeString(dir.resolve("page.gsp"), text);
    }

    private String update(Path page, String notice) throws IOException {
        UpdateCopyright update = new UpdateGspCopyrightsProvider().createInstance(null, null, new VirtualFile(page), null, new CopyrightProfile(notice, "Copyright"));
        update.prepare();
        update.complete();
        return Files.readString(page);
    }

    @Test
    void exampleUpdatesFileThroughProviderRegisteredForGsp() throws Exception {
        Path page = page("<p>Hello</p>\n");
        CopyrightExample.main(new String[] {page.toString(), "Copyright 2026 me"});
        // With no comment at the top, the notice goes above the page and the page text is
        // unchanged.
        assertEquals("<%--\nCopyright 2026 me\n--%>\n<p>Hello</p>\n", Files.readString(page));
    }

    @Test
    void noticeWithKeywordIsReplacedNotRepeated() throws IOException {
        Path page = page("\n<%-- Copyright 2020 old --%>\n<p>Hello</p>\n");
        // The first run swaps out the old notice and the blank line before it; the second finds
        // that new notice by its keyword and replaces it, so only one notice remains.
        update(page, "Copyright 2026 me");
        assertEquals("<%--\nCopyright 2026 me\n--%>\n<p>Hello</p>\n", update(page, "Copyright 2026 me"));
    }

    @Test
    void topCommentWithoutKeywordIsKeptBelowNotice() throws IOException {
        Path page = page("<%-- Page layout --%>\n<p>Hello</p>\n");
        assertEquals("<%--\nCopyright 2026 me\n--%>\n<%-- Page layout --%>\n<p>Hello</p>\n", update(page, "Copyright 2026 me"));
    }
}
