/*
 * Starts the whole application once, then tests the record service directly and the index and
 * search pages over HTTP. Before each test the table holds the same three records, so counts, sort
 * orders and owner lists are fixed. Page checks match table cells with regular expressions, and
 * search checks split the page at the first closing table tag to tell the full listing from the
 * results.
 */
package db

import grails.util.Holders
import grails.validation.ValidationException
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.*

class RecordTests {
    static RecordService recordService
    static int port

    @BeforeAll
    static void start() {
        // Port 0 lets the server pick a free port, and DB_CLOSE_DELAY=-1 keeps the in-memory
        // database alive between connections.
        Application.main('--server.port=0', '--dataSource.url=jdbc:h2:mem:test;DB_CLOSE_DELAY=-1')
        def context = Holders.grailsApplication.mainContext
        recordService = context.getBean('recordService', RecordService)
        port = context.webServer.port
    }

    @BeforeEach
    void clear() {
        // Each of the three records shares its iid, outlet or IP with one other, so every search
        // below finds exactly two owners.
        recordService.list([:]).each { recordService.delete(it.id) }
        [['A1', 'O-2', '10.0.0.1', 'up', 'ann', 'n1'], ['A2', 'O-1', '10.0.0.2', 'down', 'bob', 'n2'],
         ['A2', 'O-1', '10.0.0.1', 'up', 'cy', 'n3']].each { v ->
            recordService.save(new Record(iid: v[0], outlet: v[1], ip: v[2], status: v[3], owner: v[4], notes: v[5]))
        }
    }

    static String page(String path, String form = null) {
        def connection = new URL("http://localhost:$port$path").openConnection()
        // Writing a body makes the request a POST carrying the form, otherwise it stays a GET.
        if (form != null) {
            connection.doOutput = true
            connection.outputStream.withWriter { it << form }
        }
        connection.inputStream.text
    }

    static List<String> outlets(String html) {
        html.findAll(/<td>O-\d<\/td>/)
    }

    @Test
    void serviceSavesGetsListsCountsAndDeletes() {
        // Descending by outlet with max 2 gives O-2 (ann) first, then one of the two O-1 records.
        def first = recordService.list(sort: 'outlet', order: 'desc', max: 2)
        assertEquals(['O-2', 'O-1'], first*.outlet)
        assertEquals('ann', recordService.get(first[0].id).owner)
        assertEquals(3L, recordService.count())
        recordService.delete(first[0].id)
        // Deleting an id that does not exist must not throw, so the count falls by one only.
        recordService.delete(-1L)
        assertEquals(2L, recordService.count())
        // A record with only iid set is expected to fail validation on save.
        assertThrows(ValidationException) { recordService.save(new Record(iid: 'A4')) }
    }

    @Test
    void indexShowsEveryFieldInLayoutSortedByOutlet() {
        def html = page('/')
        ['A1', 'O-2', 'http://10.0.0.1">10.0.0.1<', 'down', 'bob', '>n2</textarea>', '<div class="ui container">',
         'semantic.min.css', 'jquery-3.5.1.min.js', 'semantic.min.js'].each { assertTrue(html.contains(it), it) }
        assertFalse(html.contains('Clear results'))
        def ascending = outlets(page('/?outlet=asc'))
        assertEquals(['<td>O-1</td>', '<td>O-1</td>', '<td>O-2</td>'], ascending)
        assertEquals(ascending.reverse(), outlets(page('/?outlet=desc')))
        ['jquery-3.5.1.min.js', 'semantic.min.js'].each { assertFalse(page("/assets/$it").isEmpty()) }
    }

    static void assertFound(String action, String form, List<String> owners) {
        def html = page("/record/$action", form)
        def results = html.substring(html.indexOf('</table>'))
        // The full listing before the table end must hold all three outlet cells.
        assertEquals(3, outlets(html).size() - outlets(results).size())
        assertEquals(owners, results.findAll(/<td>(ann|bob|cy)<\/td>/) { it[1] })
        // The Clear results control appears only when some record matched.
        assertEquals(!owners.isEmpty(), results.contains('Clear results'))
    }

    @Test
    void searchId() {
        assertFound('searchid', 'iid=A2', ['bob', 'cy'])
    }

    @Test
    void searchIp() {
        assertFound('searchip', 'ip=10.0.0.1', ['ann', 'cy'])
    }

    @Test
    void searchOutlet() {
        assertFound('searchoutlet', 'outlet=O-1', ['bob', 'cy'])
    }

    @Test
    void emptySearchShowsNoResults() {
        assertFound('searchid', 'iid=', [])
    }
}
