/*
 * Constraints, event hooks and domain methods of the fixture entities.
 */
package org.apache.grails.data.testing.tck.domains

import org.apache.grails.data.testing.tck.tests.ConstrainedEntity
import org.grails.datastore.gorm.GormEnhancer
import org.grails.datastore.mapping.simple.InMemoryDatastore
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class DomainRulesTest {

    @BeforeEach
    void createDatastore() {
        // The instance is not kept: constructing it registers it with GormEnhancer in place of the
        // previous test's datastore, so entities stored by other tests never count in uniqueness
        // checks.
        new InMemoryDatastore('default', 'secondary')
    }

    static save(entity) {
        // Saves on 'default' without failOnError, so an entity that fails validation comes back as
        // null instead of throwing.
        GormEnhancer.findInstanceApi(entity.getClass(), 'default').save(entity, [:])
    }

    @Test
    void constraintsGiveErrorCodes() {
        def product = new DataServiceRoutingProduct(name: '')
        // Properties with no nullable constraint are required, so the missing amount reports
        // 'nullable' beside the blank name.
        assert !product.validate() && product.errors == [name: 'blank', amount: 'nullable']
        // Validating only amount replaces the errors, so the earlier name error is gone.
        assert product.validate(['amount']) == false && product.errors == [amount: 'nullable']
        assert save(product) == null

        assert new ClassWithHungarianNotation().validate()
        assert new Country(name: 'France').validate()
        def nameless = new City()
        assert !nameless.validate() && nameless.errors.keySet() == ['name', 'latitude', 'longitude'] as Set

        def constrained = new ConstrainedEntity(num: 5000, str: 'XYZ')
        assert !constrained.validate() && constrained.errors == [str: 'not.valid']
        assert new ConstrainedEntity(num: 5000, str: 'ABC').validate()
    }

    @Test
    void uniqueIsCheckedAgainstStoredEntities() {
        save(new UniqueGroup(name: 'a'))
        def same = new UniqueGroup(name: 'a')
        // Unique is checked against the entities stored on the connection, skipping the entity
        // itself, so this unsaved second 'a' clashes with the saved one.
        assert !same.validate() && same.errors == [name: 'unique']

        save(new GroupWithin(name: 'a', org: 'x'))
        assert new GroupWithin(name: 'a', org: 'y').validate()
        assert !new GroupWithin(name: 'a', org: 'x').validate()
    }

    @Test
    void beforeValidateHooksAreCalledByArguments() {
        def noArg = new ClassWithNoArgBeforeValidate(name: 'n')
        noArg.validate()
        noArg.validate(['name'])
        // With only a no-argument hook, it runs for validate() and validate(list) alike, hence 2.
        assert noArg.noArgCounter == 2

        def listArg = new ClassWithListArgBeforeValidate(name: 'n')
        listArg.validate()
        // A hook that takes a list still runs on validate() when it is the only one, and receives
        // null.
        assert listArg.listArgCounter == 1 && listArg.propertiesPassedToBeforeValidate == null
        listArg.validate(['name'])
        assert listArg.propertiesPassedToBeforeValidate == ['name']

        def overloaded = new ClassWithOverloadedBeforeValidate(name: 'n')
        overloaded.validate()
        overloaded.validate(['name'])
        // With both overloads, each call picks its matching hook: one no-argument run and one list
        // run.
        assert overloaded.noArgCounter == 1 && overloaded.listArgCounter == 1
        assert overloaded.propertiesPassedToBeforeValidate == ['name']
    }

    @Test
    void beforeInsertRunsOnFirstSaveOnly() {
        def person = save(new ModifyPerson(name: 'Bob'))
        assert person.name == 'Fred' && person.id != null
        person.name = 'Bob'
        // The first save ran beforeInsert, which set the name to Fred; this save finds an id
        // already assigned and skips it, so Bob stays.
        assert save(person).name == 'Bob'
    }

    @Test
    void domainMethodsUseTheAssignedId() {
        assert new Location(name: 'Paris').namedAndCode() == 'Paris - DEFAULT'

        def simples = new Simples(name: 's')
        assert simples.toString().endsWith('Simples : (unsaved)')
        assert save(simples).toString().endsWith("Simples : ${simples.id}")

        def author = new TestAuthor(name: 'a')
        assert author.toString().endsWith('TestAuthor : (unsaved)') && author != new TestAuthor(name: 'a')
        save(author)
        // Equality follows the id: two unsaved authors differ, but once saved an author equals and
        // hashes like a new one given its id, so the set holds one.
        assert author == new TestAuthor(id: author.id) && author.toString().endsWith("TestAuthor : ${author.id}")
        assert ([author, new TestAuthor(id: author.id)] as Set).size() == 1

        def book = new TestBook(title: 't')
        assert book.authorId == null
        book.author = author
        assert book.authorId == author.id
    }
}
