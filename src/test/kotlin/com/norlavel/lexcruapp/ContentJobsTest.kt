/*
 * Checks the signed-in content screens under Robolectric against the stub server's state:
 * catalogue, videos, tutorials, news, bike rewards, outlets, profile, and screens that are only
 * reached by starting them directly. Most tests sign in as the technician and pass the dashboard
 * through ready. That waits for the profile answer and drains the activities started so far, so
 * later checks only see what the test's own taps start. Tabs are switched with tab, drawer screens
 * are opened with drawerScreen, and list rows are fetched with row, which scrolls and waits until
 * a holder exists. Several tests change server.state partway through to drive the empty, missing
 * or refused cases.
 */
package com.norlavel.lexcruapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.drawer.activity.AchieverActivity
import com.norlavel.lexcruapp.views.drawer.activity.BikeRewards
import com.norlavel.lexcruapp.views.drawer.activity.CartActivityOldP
import com.norlavel.lexcruapp.views.drawer.activity.CatalogActivity
import com.norlavel.lexcruapp.views.drawer.activity.MoreVideoActivity
import com.norlavel.lexcruapp.views.drawer.activity.ProfileActivity
import com.norlavel.lexcruapp.views.drawer.activity.RefferalSchemeActivity
import com.norlavel.lexcruapp.views.drawer.fragment.OutletFragment
import com.norlavel.lexcruapp.views.helpsupport.PDFViewActivity
import com.norlavel.lexcruapp.views.helpsupport.WhatsNewActivity
import com.norlavel.lexcruapp.views.reports.activity.ReportsActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import stubs.server.CartItem
import stubs.server.Outlet
import stubs.server.catalogPdf
import java.io.File

