/*
 * Defines a GORM entity with a required non-blank name and amount, mapped to every datasource.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class WhereRoutingItem {
    String name
    Double amount

    /**
     * The 'ALL' setting maps this entity to each datasource the application configures.
     */
    static mapping = {
        datasource 'ALL'
    }

    static constraints = {
        name blank: false
        amount nullable: false
    }
}
