/*
 * Shows one road sign at a time from the category named in pasirinktakategorijazenklu, with next
 * and back buttons that step the shared index zenklonumeris and wrap around at both ends. Each
 * step calls picturechanger, which loads that sign's drawable through Glide into a zoomable
 * PhotoView, sets the caption from name2 using a fixed offset per category, and records the
 * category's last index in paskutinisnumeris for the wrap checks. Rotation is unlocked while the
 * view exists and forced back to portrait when the view is torn down, and stopping the fragment
 * clears zenkloactivity.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class FragmentZenklai : Fragment() {
    companion object{
        fun newInstance(): FragmentZenklai{
            return FragmentZenklai()
        }
    }

    /**
     * Highest valid index into the current category's list, written by picturechanger as the list
     * count minus one.
     */
    private var paskutinisnumeris = 0

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Lets the screen rotate freely while this view is alive; onDestroyView puts portrait
        // back.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        return inflater.inflate(R.layout.fragment_zenklai, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before either arrow is used, because the wrap-around checks read
        // paskutinisnumeris, which is only filled in here.
        picturechanger()

        requireView().findViewById<Button>(R.id.next_btn).setOnClickListener {
            // Moves forward and wraps past the last sign back to 0. For example, with 9 signs
            // paskutinisnumeris is 8, so index 9 becomes 0.
            zenklonumeris++
            if (zenklonumeris > paskutinisnumeris) {
                zenklonumeris = 0 }
            picturechanger()
        }

        // Back steps down by one and wraps from 0 to the last index, so with 4 signs a press at
        // index 0 shows index 3.
        requireView().findViewById<Button>(R.id.back_btn).setOnClickListener {
            if (zenklonumeris > 0) {
                zenklonumeris--
            } else {
                zenklonumeris = paskutinisnumeris
            }
            picturechanger()
        }

        // Menu hands off to the activity's back handling rather than popping a back stack entry
        // itself.
        requireView().findViewById<Button>(R.id.meniu_btn).setOnClickListener {
            activity?.onBackPressed()

        }
    }
    override fun onStop() {
        super.onStop()
        // Cleared whenever the fragment stops, such as when the app goes to the background, not
        // only when the fragment is removed.
        zenkloactivity = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the portrait lock that onCreateView lifted, so other screens open in portrait
        // again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Each branch turns the list element at zenklonumeris into text and parses it as an Int
     * drawable resource id for Glide, which sizes it to 500 by 500 pixels. The caption comes from
     * name2 at zenklonumeris plus that category's offset; for example, "warning" at index 3 reads
     * name2[257]. A category matching no branch leaves the image, caption and paskutinisnumeris
     * unchanged.
     */
    private fun picturechanger() {
        val imageView = requireView().findViewById<PhotoView>(R.id.image)

        when (pasirinktakategorijazenklu) {
            "noncompliant" -> {
                Glide.with(this)
                        .load(noncomplzenklai[zenklonumeris].toString().toInt())
                        .override(500, 500)
                        .into(imageView)

                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris + 629]
                // paskutinisnumeris is updated only after this sign is drawn, so the index used
                // above must already be in range for this category.
                paskutinisnumeris = noncomplzenklai.count() - 1
            }
            "superseded" -> {
                Glide.with(this)
                    .load(supersededzenklai[zenklonumeris].toString().toInt())
                    .override(500, 500)
                    .into(imageView)

                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris + 638]
                paskutinisnumeris = supersededzenklai.count() - 1
            }
            "hospital" -> {

                Glide.with(this)
                        .load(hospitalzenklai[zenklonumeris].toString().toInt())
                        .override(500, 500)
                        .into(imageView)

                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris + 626]
                paskutinisnumeris = hospitalzenklai.count() - 1
            }
            "regulatory" -> {

                Glide.with(this)
                        .load(regulatoryzenklai[zenklonumeris].toString().toInt())
                        .override(500, 500)
                        .into(imageView)

                // Regulatory is the only branch with no offset, so its captions start at name2[0].
                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris]
                paskutinisnumeris = regulatoryzenklai.count() - 1
            }
            "toll" -> {
                Glide.with(this)
                        .load(tollzenklai[zenklonumeris].toString().toInt())
                        .override(500, 500)
                        .into(imageView)

                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris + 622]
                paskutinisnumeris = tollzenklai.count() - 1
            }
            "guide" -> {
                Glide.with(this)
                        .load(guidezenklai[zenklonumeris].toString().toInt())
                        .override(500, 500)
                        .into(imageView)

                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris + 522]
                paskutinisnumeris = guidezenklai.count() - 1
            }
            "library" -> {
                Glide.with(this)
                        .load(librararyzenklai[zenklonumeris].toString().toInt())
                        .override(500, 500)
                        .into(imageView)

                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris + 628]
                paskutinisnumeris = librararyzenklai.count() - 1
            }
            "warning" -> {
                Glide.with(this)
                        .load(warningzenklai[zenklonumeris].toString().toInt())
                        .override(500, 500)
                        .into(imageView)

                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris + 254]
                paskutinisnumeris = warningzenklai.count() - 1
            }
            "schools" -> {
                Glide.with(this)
                        .load(schoolsuzenklai[zenklonumeris].toString().toInt())
                        .override(500, 500)
                        .into(imageView)

                requireView().findViewById<TextView>(R.id.klausimas_view).text = name2[zenklonumeris + 238]
                paskutinisnumeris = schoolsuzenklai.count() - 1
            }

        }
    }
}
