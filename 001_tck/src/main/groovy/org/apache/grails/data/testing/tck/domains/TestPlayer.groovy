/*
 * Test domain entity storing a name and a list of string attributes.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class TestPlayer implements Serializable {

    String name
    List<String> attributes

    /**
     * Empty, so no property is marked transient.
     */
    static transients = []
}
