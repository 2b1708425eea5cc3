/*
 * Stand-in of the editor host: a file type.
 */
package com.intellij.openapi.fileTypes;

public interface FileType {
}
