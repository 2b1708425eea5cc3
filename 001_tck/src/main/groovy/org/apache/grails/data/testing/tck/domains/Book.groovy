/*
 * Persistent book entity whose author, title and published columns each get a database index.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Book implements Serializable {

    String author
    String title
    /**
     * New books start unpublished unless a value is given.
     */
    Boolean published = false

    static mapping = {
        published index: true
        title index: true
        author index: true
    }

    static transients = []
}
