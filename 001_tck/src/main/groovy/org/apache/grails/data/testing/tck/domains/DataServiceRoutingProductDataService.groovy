/*
 * Data service interface for DataServiceRoutingProduct; the datastore hands out its implementation.
 */
package org.apache.grails.data.testing.tck.domains

interface DataServiceRoutingProductDataService {

    Number count()

    /**
     * Returns the deleted product, or null when none has the id.
     */
    DataServiceRoutingProduct delete(Serializable id)

    void deleteProduct(Serializable id)

    List<DataServiceRoutingProduct> findAllByName(String name)

    DataServiceRoutingProduct findByName(String name)

    DataServiceRoutingProduct get(Serializable id)

    DataServiceRoutingProduct save(DataServiceRoutingProduct product)
}
