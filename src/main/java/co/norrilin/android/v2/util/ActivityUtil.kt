/*
 * Switches fragments in a container, tagging each by its class name so that one instance per class
 * is kept. addFragment adds the fragment or re-shows the tagged one, hides the rest and records a
 * back stack entry. replaceFragment swaps the fragment in the fixed content container with no tag
 * and no back stack entry.
 */
package co.norrilin.android.v2.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import co.norrilin.android.R
import io.sentry.Sentry

object ActivityUtil {
    fun addFragment(containerId: Int, manager: FragmentManager, fragment: Fragment) {
        val transaction = manager.beginTransaction()
        // Lookup is by class name, so a second instance of a class that is already added is never
        // added; the existing one is shown instead.
        if (manager.findFragmentByTag(fragment.javaClass.name) == null) {
            try {
                transaction.add(containerId, fragment, fragment.javaClass.name)
                // The new fragment is not yet in manager.fragments because the transaction is
                // uncommitted, so this hides every existing fragment while add leaves the new one
                // visible.
                this.showExclusively(transaction, manager, fragment)
                transaction.addToBackStack(fragment.javaClass.name)
                transaction.commit()
            } catch (e: Exception) {
                Sentry.captureException(e)
            }

        } else {
            try {
                this.showExclusively(transaction, manager, fragment)
                transaction.addToBackStack(fragment.javaClass.name)
                transaction.commit()
            } catch (e: Exception) {
                Sentry.captureException(e)
            }
        }
    }

    // Shows the fragment tagged with the given fragment's class name and hides all others
    private fun showExclusively(transaction: FragmentTransaction, manager: FragmentManager, fragment: Fragment) {
        val list = manager.fragments
        for (frag in list) {
            if (frag.tag.equals(fragment.javaClass.name))
                transaction.show(frag)
            else
                transaction.hide(frag)
        }
    }

    fun replaceFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content, fragment)
        fragmentTransaction.commit()
    }
}
