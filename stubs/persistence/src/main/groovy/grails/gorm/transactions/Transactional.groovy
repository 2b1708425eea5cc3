/*
 * Stand-in: names the connection whose transaction a service or method runs in; it is a marker only.
 */
package grails.gorm.transactions

import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

@Retention(RetentionPolicy.RUNTIME)
@Target([ElementType.TYPE, ElementType.METHOD])
@interface Transactional {
    String connection() default ''
}
