/*
 * Hosts a two-tab screen over one fragment container. The home list starts visible with the second
 * and third icons shown. Tapping the second icon swaps in the saved list and shows the first and
 * fourth icons instead, and tapping the first icon switches back. Every switch goes through
 * showFragment, which clears the back stack and replaces the container's content, so Back never
 * steps between tabs.
 */
package app.bradera

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class lemon : AppCompatActivity() {

    private lateinit var firstTabIcon: ImageView
    private lateinit var secondTabIcon: ImageView
    private lateinit var thirdTabIcon: ImageView
    private lateinit var fourthTabIcon: ImageView
    /**
     * Both fragments are created once with the activity and reused on every switch, so replace
     * re-attaches the same instance rather than a new one.
     */
    private val homeFragment: Fragment = ItemListFragment()
    private val savedFragment: Fragment = ItemListFragment2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ihbsfjhfbdsjhfbsd)

        firstTabIcon = findViewById(R.id.sdihbfjhsdbfjhbsdfhsd)
        secondTabIcon = findViewById(R.id.idsufyugsbdufgdsuyf)
        thirdTabIcon = findViewById(R.id.isdubfuhydsbfhujsdf)
        fourthTabIcon = findViewById(R.id.isahbdfhjsdbfhbjhfds)

        // This starting icon state matches the home fragment shown at the end of onCreate.
        firstTabIcon.visibility = View.GONE
        secondTabIcon.visibility = View.VISIBLE
        thirdTabIcon.visibility = View.VISIBLE
        fourthTabIcon.visibility = View.GONE

        secondTabIcon.setOnClickListener {
            showFragment(savedFragment)
            firstTabIcon.visibility = View.VISIBLE
            secondTabIcon.visibility = View.GONE
            thirdTabIcon.visibility = View.GONE
            fourthTabIcon.visibility = View.VISIBLE
        }
        firstTabIcon.setOnClickListener {
            showFragment(homeFragment)
            firstTabIcon.visibility = View.GONE
            secondTabIcon.visibility = View.VISIBLE
            thirdTabIcon.visibility = View.VISIBLE
            fourthTabIcon.visibility = View.GONE
        }
        thirdTabIcon.setOnClickListener {
        }
        fourthTabIcon.setOnClickListener {
        }

        showFragment(homeFragment)
    }

    /**
     * Returns false only for a null fragment, and then leaves the screen unchanged; the callers
     * here ignore the result.
     */
    private fun showFragment(fragment: Fragment?): Boolean {
        if (fragment != null) {
            // Queued transactions run first, so the pop below also sees and removes them.
            supportFragmentManager.executePendingTransactions()
            // A null name with INCLUSIVE pops every back stack entry.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            supportFragmentManager.beginTransaction().replace(R.id.udbsfjhbdsjhfbdsjh, fragment)
                .commit()
            return true
        }
        return false
    }
}
