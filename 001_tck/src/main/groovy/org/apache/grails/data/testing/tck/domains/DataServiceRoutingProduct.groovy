/*
 * GORM entity holding a required name and amount.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.annotation.Entity

@Entity
class DataServiceRoutingProduct {
    String name
    Integer amount

    /**
     * 'ALL' maps this entity to every configured datasource, not only the default.
     */
    static mapping = {
        datasource('ALL')
    }

    static constraints = {
        name blank: false
        amount nullable: false
    }

}
