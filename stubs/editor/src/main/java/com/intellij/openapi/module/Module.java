/*
 * Stand-in of the editor host: a module of a project.
 */
package com.intellij.openapi.module;

public interface Module {
}
