/*
 * Defines a serializable GORM domain entity with two persisted string properties.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class SimpleWidget implements Serializable {
    String name
    String spanishName
    /**
     * Empty list, so no property is excluded from persistence.
     */
    static transients = []
}