class ContentJobsTest : AppTestBase() {
    private val technician = "9876543210"
    /**
     * The Robolectric application, used for its started-activity queue, permissions and cache
     * directory.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun c1_catalogueTabListsCategoriesAndATitleIsDownloadedAndOpened() {
        val dashboard = ready(login(technician))
        tab(dashboard, R.id.nav_bt_catalog)
        val list = dashboard.findViewById<RecyclerView>(R.id.catalogRecycler)
        val catalog = server.state.catalog
        // One row per server category.
        waitUntil("the categories") { list.adapter?.itemCount == catalog.size }
        // A category without titles shows "no data"; one with titles expands on a tap.
        assertTrue(row(list, catalog.indexOfFirst { it.items.isEmpty() }).findViewById<View>(R.id.catalog_nodata).isShown)
        // In the server's data, category 1 is the one with titles; a tap expands it into an inner
        // list.
        val row = row(list, 1)
        row.performClick()
        val titles = row.findViewById<RecyclerView>(R.id.catalogDataList)
        waitUntil("the titles") { titles.childCount == catalog[1].items.size }
        // The titles appear in the server's order.
        assertEquals(catalog[1].items.map { it.titleText }, (0 until titles.childCount).map {
            titles.getChildAt(it).findViewById<TextView>(R.id.tvTitleOfCata).text.toString() })

        // On a device the public Downloads folder lies in external storage; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        // Tapping title 1 downloads its PDF into Download/ExampleCo/Catalog and then starts a
        // viewer for it.
        titles.getChildAt(1).performClick()
        val open = nextStarted()
        val name = catalog[1].items[1].pdfFile
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)
        // The viewer receives a content URI from the app's file provider under external_files, not
        // a plain file path.
        assertEquals("content://com.norlavel.lexcruapp.provider/external_files/Download/ExampleCo/Catalog/$name", open.dataString)
        val stored = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExampleCo/Catalog/$name").readBytes()
        // The stored bytes must equal the server's PDF for that name.
        assertArrayEquals(catalogPdf(server.state, name), stored)
        // The stored copy is opened the next time without a download.
        server.stop()
        titles.getChildAt(1).performClick()
        // The same URI comes back with the server stopped.
        assertEquals(open.dataString, nextStarted().dataString)
    }

    @Test
    fun c1_aTitleWhosePdfTheServerCannotServeShowsAnErrorAndStoresNothing() {
        val dashboard = ready(login(technician))
        tab(dashboard, R.id.nav_bt_catalog)
        val list = dashboard.findViewById<RecyclerView>(R.id.catalogRecycler)
        waitUntil("the categories") { list.adapter?.itemCount == server.state.catalog.size }
        val row = row(list, 1).also { it.performClick() }
        val titles = row.findViewById<RecyclerView>(R.id.catalogDataList)
        waitUntil("the titles") { titles.childCount == server.state.catalog[1].items.size }
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        // The server no longer holds the listed title's PDF: it answers 404.
        val item = server.state.catalog[1].items[0]
        val name = item.pdfFile
        // The listed item now points at a file name the server does not hold.
        item.pdfFile = "withdrawn-$name"
        titles.getChildAt(0).performClick()
        waitUntil("the error") { latestToast() == "HTTP 404" }
        // After the error the latest dialog is no longer showing, no file is stored and no viewer
        // is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExampleCo/Catalog/$name").exists())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun c2_videoPartListsProductVideosForTheRoleAndATapStartsThePlayer() {
        val dashboard = ready(login(technician))
        tab(dashboard, R.id.nav_bt_catalog)
        dashboard.findViewById<View>(R.id.rlVideo).performClick()
        val list = dashboard.findViewById<RecyclerView>(R.id.catalogVideoRecycler)
        // Expected videos have kind video and either an empty role list, which means every role,
        // or technician among their roles.
        val videos = server.state.videos.filter { it.kind == "video" && (it.roles.isEmpty() || "technician" in it.roles) }
        // The video list takes the category list's place within the same tab.
        waitUntil("the videos") { list.isShown && list.adapter?.itemCount == videos.size }
        assertFalse(dashboard.findViewById<View>(R.id.catalogRecycler).isShown)
        assertEquals(videos.map { it.videoCaption }, captions(list))
        // The player itself needs YouTube's service: the app swaps the thumbnail for it and waits for it.
        val row = row(list, 0)
        row.findViewById<View>(R.id.thumbnailRl).performClick()
        assertEquals(View.GONE, row.findViewById<View>(R.id.thumbnailRl).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.youtube_player_view).visibility)
    }

    @Test
    fun c3_tutorialVideosFromTheDrawerAndNoneForARoleShowTheMessage() {
        val screen = drawerScreen(ready(login(technician)), R.id.nav_tutorial_video, MoreVideoActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.morevideoVideoRecycler)
        // Tutorials are filtered by role in the same way as the catalogue videos.
        val tutorials = server.state.videos.filter { it.kind == "tutorial" && (it.roles.isEmpty() || "technician" in it.roles) }
        waitUntil("the tutorials") { list.adapter?.itemCount == tutorials.size }
        assertEquals(tutorials.map { it.videoCaption }, captions(list))
        assertFalse(screen.findViewById<View>(R.id.tv_msg_info).isShown)

        // With every tutorial removed, a freshly opened screen shows the message and hides the
        // list.
        server.state.videos.removeAll { it.kind == "tutorial" }
        val empty = open<MoreVideoActivity>(Intent(app, MoreVideoActivity::class.java))
        waitUntil("the empty answer") { empty.findViewById<View>(R.id.tv_msg_info).isShown }
        assertFalse(empty.findViewById<View>(R.id.morevideoVideoRecycler).isShown)
    }

    @Test
    fun c4_whatsNewFromTheDrawerShowsTheNewestFirst() {
        val screen = drawerScreen(ready(login(technician)), R.id.nav_whats_new, WhatsNewActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.news_recyclerview)
        // The news is expected newest first, in descending date order.
        val news = server.state.whatsNew.sortedByDescending { it.date }
        waitUntil("the news") { list.adapter?.itemCount == news.size }
        // Each row's title and description are compared as a pair, so a row that mixes two entries
        // fails.
        assertEquals(news.map { it.bannerTitle to it.description }, news.indices.map {
            val row = row(list, it)
            row.findViewById<TextView>(R.id.tv_title).text.toString() to row.findViewById<TextView>(R.id.tv_description).text.toString()
        })
    }

    @Test
    fun c5_bikeRewardsFromTheDrawerShowOneQuarterRowPerCategory() {
        val screen = drawerScreen(ready(login(technician)), R.id.bike_reward, BikeRewards::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_bikereward_month)
        val catalog = server.state.catalog
        // One row per catalogue category. Every row reads JAN - MAR, and an empty category shows
        // no-data instead of a title list.
        waitUntil("the rows") { list.adapter?.itemCount == catalog.size }
        for ((i, c) in catalog.withIndex()) {
            val row = row(list, i)
            assertEquals("JAN - MAR", row.findViewById<TextView>(R.id.tvMonth).text.toString())
            assertEquals(c.items.isEmpty(), row.findViewById<View>(R.id.catalog_nodata).visibility == View.VISIBLE)
            // A non-empty category's inner list holds all of its titles.
            if (c.items.isNotEmpty()) assertEquals(c.items.size, row.findViewById<RecyclerView>(R.id.catalogDataList).adapter!!.itemCount)
        }
    }

    @Test
    fun c6_outletsTabListsNearbyDealersWithDirectionsAndDialling() {
        // An extra Pune outlet is added before sign-in; later it is the shop expected to have no
        // location.
        server.state.outlets += Outlet("Kothrud Filters", "dealer", "9800011122", "7 Paud Road", "Pune City", "Pune",
            "Maharashtra", "411038", "0", "0", "")
        val dashboard = ready(login(technician))
        tab(dashboard, R.id.nav_bt_outlate)
        val list = dashboard.findViewById<RecyclerView>(R.id.outlet_recyclerView)
        waitUntil("the outlets") { (list.adapter?.itemCount ?: 0) > 0 }
        val names = (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tv_outlet_name).text.toString() }
        // The list must hold the Pune outlets, the added one included, but not Delhi Aqua Point.
        assertTrue(names.containsAll(listOf("Aqua Care Deccan", "Shree Water Tech", "Kothrud Filters")))
        assertFalse("Delhi Aqua Point" in names)
        val shop = row(list, names.indexOf("Aqua Care Deccan"))
        val phone = shop.findViewById<TextView>(R.id.tv_outlet_contactno).text.toString()
        assertEquals(server.state.outlets.first { it.companyName == "Aqua Care Deccan" }.mobile, phone)
        shop.findViewById<View>(R.id.llContactView).performClick()
        // Tapping the contact dials the number shown on the row, which comes from the server;
        // startedSkippingPrompts passes over any permission request first.
        assertEquals("tel:$phone", startedSkippingPrompts().dataString)

        // Without a location fix (Google's location service is not here) no directions are offered.
        OutletFragment.lat = null; OutletFragment.long = null
        // lat and long are set on OutletFragment itself rather than on an instance, so the test
        // can remove or supply the device's fix directly.
        shop.findViewById<View>(R.id.ivLocation).performClick()
        assertEquals("Not able to found your current location. Please check your GPS connection.", latestToast())
        // With the device's fix, directions go from there to the shop; a shop with no location is refused.
        OutletFragment.lat = "18.5308"; OutletFragment.long = "73.8475"
        shop.findViewById<View>(R.id.ivLocation).performClick()
        val o = server.state.outlets.first { it.companyName == "Aqua Care Deccan" }
        // Directions go to a maps URL with saddr set to the device fix and daddr set to the shop's
        // own latitude and longitude.
        assertEquals("http://maps.google.com/maps?saddr=18.5308,73.8475&daddr=${o.latitude},${o.longitude}", startedSkippingPrompts().dataString)
        row(list, names.indexOf("Kothrud Filters")).findViewById<View>(R.id.ivLocation).performClick()
        // The added shop is refused with Location not found.
        assertEquals("Location not found", latestToast())
    }

    @Test
    fun s1_profileFromTheDrawerHeaderEditsAndTheDashboardShowsIt() {
        val dashboard = ready(login(technician))
        // The profile opens from the image in the drawer header, which marks isFrom as drawer.
        val header = dashboard.findViewById<NavigationView>(R.id.mainNavview).getHeaderView(0)
        header.findViewById<View>(R.id.ivProfileImg).performClick()
        val profile = openNext(ProfileActivity::class.java)
        assertEquals("drawer", profile.intent.getStringExtra("isFrom"))
        val brands = profile.findViewById<Spinner>(R.id.sp_Brand)
        waitUntil("the profile and brands") { brands.adapter != null }
        assertEquals("Ravi Kumar", profile.text(R.id.et_Name))
        // For this existing profile the mobile number and brand are locked.
        assertFalse(profile.findViewById<View>(R.id.et_MobileNo).isEnabled)
        assertFalse(brands.isEnabled)

        fill(profile, R.id.et_Name, "Ravi Kumar Patil")
        fill(profile, R.id.et_Pincode, "560001")
        // 560001 is expected to fill state Karnataka, city Bangalore North and district Bangalore.
        waitUntil("the pincode look-up") { profile.text(R.id.et_State) == "Karnataka" }
        assertEquals("Bangalore North", profile.text(R.id.et_City))
        grantStorage()
        takePhoto(profile, R.id.iv_ProfilePicker)
        profile.findViewById<View>(R.id.btnUpdate).performClick()
        // A successful update returns to the dashboard.
        val back = openNext(ActivityDashboard::class.java)
        val u = server.state.user("101")!!
        // The server must store the edited name and pincode, the looked-up place, the unchanged
        // branch Lexpure, and the upload path media/uploads/user_101_1.jpg; the image map's key
        // drops the media/ prefix.
        assertEquals(listOf("Ravi Kumar Patil", "560001", "Bangalore North", "Bangalore", "Karnataka", "Lexpure", "media/uploads/user_101_1.jpg"),
            listOf(u.name, u.pincode, u.city, u.district, u.state, u.branch, u.imageUrl))
        assertTrue(server.state.images["uploads/user_101_1.jpg"]!!.isNotEmpty())
        assertEquals("Profile updated successfully", latestToast())
        // The dashboard header picks up the new name once the refreshed profile arrives.
        waitUntil("the new name") { back.text(R.id.tvNavHeaderName) == "Ravi Kumar Patil" }
    }

    @Test
    fun s1_incompleteProfileIsCompletedAndTheGateLetsTheUserThrough() {
        grantStorage()
        // This number's profile on the server is incomplete (user 104). After sign-in the app
        // starts ProfileActivity with isFrom set to Dashboard instead of leaving the user on the
        // dashboard.
        login("9876543213")
        val profile = open<ProfileActivity>(startedSkippingPrompts(ProfileActivity::class.java))
        assertEquals("Dashboard", profile.intent.getStringExtra("isFrom"))
        val brands = profile.findViewById<Spinner>(R.id.sp_Brand)
        waitUntil("the profile and brands") { brands.adapter != null }
        // An incomplete profile shows the terms box and lets the user choose a brand.
        assertTrue(profile.findViewById<View>(R.id.ll_tnc).isShown)
        assertTrue(brands.isEnabled)
        // Back doesn't close the screen while the profile is incomplete.
        profile.onBackPressed()
        assertFalse(profile.isFinishing)

        // Each click stops at the first failing check, in this order: email, date of birth,
        // pincode, photo, then terms.
        val update = profile.findViewById<View>(R.id.btnUpdate)
        update.performClick()
        assertEquals(profile.getString(R.string.err_email), error(profile, R.id.et_Email))
        fill(profile, R.id.et_Email, "neha.singh@example.com")
        update.performClick()
        assertEquals(profile.getString(R.string.err_dob), error(profile, R.id.et_Dob))
        fill(profile, R.id.et_Dob, "05-03-1994")
        fill(profile, R.id.et_Pincode, "11000")
        update.performClick()
        assertEquals(profile.getString(R.string.err_proper_pincoce), error(profile, R.id.et_Pincode))
        fill(profile, R.id.et_Pincode, "110001")
        waitUntil("the pincode look-up") { profile.text(R.id.et_City) == "New Delhi" }
        update.performClick()
        assertEquals(profile.getString(R.string.err_image_blank), latestToast())
        pickPhoto(profile)
        update.performClick()
        assertEquals("Please agree with Terms & Condition!", latestToast())
        profile.findViewById<CheckBox>(R.id.chk_tnc).isChecked = true
        // The app lets an empty office address through for technicians; the server refuses it.
        update.performClick()
        waitUntil("the server's refusal") { latestToast() == "Please enter your address" }
        // The refused update leaves the server's email blank, so nothing was saved.
        assertEquals("", server.state.user("104")!!.email)

        // Brand position 2 is expected to be stored as branch Cruze. Idling the looper delivers
        // the spinner's selection before the address is typed.
        brands.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        fill(profile, R.id.et_OfficeAdd, "4 Janpath")
        update.performClick()
        waitUntil("the update") { latestToast() == "Profile updated successfully" }
        val u = server.state.user("104")!!
        assertEquals(listOf("neha.singh@example.com", "05-03-1994", "4 Janpath", "Cruze"), listOf(u.email, u.dob, u.address, u.branch))
        assertTrue(server.state.images[u.imageUrl.removePrefix("media/")]!!.isNotEmpty())
        // After the update the app starts the dashboard.
        val dashboard = open<ActivityDashboard>(startedSkippingPrompts(ActivityDashboard::class.java))
        waitUntil("the header") { dashboard.text(R.id.tvNavHeaderName) == "Neha Singh" }
        // Drains the rest of the queue. None of it may be ProfileActivity again, which shows the
        // gate no longer sends the user back.
        var next: Intent?
        do { next = shadowOf(app).nextStartedActivity } while (next != null && next.component?.className != ProfileActivity::class.java.name)
        assertNull(next)
    }

    @Test
    fun screensNoCodeStarts_showTheirDataFromTheServer() {
        // A cart line for user 101, so the cart screen has at least one row to show.
        server.state.cart += CartItem("101", "GIFT-BOTTLE", "Steel Water Bottle", "Reward", 2)
        ready(login(technician))

        val catalog = start(CatalogActivity::class.java)
        val categories = catalog.findViewById<RecyclerView>(R.id.catalogRecycler)
        waitUntil("the categories") { categories.adapter?.itemCount == server.state.catalog.size }
        val row = row(categories, 0).also { it.performClick() }
        val titles = row.findViewById<RecyclerView>(R.id.catalogDataList)
        waitUntil("the titles") { titles.childCount > 0 }
        titles.getChildAt(0).performClick()
        // This catalogue screen opens a title's PDF by its server URL instead of downloading it.
        val pdf = startedSkippingPrompts()
        assertEquals(BuildConfig.API_BASE_URL + "image_library/catalog_images/" + server.state.catalog[0].items[0].pdfFile, pdf.dataString)

        val achievers = start(AchieverActivity::class.java).findViewById<RecyclerView>(R.id.achieversRecycler)
        waitUntil("the achievers") { achievers.adapter?.itemCount == server.state.achievers.size }

        // The viewer is handed a File extra and must expose that same file as newFile.
        val file = File(app.cacheDir, "catalog.pdf").apply { writeBytes(catalogPdf(server.state, server.state.catalog[0].items[0].pdfFile)!!) }
        val viewer = open<PDFViewActivity>(Intent(app, PDFViewActivity::class.java).putExtra("file", file))
        assertEquals(file, viewer.newFile)

        val reports = start(ReportsActivity::class.java)
        val pager = reports.findViewById<ViewPager2>(R.id.view_pager_reports)
        // Reports has three pages, and the test waits until one page fragment is resumed.
        assertEquals(3, pager.adapter!!.itemCount)
        waitUntil("the first report tab") { reports.supportFragmentManager.fragments.any { it.isResumed } }

        val cart = start(CartActivityOldP::class.java).findViewById<RecyclerView>(R.id.rvCartReycler)
        // The cart shows only user 101's lines.
        waitUntil("the cart") { cart.adapter?.itemCount == server.state.cart.count { it.userId == "101" } }
    }

    @Test
    fun googleMapScreenLoadsTheDealersPlacesUpToGooglesMap() {
        ready(login(technician))
        // Cleared so that only this screen's log entries are read.
        ShadowLog.clear()
        val map = start(GoogleMapActivity::class.java)
        assertTrue(map.supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
        // The markers wait for Google's map (onMapReady); the screen has the dealers' places from the server up to there.
        waitUntil("the dealers' places") { ShadowLog.getLogsForTag("Map Value:").isNotEmpty() }
        // Each place is logged under a tag starting with Map Data of, with a latitude as its
        // message. Every Pune City outlet must appear and the New Delhi one must not.
        val places = ShadowLog.getLogs().filter { it.tag.startsWith("Map Data of") }.map { it.msg }
        val pune = server.state.outlets.filter { it.city == "Pune City" }.map { it.latitude }
        assertTrue(places.containsAll(pune))
        assertFalse(server.state.outlets.first { it.city == "New Delhi" }.latitude in places)
    }

    @Test
    fun referralSchemeFromTheDrawerShowsItsEmptyList() {
        val screen = drawerScreen(ready(login(technician)), R.id.referral_scheme, RefferalSchemeActivity::class.java)
        // The referral screen shows its message and hides the list.
        assertTrue(screen.findViewById<View>(R.id.tv_msg_info).isShown)
        assertFalse(screen.findViewById<View>(R.id.rvScanHistoryReport).isShown)
    }

    // --- helpers ---

    /** Lets the dashboard's start-up calls answer and passes over what they started. */
    private fun ready(dashboard: ActivityDashboard): ActivityDashboard {
        // A non-empty member id shows that the profile answer has arrived.
        waitUntil("the profile") { dashboard.text(R.id.tvMemberId).isNotEmpty() }
        // Empties the started-activity queue; each call to nextStartedActivity removes one entry.
        while (shadowOf(app).nextStartedActivity != null) { }
        return dashboard
    }

