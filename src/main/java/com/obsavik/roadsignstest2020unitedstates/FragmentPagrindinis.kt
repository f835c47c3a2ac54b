/*
 * Main menu screen that shows the shared counts of right and wrong answers with a percentage,
 * animates its buttons and icons on entry, and opens the categories, signs or settings screens in
 * R.id.konteineris. The counters and the navigation flags are top-level values shared with other
 * screens. Each button checks its own flag before replacing this fragment and pushes the change
 * onto the back stack. On every resume the counters are cleared if resetstats is set, and the
 * statistics are then redrawn, so changes made on other screens show when the user returns.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide

/**
 * The fragment holds no fields of its own; all state it reads or changes is in shared top-level
 * variables.
 */
class FragmentPagrindinis : Fragment() {

    companion object {
        fun newInstance(): FragmentPagrindinis {
            return FragmentPagrindinis()
        }
    }

    /**
     * Fills the three statistic labels and the progress bar from the shared counters and
     * progresas(). It uses safe calls, so if the view is not created yet nothing is changed.
     */
    fun statistika() {
        val teisingaatsinchuj = view?.findViewById<TextView>(R.id.teisinguatscount)
        val neteisingaatsinchuj = view?.findViewById<TextView>(R.id.neteisingacount)
        val procentai = view?.findViewById<TextView>(R.id.procentu_count)
        val progressb = view?.findViewById<ProgressBar>(R.id.progressbar)
        //Doing procentu
        val progressas: Float = progresas()
        teisingaatsinchuj?.text = atsakytateisingai.toString()
        neteisingaatsinchuj?.text = atsakytaneteisingai.toString()
        // The bar drops the fraction and the label keeps two decimals, so 66.667 shows as 66 on
        // the bar and "66.67 %" in the text.
        progressb?.progress = progressas.toInt()
        // With no locale given, the default locale sets the decimal separator, so the text may
        // read "66,67 %".
        val istotis = String.format("%.2f", progressas)
        val procentaisplus = "$istotis %"
        procentai?.text = procentaisplus
    }

    /**
     * Clears both counters and then resetstats, so a requested reset happens once and later
     * resumes keep new answers.
     */
    private fun checkforreset(a: Boolean) {
        if (a) {
            atsakytateisingai = 0
            atsakytaneteisingai = 0
            resetstats = false
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pagrindinis, container, false)
    }

