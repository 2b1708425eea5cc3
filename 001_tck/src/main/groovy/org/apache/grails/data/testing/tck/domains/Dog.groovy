/*
 * Declares a persisted dog entity whose name and age columns are indexed.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Dog implements grails.gorm.Entity<Dog>, Serializable {

    String name
    int age
    int deathAge

    static mapping = {
        age index:true
        name index:true
    }

    /**
     * Empty list, so no declared property is excluded from persistence.
     */
    static transients = []
}
