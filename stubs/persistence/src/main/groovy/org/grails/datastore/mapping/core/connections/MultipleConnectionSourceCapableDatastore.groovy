/*
 * Stand-in: a datastore that hands out the datastore of each named connection.
 */
package org.grails.datastore.mapping.core.connections

import org.grails.datastore.mapping.core.Datastore

interface MultipleConnectionSourceCapableDatastore extends Datastore {
    MultipleConnectionSourceCapableDatastore getDatastoreForConnection(String connectionName)
}
