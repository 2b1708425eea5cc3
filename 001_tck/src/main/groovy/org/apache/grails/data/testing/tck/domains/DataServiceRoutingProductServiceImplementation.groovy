/*
 * Implements a GORM data service for DataServiceRoutingProduct that names the 'secondary'
 * datastore connection on every call. Lookups and writes go through GormEnhancer static and
 * instance APIs fetched for that connection. The count goes through a detached criteria switched
 * to it. The methods share no state, and each call looks up its API again.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.DetachedCriteria
import grails.gorm.services.Service
import grails.gorm.transactions.Transactional
import org.grails.datastore.gorm.GormEnhancer

@Service(name = 'dataServiceRoutingProductService', value = DataServiceRoutingProduct)
@Transactional(connection = 'secondary')
class DataServiceRoutingProductServiceImplementation extends DataServiceRoutingProductService
        implements org.grails.datastore.mapping.services.Service<DataServiceRoutingProduct> {

    Number count() {
        DetachedCriteria query = new DetachedCriteria(DataServiceRoutingProduct)
        // The criteria returned here is the one bound to 'secondary', so it replaces query before
        // the count runs.
        query = query.withConnection('secondary')
        query.count()
    }

    // Returns the loaded entity after deleting it, or null when no row matches the id, in which
    // case nothing is deleted.
    DataServiceRoutingProduct delete(Serializable id) {
        DataServiceRoutingProduct obj = GormEnhancer.findStaticApi(DataServiceRoutingProduct, 'secondary').get(id)
        if (obj != null) {
            GormEnhancer.findInstanceApi(DataServiceRoutingProduct, 'secondary').delete(obj)
        }
        obj
    }

    // Does the same lookup and delete as delete, but returns nothing.
    void deleteProduct(Serializable id) {
        DataServiceRoutingProduct obj = GormEnhancer.findStaticApi(DataServiceRoutingProduct, 'secondary').get(id)
        if (obj != null) {
            GormEnhancer.findInstanceApi(DataServiceRoutingProduct, 'secondary').delete(obj)
        }
    }

    List<DataServiceRoutingProduct> findAllByName(String name) {
        GormEnhancer.findStaticApi(DataServiceRoutingProduct, 'secondary').findAllByName(name)
    }

    DataServiceRoutingProduct findByName(String name) {
        GormEnhancer.findStaticApi(DataServiceRoutingProduct, 'secondary').findByName(name)
    }

    DataServiceRoutingProduct get(Serializable id) {
        GormEnhancer.findStaticApi(DataServiceRoutingProduct, 'secondary').get(id)
    }

    @Transactional(connection = 'secondary')
    DataServiceRoutingProduct save(DataServiceRoutingProduct product) {
        // failOnError makes a validation failure throw instead of returning null.
        GormEnhancer.findInstanceApi(DataServiceRoutingProduct, 'secondary').save(product, [failOnError: true])
    }

    @Transactional(connection = 'secondary')
    DataServiceRoutingProduct saveProduct(String name, Integer amount) {
        // Builds a new unsaved entity from the two arguments, so saveProduct('pen', 3) persists
        // name 'pen' with amount 3.
        DataServiceRoutingProduct entity = new DataServiceRoutingProduct()
        entity.name = name
        entity.amount = amount
        GormEnhancer.findInstanceApi(DataServiceRoutingProduct, 'secondary').save(entity, [failOnError: true])
    }
}
