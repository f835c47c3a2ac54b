/*
 * Asks the user to confirm leaving a screen, choosing both the question and the outcome from the
 * shared currentfragment value "rezultatai", "testouzbaigimo" or "testas". Confirming pops one or
 * more entries from the activity's fragment manager, and for test completion also sets
 * uzbaigtitesta and runs the callback passed in at construction. Declining pops one entry from the
 * parent fragment manager. isjungimofragmentas stays true from view creation until the fragment is
 * destroyed.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

/**
 * unit defaults to a no-op and runs only when completing the test is confirmed.
 */
class Fragmentexit(private val unit: () -> Unit = {}) : Fragment() {
    companion object{
        fun newInstance(unit: () -> Unit = {}): Fragmentexit {
            return Fragmentexit(unit)
        }
    }
    override fun onCreateView(
           inflater: LayoutInflater, container: ViewGroup?,
           savedInstanceState: Bundle?
   ): View? {
       return inflater.inflate(R.layout.fragment_exit, container, false)
   }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(this)
            .load(R.drawable.none)
            .override(200, 200)
            .into(requireView().findViewById<ImageView>(R.id.imageView56))

        isjungimofragmentas = true

        // Any other currentfragment value leaves the layout's own text in place.
        when (currentfragment) {
            "rezultatai" -> {
                requireView().findViewById<TextView>(R.id.patvirtinimo_text).text = "Are you sure you want to return to the menu?"
            }
            "testouzbaigimo" -> {
                requireView().findViewById<TextView>(R.id.patvirtinimo_text).text = "Are you sure you want to complete the test?"
            }
            "testas" -> {
                requireView().findViewById<TextView>(R.id.patvirtinimo_text).text = "Are you sure you want to exit the test?"
            }

        }

        requireView().findViewById<Button>(R.id.taip_btn).setOnClickListener {


            when (currentfragment) {
                "rezultatai" -> {
                    // The count is read before any pop: more than 3 entries pops four, otherwise
                    // three. For example, a count of 5 pops 4 entries and a count of 3 pops 3.
                    if (requireActivity().supportFragmentManager.backStackEntryCount > 3 ) {
                    requireActivity().supportFragmentManager.popBackStack()
                    }
                    requireActivity().supportFragmentManager.popBackStack()
                    requireActivity().supportFragmentManager.popBackStack()
                    requireActivity().supportFragmentManager.popBackStack()
                }
                "testouzbaigimo" -> {
                    // Set before the pop and before unit runs, so the callback can already read it
                    // as true.
                    uzbaigtitesta = true
                    requireActivity().supportFragmentManager.popBackStack()
                    unit.invoke()
                }
                "testas" -> {
                    // Pops two entries when more than one is on the stack, otherwise just one.
                    if (requireActivity().supportFragmentManager.backStackEntryCount > 1 ) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                    requireActivity().supportFragmentManager.popBackStack()
                }

            }
        }

        requireView().findViewById<Button>(R.id.ne_btn).setOnClickListener {

            when (currentfragment) {
                "rezultatai" -> {
                    parentFragmentManager.popBackStack()
                }
                "testouzbaigimo" -> {
                    // Declining completion switches currentfragment back to "testas", so a later
                    // dialog asks about exiting instead of completing.
                    currentfragment = "testas"
                    parentFragmentManager.popBackStack()
                }
                "testas" -> {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, so the flag stays true for as long as
        // the fragment object exists.
        isjungimofragmentas = false
    }
}
