/*
 * Shows each entry of exampleList as an image button in a RecyclerView, loading the image through
 * Glide. A tap stores listname and the tapped position in shared top-level variables. It then
 * replaces the konteineris container with FragmentZenklai, unless zenkloactivity is already true.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class ExampleAdapter(private val exampleList: List<*>, private val listname: String, private val fragment: Fragment): RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder>() {
    class ExampleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    {
        val zenklas: ImageButton = itemView.findViewById(R.id.imageButton)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder
    {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.recycle_item,
            parent, false
        )
        return ExampleViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int)
    {
        Glide.with(holder.zenklas.context).load(exampleList[position]).override(300,300).into(holder.zenklas)
        // The tag takes the counter's value before the increment, so every bind gets a new number,
        // including the rebind of a recycled holder.
        holder.zenklas.tag = picskaicius++
        holder.zenklas.setOnClickListener{
            pasirinktakategorijazenklu = listname
            zenklonumeris = position
            // zenkloactivity stops repeated taps from starting a second transaction while it stays
            // true.
            if(!zenkloactivity)
            {
                zenkloactivity = true
                fragment.parentFragmentManager
                    .beginTransaction()
                    .replace(R.id.konteineris, FragmentZenklai.newInstance())
                    .addToBackStack(FragmentZenklai.newInstance().toString())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        }
    }
    override fun getItemCount(): Int
    {
        return exampleList.size
    }
}
