/*
 * Enum type of EnumThing's en property.
 */
package org.apache.grails.data.testing.tck.domains

enum TestEnum {
}
