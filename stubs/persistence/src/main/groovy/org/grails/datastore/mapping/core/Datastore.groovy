/*
 * Stand-in: any datastore, as a data service holds it.
 */
package org.grails.datastore.mapping.core

interface Datastore {
}
