/*
 * Stand-in: marks a class as a persistent entity; EntityTransformation does the work at compile time.
 */
package grails.gorm.annotation

import org.codehaus.groovy.transform.GroovyASTTransformationClass

import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@GroovyASTTransformationClass('org.grails.datastore.gorm.EntityTransformation')
@interface Entity {
}
