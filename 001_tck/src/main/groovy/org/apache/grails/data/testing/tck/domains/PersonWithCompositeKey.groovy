/*
 * Domain entity for a person identified by the pair of last name and first name.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class PersonWithCompositeKey implements Serializable {
    String firstName
    String lastName
    Integer age

    /**
     * The key lists lastName before firstName, and age is not part of it.
     */
    static mapping = {
        id composite:['lastName', 'firstName']
    }
}
