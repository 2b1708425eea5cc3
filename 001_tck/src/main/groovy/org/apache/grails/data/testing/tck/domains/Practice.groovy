/*
 * Persistent GORM entity with a name and many associated locations.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Practice implements Serializable {

    String name

    static hasMany = [locations: Location]

    /**
     * Empty, so no property is excluded from persistence.
     */
    static transients = []
}
