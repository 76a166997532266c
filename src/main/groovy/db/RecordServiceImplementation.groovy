/*
 * Gives read, count, save and delete access to Record as a GORM data service named recordService;
 * reads run in read-only transactions, writes in writable ones.
 */
package db

import grails.gorm.DetachedCriteria
import grails.gorm.services.Service
import grails.gorm.transactions.ReadOnly
import grails.gorm.transactions.Transactional

@Service(value = Record, name = 'recordService')
class RecordServiceImplementation implements RecordService {

    @ReadOnly
    @Override
    Record get(Serializable id) {
        Record.get id
    }

    @ReadOnly
    @Override
    List<Record> list(Map args) {
        new DetachedCriteria(Record).list(args)
    }

    @ReadOnly
    @Override
    Long count() {
        new DetachedCriteria(Record).count()
    }

    @Transactional
    @Override
    void delete(Serializable id) {
        Record record = Record.get(id)
        // A missing id is skipped silently.
        if (record != null) {
            record.delete()
        }
    }

    @Transactional
    @Override
    Record save(Record record) {
        // failOnError throws on validation failure instead of returning null.
        record.save failOnError: true
    }
}
