/*
 * Test entity storing a book title and author, plus an author identifier read from the
 * association.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class TestBook implements Serializable {

    String title
    TestAuthor author

    /**
     * Listed as transient so GORM does not map the computed authorId getter as a persistent
     * property.
     */
    static transients = ['authorId']

    def getAuthorId() {
        getAssociationId('author')
    }
}
