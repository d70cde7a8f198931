/*
 * Shows one mod record passed in through the launching intent. The user can copy the record's
 * bundled asset file into app-specific external storage, open that copy in another app, and toggle
 * the record as a favorite. onCreate binds the record to the layout and wires click handlers for
 * three cards, the back icon and the favorite icon. The download, copying and open cards act as a
 * small state machine: one is visible at a time, moving from download to copying to open. Favorite
 * state lives in the database and is read at start-up and again on every tap.
 */
package app.bradera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import dbz.mmo.odd88.databinding.RecordItemBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date

class sleeve : AppCompatActivity() {
    // Views
    private lateinit var binding: RecordItemBinding
    private val requestCode = 1 // Code for file access permission
    /**
     * Reads the record from the intent again on each call. A missing extra, or another type under
     * the key "hcshcshchs", makes the cast throw, so the activity must be started with that extra
     * set.
     */
    fun getModItem(): RecordEntry {
        return intent.getSerializableExtra("hcshcshchs") as RecordEntry
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout using data binding
        binding = RecordItemBinding.inflate(layoutInflater)

        // Bind the mod record to the layout
        binding.record = getModItem()
        // Ties the binding to this activity's lifecycle.
        binding.lifecycleOwner = this

        // Set initial visibility for the cards
        binding.downloadCard.visibility = View.VISIBLE
        // Start state: only the download card shows.
        binding.copyingCard.visibility = View.GONE
        binding.openCard.visibility = View.GONE

        // Copy the mod file to storage on click
        binding.downloadCard.setOnClickListener {
            // The copying card shows before the copy. copyAssetToStorage runs synchronously on the
            // main thread, so it finishes before the delayed switch below is posted.
            binding.copyingCard.visibility = View.VISIBLE
            binding.openCard.visibility = View.GONE
            binding.downloadCard.visibility = View.GONE
            copyAssetToStorage(getModItem().modFile)

            // Post a delayed task to switch visibility after 2 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main looper two seconds after the tap, whatever the copy's outcome,
                // and leaves only the open card visible.
                binding.openCard.visibility = View.VISIBLE
                binding.copyingCard.visibility = View.GONE
                binding.downloadCard.visibility = View.GONE
            }, 2000) // 2000 milliseconds = 2 seconds
        }

        // Load thumbnail using Glide
        val url = Uri.parse("file:///android_asset/bradera/${getModItem().imageFile}")
        // Animation is off, so the loaded asset image replaces the current one without a fade.
        var glide = Glide.with(this).load(url).dontAnimate()
        // If the view already shows a drawable, a mutated copy of it becomes the placeholder, so
        // the old image stays until the new one loads without sharing state with the original.
        if(binding.thumbnailImage.drawable != null) {
            glide = glide.placeholder(binding.thumbnailImage.drawable.constantState?.newDrawable()?.mutate())
        }
        glide.into(binding.thumbnailImage)

        // Handle back button click
        binding.backImage.setOnClickListener {
            onBackPressed()
        }

        // existsById returning 1 counts as stored; any other value counts as absent.
        val dao = AppDatabase.getDatabase(this).braderaDao()
        // A stored row with this id means the record is a favorite; otherwise the "off" icon
        // shows.
        if(dao.existsById(getModItem().id) != 1) {
            binding.favoriteImage.setBackgroundResource(R.drawable.ic_favorite_off)
        }else {
            binding.favoriteImage.setBackgroundResource(R.drawable.ic_favorite_on)
        }

        // Runtime permission requests apply only from API 23. The answer arrives in
        // onRequestPermissionsResult with requestCode 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    requestCode
                )
            }
        }

        binding.openCard.setOnClickListener {
            if(isMinecraftInstalled(this)) {
                // Uses the same ModsThird directory and file name that copyAssetToStorage writes
                // to, so the file exists only after a successful copy.
                val baseDir = this.getExternalFilesDir("/ModsThird")
                val file = File(baseDir, getModItem().modFile)
                // Turns the path into a content URI under the authority dbz.mmo.odd88. That
                // authority must match a provider declared for the app, and the read-grant flag
                // below lets the receiving app open the URI.
                val uri = FileProvider.getUriForFile(
                    this,
                    "dbz.mmo.odd88", file
                )

                val scheme = "minecraft://?=import=" + "$file"

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, scheme)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // The intent starts only when some activity resolves it; otherwise the tap does
                // nothing.
                val handler = intent.resolveActivity(packageManager)
                if (handler != null) {
                    startActivity(intent)
                }
            }else {
                // When the package is missing or disabled, its store listing opens instead.
                this.openStorePage()
            }
        }

        binding.favoriteImage.setOnClickListener {
            // Each tap builds a fresh record stamped with the current time, copying the other
            // fields from the intent record.
            val record = RecordEntry(Date(), getModItem().id, getModItem().name, getModItem().code, getModItem().imageFile, getModItem().modFile)
            // The same id test as at start-up decides the toggle, so the icon and the stored
            // rows stay in step: insert when not saved, delete otherwise.
            if (dao.existsById(record.id) != 1) {
                binding.favoriteImage.setBackgroundResource(R.drawable.ic_favorite_on)
                dao.insert(record)
            } else {
                dao.delete(record)
                binding.favoriteImage.setBackgroundResource(R.drawable.ic_favorite_off)
            }
        }

        // Set the content view after binding is initialized
        setContentView(binding.root)
    }


    /**
     * Copies assets/bradera/<fileName> into the app's external files directory, overwriting any
     * existing file of that name. Any IOException is printed and swallowed, so the caller cannot
     * tell success from failure.
     */
    fun copyAssetToStorage(fileName: String) {
        // Both streams start as null, so the finally block closes only the ones that were opened,
        // output before input.
        var output: OutputStream? = null
        var input: InputStream? = null
        val baseDir = this.getExternalFilesDir("/ModsThird")

        try {
            input = assets.open("bradera/"+fileName)


            val outFile = File(baseDir, fileName)
            // Opening the output truncates any existing file of that name before the asset is
            // streamed across.
            output = FileOutputStream(outFile); copyStream(output, input)
            } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Helper function to copy a stream
    @Throws(IOException::class)
    private fun copyStream(output: OutputStream, input: InputStream) {
        // Copies in 1024-byte chunks until read returns -1. Each write uses only the count
        // actually read, so for a 2348-byte asset the last chunk writes 300 bytes and no stale
        // bytes.
        val buffer = ByteArray(1024)
        var read: Int
        while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only answers to this activity's own request code. An empty result array means
        // the request was interrupted.
        if (requestCode == this.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    fun openStorePage() {
        try {
            val storeUri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe&hl=ru")
            // Any exception here, such as no activity handling the link, is caught and ignored.
            val intent = Intent(Intent.ACTION_VIEW, storeUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun isMinecraftInstalled(context: Context): Boolean {
        // Returns true only when the package is installed and enabled. A missing package throws
        // NameNotFoundException, which maps to false; an installed but disabled package gives
        // false through the enabled flag.
        return try {
            context.packageManager.getApplicationInfo(
                "com.mojang.minecraftpe",
                0
            ).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
