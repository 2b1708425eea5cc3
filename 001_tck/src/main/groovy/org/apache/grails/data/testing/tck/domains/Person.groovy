/*
 * Resident of a Country.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Person {
}
