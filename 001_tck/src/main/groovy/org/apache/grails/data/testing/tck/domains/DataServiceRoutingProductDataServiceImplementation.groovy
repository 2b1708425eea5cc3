/*
 * Implements the product data service so that its counts, lookups, deletes and saves all go
 * through the "secondary" connection. Each method builds a GORM static or instance API, or a
 * DetachedCriteria bound to that connection, at call time and keeps no state of its own. The only
 * shared input is the `datastore` property. The transaction-manager and target-datastore helpers
 * use it when it is set and otherwise fall back to the single datastore registered with
 * GormEnhancer.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.DetachedCriteria
import grails.gorm.services.Service
import grails.gorm.transactions.Transactional
import org.grails.datastore.gorm.GormEnhancer
import org.grails.datastore.gorm.services.Implemented
import org.grails.datastore.gorm.services.implementers.CountImplementer
import org.grails.datastore.gorm.services.implementers.DeleteImplementer
import org.grails.datastore.gorm.services.implementers.FindAllByImplementer
import org.grails.datastore.gorm.services.implementers.FindAndDeleteImplementer
import org.grails.datastore.gorm.services.implementers.FindOneByImplementer
import org.grails.datastore.gorm.services.implementers.FindOneImplementer
import org.grails.datastore.gorm.services.implementers.SaveImplementer
import org.grails.datastore.mapping.core.connections.MultipleConnectionSourceCapableDatastore
import org.grails.datastore.mapping.transactions.TransactionCapableDatastore
import org.springframework.transaction.PlatformTransactionManager

/**
 * Registers the service under the given name for DataServiceRoutingProduct, and the class-level
 * annotation makes "secondary" the default transactional connection.
 */
@Service(name = "dataServiceRoutingProductDataService", value = DataServiceRoutingProduct)
@Transactional(connection = "secondary")
class DataServiceRoutingProductDataServiceImplementation implements DataServiceRoutingProductDataService, org.grails.datastore.mapping.services.Service<DataServiceRoutingProduct> {

    
    @Implemented(by = CountImplementer) @Transactional(connection = "secondary")
    Number count() {
        DetachedCriteria query = new DetachedCriteria(DataServiceRoutingProduct)
        // The result of withConnection is assigned back, so count runs on the connection-bound
        // criteria rather than the original one.
        query = query.withConnection("secondary")
        query.count()
    }

    
    @Implemented(by = FindAndDeleteImplementer) @Transactional(connection = "secondary")
    DataServiceRoutingProduct delete(Serializable id) {
        // A missing id yields null, which skips the delete and is returned to the caller, so
        // callers can tell whether anything was removed.
        DataServiceRoutingProduct obj = GormEnhancer.findStaticApi(DataServiceRoutingProduct, "secondary").get(id)
        if (obj != null) {
            GormEnhancer.findInstanceApi(DataServiceRoutingProduct, "secondary").delete(obj)
        }
        obj
    }

    
    @Implemented(by = DeleteImplementer) @Transactional(connection = "secondary")
    void deleteProduct(Serializable id) {
        // Same lookup-then-delete as delete(id), but the instance is discarded and a missing id is
        // silently ignored.
        DataServiceRoutingProduct obj = GormEnhancer.findStaticApi(DataServiceRoutingProduct, "secondary").get(id)
        if (obj != null) {
            GormEnhancer.findInstanceApi(DataServiceRoutingProduct, "secondary").delete(obj)
        }
    }

    
    @Implemented(by = FindAllByImplementer) @Transactional(connection = "secondary")
    List<DataServiceRoutingProduct> findAllByName(String name) {
        // The dynamic finder runs against the secondary connection and returns an empty list when
        // no product matches.
        GormEnhancer.findStaticApi(DataServiceRoutingProduct, "secondary").findAllByName(name)
    }

    
    @Implemented(by = FindOneByImplementer) @Transactional(connection = "secondary")
    DataServiceRoutingProduct findByName(String name) {
        // Returns the first product with that name, or null when none exists.
        GormEnhancer.findStaticApi(DataServiceRoutingProduct, "secondary").findByName(name)
    }

    
    @Implemented(by = FindOneImplementer) @Transactional(connection = "secondary")
    DataServiceRoutingProduct get(Serializable id) {
        GormEnhancer.findStaticApi(DataServiceRoutingProduct, "secondary").get(id)
    }

    
    @Transactional(connection = "secondary")
    @Implemented(by = SaveImplementer)
    DataServiceRoutingProduct save(DataServiceRoutingProduct product) {
        // failOnError makes a validation failure throw an exception instead of returning null.
        GormEnhancer.findInstanceApi(DataServiceRoutingProduct, "secondary").save(product, [failOnError: true])
    }

    // Uses the "secondary" connection's transaction manager, falling back to the single registered one
    @Transactional(connection = "secondary")
    PlatformTransactionManager getTransactionManager() {
        if (datastore != null) {
            // The casts require the datastore to support multiple connections and the secondary
            // datastore to be transaction capable.
            return ((TransactionCapableDatastore) ((MultipleConnectionSourceCapableDatastore) datastore).getDatastoreForConnection("secondary")).transactionManager
        }
        else {
            return GormEnhancer.findSingleTransactionManager("secondary")
        }
    }

    /**
     * Resolves the datastore of a named connection, from `datastore` when set or else from the
     * single registered datastore.
     */
    protected MultipleConnectionSourceCapableDatastore getTargetDatastore(String connectionName) {
        if (datastore != null) {
            return ((MultipleConnectionSourceCapableDatastore) datastore).getDatastoreForConnection(connectionName)
        }
        else {
            return GormEnhancer.findSingleDatastore().getDatastoreForConnection(connectionName)
        }
    }

    /**
     * Returns the datastore itself without selecting any connection.
     */
    protected MultipleConnectionSourceCapableDatastore getTargetDatastore() {
        if (datastore != null) {
            return datastore
        }
        else {
            return GormEnhancer.findSingleDatastore()
        }
    }
}
