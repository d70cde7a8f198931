/*
 * Starts the details screen sleeve under Robolectric for record 13 and reads its data binding back
 * from the content view's first child. The tests follow the favourite toggle into storage and the
 * download card's copy of the mod file into app storage. They check the open card's two intents,
 * with and without the game installed, and the storage permission request. Each test begins with
 * an empty record table.
 */
package app.bradera

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import dbz.mmo.odd88.databinding.RecordItemBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

/** The details screen, started as the lists start it: with a record in "hcshcshchs". */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getDatabase(app).braderaDao()
    /**
     * Its file name "mod0.mcaddon" is the name that the download copies and that the open URI ends
     * with.
     */
    private val record = RecordEntry(Date(1000), 13, "Mod 0", "Code 000", "mod0.png", "mod0.mcaddon")

    @Before
    fun emptyDatabase() = AppDatabase.getDatabase(app).clearAllTables()

    private fun details(): sleeve = Robolectric.buildActivity(sleeve::class.java,
        Intent(app, sleeve::class.java).putExtra("hcshcshchs", record)).setup().get()

    /**
     * getBinding finds the binding because the binding stored itself under its root view when
     * built; the !! fails the test if none is there.
     */
    private fun sleeve.binding() = DataBindingUtil.getBinding<RecordItemBinding>(
        findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Reads which drawable resource the favourite badge's background was made from, the only sign
     * of the saved state checked here.
     */
    private fun favourite(activity: sleeve) = shadowOf(activity.binding().favoriteImage.background).createdFromResId

    @Test
    fun showsRecordTextsAndThumbnail() {
        val binding = details().binding()
        idle()
        assertEquals("Mod 0", binding.nameText.text.toString())
        assertEquals("Code 000", binding.codeText.text.toString())
        waitFor { binding.thumbnailImage.drawable != null }
    }

    @Test
    fun favouriteShowsAndTogglesTheSavedState() {
        val activity = details()
        assertEquals(R.drawable.ic_favorite_off, favourite(activity))
        activity.binding().favoriteImage.performClick()
        assertEquals(R.drawable.ic_favorite_on, favourite(activity))
        assertEquals(listOf("Mod 0"), dao.getAll().map { it.name })
        // A second screen for the same record starts "on", so the state is read from storage
        // rather than held by the first screen.
        assertEquals(R.drawable.ic_favorite_on, favourite(details()))
        activity.binding().favoriteImage.performClick()
        assertEquals(R.drawable.ic_favorite_off, favourite(activity))
        assertEquals(0, dao.existsById(13))
    }

    @Test
    fun backBadgeCloses() {
        val activity = details()
        activity.binding().backImage.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun downloadCardCopiesTheModThenShowsTheOpenCard() {
        val binding = details().binding()
        binding.downloadCard.performClick()
        // Right after the tap the copying card shows and the file already matches the bundled
        // asset byte for byte; only the open card waits until 2000 ms have passed.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(binding.downloadCard, binding.copyingCard, binding.openCard).map { it.visibility })
        val copied = File(app.getExternalFilesDir("/ModsThird"), "mod0.mcaddon")
        assertArrayEquals(app.assets.open("bradera/mod0.mcaddon").use { it.readBytes() }, copied.readBytes())
        passTime(2000)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(binding.downloadCard, binding.copyingCard, binding.openCard).map { it.visibility })
    }

    @Test
    fun openCardOpensTheStorePageWithoutTheGame() {
        val activity = details()
        activity.binding().openCard.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // With no game installed and nothing downloaded, the open card goes to a store page whose
        // "id" query parameter names the game's package.
        assertEquals("com.mojang.minecraftpe", intent.data!!.getQueryParameter("id"))
    }

    @Test
    fun openCardHandsTheCopiedFileToTheInstalledGame() {
        val game = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")
        val packages = shadowOf(app.packageManager)
        // Registers the game as installed, with an activity that accepts ACTION_VIEW for any type,
        // so an intent aimed at it can resolve.
        packages.installPackage(PackageInfo().apply {
            packageName = game.packageName
            applicationInfo = ApplicationInfo().apply { packageName = game.packageName; enabled = true }
        })
        packages.addActivityIfNotPresent(game)
        packages.addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("*/*")
        })
        val activity = details()
        activity.binding().downloadCard.performClick()
        activity.binding().openCard.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The copied file is shared through a content URI under the "dbz.mmo.odd88" authority,
        // with read permission granted to the receiver.
        assertEquals(Uri.parse("content://dbz.mmo.odd88/mods/mod0.mcaddon"), intent.data)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun storagePermissionIsRequestedOnlyWhenNotGranted() {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        assertEquals(listOf(permission), shadowOf(details()).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(permission)
        // Once the permission is granted, a fresh screen asks for nothing, so
        // lastRequestedPermission stays null.
        assertNull(shadowOf(details()).lastRequestedPermission)
    }
}
