/*
 * Stand-in of the editor host: a file the editor holds, backed by a real file.
 */
package com.intellij.openapi.vfs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class VirtualFile {
    private final Path path;

    public VirtualFile(Path path) {
        this.path = path;
    }

    public byte[] contentsToByteArray() throws IOException {
        return Files.readAllBytes(path);
    }

    public void setBinaryContent(byte[] content) throws IOException {
        Files.write(path, content);
    }
}
