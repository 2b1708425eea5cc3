/*
 * Starts the four routing data services on an in-memory datastore with 'default' and 'secondary'
 * connections, saves the items name:amount given as arguments through each, and prints what they
 * return.
 */
package org.apache.grails.data.testing.tck

import org.apache.grails.data.testing.tck.domains.DataServiceRoutingMetric
import org.apache.grails.data.testing.tck.domains.DataServiceRoutingMetricService
import org.apache.grails.data.testing.tck.domains.DataServiceRoutingProduct
import org.apache.grails.data.testing.tck.domains.DataServiceRoutingProductDataService
import org.apache.grails.data.testing.tck.domains.DataServiceRoutingProductService
import org.apache.grails.data.testing.tck.domains.WhereRoutingItem
import org.apache.grails.data.testing.tck.domains.WhereRoutingItemService
import org.grails.datastore.gorm.GormEnhancer
import org.grails.datastore.mapping.simple.InMemoryDatastore

class TckExample {

    static void main(String[] args) {
        // Constructing the datastore registers it with GormEnhancer, where the services and the
        // instance API below find it; getService builds each implementation once and caches it.
        InMemoryDatastore datastore = new InMemoryDatastore('default', 'secondary')
        DataServiceRoutingMetricService metrics = datastore.getService(DataServiceRoutingMetricService)
        DataServiceRoutingProductDataService productData = datastore.getService(DataServiceRoutingProductDataService)
        DataServiceRoutingProductService products = datastore.getService(DataServiceRoutingProductService)
        WhereRoutingItemService items = datastore.getService(WhereRoutingItemService)

        for (String arg in args) {
            // The limit of 2 keeps any later colons in the amount: 'pen:3' gives pen and '3'. A
            // non-numeric amount makes 'as Integer' throw NumberFormatException, which is an
            // IllegalArgumentException, so the catch below reports it too.
            def (String name, String amount) = arg.split(':', 2)
            // Nothing rolls these saves back, so a refusal partway, such as the metric service
            // refusing a blank name, skips the later saves and keeps the earlier ones.
            try {
                metrics.save(new DataServiceRoutingMetric(tenantId: 'example', name: name, amount: amount as Integer))
                productData.save(new DataServiceRoutingProduct(name: name, amount: amount as Integer))
                products.saveProduct(name, amount as Integer)
                // WhereRoutingItemService has no save, so the item goes in through the 'secondary' instance API.
                GormEnhancer.findInstanceApi(WhereRoutingItem, 'secondary').save(new WhereRoutingItem(name: name, amount: amount as Double), [failOnError: true])
                println "saved $arg"
            } catch (IllegalArgumentException e) {
                println "refused $arg: $e.message"
            }
        }

        // Only the first argument's name is looked up; with no arguments it is null.
        String name = args ? args[0].split(':')[0] : null
        // The three services share count, findByName and findAllByName, so one untyped loop serves
        // them all; the where service lacks findAllByName and gets its own line.
        [metric: metrics, 'product data': productData, product: products].each { String label, service ->
            println "$label service: count ${service.count()}, findByName($name) ${show(service.findByName(name))}, " +
                    "findAllByName($name) ${service.findAllByName(name).collect { show(it) }}"
        }
        // findByMinAmount is inclusive, so an amount of exactly 10 is listed, shown as 10.0 since
        // items hold a Double.
        println "where service: count ${items.count()}, findByName($name) ${show(items.findByName(name))}, " +
                "findByMinAmount(10) ${items.findByMinAmount(10d).collect { show(it) }}, list ${items.list().collect { show(it) }}"

        DataServiceRoutingMetric metric = metrics.findByName(name)
        // Deletions run only if a metric of that name was saved; the product lookup below relies
        // on the products saved right after it in the same try.
        if (metric != null) {
            metrics.delete(metric.id)
            println "metric service: delete(${metric.id}) leaves count ${metrics.count()}"
            DataServiceRoutingProduct product = products.findByName(name)
            // The first delete returns the product it removed; the second, with the same id, finds
            // nothing and returns null.
            println "product data service: delete(${product.id}) returns ${show(productData.delete(product.id))}, " +
                    "delete(${product.id}) again returns ${show(productData.delete(product.id))}"
            products.deleteProduct(products.findByName(name).id)
            println "product service: deleteProduct leaves count ${products.count()}"
        }
        println "product data service: transaction manager is the ${productData.transactionManager}"
    }

    static String show(entity) {
        entity == null ? 'null' : "${entity.name}:${entity.amount}"
    }
}
