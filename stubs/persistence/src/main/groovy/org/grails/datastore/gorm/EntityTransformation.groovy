/*
 * Stand-in: turns a class annotated as an entity into one, giving it an id and a version unless it
 * declares them or extends another entity, and making it a GormEntity.
 */
package org.grails.datastore.gorm

import org.codehaus.groovy.ast.ASTNode
import org.codehaus.groovy.ast.ClassHelper
import org.codehaus.groovy.ast.ClassNode
import org.codehaus.groovy.control.CompilePhase
import org.codehaus.groovy.control.SourceUnit
import org.codehaus.groovy.transform.ASTTransformation
import org.codehaus.groovy.transform.GroovyASTTransformation

import java.lang.reflect.Modifier

@GroovyASTTransformation(phase = CompilePhase.SEMANTIC_ANALYSIS)
class EntityTransformation implements ASTTransformation {

    void visit(ASTNode[] nodes, SourceUnit source) {
        ClassNode entity = (ClassNode) nodes[1]
        if (entity.superClass.annotations.any { it.classNode.nameWithoutPackage == 'Entity' }) {
            return
        }
        ['id', 'version'].each { String name ->
            if (entity.getProperty(name) == null) {
                entity.addProperty(name, Modifier.PUBLIC, ClassHelper.make(Long), null, null, null)
            }
        }
        entity.addInterface(ClassHelper.make(GormEntity))
    }
}
