/*
 * Global mutable state for the app, kept as top-level properties that any code in this package can
 * read and write directly, with no class or synchronization around them. It holds a fixed array of
 * strings, on/off flags, answer counters, time fields, nine lists typed as Any and a few text and
 * size settings. The one function, progresas, turns two of those counters into a percentage, so
 * its result depends on the counters being updated before it is called.
 */
package com.obsavik.roadsignstest2020unitedstates

/**
 * Holds 31 strings whose position is their only key, so inserting or reordering entries shifts
 * every index that refers to them.
 */
var teorijosnamearray = arrayOf(
    "BENDROSIOS NUOSTATOS",
    "VARTOJAMOS SĄVOKOS",
    "BENDROSIOS EISMO DALYVIŲ PAREIGOS",
    "TRANSPORTO PRIEMONĖS VAIRUOTOJŲ, SAVININKŲ IR VALDYTOJŲ PAREIGOS IR REIKALAVIMAI",
    "VAIRUOTOJŲ PAREIGOS PĖSTIESIEMS",
    "PĖSČIŲJŲ PAREIGOS",
    "KELEIVIŲ PAREIGOS",
    "REIKALAVIMAI DVIRAČIŲ VAIRUOTOJAMS",
    "REIKALAVIMAI VADELIOTOJAMS, GYVULIŲ AR PAUKŠČIŲ VAROVAMS, RAITELIAMS",
    "EISMO REGULIAVIMO SIGNALAI",
    "ĮSPĖJAMIEJI SIGNALAI",
    "ŠVIESOS PRIETAISŲ NAUDOJIMAS",
    "VAŽIAVIMO PRADŽIA IR MANEVRAVIMAS",
    "TRANSPORTO PRIEMONIŲ IŠSIDĖSTYMAS KELYJE",
    "VAŽIAVIMO GREITIS",
    "LENKIMAS IR EISMAS JUOSTOSE",
    "SUSTOJIMAS IR STOVĖJIMAS",
    "VAŽIAVIMAS PER SANKRYZAS",
    "EISMAS PER GELEŽINKELIŲ PERVAŽAS",
    "EISMAS AUTOMAGISTRALĖSE IR GREITKELIUOSE",
    "EISMAS GYVENAMOJOJE ZONOJE",
    "MARŠRUTINIO TRANSPORTO PIRMENYBĖ",
    "NEĮGALIŲJŲ TRANSPORTO PRIEMONIŲ EISMAS",
    "SPECIALIŲJŲ TRANSPORTO PRIEMONIŲ EISMO YPATUMAI",
    "KELEIVIŲ VEŽIMAS",
    "SAUGOS DIRŽŲ IR KITŲ SAUGOS PRIEMONIŲ NAUDOJIMAS",
    "KROVINIŲ VEŽIMAS",
    "TRANSPORTO PRIEMONIŲ VILKIMAS IR VEŽIMAS",
    "EISMO DALYVIŲ PAREIGOS ĮVYKUS EISMO ĮVYKIUI",
    "TRANSPORTO PRIEMONIŲ REIKALAVIMAI",
    "BAIGIAMOSIOS NUOSTATOS")

var gasskaicius = 0
var picskaicius = 0
var adshow = true

var ketinformacijamygtukas = false
var menukeliozenklaimygtukas = false
var menuteorijosmygtukas = false
var testomygtukas = false
var menunustatymumygtukas = false
var darkmode = false
var isjungimofragmentas = false
var zenkloactivity = false
var greiciaiactivity = false
var kategorijosactivity = false
var rezultaturodymas = false
var isjungtitesta = false
var uzbaigtitesta = false
var currentfragment = ""
var resetstats = false
var rezultatumygtukas = false

var pasirinktakategorijayra = ""
/**
 * Starts as a zero-length Int array; because Kotlin arrays cannot grow, a new array must be
 * assigned rather than appended to.
 */
var pasirinktakategorija = arrayOf<Int>()
var pasirinktakategorijazenklu = ""
var zenklonumeris = 0
var addklausimas = false
var firestoresaved = false
var deklaracija = false
var teisingaiatsakytaklausimu = 0
var atsakytateisingai = 0
var atsakytaneteisingai = 0
var rezultatas = 0
var klausimukiekis = 0

// Percentage of correctly answered questions, 0 when nothing has been answered yet
fun progresas(): Float {
    var visi: Float
    // Without this guard, 0f divided by 0 gives NaN rather than throwing, and NaN would be
    // returned.
    if (atsakytateisingai + atsakytaneteisingai != 0) {
        // Multiplies by 100 before dividing so the share comes out as a percentage, e.g. 3 right
        // and 1 wrong gives 300f / 4 = 75.0.
        visi = ((atsakytateisingai * 100).toFloat() / (atsakytaneteisingai + atsakytateisingai))
    } else {
        visi = 0f
    }
    return visi
}

var laikassekundemis : Int = 0
var laikasminutemis : Int = 0
var laikasvalandomis : Int = 0
var sekundesdovanos : Int = 0
var baigtastestasijungtas = false
var sustabdytilaikmatiskrolo = false

/**
 * These lists are typed as Any, so anything read from them must be cast before use.
 */
var regulatoryzenklai = emptyList<Any>()
var schoolsuzenklai = emptyList<Any>()
var warningzenklai = emptyList<Any>()
var guidezenklai = emptyList<Any>()
var tollzenklai = emptyList<Any>()
var hospitalzenklai = emptyList<Any>()
var librararyzenklai = emptyList<Any>()
var noncomplzenklai = emptyList<Any>()
var supersededzenklai = emptyList<Any>()

var pasirinktateorijostema = false
var pasirinktosteorijostekstas = ""
var pasirinktateorijayra = ""

var savokulistas = emptyList<String>()

var paaiskinimai = false

var skaiciavimai = true

/**
 * Defaults to 15.
 */
var klausimuteste: Int = 15

/**
 * Defaults to 20f.
 */
var tekstodydis: Float = 20f

var visotext: String = ""
var averagetext: String = ""
