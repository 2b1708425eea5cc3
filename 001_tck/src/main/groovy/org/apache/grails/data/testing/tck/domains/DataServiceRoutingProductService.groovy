/*
 * Data service for DataServiceRoutingProduct as an abstract class; the datastore hands out its
 * implementation.
 */
package org.apache.grails.data.testing.tck.domains

abstract class DataServiceRoutingProductService {

    abstract Number count()

    abstract DataServiceRoutingProduct delete(Serializable id)

    abstract void deleteProduct(Serializable id)

    abstract List<DataServiceRoutingProduct> findAllByName(String name)

    abstract DataServiceRoutingProduct findByName(String name)

    abstract DataServiceRoutingProduct get(Serializable id)

    abstract DataServiceRoutingProduct save(DataServiceRoutingProduct product)

    abstract DataServiceRoutingProduct saveProduct(String name, Integer amount)
}
