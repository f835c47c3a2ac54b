/*
 * Shows a category screen: it animates its title, images and two test tiles in, loads the back and
 * test images through Glide, and routes taps. The back image calls the activity's back handling.
 * Each tile sets currentfragment to "testas" and sets testomygtukas. It then swaps the konteineris
 * container for the matching test start fragment and adds it to the back stack. Both tiles share
 * testomygtukas, so once either is tapped, neither starts another transaction while the flag stays
 * true. onStop clears a set of shared navigation flags.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide

class FragmentKategorijos : Fragment() {

    companion object {
        fun newInstance(): FragmentKategorijos {
            return FragmentKategorijos()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kategorijos, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var gone_to_scale_alpha1 = AnimationUtils.loadAnimation(context, R.anim.gone_to_scale_alpha1)
        val kategorijosTxt = view.findViewById<TextView>(R.id.kategorijos_text)
        var test1_txt = view.findViewById<TextView>(R.id.test1_txt)
        var test2_txt = view.findViewById<TextView>(R.id.test2_txt)
        val img1 = view.findViewById<ImageView>(R.id.imageView4)
        val img2 = view.findViewById<ImageView>(R.id.imageView5)
        val img3 = view.findViewById<ImageView>(R.id.imageView6)
        val constrain1 = view.findViewById<ConstraintLayout>(R.id.test1click)
        val constrain2 = view.findViewById<ConstraintLayout>(R.id.test2click)
        var top_to_bottom_alpha = AnimationUtils.loadAnimation(context, R.anim.top_to_bottom_alpha)
        var left_to_right_alpha = AnimationUtils.loadAnimation(context, R.anim.left_to_right_alpha)
        kategorijosTxt.startAnimation(top_to_bottom_alpha)
        img1.startAnimation(left_to_right_alpha)
        // gone_to_scale_alpha1 is one Animation instance started on six views here, so they all
        // play it in step.
        img2.startAnimation(gone_to_scale_alpha1)
        img3.startAnimation(gone_to_scale_alpha1)
        test1_txt.startAnimation(gone_to_scale_alpha1)
        test2_txt.startAnimation(gone_to_scale_alpha1)
        constrain1.startAnimation(gone_to_scale_alpha1)
        constrain2.startAnimation(gone_to_scale_alpha1)
        // Glide decodes each image at the override size in pixels rather than at the drawable's
        // full size: 100 by 100 for the back icon and 500 by 500 for the test images.
        Glide.with(this).load(R.drawable.back_buttonico_0).override(100,100).into(requireView().findViewById<ImageView>(R.id.back_buttonkategorija))
        Glide.with(this).load(R.drawable.test1).override(500,500).into(requireView().findViewById<ImageView>(R.id.test1_btn))
        Glide.with(this).load(R.drawable.test2).override(500,500).into(requireView().findViewById<ImageView>(R.id.test2_btn))
        requireView().findViewById<ImageView>(R.id.back_buttonkategorija).setOnClickListener{
            // activity is null when the fragment is detached, and the safe call then skips the
            // back action.
            activity?.onBackPressed()
        }
        requireView().findViewById<ConstraintLayout>(R.id.test2click).setOnClickListener{
            // Checking testomygtukas before the transaction stops a fast double tap from stacking
            // two copies of the test start fragment.
            if(!testomygtukas)
            {
                currentfragment = "testas"
                testomygtukas = true
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.konteineris, FragmentPradetiTesta2.newInstance())
                    .addToBackStack(FragmentPradetiTesta2.newInstance().toString())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.test1click).setOnClickListener{
            if(!testomygtukas)
            {
                currentfragment = "testas"
                testomygtukas = true
                parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.konteineris, FragmentPradetiTesta.newInstance())
                    .addToBackStack(FragmentPradetiTesta.newInstance().toString())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        }
    }
    override fun onStop()
    {
        super.onStop()
        // These flags are top-level and shared. They are set to false whenever this fragment
        // stops, including when a test tile replaces it and pushes it onto the back stack.
        greiciaiactivity = false
        kategorijosactivity = false
        ketinformacijamygtukas = false
        menukeliozenklaimygtukas = false
        addklausimas = false
        menuteorijosmygtukas = false
        menunustatymumygtukas = false
    }
}
