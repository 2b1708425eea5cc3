/*
 * Stand-in: names a data service and the entity it serves.
 */
package grails.gorm.services

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
@interface Service {
    Class value() default Object

    String name() default ''
}
