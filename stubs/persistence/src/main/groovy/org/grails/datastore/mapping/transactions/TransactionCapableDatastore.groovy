/*
 * Stand-in: a datastore with its own transaction manager.
 */
package org.grails.datastore.mapping.transactions

import org.grails.datastore.mapping.core.Datastore
import org.springframework.transaction.PlatformTransactionManager

interface TransactionCapableDatastore extends Datastore {
    PlatformTransactionManager getTransactionManager()
}
