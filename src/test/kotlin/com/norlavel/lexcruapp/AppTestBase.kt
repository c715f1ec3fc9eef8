package com.norlavel.lexcruapp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norlavel.lexcruapp.network.RetrofitClientInstance
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.auth.OTPActivity
import com.norlavel.lexcruapp.views.auth.SplashActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.io.File
import java.time.Duration

/**
 * Starts the stub server on a free port for each test, points the app's two base URLs at it, and
 * follows the app from its launcher activity the way a user does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer().start(0)
        BuildConfig.API_BASE_URL = "http://127.0.0.1:${server.port}/"
        BuildConfig.PINCODE_BASE_URL = BuildConfig.API_BASE_URL
    }

    @After
    fun stopAll() {
        // Calls and image loads still on their way would answer into the next test's app: let them land first.
        val client = RetrofitClientInstance::class.java.getDeclaredField("okHttpClient")
            .apply { isAccessible = true }.get(RetrofitClientInstance) as OkHttpClient
        val main = shadowOf(Looper.getMainLooper())
        waitUntil("the app's calls") { main.idle(); client.dispatcher().runningCallsCount() == 0 && main.isIdle }
        Glide.tearDown()
        main.idle()
        server.stop()
        stopKoin()
        // FileProvider keeps the roots it found (this test's folders) for the process; a new process starts without.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Runs the main looper until [done] holds, waiting for the stub's answers; fails after 15 s. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The next activity the app starts. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitUntil("an activity to start") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null
        }
        return next!!
    }

    /** Creates and shows the activity that [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun <T : Activity> openNext(expected: Class<T>): T {
        val intent = nextStarted()
        check(intent.component?.className == expected.name) { "expected ${expected.simpleName}, got ${intent.component}" }
        return open(intent)
    }

    /** Launches the app and lets the splash timer run. */
    fun launch(): Activity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return open(nextStarted())
    }

    /** Firebase hands the app its token on a device; here the test does the host's part. */
    fun deliverFcmToken(token: String = "test-fcm-token") {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken(token)
    }

    fun requestOtp(login: LoginActivity, mobile: String) {
        login.findViewById<EditText>(R.id.etMobileNo).setText(mobile)
        login.findViewById<View>(R.id.btnSignIn).performClick()
    }

    /** Logs in through the real login and OTP screens with the OTP from the stub's outbox. */
    fun login(mobile: String): ActivityDashboard {
        deliverFcmToken()
        val login = launch() as LoginActivity
        requestOtp(login, mobile)
        val otp = openNext(OTPActivity::class.java)
        otp.findViewById<EditText>(R.id.otp_view).setText(server.lastOtp(mobile))
        otp.findViewById<View>(R.id.btnSubmit).performClick()
        return openNext(ActivityDashboard::class.java)
    }

    /** The user taps [picker] and chooses "Take photo"; the camera writes its picture to the file it was given (by name). */
    fun takePhoto(screen: Activity, picker: Int) {
        screen.findViewById<View>(picker).performClick()
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        var camera = nextStarted()
        while (camera.action == PackageManager.ACTION_REQUEST_PERMISSIONS) camera = nextStarted()
        check(camera.action == MediaStore.ACTION_IMAGE_CAPTURE) { "expected the camera, got $camera" }
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
        File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: screen.filesDir, photo).outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())
        val cropIntent = nextStarted()
        val crop = open<CropImageActivity>(cropIntent)
        shadowOf(screen).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Scrolls [list] down as a user does until its [rows] rows are in and its end is reached (the app asks
     * for further pages on the way), scrolls on at the end, then reads every row's [text] from the top.
     */
    fun scrollThrough(list: RecyclerView, text: Int, rows: Int): List<String> {
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        fun read(into: MutableMap<Int, String>) {
            for (i in 0 until list.childCount) list.getChildAt(i).let { row ->
                row.findViewById<TextView>(text)?.let { into[list.getChildAdapterPosition(row)] = it.text.toString() }
            }
        }
        val seen = sortedMapOf<Int, String>()
        waitUntil("$rows rows") { settle(); read(seen); list.scrollBy(0, list.height / 2); settle(); read(seen); seen.size >= rows && !list.canScrollVertically(1) }
        repeat(3) { list.scrollBy(0, list.height / 2); settle() }
        list.scrollToPosition(0)
        settle()
        val shown = sortedMapOf<Int, String>()
        do { read(shown); list.scrollBy(0, list.height / 2); settle() } while (list.canScrollVertically(1))
        read(shown)
        return shown.values.toList()
    }
}
