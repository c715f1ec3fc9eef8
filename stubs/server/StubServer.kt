// Part of the stand-in for the app's backend: the jSon/*.php API and the pincode/{pin} look-up that the
// app reaches through its two base URLs. This file holds the HTTP side (routing, envelope, outbox, media).
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

/** A text message the real backend would have sent by SMS. */
data class Sms(val mobile: String, val text: String)

/** One call: the endpoint name and its parameters (JSON body, form body or query; numbers or strings). */
class Req(val name: String, val method: String, val params: Map<String, JsonElement>, private val host: String) {
    fun str(key: String): String = when (val v = params[key]) {
        null -> ""
        else -> if (v.isJsonNull) "" else if (v.isJsonPrimitive) v.asString.trim() else v.toString()
    }
    fun list(key: String): List<JsonObject> = (params[key] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
    /** Absolute URL for a path kept relative in the state (media served by this server). */
    fun url(path: String): String = when {
        path.isEmpty() || path.startsWith("http://") || path.startsWith("https://") -> path
        else -> "http://$host/${path.trimStart('/')}"
    }
}

/** The envelope every jSon endpoint answers with (always HTTP 200). */
class Reply(val status: Int, val message: String, val response: Any?)

fun ok(response: Any?, message: String = "Success") = Reply(200, message, response)

/** A business refusal: answered as {status:400, message, response:null}. */
class Refusal(message: String, val status: Int = 400) : RuntimeException(message)

fun refuse(message: String, status: Int = 400): Nothing = throw Refusal(message, status)

/** The endpoint table; each area file adds its endpoints (AuthApi.kt, DashboardApi.kt, ScanApi.kt...). */
class Api(private val server: StubServer) {
    val state: State get() = server.state
    internal val routes = HashMap<String, (Req) -> Reply>()
    fun on(name: String, handler: (Req) -> Reply) { routes[name] = handler }
    /** Sends an "SMS": added to the outbox and printed on the console. */
    fun sms(mobile: String, text: String) = server.send(Sms(mobile, text))
}

class StubServer(seedFile: File = File("stubs/server/seed.json")) {
    val state: State = State.load(seedFile)
    private val sent = CopyOnWriteArrayList<Sms>()
    val outbox: List<Sms> get() = sent
    /** Print one line per call on the console. */
    var log = true

    private val api = Api(this).apply { authApi(); dashboardApi(); scanApi(); rewardsApi(); warrantyApi()
        agreementApi(); bonusApi(); reportsApi(); contentApi(); settlementHooks() }
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var http: HttpServer? = null

    val port: Int get() = http?.address?.port ?: -1

    fun start(port: Int): StubServer {
        check(http == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> serve(ex) }
        s.start()
        http = s
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** The last OTP sent to this mobile (the first 6-digit run of its last SMS, as the app reads it). */
    fun lastOtp(mobile: String): String? =
        sent.lastOrNull { it.mobile == mobile }?.let { Regex("\\d{6}").find(it.text)?.value }

    internal fun send(sms: Sms) {
        sent += sms
        println("SMS to ${sms.mobile}: ${sms.text}")
    }

    private fun serve(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            when {
                path.contains("/jSon/") && path.endsWith(".php") -> {
                    val name = path.substringAfterLast("/jSon/").removeSuffix(".php")
                    val req = Req(name, ex.requestMethod, params(body, ex.requestURI.rawQuery), host)
                    val reply = call(req)
                    if (log) println("[stub] ${ex.requestMethod} $name ${req.params} -> ${reply.status} ${reply.message}")
                    val json = JsonObject().apply {
                        addProperty("status", reply.status)
                        addProperty("message", reply.message)
                        add("response", gson.toJsonTree(reply.response))
                    }
                    write(ex, 200, "application/json; charset=utf-8", gson.toJson(json).toByteArray())
                }
                path.contains("/pincode/") -> {
                    val pin = URLDecoder.decode(path.substringAfterLast("/pincode/"), "UTF-8")
                    val answer = synchronized(state) { pincodeLookup(state, pin) }
                    if (log) println("[stub] GET pincode/$pin")
                    write(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
                }
                path.contains("/media/") -> {
                    val name = path.substringAfter("/media/")
                    val bytes = synchronized(state) { state.images[name] } ?: PLACEHOLDER_PNG
                    write(ex, 200, if (name.endsWith(".png") || bytes === PLACEHOLDER_PNG) "image/png" else "image/jpeg", bytes)
                }
                path.contains("/$CATALOG_PATH") -> {
                    val name = URLDecoder.decode(path.substringAfterLast("/"), "UTF-8")
                    val pdf = synchronized(state) { catalogPdf(state, name) }
                    if (log) println("[stub] GET $CATALOG_PATH$name -> ${if (pdf == null) 404 else 200}")
                    if (pdf == null) write(ex, 404, "text/plain", "not found".toByteArray())
                    else write(ex, 200, "application/pdf", pdf)
                }
                path.endsWith("/terms.html") -> {
                    val t = synchronized(state) { state.terms }
                    val html = "<html><body><h3>${t.title}</h3><p>${t.description.replace("\n", "<br>")}</p></body></html>"
                    write(ex, 200, "text/html; charset=utf-8", html.toByteArray())
                }
                else -> write(ex, 404, "text/plain", "not found".toByteArray())
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            runCatching { write(ex, 500, "text/plain", t.toString().toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun call(req: Req): Reply {
        val handler = api.routes[req.name] ?: return Reply(404, "Unknown endpoint: ${req.name}", null)
        return try {
            synchronized(state) { handler(req) }
        } catch (r: Refusal) {
            Reply(r.status, r.message ?: "Request refused", null)
        } catch (t: Exception) {
            t.printStackTrace()
            Reply(500, "Server error: $t", null)
        }
    }

    /** A JSON object body, a form body or the query string; an empty body gives no parameters. */
    private fun params(body: String, query: String?): Map<String, JsonElement> {
        val out = LinkedHashMap<String, JsonElement>()
        fun form(s: String) = s.split('&').filter { it.isNotEmpty() }.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            out[k] = com.google.gson.JsonPrimitive(URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
        }
        query?.let { form(it) }
        val text = body.trim()
        if (text.startsWith("{")) {
            runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()?.entrySet()?.forEach { out[it.key] = it.value }
        } else if (text.isNotEmpty()) form(text)
        return out
    }

    private fun write(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** A 1x1 grey PNG, served for every seeded image path. */
        val PLACEHOLDER_PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC"
        )
    }
}

/** Standalone start: `main [port] [seed.json]`, port 8089 by default; runs until killed. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 8089
    val seed = File(args.getOrNull(1) ?: "stubs/server/seed.json")
    val server = StubServer(seed).start(port)
    println("Stub server listening on http://127.0.0.1:${server.port}/ (seed: ${seed.path})")
    Thread.currentThread().join()
}
