/*
 * Persistent location subtype adding a population defaulting to zero and a one-to-many set of
 * Person residents.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Country extends Location {

    Integer population = 0

    static transients = []

    static hasMany = [residents: Person]
    Set residents
}