    /**
     * Starts the entry animations, loads the icons and wires the four clickable views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val anim = AnimationUtils.loadAnimation(context, (R.anim.top_to_bottom_alpha))
        val anim2 = AnimationUtils.loadAnimation(context, (R.anim.left_to_right_alpha))
        val anim4 = AnimationUtils.loadAnimation(context, (R.anim.right_to_left_alpha1))
        val anim5 = AnimationUtils.loadAnimation(context, (R.anim.left_to_right_alpha3))
        val txt1 = view.findViewById<TextView>(R.id.statistikatext)
        val txt2 = view.findViewById<ConstraintLayout>(R.id.constraintLayout4)
        val cons2 = view.findViewById<ConstraintLayout>(R.id.pradetitestabuttoncons)
        val buttongreiciai = view.findViewById<ConstraintLayout>(R.id.zenklaibuttoncons)
        val cons3 = view.findViewById<ConstraintLayout>(R.id.nustatymaicons)
        val imageView1 = view.findViewById<ImageView>(R.id.imageButton)
        val imageView2 = view.findViewById<ImageView>(R.id.imageButton2)
        txt1.startAnimation(anim)
        txt2.startAnimation(anim)
        cons2.startAnimation(anim2)
        imageView1.startAnimation(anim2)
        imageView2.startAnimation(anim2)
        buttongreiciai.startAnimation(anim4)
        cons3.startAnimation(anim5)
        val fullver: TextView = view.findViewById(R.id.pilnaversija_but)
        val shake = AnimationUtils.loadAnimation(context, (R.anim.fullversion_animation))
        fullver.startAnimation(shake)
        fullver.setOnClickListener {
            try {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.obsavik.roadsignstest2020unitedstatespremium")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Limits the intent to the Play Store app. If that app is missing, startActivity
                // throws ActivityNotFoundException, which is caught with no action, so the tap
                // does nothing.
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Play Store app is not available
            }
        }
        //Picture loader
        Glide.with(this).load(R.drawable.testico_0).override(160).into(requireView().findViewById<ImageView>(R.id.testico))
        // Each icon drawable goes into two ImageViews, resized to 160 by 160 px. Glide.with(this)
        // ties each load to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.testico_0).override(160).into(requireView().findViewById<ImageView>(R.id.testico2))
        Glide.with(this).load(R.drawable.signico_0).override(160).into(requireView().findViewById<ImageView>(R.id.signico))
        Glide.with(this).load(R.drawable.signico_0).override(160).into(requireView().findViewById<ImageView>(R.id.signico2))
        Glide.with(this).load(R.drawable.settingsico_0).override(160).into(requireView().findViewById<ImageView>(R.id.settingico))
        Glide.with(this).load(R.drawable.settingsico_0).override(160).into(requireView().findViewById<ImageView>(R.id.settingico2))
        // Fills the statistics as soon as the views exist. onResume runs it again.
        statistika()
        //Testo pradzia
        val test: Button = requireView().findViewById(R.id.pradetitesta_button)
        test.setOnClickListener {
            // The button acts only while kategorijosactivity is false. It then sets the shared
            // flags before navigating.
            if (!kategorijosactivity) {
                dontallowdoublefragment()
                val fragment1 = FragmentKategorijos.newInstance()
                val fm = parentFragmentManager
                val ft = fm.beginTransaction()
                // Replaces this fragment in the container and adds the change to the back stack,
                // so Back brings the menu back and onResume refreshes the numbers.
                ft.replace(R.id.konteineris, fragment1).addToBackStack(FragmentKategorijos.newInstance().toString()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                ft.commit()
            }
        }
        //Zenklai
        val zenklai: Button = requireView().findViewById(R.id.zenklai_button)
        zenklai.setOnClickListener {
            // This button is gated by zenkloactivity, which dontallowdoublefragment does not set.
            if (!zenkloactivity) {
                dontallowdoublefragment()
                val fragment1 = FragmentZenkluPagrindinis.newInstance()
                val fm = parentFragmentManager
                val ft = fm.beginTransaction()
                ft.replace(R.id.konteineris, fragment1).addToBackStack(FragmentZenkluPagrindinis.newInstance().toString()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                ft.commit()
            }
        }
        //Nustatymai action
        val nustatymai: Button = requireView().findViewById(R.id.nustatymai_button)
        nustatymai.setOnClickListener {
            // The first tap sets this flag through dontallowdoublefragment, which blocks later
            // taps until other code clears it.
            if (!menunustatymumygtukas){
                dontallowdoublefragment()
                val fragment1 = FragmentNustatymai.newInstance()
                val fm = parentFragmentManager
                val ft = fm.beginTransaction()
                ft.replace(R.id.konteineris, fragment1).addToBackStack(FragmentNustatymai.newInstance().toString()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                ft.commit()
            }
        }
    }

    /**
     * Only menunustatymumygtukas among these flags is checked in this class, by the settings
     * button. Once this has run, that button does nothing until the flag is set false again.
     */
    private fun dontallowdoublefragment(){
        greiciaiactivity = true
        ketinformacijamygtukas = true
        menukeliozenklaimygtukas = true
        addklausimas = true
        menuteorijosmygtukas = true
        menunustatymumygtukas = true
    }

    override fun onResume() {
        super.onResume()
        // The reset must run before statistika, or the cleared counters would not appear until the
        // next refresh.
        checkforreset(resetstats)
        statistika()
    }
}
