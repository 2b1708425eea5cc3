/*
 * Mapped entity holding one nullable Integer property whose name has a one-letter lowercase
 * prefix.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
public class ClassWithHungarianNotation implements Serializable {
    Integer iSize

    static constraints = {
        iSize nullable: true
    }
}
