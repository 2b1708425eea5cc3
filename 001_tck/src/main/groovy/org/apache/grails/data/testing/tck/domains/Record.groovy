/*
 * Defines a standalone GORM entity whose timestamp fields are set only by callers.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

/**
 * Domain class with its own table and no relationships to other entities.
 */
@Entity
class Record {
    Long id
    Long version

    String name
    Date dateCreated
    Date lastUpdated

    /**
     * Nullable because, with autoTimestamp off, GORM leaves these dates null unless the caller
     * assigns them.
     */
    static constraints = {
        dateCreated nullable: true
        lastUpdated nullable: true
    }

    static mapping = {
        autoTimestamp false
    }
}