    private fun tab(dashboard: ActivityDashboard, id: Int) {
        // Setting selectedItemId acts like a tap on that tab, and idling lets the fragment switch
        // run.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> drawerScreen(dashboard: ActivityDashboard, id: Int, type: Class<T>): T {
        val menu = dashboard.findViewById<NavigationView>(R.id.mainNavview).menu
        // The item must be visible for the signed-in role before it is triggered.
        assertTrue(menu.findItem(id).isVisible)
        menu.performIdentifierAction(id, 0)
        return openNext(type)
    }

    /** An activity no code starts, started as the host would, from its Intent. */
    private fun <T : Activity> start(type: Class<T>): T = open(Intent(app, type))

    /** The next activity started, passing over the system's permission prompts (and others until [type]). */
    private fun startedSkippingPrompts(type: Class<*>? = null): Intent {
        var found: Intent? = null
        // Polls the queue, dropping permission requests and, when a type is given, any other
        // activity until one of that class appears. Activities skipped this way are lost to later
        // checks.
        waitUntil("${type?.simpleName ?: "an activity"} to start") {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.action != "android.content.pm.action.REQUEST_PERMISSIONS" &&
                (type == null || next.component?.className == type.name)) found = next
            found != null
        }
        return found!!
    }

    /**
     * Video captions in adapter order, each row scrolled into view first.
     */
    private fun captions(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tvVideoTitle).text.toString() }

    /** The row at [position], scrolled into view as the user would. */
    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView only keeps holders for rows that are laid out, so the row is scrolled to
        // and the test waits for its holder.
        list.scrollToPosition(position)
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun fill(activity: Activity, id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    /**
     * Null when the field has no error set.
     */
    private fun error(activity: Activity, id: Int) = activity.findViewById<EditText>(id).error?.toString()

    /**
     * Grants the same four permissions as the signup test, so the camera, gallery and location
     * steps don't stop at prompts.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The user taps the photo, picks the gallery; the cropper hands back the chosen image. */
    private fun pickPhoto(profile: ProfileActivity) {
        profile.findViewById<View>(R.id.iv_ProfilePicker).performClick()
        val chooser = ShadowAlertDialog.getLatestDialog() as AlertDialog
        shadowOf(chooser.listView).performItemClick(1)
        // Here the crop request is read from the profile's own for-result queue, and the cropper
        // is opened from it.
        val cropIntent = shadowOf(profile).nextStartedActivityForResult.intent
        val crop = open<CropImageActivity>(cropIntent)
        val pick = shadowOf(crop).nextStartedActivityForResult
        val png = File(app.cacheDir, "face.png")
        png.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The cropper's result code and intent are delivered back to the profile as the answer to
        // its crop request.
        shadowOf(profile).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }
}
