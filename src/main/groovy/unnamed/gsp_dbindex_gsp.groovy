/*
 * Renders an HTML page that sitemesh decorates with the "main" layout, capturing a head with the
 * title and two script assets, then a body with three search forms, two outlet-sort links and two
 * tables. run() writes fixed HTML fragments by index in page order and inserts values from the
 * records and rs model lists, so the fragment indexes and the printing order must stay matched.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_dbindex_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1682055846450L
    /**
     * Values written through expressionOut pass through the html codec, so record fields are
     * escaped while static fragments are written unchanged.
     */
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'html'
    public static final String TAGLIB_CODEC = 'none'
    public String getGroovyPageFileName() {
        "/WEB-INF/grails-app/views/index.gsp"
    }
    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        // Must run before the head and body are captured so that sitemesh can collect those parts.
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")],-1)
            printHtmlPart(1)
            createTagBody(2, {->
                createClosureForHtmlPart(2, 3)
                invokeTag('captureTitle','sitemesh',5,[:],3)
            })
            invokeTag('wrapTitleTag','sitemesh',5,[:],2)
            printHtmlPart(3)
            invokeTag('javascript','asset',7,['src':("jquery-3.5.1.min.js")],-1)
            printHtmlPart(4)
            invokeTag('javascript','asset',10,['src':("semantic.min.js")],-1)
            printHtmlPart(5)
        })
        // The closure above only builds the head content, and this call passes it to sitemesh as
        // the page head.
        invokeTag('captureHead','sitemesh',12,[:],1)
        printHtmlPart(6)
        createTagBody(1, {->
            printHtmlPart(6)
            createClosureForHtmlPart(7, 2)
            // Each form wraps fragment 7, 8 or 9 and submits to its own record action.
            invokeTag('form','g',19,['controller':("record"),'action':("searchid"),'class':("ui action input")],2)
            printHtmlPart(6)
            createClosureForHtmlPart(8, 2)
            invokeTag('form','g',25,['controller':("record"),'action':("searchip"),'class':("ui action input")],2)
            printHtmlPart(6)
            createClosureForHtmlPart(9, 2)
            invokeTag('form','g',31,['controller':("record"),'action':("searchoutlet"),'class':("ui action input")],2)
            printHtmlPart(10)
            // These links reload the root page with outlet set to desc or asc.
            expressionOut.print(createLink(uri:"/?outlet=desc"))
            printHtmlPart(11)
            expressionOut.print(createLink(uri:"/?outlet=asc"))
            printHtmlPart(12)
            
// Each row prints ip twice and names its text area by the record id, so every notes field is
// distinct.
for (r in records){
            printHtmlPart(13)
            expressionOut.print(r.iid)
            printHtmlPart(14)
            expressionOut.print(r.outlet)
            printHtmlPart(15)
            expressionOut.print(r.ip)
            printHtmlPart(16)
            expressionOut.print(r.ip)
            printHtmlPart(17)
            expressionOut.print(r.status)
            printHtmlPart(18)
            expressionOut.print(r.owner)
            printHtmlPart(19)
            invokeTag('textArea','g',62,['name':(r.id),'value':(r.notes),'style':("height:75px"),'rows':("5"),'cols':("40")],-1)
            printHtmlPart(20)
}
            printHtmlPart(21)
            
// Rows from rs print fragment 22 before the text area where the records loop prints 19.
for (r in rs){
            printHtmlPart(13)
            expressionOut.print(r.iid)
            printHtmlPart(14)
            expressionOut.print(r.outlet)
            printHtmlPart(15)
            expressionOut.print(r.ip)
            printHtmlPart(16)
            expressionOut.print(r.ip)
            printHtmlPart(17)
            expressionOut.print(r.status)
            printHtmlPart(18)
            expressionOut.print(r.owner)
            printHtmlPart(22)
            invokeTag('textArea','g',87,['name':(r.id),'value':(r.notes),'style':("height:75px"),'rows':("5"),'cols':("40")],-1)
            printHtmlPart(20)
}
            printHtmlPart(23)
            // Groovy truth prints fragment 24 only when rs is non-null and non-empty.
            if(rs){
            printHtmlPart(24)
            }
            printHtmlPart(25)
        })
        invokeTag('captureBody','sitemesh',101,[:],1)
        printHtmlPart(26)
    }
}
