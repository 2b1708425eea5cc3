/*
 * A multi-tenant GORM entity holding a named integer amount per tenant, persisted through the
 * secondary datasource.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.MultiTenant
import grails.gorm.annotation.Entity

@Entity
class DataServiceRoutingMetric implements MultiTenant<DataServiceRoutingMetric> {
    String tenantId
    String name
    Integer amount

    /**
     * Routes this entity's reads and writes to the 'secondary' datasource instead of the default
     * one.
     */
    static mapping = {
        datasource 'secondary'
    }

    static constraints = {
        name blank: false
        amount nullable: false
    }
}
