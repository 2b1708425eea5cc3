/*
 * Stand-in: the implementer kinds that @Implemented names; they carry no behaviour here.
 */
package org.grails.datastore.gorm.services.implementers

class CountImplementer {
}

class DeleteImplementer {
}

class FindAllByImplementer {
}

class FindAllImplementer {
}

class FindAllWhereImplementer {
}

class FindAndDeleteImplementer {
}

class FindOneByImplementer {
}

class FindOneImplementer {
}

class SaveImplementer {
}
