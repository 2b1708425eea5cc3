/*
 * Persistent author entity holding a name, whose equality rests only on the assigned id, so an
 * unsaved instance equals only itself.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.annotation.Entity

@Entity
class TestAuthor implements Serializable {

    String name

    static transients = []

    @Override
    public boolean equals(o) {
        if (!(o instanceof TestAuthor)) {
            return false
        }
        if (this.is(o)) {
            return true
        }

        TestAuthor that = (TestAuthor) o

        // Only persisted instances with an assigned id compare equal
        if (id != null && that.id != null) {
            return id == that.id
        }

        false
    }

    @Override
    int hashCode() {
        id != null ? id.hashCode() : System.identityHashCode(this)
    }

    /**
     * Groovy truth makes a null or zero id print as '(unsaved)'.
     */
    String toString(){
        "org.apache.grails.data.testing.tck.domains.TestAuthor : ${id ?: '(unsaved)'}"
    }

}
