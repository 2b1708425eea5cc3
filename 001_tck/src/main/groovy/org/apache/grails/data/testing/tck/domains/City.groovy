/*
 * Persistent entity extending Location with decimal latitude and longitude coordinates.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class City extends Location {
    static transients = []

    BigDecimal latitude
    BigDecimal longitude
}
