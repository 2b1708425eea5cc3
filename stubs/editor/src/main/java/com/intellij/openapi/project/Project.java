/*
 * Stand-in of the editor host: an open project.
 */
package com.intellij.openapi.project;

public interface Project {
}
