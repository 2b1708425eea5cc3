/*
 * Stand-in of the editor host: an updater of one file's notice, driven by prepare() then complete().
 */
package com.maddyhome.idea.copyright.psi;

import java.io.IOException;

public interface UpdateCopyright {
    void prepare() throws IOException;

    void complete() throws IOException;
}
