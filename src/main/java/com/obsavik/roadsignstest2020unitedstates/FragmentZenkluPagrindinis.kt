/*
 * Shows a screen of nine horizontally scrolling rows of drawable images, one row per category, and
 * lets the screen rotate freely while its view exists. onCreateView requests an unspecified
 * orientation and inflates the layout. onViewCreated then sets up the back button and builds each
 * category's list of drawable resource IDs with its own private builder. It stores each list in a
 * package-level property and hands the same list to an ExampleAdapter on the matching
 * RecyclerView. The builders together cover zenklas1 through zenklas669 in one unbroken run, each
 * starting where the previous one stopped; onStop clears a set of shared package-level flags, and
 * onDestroyView requests portrait again.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Fragment with no constructor arguments and no saved state of its own. Everything it shows is
 * rebuilt from fixed R fields each time its view is created, so recreating the view repeats the
 * same work and gives the same rows.
 */
class FragmentZenkluPagrindinis : Fragment() {

    /**
     * Runs before onViewCreated, so the orientation request is already made by the time the rows
     * are filled. The layout is inflated with attachToRoot false because the FragmentManager
     * attaches the returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // SCREEN_ORIENTATION_UNSPECIFIED lets the system choose the orientation, so the device may
        // rotate while this screen is shown, until onDestroyView requests PORTRAIT again. The safe
        // call skips the assignment if the fragment has no activity at this moment.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // Returning this view is what makes requireView() valid in onViewCreated. The layout must
        // contain the back button ImageView and all nine RecyclerView IDs used there; if one is
        // missing, findViewById returns null and the property assignment on it throws a
        // NullPointerException.
        return inflater.inflate(R.layout.fragment_zenklupagrindinis, container, false)
    }

    /**
     * Called right after onCreateView returns a non-null view, so requireView() here returns the
     * same object as view and cannot throw. Work is done in a fixed order: back button, list
     * building, publishing the lists to shared properties, then wiring each RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base implementation runs first, before any of this screen's own setup.
        super.onViewCreated(view, savedInstanceState)
        // Glide is bound to this fragment, so the load follows the fragment's lifecycle and is
        // cleared when the fragment is destroyed. override(50, 50) makes Glide decode the drawable
        // at 50 by 50 pixels instead of the target view's measured size.
        Glide.with(this).load(R.drawable.back_buttonico_0).override(50, 50).into(requireView().findViewById<ImageView>(R.id.back_buttonzenklupagrindinis))
        // The click listener is set on the same ImageView that Glide loads into; looking it up a
        // second time returns the same view object.
        requireView().findViewById<ImageView>(R.id.back_buttonzenklupagrindinis).setOnClickListener{
            // Hands back handling to the hosting activity, so which screen appears next depends on
            // that activity's back stack. If the fragment has been detached when the click
            // arrives, the safe call makes the click do nothing.
            activity?.onBackPressed()//Paspaudus sugrįžtama į tą UI, iš kurio buvo atvykta į šį Fragmentą.
        }
        // Each builder call returns a new list, so every time this view is created it builds fresh
        // lists of 238, 16, 268, 100, 4, 2, 1, 9 and 31 items, 669 in total.
        val regulatory = regulatoryList()
        val schools = schoolsList()
        val warning = warningList()
        val guide = guideList()
        val toll = tollList()
        val hospital = hospitalList()
        val library = libraryList()
        val noncompliant = noncompliantList()
        val superseded = supersededList()
        // The same list objects are stored in package-level properties and passed to the adapters
        // below, so any code reading these properties gets exactly the lists shown in the rows.
        // The names on the left, including librararyzenklai, must match their declarations exactly
        // as spelled.
        regulatoryzenklai = regulatory
        schoolsuzenklai = schools
        warningzenklai = warning
        guidezenklai = guide
        tollzenklai = toll
        hospitalzenklai = hospital
        librararyzenklai = library
        noncomplzenklai = noncompliant
        supersededzenklai = superseded

        /* LinearLayoutManager - Bendras nustatymas RecyclerView leidziantis atvaizduoti elementus
        * vertikaliai arba horizontaliai eiles*/
        requireView().findViewById<RecyclerView>(R.id.regulatory).adapter = ExampleAdapter(regulatory, "regulatory", fragment = this) //regulatory
        // Regulatory row: the adapter gets the 238-item list, the literal tag "regulatory" and
        // this fragment. HORIZONTAL with reverseLayout false lays out items in layout direction
        // starting at index 0, so zenklas1 comes first. setHasFixedSize(true) tells the
        // RecyclerView that adapter changes do not alter its own size, so it can skip re-measuring
        // itself when items change. Each of the eight blocks below repeats these three steps with
        // its own list, tag and view ID.
        requireView().findViewById<RecyclerView>(R.id.regulatory).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.regulatory).setHasFixedSize(true)

        // Schools row with the 16-item list; as in every block here, the tag string is the same
        // word as the view ID.
        requireView().findViewById<RecyclerView>(R.id.schools).adapter = ExampleAdapter(schools, "schools",fragment = this) //schools
        requireView().findViewById<RecyclerView>(R.id.schools).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.schools).setHasFixedSize(true)

        // Warning row with 268 items, the longest of the nine lists.
        requireView().findViewById<RecyclerView>(R.id.warning).adapter = ExampleAdapter(warning, "warning", fragment = this) //warning
        requireView().findViewById<RecyclerView>(R.id.warning).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.warning).setHasFixedSize(true)

        // Guide row with 100 items.
        requireView().findViewById<RecyclerView>(R.id.guide).adapter = ExampleAdapter(guide, "guide", fragment = this) //guide
        requireView().findViewById<RecyclerView>(R.id.guide).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.guide).setHasFixedSize(true)

        // Toll row with only 4 items.
        requireView().findViewById<RecyclerView>(R.id.toll).adapter = ExampleAdapter(toll, "toll", fragment = this) //toll
        requireView().findViewById<RecyclerView>(R.id.toll).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.toll).setHasFixedSize(true)

        // Hospital row with 2 items.
        requireView().findViewById<RecyclerView>(R.id.hospital).adapter = ExampleAdapter(hospital, "hospital",fragment = this) //hospital
        requireView().findViewById<RecyclerView>(R.id.hospital).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.hospital).setHasFixedSize(true)

        // Library row: the adapter gets a one-element list, so this row shows a single item.
        requireView().findViewById<RecyclerView>(R.id.library).adapter = ExampleAdapter(library, "library", fragment = this) //library
        requireView().findViewById<RecyclerView>(R.id.library).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.library).setHasFixedSize(true)

        // Noncompliant row with 9 items.
        requireView().findViewById<RecyclerView>(R.id.noncompliant).adapter = ExampleAdapter(noncompliant, "noncompliant",fragment = this) //nocompliant
        requireView().findViewById<RecyclerView>(R.id.noncompliant).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.noncompliant).setHasFixedSize(true)

        // Superseded row with 31 items; once this block runs, all nine rows have an adapter and a
        // layout manager and onViewCreated returns.
        requireView().findViewById<RecyclerView>(R.id.superseded).adapter = ExampleAdapter(superseded, "superseded",fragment = this) //superseded
        requireView().findViewById<RecyclerView>(R.id.superseded).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.superseded).setHasFixedSize(true)
    }

    //#1 Reguliavimo zenklai
    private fun regulatoryList(): List<Any> {
        // Builds the first row's list. The loop runs i from 0 to items - 1, and the when maps each
        // index to one drawable resource ID, which is appended as a boxed Int because the element
        // type is Any. The IDs come from fixed fields of R, so every call returns equal contents.
        val data = mutableListOf<Any>()
        // The count must be one more than the number of numbered branches: 237 numbered cases (0
        // to 236) plus else give 238. With a larger count, each extra index would fall to else and
        // repeat zenklas238. With a smaller one, the last numbered branches and the else drawable
        // would never be added.
        val items = 238
        // 0 until items leaves out items itself, so i = 237 is the last index and the only one
        // that reaches else.
        for (i in 0 until items) {
            // Each index maps to its own branch. For example, i = 5 gives zenklas6, always one
            // higher than the index.
            val drawable = when (i) {
                0 -> R.drawable.zenklas1
                1 -> R.drawable.zenklas2
                2 -> R.drawable.zenklas3
                3 -> R.drawable.zenklas4
                4 -> R.drawable.zenklas5
                5 -> R.drawable.zenklas6
                6 -> R.drawable.zenklas7
                7 -> R.drawable.zenklas8
                8 -> R.drawable.zenklas9
                9 -> R.drawable.zenklas10
                10 -> R.drawable.zenklas11
                11 -> R.drawable.zenklas12
                12 -> R.drawable.zenklas13
                13 -> R.drawable.zenklas14
                14 -> R.drawable.zenklas15
                15 -> R.drawable.zenklas16
                16 -> R.drawable.zenklas17
                17 -> R.drawable.zenklas18
                18 -> R.drawable.zenklas19
                19 -> R.drawable.zenklas20
                20 -> R.drawable.zenklas21
                21 -> R.drawable.zenklas22
                22 -> R.drawable.zenklas23
                23 -> R.drawable.zenklas24
                24 -> R.drawable.zenklas25
                25 -> R.drawable.zenklas26
                26 -> R.drawable.zenklas27
                27 -> R.drawable.zenklas28
                28 -> R.drawable.zenklas29
                29 -> R.drawable.zenklas30
                30 -> R.drawable.zenklas31
                31 -> R.drawable.zenklas32
                32 -> R.drawable.zenklas33
                33 -> R.drawable.zenklas34
                34 -> R.drawable.zenklas35
                35 -> R.drawable.zenklas36
                36 -> R.drawable.zenklas37
                37 -> R.drawable.zenklas38
                38 -> R.drawable.zenklas39
                39 -> R.drawable.zenklas40
                40 -> R.drawable.zenklas41
                41 -> R.drawable.zenklas42
                42 -> R.drawable.zenklas43
                43 -> R.drawable.zenklas44
                44 -> R.drawable.zenklas45
                45 -> R.drawable.zenklas46
                46 -> R.drawable.zenklas47
                47 -> R.drawable.zenklas48
                48 -> R.drawable.zenklas49
                49 -> R.drawable.zenklas50
                50 -> R.drawable.zenklas51
                51 -> R.drawable.zenklas52
                52 -> R.drawable.zenklas53
                53 -> R.drawable.zenklas54
                54 -> R.drawable.zenklas55
                55 -> R.drawable.zenklas56
                56 -> R.drawable.zenklas57
                57 -> R.drawable.zenklas58
                58 -> R.drawable.zenklas59
                59 -> R.drawable.zenklas60
                60 -> R.drawable.zenklas61
                61 -> R.drawable.zenklas62
                62 -> R.drawable.zenklas63
                63 -> R.drawable.zenklas64
                64 -> R.drawable.zenklas65
                65 -> R.drawable.zenklas66
                66 -> R.drawable.zenklas67
                67 -> R.drawable.zenklas68
                68 -> R.drawable.zenklas69
                69 -> R.drawable.zenklas70
                70 -> R.drawable.zenklas71
                71 -> R.drawable.zenklas72
                72 -> R.drawable.zenklas73
                73 -> R.drawable.zenklas74
                74 -> R.drawable.zenklas75
                75 -> R.drawable.zenklas76
                76 -> R.drawable.zenklas77
                77 -> R.drawable.zenklas78
                78 -> R.drawable.zenklas79
                79 -> R.drawable.zenklas80
                80 -> R.drawable.zenklas81
                81 -> R.drawable.zenklas82
                82 -> R.drawable.zenklas83
                83 -> R.drawable.zenklas84
                84 -> R.drawable.zenklas85
                85 -> R.drawable.zenklas86
                86 -> R.drawable.zenklas87
                87 -> R.drawable.zenklas88
                88 -> R.drawable.zenklas89
                89 -> R.drawable.zenklas90
                90 -> R.drawable.zenklas91
                91 -> R.drawable.zenklas92
                92 -> R.drawable.zenklas93
                93 -> R.drawable.zenklas94
                94 -> R.drawable.zenklas95
                95 -> R.drawable.zenklas96
                96 -> R.drawable.zenklas97
                97 -> R.drawable.zenklas98
                98 -> R.drawable.zenklas99
                99 -> R.drawable.zenklas100
                100 -> R.drawable.zenklas101
                101 -> R.drawable.zenklas102
                102 -> R.drawable.zenklas103
                103 -> R.drawable.zenklas104
                104 -> R.drawable.zenklas105
                105 -> R.drawable.zenklas106
                106 -> R.drawable.zenklas107
                107 -> R.drawable.zenklas108
                108 -> R.drawable.zenklas109
                109 -> R.drawable.zenklas110
                110 -> R.drawable.zenklas111
                111 -> R.drawable.zenklas112
                112 -> R.drawable.zenklas113
                113 -> R.drawable.zenklas114
                114 -> R.drawable.zenklas115
                115 -> R.drawable.zenklas116
                116 -> R.drawable.zenklas117
                117 -> R.drawable.zenklas118
                118 -> R.drawable.zenklas119
                119 -> R.drawable.zenklas120
                120 -> R.drawable.zenklas121
                121 -> R.drawable.zenklas122
                122 -> R.drawable.zenklas123
                123 -> R.drawable.zenklas124
                124 -> R.drawable.zenklas125
                125 -> R.drawable.zenklas126
                126 -> R.drawable.zenklas127
                127 -> R.drawable.zenklas128
                128 -> R.drawable.zenklas129
                129 -> R.drawable.zenklas130
                130 -> R.drawable.zenklas131
                131 -> R.drawable.zenklas132
                132 -> R.drawable.zenklas133
                133 -> R.drawable.zenklas134
                134 -> R.drawable.zenklas135
                135 -> R.drawable.zenklas136
                136 -> R.drawable.zenklas137
                137 -> R.drawable.zenklas138
                138 -> R.drawable.zenklas139
                139 -> R.drawable.zenklas140
                140 -> R.drawable.zenklas141
                141 -> R.drawable.zenklas142
                142 -> R.drawable.zenklas143
                143 -> R.drawable.zenklas144
                144 -> R.drawable.zenklas145
                145 -> R.drawable.zenklas146
                146 -> R.drawable.zenklas147
                147 -> R.drawable.zenklas148
                148 -> R.drawable.zenklas149
                149 -> R.drawable.zenklas150
                150 -> R.drawable.zenklas151
                151 -> R.drawable.zenklas152
                152 -> R.drawable.zenklas153
                153 -> R.drawable.zenklas154
                154 -> R.drawable.zenklas155
                155 -> R.drawable.zenklas156
                156 -> R.drawable.zenklas157
                157 -> R.drawable.zenklas158
                158 -> R.drawable.zenklas159
                159 -> R.drawable.zenklas160
                160 -> R.drawable.zenklas161
                161 -> R.drawable.zenklas162
                162 -> R.drawable.zenklas163
                163 -> R.drawable.zenklas164
                164 -> R.drawable.zenklas165
                165 -> R.drawable.zenklas166
                166 -> R.drawable.zenklas167
                167 -> R.drawable.zenklas168
                168 -> R.drawable.zenklas169
                169 -> R.drawable.zenklas170
                170 -> R.drawable.zenklas171
                171 -> R.drawable.zenklas172
                172 -> R.drawable.zenklas173
                173 -> R.drawable.zenklas174
                174 -> R.drawable.zenklas175
                175 -> R.drawable.zenklas176
                176 -> R.drawable.zenklas177
                177 -> R.drawable.zenklas178
                178 -> R.drawable.zenklas179
                179 -> R.drawable.zenklas180
                180 -> R.drawable.zenklas181
                181 -> R.drawable.zenklas182
                182 -> R.drawable.zenklas183
                183 -> R.drawable.zenklas184
                184 -> R.drawable.zenklas185
                185 -> R.drawable.zenklas186
                186 -> R.drawable.zenklas187
                187 -> R.drawable.zenklas188
                188 -> R.drawable.zenklas189
                189 -> R.drawable.zenklas190
                190 -> R.drawable.zenklas191
                191 -> R.drawable.zenklas192
                192 -> R.drawable.zenklas193
                193 -> R.drawable.zenklas194
                194 -> R.drawable.zenklas195
                195 -> R.drawable.zenklas196
                196 -> R.drawable.zenklas197
                197 -> R.drawable.zenklas198
                198 -> R.drawable.zenklas199
                199 -> R.drawable.zenklas200
                200 -> R.drawable.zenklas201
                201 -> R.drawable.zenklas202
                202 -> R.drawable.zenklas203
                203 -> R.drawable.zenklas204
                204 -> R.drawable.zenklas205
                205 -> R.drawable.zenklas206
                206 -> R.drawable.zenklas207
                207 -> R.drawable.zenklas208
                208 -> R.drawable.zenklas209
                209 -> R.drawable.zenklas210
                210 -> R.drawable.zenklas211
                211 -> R.drawable.zenklas212
                212 -> R.drawable.zenklas213
                213 -> R.drawable.zenklas214
                214 -> R.drawable.zenklas215
                215 -> R.drawable.zenklas216
                216 -> R.drawable.zenklas217
                217 -> R.drawable.zenklas218
                218 -> R.drawable.zenklas219
                219 -> R.drawable.zenklas220
                220 -> R.drawable.zenklas221
                221 -> R.drawable.zenklas222
                222 -> R.drawable.zenklas223
                223 -> R.drawable.zenklas224
                224 -> R.drawable.zenklas225
                225 -> R.drawable.zenklas226
                226 -> R.drawable.zenklas227
                227 -> R.drawable.zenklas228
                228 -> R.drawable.zenklas229
                229 -> R.drawable.zenklas230
                230 -> R.drawable.zenklas231
                231 -> R.drawable.zenklas232
                232 -> R.drawable.zenklas233
                233 -> R.drawable.zenklas234
                234 -> R.drawable.zenklas235
                235 -> R.drawable.zenklas236
                236 -> R.drawable.zenklas237
                else -> R.drawable.zenklas238
            }
            // Adding in index order keeps list position equal to i, so position i in the returned
            // list holds the drawable chosen for that i.
            data.add(drawable)
        }
        // Returned as List<Any>, but the object is the MutableList built here; onViewCreated
        // shares this one object with both the adapter and regulatoryzenklai.
        return data
    }
    //#2 Mokyklos zenklai
    private fun schoolsList(): List<Any> {
        // Same pattern as regulatoryList, continuing the numbering where it stopped. The drawable
        // number is the index plus 239, so i = 0 gives zenklas239. 15 numbered branches plus else
        // match the count of 16, so i = 15 gives zenklas254.
        val data = mutableListOf<Any>()
        val items = 16
        for (i in 0 until items) {
            val drawable = when (i) {
                0 -> R.drawable.zenklas239
                1 -> R.drawable.zenklas240
                2 -> R.drawable.zenklas241
                3 -> R.drawable.zenklas242
                4 -> R.drawable.zenklas243
                5 -> R.drawable.zenklas244
                6 -> R.drawable.zenklas245
                7 -> R.drawable.zenklas246
                8 -> R.drawable.zenklas247
                9 -> R.drawable.zenklas248
                10 -> R.drawable.zenklas249
                11 -> R.drawable.zenklas250
                12 -> R.drawable.zenklas251
                13 -> R.drawable.zenklas252
                14 -> R.drawable.zenklas253
                else -> R.drawable.zenklas254
            }
            data.add(drawable)
        }
        // Returns 16 IDs, zenklas239 to zenklas254, none of which appear in any other builder.
        return data
    }
    //#3 Įspėjimo zenklai
    private fun warningList(): List<Any> {
        // Third row, offset 255: i = 0 gives zenklas255 and i = 100 gives zenklas355. 267 numbered
        // branches (0 to 266) plus else give the 268 items, so i = 267 is the only index that
        // reaches else and yields zenklas522.
        val data = mutableListOf<Any>()
        // Changing this count without changing the branches breaks the one-to-one mapping as in
        // regulatoryList: extra indices repeat zenklas522, and a lower count drops the tail of the
        // list.
        val items = 268
        for (i in 0 until items) {
            val drawable = when (i) {
                0 -> R.drawable.zenklas255
                1 -> R.drawable.zenklas256
                2 -> R.drawable.zenklas257
                3 -> R.drawable.zenklas258
                4 -> R.drawable.zenklas259
                5 -> R.drawable.zenklas260
                6 -> R.drawable.zenklas261
                7 -> R.drawable.zenklas262
                8 -> R.drawable.zenklas263
                9 -> R.drawable.zenklas264
                10 -> R.drawable.zenklas265
                11 -> R.drawable.zenklas266
                12 -> R.drawable.zenklas267
                13 -> R.drawable.zenklas268
                14 -> R.drawable.zenklas269
                15 -> R.drawable.zenklas270
                16 -> R.drawable.zenklas271
                17 -> R.drawable.zenklas272
                18 -> R.drawable.zenklas273
                19 -> R.drawable.zenklas274
                20 -> R.drawable.zenklas275
                21 -> R.drawable.zenklas276
                22 -> R.drawable.zenklas277
                23 -> R.drawable.zenklas278
                24 -> R.drawable.zenklas279
                25 -> R.drawable.zenklas280
                26 -> R.drawable.zenklas281
                27 -> R.drawable.zenklas282
                28 -> R.drawable.zenklas283
                29 -> R.drawable.zenklas284
                30 -> R.drawable.zenklas285
                31 -> R.drawable.zenklas286
                32 -> R.drawable.zenklas287
                33 -> R.drawable.zenklas288
                34 -> R.drawable.zenklas289
                35 -> R.drawable.zenklas290
                36 -> R.drawable.zenklas291
                37 -> R.drawable.zenklas292
                38 -> R.drawable.zenklas293
                39 -> R.drawable.zenklas294
                40 -> R.drawable.zenklas295
                41 -> R.drawable.zenklas296
                42 -> R.drawable.zenklas297
                43 -> R.drawable.zenklas298
                44 -> R.drawable.zenklas299
                45 -> R.drawable.zenklas300
                46 -> R.drawable.zenklas301
                47 -> R.drawable.zenklas302
                48 -> R.drawable.zenklas303
                49 -> R.drawable.zenklas304
                50 -> R.drawable.zenklas305
                51 -> R.drawable.zenklas306
                52 -> R.drawable.zenklas307
                53 -> R.drawable.zenklas308
                54 -> R.drawable.zenklas309
                55 -> R.drawable.zenklas310
                56 -> R.drawable.zenklas311
                57 -> R.drawable.zenklas312
                58 -> R.drawable.zenklas313
                59 -> R.drawable.zenklas314
                60 -> R.drawable.zenklas315
                61 -> R.drawable.zenklas316
                62 -> R.drawable.zenklas317
                63 -> R.drawable.zenklas318
                64 -> R.drawable.zenklas319
                65 -> R.drawable.zenklas320
                66 -> R.drawable.zenklas321
                67 -> R.drawable.zenklas322
                68 -> R.drawable.zenklas323
                69 -> R.drawable.zenklas324
                70 -> R.drawable.zenklas325
                71 -> R.drawable.zenklas326
                72 -> R.drawable.zenklas327
                73 -> R.drawable.zenklas328
                74 -> R.drawable.zenklas329
                75 -> R.drawable.zenklas330
                76 -> R.drawable.zenklas331
                77 -> R.drawable.zenklas332
                78 -> R.drawable.zenklas333
                79 -> R.drawable.zenklas334
                80 -> R.drawable.zenklas335
                81 -> R.drawable.zenklas336
                82 -> R.drawable.zenklas337
                83 -> R.drawable.zenklas338
                84 -> R.drawable.zenklas339
                85 -> R.drawable.zenklas340
                86 -> R.drawable.zenklas341
                87 -> R.drawable.zenklas342
                88 -> R.drawable.zenklas343
                89 -> R.drawable.zenklas344
                90 -> R.drawable.zenklas345
                91 -> R.drawable.zenklas346
                92 -> R.drawable.zenklas347
                93 -> R.drawable.zenklas348
                94 -> R.drawable.zenklas349
                95 -> R.drawable.zenklas350
                96 -> R.drawable.zenklas351
                97 -> R.drawable.zenklas352
                98 -> R.drawable.zenklas353
                99 -> R.drawable.zenklas354
                100 -> R.drawable.zenklas355
                101 -> R.drawable.zenklas356
                102 -> R.drawable.zenklas357
                103 -> R.drawable.zenklas358
                104 -> R.drawable.zenklas359
                105 -> R.drawable.zenklas360
                106 -> R.drawable.zenklas361
                107 -> R.drawable.zenklas362
                108 -> R.drawable.zenklas363
                109 -> R.drawable.zenklas364
                110 -> R.drawable.zenklas365
                111 -> R.drawable.zenklas366
                112 -> R.drawable.zenklas367
                113 -> R.drawable.zenklas368
                114 -> R.drawable.zenklas369
                115 -> R.drawable.zenklas370
                116 -> R.drawable.zenklas371
                117 -> R.drawable.zenklas372
                118 -> R.drawable.zenklas373
                119 -> R.drawable.zenklas374
                120 -> R.drawable.zenklas375
                121 -> R.drawable.zenklas376
                122 -> R.drawable.zenklas377
                123 -> R.drawable.zenklas378
                124 -> R.drawable.zenklas379
                125 -> R.drawable.zenklas380
                126 -> R.drawable.zenklas381
                127 -> R.drawable.zenklas382
                128 -> R.drawable.zenklas383
                129 -> R.drawable.zenklas384
                130 -> R.drawable.zenklas385
                131 -> R.drawable.zenklas386
                132 -> R.drawable.zenklas387
                133 -> R.drawable.zenklas388
                134 -> R.drawable.zenklas389
                135 -> R.drawable.zenklas390
                136 -> R.drawable.zenklas391
                137 -> R.drawable.zenklas392
                138 -> R.drawable.zenklas393
                139 -> R.drawable.zenklas394
                140 -> R.drawable.zenklas395
                141 -> R.drawable.zenklas396
                142 -> R.drawable.zenklas397
                143 -> R.drawable.zenklas398
                144 -> R.drawable.zenklas399
                145 -> R.drawable.zenklas400
                146 -> R.drawable.zenklas401
                147 -> R.drawable.zenklas402
                148 -> R.drawable.zenklas403
                149 -> R.drawable.zenklas404
                150 -> R.drawable.zenklas405
                151 -> R.drawable.zenklas406
                152 -> R.drawable.zenklas407
                153 -> R.drawable.zenklas408
                154 -> R.drawable.zenklas409
                155 -> R.drawable.zenklas410
                156 -> R.drawable.zenklas411
                157 -> R.drawable.zenklas412
                158 -> R.drawable.zenklas413
                159 -> R.drawable.zenklas414
                160 -> R.drawable.zenklas415
                161 -> R.drawable.zenklas416
                162 -> R.drawable.zenklas417
                163 -> R.drawable.zenklas418
                164 -> R.drawable.zenklas419
                165 -> R.drawable.zenklas420
                166 -> R.drawable.zenklas421
                167 -> R.drawable.zenklas422
                168 -> R.drawable.zenklas423
                169 -> R.drawable.zenklas424
                170 -> R.drawable.zenklas425
                171 -> R.drawable.zenklas426
                172 -> R.drawable.zenklas427
                173 -> R.drawable.zenklas428
                174 -> R.drawable.zenklas429
                175 -> R.drawable.zenklas430
                176 -> R.drawable.zenklas431
                177 -> R.drawable.zenklas432
                178 -> R.drawable.zenklas433
                179 -> R.drawable.zenklas434
                180 -> R.drawable.zenklas435
                181 -> R.drawable.zenklas436
                182 -> R.drawable.zenklas437
                183 -> R.drawable.zenklas438
                184 -> R.drawable.zenklas439
                185 -> R.drawable.zenklas440
                186 -> R.drawable.zenklas441
                187 -> R.drawable.zenklas442
                188 -> R.drawable.zenklas443
                189 -> R.drawable.zenklas444
                190 -> R.drawable.zenklas445
                191 -> R.drawable.zenklas446
                192 -> R.drawable.zenklas447
                193 -> R.drawable.zenklas448
                194 -> R.drawable.zenklas449
                195 -> R.drawable.zenklas450
                196 -> R.drawable.zenklas451
                197 -> R.drawable.zenklas452
                198 -> R.drawable.zenklas453
                199 -> R.drawable.zenklas454
                200 -> R.drawable.zenklas455
                201 -> R.drawable.zenklas456
                202 -> R.drawable.zenklas457
                203 -> R.drawable.zenklas458
                204 -> R.drawable.zenklas459
                205 -> R.drawable.zenklas460
                206 -> R.drawable.zenklas461
                207 -> R.drawable.zenklas462
                208 -> R.drawable.zenklas463
                209 -> R.drawable.zenklas464
                210 -> R.drawable.zenklas465
                211 -> R.drawable.zenklas466
                212 -> R.drawable.zenklas467
                213 -> R.drawable.zenklas468
                214 -> R.drawable.zenklas469
                215 -> R.drawable.zenklas470
                216 -> R.drawable.zenklas471
                217 -> R.drawable.zenklas472
                218 -> R.drawable.zenklas473
                219 -> R.drawable.zenklas474
                220 -> R.drawable.zenklas475
                221 -> R.drawable.zenklas476
                222 -> R.drawable.zenklas477
                223 -> R.drawable.zenklas478
                224 -> R.drawable.zenklas479
                225 -> R.drawable.zenklas480
                226 -> R.drawable.zenklas481
                227 -> R.drawable.zenklas482
                228 -> R.drawable.zenklas483
                229 -> R.drawable.zenklas484
                230 -> R.drawable.zenklas485
                231 -> R.drawable.zenklas486
                232 -> R.drawable.zenklas487
                233 -> R.drawable.zenklas488
                234 -> R.drawable.zenklas489
                235 -> R.drawable.zenklas490
                236 -> R.drawable.zenklas491
                237 -> R.drawable.zenklas492
                238 -> R.drawable.zenklas493
                239 -> R.drawable.zenklas494
                240 -> R.drawable.zenklas495
                241 -> R.drawable.zenklas496
                242 -> R.drawable.zenklas497
                243 -> R.drawable.zenklas498
                244 -> R.drawable.zenklas499
                245 -> R.drawable.zenklas500
                246 -> R.drawable.zenklas501
                247 -> R.drawable.zenklas502
                248 -> R.drawable.zenklas503
                249 -> R.drawable.zenklas504
                250 -> R.drawable.zenklas505
                251 -> R.drawable.zenklas506
                252 -> R.drawable.zenklas507
                253 -> R.drawable.zenklas508
                254 -> R.drawable.zenklas509
                255 -> R.drawable.zenklas510
                256 -> R.drawable.zenklas511
                257 -> R.drawable.zenklas512
                258 -> R.drawable.zenklas513
                259 -> R.drawable.zenklas514
                260 -> R.drawable.zenklas515
                261 -> R.drawable.zenklas516
                262 -> R.drawable.zenklas517
                263 -> R.drawable.zenklas518
                264 -> R.drawable.zenklas519
                265 -> R.drawable.zenklas520
                266 -> R.drawable.zenklas521
                else -> R.drawable.zenklas522
            }
            data.add(drawable)
        }
        return data
    }
    //#4 Nukreipimo zenklai
    private fun guideList(): List<Any> {
        // Fourth row, offset 523: i = 0 gives zenklas523, i = 50 gives zenklas573, and i = 99, the
        // else case, gives zenklas622. So the 100 items end just before the number where tollList
        // begins.
        val data = mutableListOf<Any>()
        val items = 100
        for (i in 0 until items) {
            val drawable = when (i) {
                0 -> R.drawable.zenklas523
                1 -> R.drawable.zenklas524
                2 -> R.drawable.zenklas525
                3 -> R.drawable.zenklas526
                4 -> R.drawable.zenklas527
                5 -> R.drawable.zenklas528
                6 -> R.drawable.zenklas529
                7 -> R.drawable.zenklas530
                8 -> R.drawable.zenklas531
                9 -> R.drawable.zenklas532
                10 -> R.drawable.zenklas533
                11 -> R.drawable.zenklas534
                12 -> R.drawable.zenklas535
                13 -> R.drawable.zenklas536
                14 -> R.drawable.zenklas537
                15 -> R.drawable.zenklas538
                16 -> R.drawable.zenklas539
                17 -> R.drawable.zenklas540
                18 -> R.drawable.zenklas541
                19 -> R.drawable.zenklas542
                20 -> R.drawable.zenklas543
                21 -> R.drawable.zenklas544
                22 -> R.drawable.zenklas545
                23 -> R.drawable.zenklas546
                24 -> R.drawable.zenklas547
                25 -> R.drawable.zenklas548
                26 -> R.drawable.zenklas549
                27 -> R.drawable.zenklas550
                28 -> R.drawable.zenklas551
                29 -> R.drawable.zenklas552
                30 -> R.drawable.zenklas553
                31 -> R.drawable.zenklas554
                32 -> R.drawable.zenklas555
                33 -> R.drawable.zenklas556
                34 -> R.drawable.zenklas557
                35 -> R.drawable.zenklas558
                36 -> R.drawable.zenklas559
                37 -> R.drawable.zenklas560
                38 -> R.drawable.zenklas561
                39 -> R.drawable.zenklas562
                40 -> R.drawable.zenklas563
                41 -> R.drawable.zenklas564
                42 -> R.drawable.zenklas565
                43 -> R.drawable.zenklas566
                44 -> R.drawable.zenklas567
                45 -> R.drawable.zenklas568
                46 -> R.drawable.zenklas569
                47 -> R.drawable.zenklas570
                48 -> R.drawable.zenklas571
                49 -> R.drawable.zenklas572
                50 -> R.drawable.zenklas573
                51 -> R.drawable.zenklas574
                52 -> R.drawable.zenklas575
                53 -> R.drawable.zenklas576
                54 -> R.drawable.zenklas577
                55 -> R.drawable.zenklas578
                56 -> R.drawable.zenklas579
                57 -> R.drawable.zenklas580
                58 -> R.drawable.zenklas581
                59 -> R.drawable.zenklas582
                60 -> R.drawable.zenklas583
                61 -> R.drawable.zenklas584
                62 -> R.drawable.zenklas585
                63 -> R.drawable.zenklas586
                64 -> R.drawable.zenklas587
                65 -> R.drawable.zenklas588
                66 -> R.drawable.zenklas589
                67 -> R.drawable.zenklas590
                68 -> R.drawable.zenklas591
                69 -> R.drawable.zenklas592
                70 -> R.drawable.zenklas593
                71 -> R.drawable.zenklas594
                72 -> R.drawable.zenklas595
                73 -> R.drawable.zenklas596
                74 -> R.drawable.zenklas597
                75 -> R.drawable.zenklas598
                76 -> R.drawable.zenklas599
                77 -> R.drawable.zenklas600
                78 -> R.drawable.zenklas601
                79 -> R.drawable.zenklas602
                80 -> R.drawable.zenklas603
                81 -> R.drawable.zenklas604
                82 -> R.drawable.zenklas605
                83 -> R.drawable.zenklas606
                84 -> R.drawable.zenklas607
                85 -> R.drawable.zenklas608
                86 -> R.drawable.zenklas609
                87 -> R.drawable.zenklas610
                88 -> R.drawable.zenklas611
                89 -> R.drawable.zenklas612
                90 -> R.drawable.zenklas613
                91 -> R.drawable.zenklas614
                92 -> R.drawable.zenklas615
                93 -> R.drawable.zenklas616
                94 -> R.drawable.zenklas617
                95 -> R.drawable.zenklas618
                96 -> R.drawable.zenklas619
                97 -> R.drawable.zenklas620
                98 -> R.drawable.zenklas621
                else -> R.drawable.zenklas622
            }
            data.add(drawable)
        }
        return data
    }
    //#5 Mokestiniai zenklai
    private fun tollList(): List<Any> {
        // Fifth row with four items, zenklas623 to zenklas626: three numbered branches plus else,
        // so i = 3 is the index that reaches else.
        val data = mutableListOf<Any>()
        val items = 4
        for (i in 0 until items) {
            val drawable = when (i) {
                0 -> R.drawable.zenklas623
                1 -> R.drawable.zenklas624
                2 -> R.drawable.zenklas625
                else -> R.drawable.zenklas626
            }
            data.add(drawable)
        }
        return data
    }
    //#6 Ligoninės zenklai
    private fun hospitalList(): List<Any> {
        // Two items: i = 0 is the only numbered branch and i = 1 falls to else, giving zenklas627
        // and then zenklas628.
        val data = mutableListOf<Any>()
        val items = 2
        for (i in 0 until items) {
            val drawable = when (i) {
                0 -> R.drawable.zenklas627
                else -> R.drawable.zenklas628
            }
            data.add(drawable)
        }
        return data
    }
    //#7 Bibliotekos zenklai
    private fun libraryList(): List<Any> {
        // The when here has only an else branch, so every index maps to zenklas629 and the count
        // alone decides the list size.
        val data = mutableListOf<Any>()
        // With a count of 1, the loop runs once, for i = 0. A count of 0 would give an
        // empty list and an empty row.
        val items = 1
        for (i in 0 until items) {
            // With no numbered branch, raising the count would fill this row with copies of the
            // same drawable rather than new ones.
            val drawable = when (i) {
                else -> R.drawable.zenklas629
            }
            data.add(drawable)
        }
        return data
    }
    //#8 Neatitinkantys zenklai
    private fun noncompliantList(): List<Any> {
        // Eighth row, offset 630: eight numbered branches (0 to 7) plus else make the nine items
        // zenklas630 to zenklas638, with i = 8 taking else.
        val data = mutableListOf<Any>()
        val items = 9
        for (i in 0 until items) {
            val drawable = when (i) {
                0 -> R.drawable.zenklas630
                1 -> R.drawable.zenklas631
                2 -> R.drawable.zenklas632
                3 -> R.drawable.zenklas633
                4 -> R.drawable.zenklas634
                5 -> R.drawable.zenklas635
                6 -> R.drawable.zenklas636
                7 -> R.drawable.zenklas637
                else -> R.drawable.zenklas638
            }
            data.add(drawable)
        }
        return data
    }
    //#9 Pakeisti zenklai
    private fun supersededList(): List<Any> {
        // Last row, offset 639: i = 0 gives zenklas639, i = 29 gives zenklas668, and i = 30,
        // through else, gives zenklas669, the highest number any builder here uses.
        val data = mutableListOf<Any>()
        val items = 31
        for (i in 0 until items) {
            val drawable = when (i) {
                0 -> R.drawable.zenklas639
                1 -> R.drawable.zenklas640
                2 -> R.drawable.zenklas641
                3 -> R.drawable.zenklas642
                4 -> R.drawable.zenklas643
                5 -> R.drawable.zenklas644
                6 -> R.drawable.zenklas645
                7 -> R.drawable.zenklas646
                8 -> R.drawable.zenklas647
                9 -> R.drawable.zenklas648
                10 -> R.drawable.zenklas649
                11 -> R.drawable.zenklas650
                12 -> R.drawable.zenklas651
                13 -> R.drawable.zenklas652
                14 -> R.drawable.zenklas653
                15 -> R.drawable.zenklas654
                16 -> R.drawable.zenklas655
                17 -> R.drawable.zenklas656
                18 -> R.drawable.zenklas657
                19 -> R.drawable.zenklas658
                20 -> R.drawable.zenklas659
                21 -> R.drawable.zenklas660
                22 -> R.drawable.zenklas661
                23 -> R.drawable.zenklas662
                24 -> R.drawable.zenklas663
                25 -> R.drawable.zenklas664
                26 -> R.drawable.zenklas665
                27 -> R.drawable.zenklas666
                28 -> R.drawable.zenklas667
                29 -> R.drawable.zenklas668
                else -> R.drawable.zenklas669
            }
            data.add(drawable)
        }
        // Returns 31 IDs. Across all nine builders, each number from 1 to 669 is used exactly
        // once, so no drawable appears in two rows.
        return data
    }

    //Isvalomos veiklu ir meniu mygtuku busenos zymes
    override fun onStop() {
        // onStop runs whenever the fragment stops being visible, including when the app goes to
        // the background, not only when leaving this screen, so the flags are cleared in those
        // cases too. The base call comes first; then seven package-level properties are set to
        // false, and any code reading them afterwards sees false.
        super.onStop()
        // These assignments change only shared flags, not this fragment's views or the nine
        // published lists, which keep their contents after onStop.
        greiciaiactivity=false
        kategorijosactivity=false
        ketinformacijamygtukas=false
        menukeliozenklaimygtukas=false
        addklausimas=false
        menuteorijosmygtukas=false
        menunustatymumygtukas=false
    }
    /**
     * Companion factory. It passes no arguments or Bundle, so the created fragment depends only on
     * its layout and resources.
     */
    companion object{
        /**
         * Returns a new instance on every call; nothing is cached or reused between calls.
         */
        fun newInstance(): FragmentZenkluPagrindinis {
            return FragmentZenkluPagrindinis()
        }
    }

    //Nustatyti taip kad rodytu is naujo statine vertikaline orientacija
    override fun onDestroyView() {
        // Runs when the view is torn down, which for a fragment replaced on a back stack can
        // happen while the fragment object itself survives. The portrait request is made then, and
        // onCreateView requests an unspecified orientation again if the view is created anew.
        super.onDestroyView()
        // Portrait becomes the requested orientation for the hosting activity, so a device held in
        // landscape at this moment may be turned back to portrait. The safe call skips this if the
        // fragment has no activity by then.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
