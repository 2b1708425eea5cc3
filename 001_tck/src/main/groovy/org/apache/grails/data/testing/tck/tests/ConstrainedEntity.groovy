/*
 * Persistent test entity whose number is capped by a maxSize constraint and whose string must be
 * null or one of three allowed values.
 */
package org.apache.grails.data.testing.tck.tests

import grails.persistence.Entity

/**
 * An entity with some constraints
 *
 */
@Entity
class ConstrainedEntity implements Serializable {
    static final int MAX_VALUE = 1000
    static final List<String> ALLOWABLE_VALUES = ["ABC","DEF","GHI"]

    Integer num
    String str
    static constraints = {
        num(maxSize: MAX_VALUE)
        str(validator: { val, obj ->
            if (val == null) {
                // Null passes; returning nothing counts as valid.
                return
            }
            final boolean isAllowed = ALLOWABLE_VALUES.contains(val)
            if (!isAllowed) {
                // For example, "XYZ" fails here and reports the not.valid code.
                return ['not.valid']
            }
        })
    }
    static transients = []
}
