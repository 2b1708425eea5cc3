/*
 * GORM entity storing a category name with a one-to-many association to Plant.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class PlantCategory implements Serializable {

    String name

    static hasMany = [plants: Plant]

    static namedQueries = {
    }

    /**
     * Empty list, so no property is excluded from persistence.
     */
    static transients = []
}
