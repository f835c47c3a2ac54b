/*
 * Drives a settings screen with a night mode switch, a consent button, an erase button and a back
 * image. The switch flips the shared darkmode flag and repaints the activity's filtras and ekranas
 * views. Erase only sets resetstats and shows a toast. Back hides the soft keyboard before calling
 * the activity's back handling. onStop clears the same shared navigation flags as the category
 * screen.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import com.ayoubfletcher.consentsdk.ConsentSDK
import com.bumptech.glide.Glide

class FragmentNustatymai : Fragment() {

    companion object {
        fun newInstance(): FragmentNustatymai {
            return FragmentNustatymai()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nustatymai, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(R.drawable.back_buttonico_0).override(50,50).into(requireView().findViewById<ImageView>(R.id.back_button))
        // The switch is checked here before its listener is attached below, so restoring the saved
        // state does not run the toggle.
        if(darkmode)
        {
            requireView().findViewById<SwitchCompat>(R.id.naktiesrezimo_switch).isChecked = true
        }
        requireView().findViewById<Button>(R.id.gdpr_btn).setOnClickListener{
            // The consent dialog is requested only while the host activity is not finishing, and
            // the result callback ignores both values.
            if (!(context as Activity).isFinishing) {
                ConsentSDK.Builder(context)
                    .addCustomLogTag("Consent")
                    .addPrivacyPolicy("https://privacy-policy.example/")
                    .addPublisherId("pub-0000000000000000")
                    .build().requestConsent(object : ConsentSDK.ConsentStatusCallback() {
                        override fun onResult(isRequestLocationInEeaOrUnknown: Boolean, isConsentPersonalized: Int){
                        }
                    })
            }
        }
        // The toggle follows darkmode, not isChecked. With darkmode false, turning the switch on
        // sets darkmode true, paints filtras with the ARGB colour 0x59000000 (black at alpha 0x59,
        // about 35 percent opaque) and fills ekranas with R.color.juoda. Turning it off reverses
        // this.
        requireView().findViewById<SwitchCompat>(R.id.naktiesrezimo_switch).setOnCheckedChangeListener{ buttonView, isChecked ->
            if(darkmode)
            {
                darkmode = false
                requireActivity().findViewById<View>(R.id.filtras).setBackgroundColor(Color.TRANSPARENT)
                requireActivity().findViewById<View>(R.id.ekranas).setBackgroundResource(R.drawable.background)
            }
            else
            {
                requireActivity().findViewById<View>(R.id.filtras).setBackgroundColor(0x59000000)
                darkmode = true
                requireActivity().findViewById<View>(R.id.ekranas).setBackgroundResource(R.color.juoda)
            }
        }

        requireView().findViewById<Button>(R.id.erase_button).setOnClickListener{
            // Only a flag is set here; this fragment does not touch the stats themselves.
            resetstats = true
            Toast.makeText(context,"Deleted.", Toast.LENGTH_SHORT).show()
        }

        requireView().findViewById<ImageView>(R.id.back_button).setOnClickListener{
            // hide the keyboard if a view has focus
            val v = requireActivity().currentFocus
            // The keyboard is hidden only when some view in the activity has focus. The token
            // passed is the one from this fragment's root view.
            v?.let {
                val imm = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            requireActivity().onBackPressed()
        }
    }
    override fun onStop()
    {
        super.onStop()
        greiciaiactivity = false
        kategorijosactivity = false
        ketinformacijamygtukas = false
        menukeliozenklaimygtukas = false
        addklausimas = false
        menuteorijosmygtukas = false
        menunustatymumygtukas = false
    }
}
