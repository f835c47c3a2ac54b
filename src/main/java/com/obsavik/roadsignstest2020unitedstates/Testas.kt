/*
 * Prints the first link index whose entry holds neither -1 nor that index, then the entry's
 * elements.
 */
package com.obsavik.roadsignstest2020unitedstates

fun main() {
    for (i in link.indices){
        if (link[i].contains(-1)||link[i].contains(i))continue
        println(i)
        for (l in link[i]){
            println(l)
        }
        // Stops after the first such entry.
        break
    }
}
