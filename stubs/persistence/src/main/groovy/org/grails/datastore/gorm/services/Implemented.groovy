/*
 * Stand-in: names the implementer that a data service method stands for.
 */
package org.grails.datastore.gorm.services

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@Retention(RetentionPolicy.RUNTIME)
@interface Implemented {
    Class by()
}
