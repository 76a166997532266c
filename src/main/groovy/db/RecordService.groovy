/*
 * The operations of the data service over Record; RecordServiceImplementation is the bean recordService.
 */
package db

interface RecordService {
    Record get(Serializable id)

    List<Record> list(Map args)

    Long count()

    void delete(Serializable id)

    Record save(Record record)
}
