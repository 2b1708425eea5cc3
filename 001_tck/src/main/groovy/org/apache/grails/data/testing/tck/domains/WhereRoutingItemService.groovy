/*
 * Data service interface for WhereRoutingItem; the datastore hands out its implementation.
 */
package org.apache.grails.data.testing.tck.domains

interface WhereRoutingItemService {

    Number count()

    /**
     * Items whose amount is at least minAmount.
     */
    List<WhereRoutingItem> findByMinAmount(Double minAmount)

    WhereRoutingItem findByName(String name)

    List<WhereRoutingItem> list()
}
