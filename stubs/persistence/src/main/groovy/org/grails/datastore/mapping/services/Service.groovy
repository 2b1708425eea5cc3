/*
 * Stand-in: a data service that is given the datastore that created it.
 */
package org.grails.datastore.mapping.services

import org.grails.datastore.mapping.core.Datastore

trait Service<T> {
    Datastore datastore
}
